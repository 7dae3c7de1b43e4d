/*
 * banner's main-thread callback, with the decoded msg list or failure text.
 */
package com.peldeza.lqvx.ui.listener;

import com.peldeza.lqvx.ui.entity.BannerContent;
import java.util.List;

public interface OnBannerContentListener {
    void onSuccess(List<BannerContent.MsgBean> list);

    void onFail(String error);
}
