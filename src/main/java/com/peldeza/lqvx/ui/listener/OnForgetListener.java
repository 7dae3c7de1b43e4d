/*
 * forget's callback; success and failure both carry the server's message text.
 */
package com.peldeza.lqvx.ui.listener;

public interface OnForgetListener {
    void onForgetSuccess(String msg);

    void onForgetFail(String error);
}
