package com.ads.mediation.wrapper;

/**
 * 广告请求
 */
public class AdRequest<T> {
}
