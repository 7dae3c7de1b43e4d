// Stand-in for the ad SDK (ad service), not the real one: no network, plain local ad views.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context c) {
        return new TTAdNative(c);
    }

    public void requestPermissionIfNecessary(Context c) {
        // The stand-in reads nothing from the phone and calls no network: it needs no permission.
    }
}
