// Stand-in for the ad SDK (ad service), not the real one: no network, plain local ad views.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static final int TYPE_BANNER = 1;
    float w, h;
    int rewardAmount;
    String rewardName;

    public static class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setExpressViewAcceptedSize(float w, float h) {
            s.w = w;
            s.h = h;
            return this;
        }

        public Builder setRewardName(String n) {
            s.rewardName = n;
            return this;
        }

        public Builder setRewardAmount(int a) {
            s.rewardAmount = a;
            return this;
        }

        // The stand-in serves every slot alike, so these settings have no effect.
        public Builder setCodeId(String id) { return this; }
        public Builder setSupportDeepLink(boolean b) { return this; }
        public Builder setImageAcceptedSize(int w, int h) { return this; }
        public Builder setUserID(String id) { return this; }
        public Builder setOrientation(int o) { return this; }
        public Builder setNativeAdType(int t) { return this; }
        public Builder setAdCount(int n) { return this; }

        public AdSlot build() {
            return s;
        }
    }
}
