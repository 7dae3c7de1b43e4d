/*
 * Settings screen that reads the user's icon, name and sex from its launching intent and titles
 * the toolbar. On clicks it closes, opens UserDetailActivity with those three values, or opens
 * UserSafeActivity.
 */
package com.peldeza.lqvx.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.ui.base.BaseActivity;

public class SettingActivity extends BaseActivity {


    private String icon;
    private String name;
    private int sex;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        icon = intent.getStringExtra("icon");
        name = intent.getStringExtra("name");
        // When the intent has no "sex" extra, 15 is used. icon and name are null if their extras
        // are missing, and they are passed on as null.
        sex = intent.getIntExtra("sex", 15);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // toolBarOnBack and toolBarTitle are filled by SettingActivity_ViewBinding, so this relies
        // on binding having run before initWidget.
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText("设置");
    }


    @OnClick({R.id.toolBar_onBack, R.id.rl_user_detail, R.id.rl_user_safe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.rl_user_detail:
                // Passes the values captured in initData, so this depends on initData having run.
                UserDetailActivity.startActivity(this,icon,name,sex);
                break;
            case R.id.rl_user_safe:
                UserSafeActivity.startActivity(this);
                break;
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_setting_activiity;
    }

    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
}
