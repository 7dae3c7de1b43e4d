/*
 * Runs the login screen, which offers password login, login by a texted code and WeChat
 * authorization. Two tabs switch between the password row and the code row, and a text watcher
 * keeps mPhoneNumber set only while the phone field holds a valid number. login() checks the
 * inputs of the selected tab and calls RequestManager.login with mode 1 or 2, and results come
 * back through the OnLoginListener and OnCodeListener callbacks. A successful code request starts
 * a countdown on a Timer, whose ticks reach the views only through mHandler. onDestroy stops both
 * the timer and the handler.
 */
package com.peldeza.lqvx.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldeza.lqvx.App;
import com.peldeza.lqvx.R;
import com.peldeza.lqvx.ui.base.BaseActivity;
import com.peldeza.lqvx.ui.entity.Login;
import com.peldeza.lqvx.ui.event.MessageEvent;
import com.peldeza.lqvx.ui.http.RequestManager;
import com.peldeza.lqvx.ui.listener.OnCodeListener;
import com.peldeza.lqvx.ui.listener.OnLoginListener;
import com.peldeza.lqvx.utils.Constant;
import com.peldeza.lqvx.utils.SharedPreUtils;
import com.peldeza.lqvx.utils.Tool;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both listener interfaces, so RequestManager reports login and code results straight
 * back to this activity, passed as the listener argument.
 */
