// Stand-in for the ad SDK (ad service), not the real one: no network, plain local ad views.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);
        void onCancel();
    }
}
