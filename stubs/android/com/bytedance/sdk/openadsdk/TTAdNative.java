// Stand-in for the ad SDK (ad service), not the real one: no network, plain local ad views.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    public interface NativeExpressAdListener {
        void onError(int code, String message);
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
    }

    private final Context c;
    private final Handler h = new Handler(Looper.getMainLooper());

    TTAdNative(Context c) {
        this.c = c;
    }

    public void loadBannerExpressAd(AdSlot s, NativeExpressAdListener l) {
        loadNativeExpressAd(s, l);
    }

    /**
     * Always posts one local ad and never calls onError, unlike the real SDK, which fetches ads
     * over the network and can fail.
     */
    public void loadNativeExpressAd(AdSlot s, NativeExpressAdListener l) {
        h.post(() -> l.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(c, s))));
    }

    public void loadRewardVideoAd(AdSlot s, RewardVideoAdListener l) {
        h.post(() -> {
            l.onRewardVideoAdLoad(new TTRewardVideoAd(s));
            l.onRewardVideoCached();
        });
    }
}
