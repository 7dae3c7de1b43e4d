package com.peldeza.lqvx.comfig;

import com.bytedance.sdk.openadsdk.TTAdManager;

/** Holds the one ad manager, made on first use. */
public class TTAdManagerHolder {
    private static TTAdManager sManager;

    public static TTAdManager get() {
        if (sManager == null) {
            sManager = new TTAdManager();
        }
        return sManager;
    }
}
