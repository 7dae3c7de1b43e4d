/*
 * pay's callback, with the created order or failure text.
 */
package com.peldeza.lqvx.ui.listener;

import com.peldeza.lqvx.ui.entity.Pay;

public interface OnPayListener {
    void onPaySuccess(Pay.MsgBean order);

    void onPayFail(String error);
}
