// Stand-in for the ad SDK (ad service), not the real one: no network, plain local ad views.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
        void onSkippedVideo();
    }

    private final AdSlot slot;
    private RewardAdInteractionListener l;

    TTRewardVideoAd(AdSlot s) {
        slot = s;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        this.l = l;
    }

    public void setDownloadListener(TTAppDownloadListener d) {
        d.onIdle();
    }

    // The "video" plays at once: shown, completed, reward verified, closed.
    public void showRewardVideoAd(Activity a) {
        l.onAdShow();
        l.onVideoComplete();
        l.onRewardVerify(true, slot.rewardAmount, slot.rewardName);
        l.onAdClose();
    }
}
