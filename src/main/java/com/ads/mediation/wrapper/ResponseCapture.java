/*
 * Callback used by AsyncTaskRunner.send to hand an async result back to the thread blocked in
 * send. Each method stores its value in one shared reference, then releases the latch that send
 * awaits.
 */
package com.ads.mediation.wrapper;

import com.yyt.if_.do_.native_bridge.NativeLoader;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 将异步结果写入引用并释放闩锁的回调
 */
public class ResponseCapture implements AsyncTaskRunner.Callback {

    /**
     * Stored as given; neither callback reads it.
     */
    public final AsyncTaskRunner runner;
    public final AtomicReference<AdRequestConfig> responseRef;
    public final CountDownLatch latch;
    public final AtomicReference<Exception> failureRef;

    static {
        NativeLoader.int_(92);
    }

    public ResponseCapture(
            AsyncTaskRunner runner,
            AtomicReference<AdRequestConfig> responseRef,
            CountDownLatch latch,
            AtomicReference<Exception> failureRef) {
        this.runner = runner;
        this.responseRef = responseRef;
        this.latch = latch;
        this.failureRef = failureRef;
    }

    @Override
    public void onResponse(AdRequestConfig response) {
        // The value is set before countDown, so the thread returning from await is guaranteed to
        // see it.
        responseRef.set(response);
        latch.countDown();
    }

    @Override
    public void onFailure(AdResult error) {
        // Only failureRef is set here, so responseRef stays empty and send rethrows this error.
        failureRef.set(error);
        latch.countDown();
    }
}
