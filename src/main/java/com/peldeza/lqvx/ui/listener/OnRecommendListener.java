/*
 * recommend's main-thread callback, with the book list or failure text.
 */
package com.peldeza.lqvx.ui.listener;

import com.peldeza.lqvx.ui.entity.Recommend;
import java.util.List;

public interface OnRecommendListener {
    void onRecommendSuccess(List<Recommend.MsgBean> list);

    void onRecommendFail(String error);
}
