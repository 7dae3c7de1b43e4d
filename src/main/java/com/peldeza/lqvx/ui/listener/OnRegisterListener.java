/*
 * register's callback; both methods carry the server's message text.
 */
package com.peldeza.lqvx.ui.listener;

public interface OnRegisterListener {
    void onRegisterSuccess(String msg);

    void onRegisterFail(String error);
}
