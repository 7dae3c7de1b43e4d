/*
 * Walks from MainActivity through settings to the user detail, account safety and password change
 * screens for a new user, then checks the new password against the server through RequestManager.
 * The open helper clicks a view, takes the intent that activity started, checks its target class
 * and builds the activity from that intent, so each screen is reached as the app reaches it. The
 * settings activity stays in use after detail opens, since every screen is built as its own
 * activity.
 */
package com.peldeza.lqvx.ui.activity.mine;

import static com.peldeza.lqvx.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.TestSupport;
import com.peldeza.lqvx.ui.activity.MainActivity;
import com.peldeza.lqvx.ui.http.RequestManager;
import com.peldeza.lqvx.ui.listener.OnLoginListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /** Clicks the view and opens the activity it started. */
    private static Activity open(Activity from, int id, Class<? extends Activity> type) {
        waitFor(() -> true);
        from.findViewById(id).performClick();
        // A one-element array lets the lambda keep the intent it polls for, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the value is kept in next the
        // moment it appears.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void detailSafetyAndPasswordChange() {
        String phone = TestSupport.phone();
        TestSupport.user(phone);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity setting = open(main, R.id.iv_setting, SettingActivity.class);
        Activity detail = open(setting, R.id.rl_user_detail, UserDetailActivity.class);
        // A new user's name is 书友 plus the last four digits of the phone, and the sex shows 男.
        assertEquals("书友" + phone.substring(7) + " 男", text(detail, R.id.tv_user_name) + " " + text(detail, R.id.tv_user_sex));

        Activity safe = open(setting, R.id.rl_user_safe, UserSafeActivity.class);
        // The phone is filled in only after a load, so it is awaited rather than read at once.
        waitFor(() -> text(safe, R.id.tv_user_phone).equals(phone));
        Activity forget = open(safe, R.id.rl_change_pwd, com.peldeza.lqvx.ui.activity.login.ForgetActivity.class);
        assertEquals("修改密码", text(forget, R.id.toolBar_title));
        type(forget, R.id.et_input_phone, phone);
        forget.findViewById(R.id.tv_send_code).performClick();
        // The issued code is awaited on the server, since the button state is not checked here.
        waitFor(() -> TestSupport.server().issuedCode(phone) != null);
        type(forget, R.id.et_input_code, TestSupport.server().issuedCode(phone));
        type(forget, R.id.et_input_password, "secret2");
        waitFor(() -> true);
        forget.findViewById(R.id.btn_submit).performClick();
        waitFor(forget::isFinishing);
        // Logs in with the new password directly through RequestManager; the test expects the
        // answer recorded for the OnLoginListener from TestSupport.on to have four elements.
        RequestManager.getInstance().login(1, phone, "secret2", TestSupport.on(OnLoginListener.class));
        assertEquals(4, TestSupport.answer().length);
    }
}
