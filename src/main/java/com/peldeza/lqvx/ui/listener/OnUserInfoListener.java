/*
 * userInfo's callback, called after Constant.isMember has been updated.
 */
package com.peldeza.lqvx.ui.listener;

import com.peldeza.lqvx.ui.entity.UserInfo;

public interface OnUserInfoListener {
    void onUserInfoSuccess(UserInfo.MsgBean info);

    void onUserInfoFail(String error);
}
