// A small replacement for com.youth.banner 1.x (not served on Maven Central), only what the app calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
