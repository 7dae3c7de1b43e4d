/*
 * Exercises registration, password reset, password and code login, WeChat login and input checks
 * against the StubServer from TestSupport. Each test instance draws its own random phone number,
 * so accounts from different tests do not collide. The helpers type into fields, click and then
 * drain the main looper; submit runs the shared send-code, wait, enter-code and submit sequence of
 * RegisterActivity and ForgetActivity. An account must be registered before it can log in, and
 * login counts as done once the stored user id is non-empty.
 */
package com.peldeza.lqvx.ui.activity.login;

import static com.peldeza.lqvx.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.TestSupport;
import com.peldeza.lqvx.server.StubServer;
import com.peldeza.lqvx.ui.activity.MainActivity;
import com.peldeza.lqvx.utils.Constant;
import com.peldeza.lqvx.utils.SharedPreUtils;
import com.peldeza.lqvx.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final StubServer server = TestSupport.server();
    /**
     * 137 plus a number from 10,000,000 to 99,999,998 gives eleven digits; for example nextInt
     * returning 0 gives 13710000000.
     */
    private final String phone = "137" + (10_000_000 + new Random().nextInt(89_999_999));

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Fills and submits RegisterActivity or ForgetActivity with a fresh code. */
    private void submit(Activity r, String pwd) {
        type(r, R.id.et_input_phone, phone);
        click(r, R.id.tv_send_code);
        // The code is read from the server only after the send button is enabled again, by
        // issuedCode for this phone.
        waitFor(() -> r.findViewById(R.id.tv_send_code).isEnabled());
        type(r, R.id.et_input_code, server.issuedCode(phone));
        type(r, R.id.et_input_password, pwd);
        click(r, R.id.btn_submit);
        // The activity finishing is the only sign of a successful submit that the helper waits
        // for.
        waitFor(r::isFinishing);
    }

    /**
     * Fills phone and password and checks rb_check but does not click, so each test picks the
     * login button itself.
     */
    private ActivityController<LoginActivity> login(String pwd) {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        type(c.get(), R.id.et_input_phone, phone);
        type(c.get(), R.id.et_input_password, pwd);
        ((RadioButton) c.get().findViewById(R.id.rb_check)).setChecked(true);
        return c;
    }

    /**
     * Success shows as a non-empty stored USER_ID, then the toast; after the looper is advanced
     * one second the activity must be finishing, so it closes itself within that second.
     */
    private void loggedIn(LoginActivity a) {
        waitFor(() -> !SharedPreUtils.getInstance().getString(Constant.USER_ID).isEmpty());
        assertEquals("登录成功", toast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void registerResetAndPasswordLogin() {
        submit(Robolectric.buildActivity(RegisterActivity.class).setup().get(), "secret1");
        assertEquals("注册成功", toast());
        // flg 2 opens ForgetActivity in its change-password form, which its title 修改密码 confirms.
        Intent i = new Intent().putExtra("flg", 2);
        ForgetActivity f = Robolectric.buildActivity(ForgetActivity.class, i).setup().get();
        assertEquals("修改密码", ((TextView) f.findViewById(R.id.toolBar_title)).getText().toString());
        submit(f, "secret2");
        assertEquals("密码已重置", toast());
        // The old password must now fail, which proves the reset reached the server; the new one
        // then logs in.
        LoginActivity a = login("secret1").get();
        click(a, R.id.btn_user_login);
        waitFor(() -> "密码错误".equals(toast()));
        type(a, R.id.et_input_password, "secret2");
        click(a, R.id.btn_user_login);
        loggedIn(a);
    }

    @Test
    public void codeLoginWithCountdown() {
        submit(Robolectric.buildActivity(RegisterActivity.class).setup().get(), "secret1");
        ActivityController<LoginActivity> c = login("");
        LoginActivity a = c.get();
        // ll_login_code switches to code login, so the empty password typed by login("") is not
        // refused.
        click(a, R.id.ll_login_code);
        TextView send = a.findViewById(R.id.tv_send_code);
        click(a, R.id.tv_send_code);
        assertFalse(send.isEnabled());
        // The pattern matches any count from 110 to 119 seconds left, so the countdown has started
        // and is still in its early seconds.
        waitFor(() -> send.getText().toString().matches("剩余 11\\d 秒"));
        type(a, R.id.et_input_code, server.issuedCode(phone));
        click(a, R.id.btn_user_login);
        loggedIn(a);
        // Setting nums to 1 brings the countdown to its end without waiting it out; the button
        // must then read 获取验证码 and be enabled.
        a.nums = 1;
        waitFor(() -> send.getText().toString().equals("获取验证码") && send.isEnabled());
        c.destroy();
    }

    @Test
    public void memberWhoLogsInIsAMemberAtOnce() {
        // The server holds a paid year for this user, while the member flag and stored user id are
        // cleared and MainActivity is built logged out; logging in alone must then set isMember.
        TestSupport.payYear(TestSupport.user(phone));
        Constant.isMember = false;
        SharedPreUtils.getInstance().putString(Constant.USER_ID, "");
        Robolectric.buildActivity(MainActivity.class).setup();
        LoginActivity a = login("secret1").get();
        click(a, R.id.btn_user_login);
        waitFor(() -> Constant.isMember);
    }

    @Test
    public void codeWithoutPhoneFailsAndReenables() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.tv_send_code);
        // A failed request must enable the send button again, and the toast names the phone
        // format.
        waitFor(() -> a.findViewById(R.id.tv_send_code).isEnabled());
        assertEquals("手机号码格式有误", toast());
    }

    @Test
    public void weChatSendsAuthWhenInstalled() {
        LoginActivity a = login("").get();
        click(a, R.id.ll_wx_login);
        // Without WeChat installed the click only toasts and stays on the screen.
        assertEquals("未安装微信", toast());
        PackageInfo wx = new PackageInfo();
        wx.packageName = Constant.WX_PACKAGE_NAME;
        // Registering a package named WX_PACKAGE_NAME with the shadow package manager makes the
        // app treat WeChat as installed.
        shadowOf(a.getPackageManager()).installPackage(wx);
        click(a, R.id.ll_wx_login);
        assertTrue(a.isFinishing());
        // The started activity is recorded on the application rather than the activity, so the
        // application's shadow is asked for it.
        assertEquals(wx.packageName, shadowOf(a.getApplication()).getNextStartedActivity().getComponent().getPackageName());
    }

    /** WeChat's answer as WeChat sends it: through the SDK's channel, from WeChat's package. */
    private static Intent fromWeChat(int errCode, String code) {
        Context app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "diandi_wx_login";
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The target is this app's own package, so the SDK delivers the answer to this app's entry
        // activity.
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=" + Constant.APPID_VALUE;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // The wrapper reports WeChat's package name, so the message appears to come from WeChat.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return Constant.WX_PACKAGE_NAME;
            }
        }, args);
        // send starts an activity through the application; its captured intent must target
        // WXEntryActivity, and the tests start that activity with it.
        Intent intent = shadowOf((Application) app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void weChatAnswerLogsInAndCancelStoresNothing() {
        SharedPreUtils.getInstance().putString(Constant.USER_ID, "");
        // A cancel answer must close WXEntryActivity at once with a toast and leave USER_ID empty.
        WXEntryActivity cancelled = Robolectric.buildActivity(WXEntryActivity.class,
                fromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL, null)).setup().get();
        assertTrue(cancelled.isFinishing());
        assertEquals("已取消微信登录", toast());
        assertEquals("", SharedPreUtils.getInstance().getString(Constant.USER_ID));
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class,
                fromWeChat(BaseResp.ErrCode.ERR_OK, "wx-" + phone)).setup().get();
        // An OK answer with code wx- plus the phone logs in asynchronously, so the finish is
        // awaited before the toast and stored id are checked.
        waitFor(a::isFinishing);
        assertEquals("登录成功", toast());
        assertFalse(SharedPreUtils.getInstance().getString(Constant.USER_ID).isEmpty());
    }

    @Test
    public void shortPasswordAndChangedPhoneRefused() {
        LoginActivity a = login("12345").get();
        click(a, R.id.btn_user_login);
        // Length is checked before the phone: 12345 has five characters and is refused first.
        assertEquals("密码长度不得小于6位数", toast());
        // The first seven digits of the phone, e.g. 1371234 from 13712345678, are too short and
        // are refused with a different toast.
        type(a, R.id.et_input_phone, phone.substring(0, 7));
        type(a, R.id.et_input_password, "secret1");
        click(a, R.id.btn_user_login);
        assertEquals("请输入正确的手机号码", toast());
    }
}