public class LoginActivity extends BaseActivity implements OnLoginListener, OnCodeListener {

    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.tv_login_psw)
    TextView mLoginPsw;
    @BindView(R.id.tv_indicator_psw)
    TextView mIndicatorPsw;
    @BindView(R.id.ll_login_psw)
    LinearLayout llLoginPsw;
    @BindView(R.id.tv_login_code)
    TextView mLoginCode;
    @BindView(R.id.tv_indicator_code)
    TextView mIndicatorCode;
    @BindView(R.id.ll_login_code)
    LinearLayout llLoginCode;
    @BindView(R.id.et_input_phone)
    EditText mInputPhone;
    @BindView(R.id.et_input_password)
    EditText mInputPassword;
    @BindView(R.id.ll_input_psw)
    LinearLayout llInputPsw;
    @BindView(R.id.et_input_code)
    EditText mInputCode;
    @BindView(R.id.tv_send_code)
    TextView mSendCode;
    @BindView(R.id.ll_input_code)
    LinearLayout llInputCode;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.btn_user_login)
    Button btnUserLogin;
    @BindView(R.id.rb_check)
    RadioButton mRbCheck;
    private String mPhoneNumber;
    /**
     * Seconds left in the send-code countdown. The Timer thread decrements it and the handler puts
     * it back to 120 when it reaches 0, so each countdown starts from 120.
     */
    int nums = 120;
    /**
     * Non-null only while a countdown runs. startTimerTask tests for null, so a second code
     * success cannot start a second timer.
     */
    private Timer mTimer;
    /**
     * Created with no Looper argument, so it serves the thread that builds the activity, where
     * views may be touched. A what of 0 is a countdown tick with the remaining seconds in obj, and
     * a what of 1 closes the screen.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // This local shadows the field and holds the value the tick sent. The field
                    // itself is reset below.
                    int nums = (int) msg.obj;
                    // unbind sets mSendCode to null, so a tick that arrives after unbinding skips
                    // the view updates.
                    if (mSendCode != null) {
                        mSendCode.setText("剩余 " + nums + " 秒");
                    }
                    // At 0 the countdown ends: the timer stops, the button label returns and the
                    // button is clickable again.
                    if (nums <= 0) {
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer = null;
                        }
                        if (mSendCode != null) {
                            mSendCode.setText("获取验证码");
                            mSendCode.setEnabled(true);
                        }

                        // Resets the shared field, not the local copy, so the next startTimerTask
                        // counts from 120 again.
                        LoginActivity.this.nums = 120;
                    }
                    break;
                case 1:
                    // Sent by onLoginSuccess with a 1000 ms delay, so the screen closes a second
                    // after the success toast is shown.
                    finish();
                    break;
            }
        }
    };

    @Override
    protected int getContentId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("登录");
        // The password tab is selected by default. login() branches on which tab label isSelected.
        mLoginPsw.setSelected(true);
        mIndicatorPsw.setVisibility(View.VISIBLE);
        llInputPsw.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @Override
    protected void initClick() {
        super.initClick();

        mInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString();
                // Only a full 11-character entry is checked. mPhoneNumber holds the field's text
                // only while it is a valid number, so an edit clears it, and login() checks it
                // again.
                mPhoneNumber = null;
                if (phone.length() == 11) {
                    if (Tool.isPhoneNumber(phone)) {
                        mPhoneNumber = phone;
                    } else {
                        Toast.makeText(LoginActivity.this, "手机号码格式有误，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Every click bound by LoginActivity_ViewBinding comes here and is dispatched by view id.
     */
    @OnClick({R.id.toolBar_onBack, R.id.ll_login_psw, R.id.ll_login_code, R.id.tv_user_register, R.id.tv_user_forget, R.id.btn_user_login, R.id.tv_send_code, R.id.ll_wx_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.ll_login_psw:
                // The two tab cases keep exactly one label selected and one input row visible.
                // INVISIBLE rather than GONE keeps the hidden row's space in the layout.
                mLoginPsw.setSelected(true);
                mIndicatorPsw.setVisibility(View.VISIBLE);
                mLoginCode.setSelected(false);
                mIndicatorCode.setVisibility(View.INVISIBLE);
                llInputPsw.setVisibility(View.VISIBLE);
                llInputCode.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_login_code:
                mLoginPsw.setSelected(false);
                mIndicatorPsw.setVisibility(View.INVISIBLE);
                mLoginCode.setSelected(true);
                mIndicatorCode.setVisibility(View.VISIBLE);
                llInputPsw.setVisibility(View.INVISIBLE);
                llInputCode.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_user_register:
                RegisterActivity.startActivity(this);
                break;
            case R.id.tv_user_forget:
                Intent intent = new Intent(this, ForgetActivity.class);
                intent.putExtra("flg", 1);
                startActivity(intent);
                break;
            case R.id.btn_user_login:
                login();
                break;
            case R.id.tv_send_code:
                // Disabled until onCodeFail re-enables it or the countdown reaches 0.
                mSendCode.setEnabled(false);
                RequestManager.getInstance().code(mPhoneNumber, this);
                break;
            case R.id.ll_wx_login:
                wx();
                break;
        }
    }

    /**
     * Requires the agreement box to be checked and the package in Constant.WX_PACKAGE_NAME to be
     * installed. It then sends a WeChat SendAuth request through App.mWxApi and closes this screen
     * without waiting for an answer.
     */
    private void wx() {
        boolean checked = mRbCheck.isChecked();
        if (checked) {
            boolean installWx = Tool.isInstall(this, Constant.WX_PACKAGE_NAME);
            if (installWx) {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                App.mWxApi.sendReq(req);
                finish();
            } else {
                Toast.makeText(this, "未安装微信", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The phone number is checked again here because mPhoneNumber comes from the text watcher.
     * Mode 1 needs a password of at least 6 characters, and mode 2 needs a non-empty code. The
     * agreement box is checked last, so its prompt appears only once the inputs are valid.
     */
    private void login() {
        if (mLoginPsw.isSelected()) {
            if (mPhoneNumber == null || mPhoneNumber.length() != 11 || !Tool.isPhoneNumber(mPhoneNumber)) {
                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            String pwd = mInputPassword.getText().toString();
            if (pwd == null || pwd.length() < 6) {
                Toast.makeText(this, "密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
                return;
            }
            boolean checked = mRbCheck.isChecked();
            if (checked) {
                RequestManager.getInstance().login(1, mPhoneNumber, pwd, this);
            } else {
                Toast.makeText(this, "请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
            }
        }
        // This is a separate if and not an else. The tab cases never select both labels, so at
        // most one of the two branches sends a request.
        if (mLoginCode.isSelected()) {
            if (mPhoneNumber == null || mPhoneNumber.length() != 11 || !Tool.isPhoneNumber(mPhoneNumber)) {
                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            String code = mInputCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            boolean checked = mRbCheck.isChecked();
            if (checked) {
                RequestManager.getInstance().login(2, mPhoneNumber, code, this);
            } else {
                Toast.makeText(this, "请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stores the returned user id in SharedPreUtils under Constant.USER_ID and posts a
     * MessageEvent with empty text for EventBus subscribers. It then queues message 1, which
     * closes the screen after 1000 ms.
     */
    @Override
    public void onLoginSuccess(String message, Login.MsgBean msg, String access, String refresh) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        String user_id = msg.getUser_id();
        SharedPreUtils.getInstance().putString(Constant.USER_ID, user_id);
        EventBus.getDefault().post(new MessageEvent(""));
        mHandler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void onLoginFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCodeSuccess(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
        // The countdown starts only once the server accepts the request. The button stays disabled
        // from the click until then.
        startTimerTask();
    }

    /**
     * The first tick comes 1000 ms after scheduling and then every 1000 ms. From nums = 120 the
     * ticks send 119, 118 and so on, and the 120th tick, about 120 s later, sends 0, which makes
     * the handler cancel this timer.
     */
    private void startTimerTask() {
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread. Views are updated only through the handler,
                    // which onDestroy may clear while a tick runs.
                    nums--;
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.obtainMessage(0, nums).sendToTarget();
                    }
                }
            }, 1000, 1000);
        }
    }

    @Override
    public void onCodeFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // No countdown was started, so the button disabled at click time is enabled here, or it
        // would stay unusable.
        mSendCode.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks. A tick already running reads mHandler into a local and sees null
        // once the step below has run.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mHandler != null) {
            // Drops pending messages, including a delayed finish from onLoginSuccess, before the
            // handler is cleared.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
