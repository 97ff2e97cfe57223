/*
 * A mutable holder passed with each load and show, whose one field is public.
 */
package com.ads.mediation.wrapper;

/**
 * 广告参数: 把调用方的监听器带给加载回调
 */
public class AdParams {

    public AdListener listener;
}
