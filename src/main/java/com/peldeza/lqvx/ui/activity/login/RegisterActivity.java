/*
 * Drives the registration form. BaseActivity binds the layout's views, initWidget labels the
 * toolbar and button, and one click handler validates phone, code and password before sending a
 * RequestManager request with this activity as listener. Requesting an SMS code disables the send
 * view until onCodeSuccess or onCodeFail turns it back on. ForgetActivity subclasses it and
 * overrides initWidget and submit, so the same checks end in a password reset.
 */
package com.peldeza.lqvx.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.ui.base.BaseActivity;
import com.peldeza.lqvx.ui.http.RequestManager;
import com.peldeza.lqvx.ui.listener.OnCodeListener;
import com.peldeza.lqvx.ui.listener.OnRegisterListener;
import com.peldeza.lqvx.utils.Tool;

/**
 * 注册: phone, SMS code and password. ForgetActivity reuses this screen and its binding.
 */
public class RegisterActivity extends BaseActivity implements OnCodeListener, OnRegisterListener {

    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.et_input_phone)
    EditText mInputPhone;
    @BindView(R.id.et_input_code)
    EditText mInputCode;
    @BindView(R.id.et_input_password)
    EditText mInputPassword;
    @BindView(R.id.tv_send_code)
    TextView mSendCode;
    @BindView(R.id.btn_submit)
    Button mSubmit;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initWidget() {
        mBarTitle.setText("注册");
        mSubmit.setText("注册");
    }

    @OnClick({R.id.toolBar_onBack, R.id.tv_send_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        // The back arrow is handled first, so it closes the screen without any field checks.
        if (view.getId() == R.id.toolBar_onBack) {
            finish();
            return;
        }
        String phone = mInputPhone.getText().toString();
        String code = mInputCode.getText().toString();
        String pwd = mInputPassword.getText().toString();
        // The phone check gates both actions: a bad number blocks sending a code as well as
        // submitting, while the code and password checks apply only to submit.
        if (!Tool.isPhoneNumber(phone)) {
            toast("请输入正确的手机号码");
        } else if (view.getId() == R.id.tv_send_code) {
            // Disabled before the request so it cannot be tapped again while the request is
            // pending; both code callbacks enable it again.
            mSendCode.setEnabled(false);
            RequestManager.getInstance().code(phone, this);
        } else if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
        } else if (pwd.length() < 6) {
            toast("密码长度不得小于6位数");
        } else {
            submit(phone, code, pwd);
        }
    }

    /**
     * Package-private hook that ForgetActivity overrides; its inputs arrive already validated by
     * onViewClicked.
     */
    void submit(String phone, String code, String pwd) {
        RequestManager.getInstance().register(phone, code, pwd, this);
    }

    void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCodeSuccess(String msg) {
        toast(msg);
        mSendCode.setEnabled(true);
    }

    @Override
    public void onCodeFail(String error) {
        toast(error);
        mSendCode.setEnabled(true);
    }

    /**
     * Success closes the screen; failure only shows the error and keeps the entered values for
     * another try.
     */
    @Override
    public void onRegisterSuccess(String msg) {
        toast(msg);
        finish();
    }

    @Override
    public void onRegisterFail(String error) {
        toast(error);
    }
}
