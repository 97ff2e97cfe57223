package com.ads.mediation.wrapper;

/**
 * 请求的响应
 */
public class AdRequestConfig {
}
