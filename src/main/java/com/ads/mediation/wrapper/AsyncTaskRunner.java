/*
 * Turns an asynchronous request API into a blocking one: subclasses implement sendAsync, and send
 * waits for its outcome. send creates a one-count latch and two reference holders, passes them to
 * a ResponseCapture callback, then blocks until that callback counts the latch down. The three
 * executor fields are only stored and returned by plain setters and getters; send itself does not
 * use them.
 */
package com.ads.mediation.wrapper;

import com.yyt.if_.do_.native_bridge.NativeLoader;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 异步任务运行器 - 管理异步操作
 * 负责: 执行器管理、任务调度
 */
public abstract class AsyncTaskRunner implements RequestDispatcher {

    /**
     * 异步回调
     */
    public interface Callback {
        /**
         * 成功回调
         */
        void onResponse(AdRequestConfig response);

        /**
         * 失败回调
         */
        void onFailure(AdResult error);
    }

    /**
     * 主执行器
     */
    public ExecutorService executor;

    /**
     * 辅助执行器
     */
    public ExecutorService secondaryExecutor;

    /**
     * 调度器
     */
    public ScheduledExecutorService scheduler;

    static {
        NativeLoader.int_(176);
    }

    /**
     * 设置主执行器
     */
    public void setExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * 异步发送请求
     */
    public abstract void sendAsync(AdRequest<?> request, Callback callback);

    /**
     * 设置调度器
     */
    public void setScheduler(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * 获取执行器
     */
    public ExecutorService getExecutor() {
        return executor;
    }

    /**
     * 设置辅助执行器
     */
    public void setSecondaryExecutor(ExecutorService executor) {
        this.secondaryExecutor = executor;
    }

    /**
     * 获取调度器
     */
    public ScheduledExecutorService getScheduler() {
        return scheduler;
    }

    /**
     * 同步发送: 通过 sendAsync 发送并等待回调结果
     */
    @Override
    public AdRequestConfig send(AdRequest<?> request) throws AdResult {
        AtomicReference<AdRequestConfig> responseRef = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<Exception> failureRef = new AtomicReference<>();
        // sendAsync may call back on this thread or another. A countDown that happens before await
        // still makes await return at once, so both cases work.
        sendAsync(request, new ResponseCapture(this, responseRef, latch, failureRef));
        try {
            // There is no timeout: this waits until one of the callback's methods runs.
            latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that await cleared. The interrupt is then wrapped in an
            // unchecked exception because send declares only AdResult.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        Exception failure = failureRef.get();
        // A null failure falls through, so an onFailure(null) call ends up returning the
        // still-null response.
        if (failure instanceof AdResult) {
            throw (AdResult) failure;
        }
        return responseRef.get();
    }

    /**
     * 获取辅助执行器
     */
    public ExecutorService getSecondaryExecutor() {
        return secondaryExecutor;
    }
}
