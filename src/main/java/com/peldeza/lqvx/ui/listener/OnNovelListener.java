/*
 * novel's main-thread callback, with the decoded book or failure text.
 */
package com.peldeza.lqvx.ui.listener;

import com.peldeza.lqvx.ui.entity.Novel;

public interface OnNovelListener {
    void onNovelSuccess(Novel.MsgBean novel);

    void onNovelFail(String error);
}
