package com.ads.mediation.wrapper;

import android.app.Activity;

/**
 * 广告管理接口
 * 七种广告操作, 按顺序: 横幅, 模板, 开屏, 插屏加载, 插屏二加载, 激励视频, 插屏展示
 */
public interface AdManager {

    void O000O0O00OO0O0OOO0O(Activity activity, AdParams params, AdListener listener);

    void O000O0O00OO0O0OOOO0(Activity activity, AdParams params, AdListener listener);

    void O000O0O00OO0OO0O0OO(Activity activity, AdParams params, AdListener listener);

    void O000O0O00OO0OO0OO0O(Activity activity, AdParams params, AdListener listener);

    void O000O0O00OO0OO0OOO0(Activity activity, AdParams params, AdListener listener);

    void O000O0O00OO0OOO0O0O(Activity activity, AdParams params, AdListener listener);

    void O000O0O00OO0OOO0OO0(Activity activity, AdParams params, AdListener listener);
}
