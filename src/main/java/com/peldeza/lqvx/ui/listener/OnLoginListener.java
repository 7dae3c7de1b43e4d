/*
 * Used by login and wxLogin; the tokens come from the envelope beside msg.
 */
package com.peldeza.lqvx.ui.listener;

import com.peldeza.lqvx.ui.entity.Login;

public interface OnLoginListener {
    void onLoginSuccess(String message, Login.MsgBean msg, String access, String refresh);

    void onLoginFail(String error);
}
