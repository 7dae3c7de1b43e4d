/*
 * code's callback; both methods receive the server's message text.
 */
package com.peldeza.lqvx.ui.listener;

public interface OnCodeListener {
    void onCodeSuccess(String msg);

    void onCodeFail(String error);
}
