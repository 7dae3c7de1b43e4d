/*
 * getAd's main-thread callback; onAdFail's code is -1 when the request fails.
 */
package com.peldeza.lqvx.ui.listener;

import com.peldeza.lqvx.ui.entity.Ad;

public interface OnAdListener {
    void onAdSuccess(Ad.MsgBean data);

    void onAdFail(String msg, int code);
}
