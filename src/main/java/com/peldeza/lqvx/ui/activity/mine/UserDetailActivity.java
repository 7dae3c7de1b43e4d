/*
 * Displays profile data passed entirely through Intent extras: startActivity packs icon, name and
 * sex, and initData, which BaseActivity calls after binding the views, reads them back into the
 * views. The back arrow only finishes the screen.
 */
package com.peldeza.lqvx.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peldeza.lqvx.R;
import com.peldeza.lqvx.ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

/** Shows the user's icon, name and sex (1 男, 2 女) handed over by SettingActivity. */
public class UserDetailActivity extends BaseActivity {

    /**
     * The extra keys written here must match the ones initData reads.
     */
    public static void startActivity(Context context, String icon, String name, int sex) {
        context.startActivity(new Intent(context, UserDetailActivity.class)
                .putExtra("icon", icon).putExtra("name", name).putExtra("sex", sex));
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mTitle.setText("个人资料");
        Glide.with(this).load(intent.getStringExtra("icon")).into(mUserIcon);
        mUserName.setText(intent.getStringExtra("name"));
        // A missing sex extra defaults to 0, and any value other than 1 or 2 is shown as 未知.
        int sex = intent.getIntExtra("sex", 0);
        mUserSex.setText(sex == 1 ? "男" : sex == 2 ? "女" : "未知");
    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked(View view) {
        finish();
    }

    @BindView(R.id.toolBar_title)
    TextView mTitle;
    @BindView(R.id.iv_user_icon)
    ImageView mUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_user_sex)
    TextView mUserSex;
}
