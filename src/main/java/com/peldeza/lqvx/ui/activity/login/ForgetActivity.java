package com.peldeza.lqvx.ui.activity.login;

import com.peldeza.lqvx.ui.http.RequestManager;
import com.peldeza.lqvx.ui.listener.OnForgetListener;

/**
 * Sets a new password after the code check; extra flg 1 忘记密码, 2 修改密码. Layout and binding are
 * RegisterActivity's (ButterKnife falls back to the superclass binding).
 */
public class ForgetActivity extends RegisterActivity implements OnForgetListener {

    @Override
    protected void initWidget() {
        mBarTitle.setText(getIntent().getIntExtra("flg", 1) == 2 ? "修改密码" : "忘记密码");
    }

    @Override
    void submit(String phone, String code, String pwd) {
        RequestManager.getInstance().forget(phone, code, pwd, this);
    }

    @Override
    public void onForgetSuccess(String msg) {
        toast(msg);
        finish();
    }

    @Override
    public void onForgetFail(String error) {
        toast(error);
    }
}
