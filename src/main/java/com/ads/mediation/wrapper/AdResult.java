/*
 * An Exception carrying a failure message, thrown by RequestDispatcher.send.
 */
package com.ads.mediation.wrapper;

/**
 * 请求失败
 */
public class AdResult extends Exception {

    public AdResult(String message) {
        super(message);
    }
}
