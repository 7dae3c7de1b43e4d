/*
 * Keeps the application Context and a WeChat API object registered under Constant.APPID_VALUE,
 * both set once in onCreate and read from anywhere through static members.
 */
package com.peldeza.lqvx;

import android.app.Application;
import android.content.Context;

import com.peldeza.lqvx.utils.Constant;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class App extends Application {
    public static IWXAPI mWxApi;
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        mWxApi = WXAPIFactory.createWXAPI(this, Constant.APPID_VALUE, false);
        mWxApi.registerApp(Constant.APPID_VALUE);
    }

    /**
     * Returns null until onCreate has stored the instance.
     */
    public static Context getContext() {
        return sContext;
    }
}
