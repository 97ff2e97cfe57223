/*
 * The caller blocks until an AdRequestConfig is returned or an AdResult thrown.
 */
package com.ads.mediation.wrapper;

/**
 * 请求分发: 同步发送一个请求
 */
public interface RequestDispatcher {

    AdRequestConfig send(AdRequest<?> request) throws AdResult;
}
