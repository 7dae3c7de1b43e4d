/*
 * Shows the account's phone, fetched in processLogic with the stored user id, and opens
 * ForgetActivity in password-change mode when the change-password row is tapped. The user request
 * answers through the OnUserInfoListener callbacks: success fills the phone view and failure shows
 * a toast.
 */
package com.peldeza.lqvx.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.ui.activity.login.ForgetActivity;
import com.peldeza.lqvx.ui.base.BaseActivity;
import com.peldeza.lqvx.ui.entity.UserInfo;
import com.peldeza.lqvx.ui.http.RequestManager;
import com.peldeza.lqvx.ui.listener.OnUserInfoListener;
import com.peldeza.lqvx.utils.Constant;
import com.peldeza.lqvx.utils.SharedPreUtils;

import butterknife.BindView;
import butterknife.OnClick;

/** Account safety: the account's phone and the password change (ForgetActivity, flg 2). */
public class UserSafeActivity extends BaseActivity implements OnUserInfoListener {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, UserSafeActivity.class));
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_user_safe;
    }

    @Override
    protected void initWidget() {
        mTitle.setText("账号安全");
    }

    @Override
    protected void processLogic() {
        // Requested once per creation, not on resume, so the phone shown is the one fetched when
        // the screen was created.
        RequestManager.getInstance().userInfo(SharedPreUtils.getInstance().getString(Constant.USER_ID), this);
    }

    @OnClick({R.id.toolBar_onBack, R.id.rl_change_pwd})
    public void onViewClicked(View view) {
        // Only two views are wired to this handler, so any id other than the back arrow means the
        // change-password row.
        if (view.getId() == R.id.toolBar_onBack) {
            finish();
        } else {
            // flg 2 makes ForgetActivity title itself 修改密码; this screen stays below it and shows
            // again when that one finishes.
            startActivity(new Intent(this, ForgetActivity.class).putExtra("flg", 2));
        }
    }

    @Override
    public void onUserInfoSuccess(UserInfo.MsgBean info) {
        mPhone.setText(info.getPhone());
    }

    @Override
    public void onUserInfoFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @BindView(R.id.toolBar_title)
    TextView mTitle;
    @BindView(R.id.tv_user_phone)
    TextView mPhone;
}
