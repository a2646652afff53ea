/*
 * An Application subclass that passes itself to the DKPlatform singleton once the base onCreate
 * has run at process start.
 */
package com.selletia.sdk.impl;

import android.app.Application;

import com.duoku.platform.single.DKPlatform;

public class BaiDuSingleApplication extends Application {


    public BaiDuSingleApplication() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DKPlatform.getInstance().invokeBDInitApplication(this);
    }
}
