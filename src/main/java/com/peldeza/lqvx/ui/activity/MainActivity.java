/*
 * Hosts the three tab fragments, adding all of them once and switching between them by showing one
 * and hiding the others. Search opens SearchActivity; settings opens LoginActivity when no user id
 * is stored, otherwise it fetches that user's info and opens SettingActivity with the icon,
 * nickname and sex. At start and on every MessageEvent, the stored user's info is also fetched
 * through mMembership, whose callbacks do nothing with the result.
 */
package com.peldeza.lqvx.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindViews;
import butterknife.OnClick;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.ui.activity.login.LoginActivity;
import com.peldeza.lqvx.ui.activity.mine.SettingActivity;
import com.peldeza.lqvx.ui.base.BaseActivity;
import com.peldeza.lqvx.ui.entity.UserInfo;
import com.peldeza.lqvx.ui.event.MessageEvent;
import com.peldeza.lqvx.ui.fragment.BoyFragment;
import com.peldeza.lqvx.ui.fragment.ChoicenessFragment;
import com.peldeza.lqvx.ui.fragment.GirlFragment;
import com.peldeza.lqvx.ui.http.RequestManager;
import com.peldeza.lqvx.ui.listener.OnUserInfoListener;
import com.peldeza.lqvx.utils.Constant;
import com.peldeza.lqvx.utils.SharedPreUtils;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** The bookstore: tabs 精选/男生/女生 over their fragments, plus the search and settings entries. */
public class MainActivity extends BaseActivity implements OnUserInfoListener {
    /**
     * This order is also the fragment order in mFragments, so one index picks both a tab and its
     * fragment in select.
     */
    @BindViews({R.id.tv_tab_choiceness, R.id.tv_tab_boy, R.id.tv_tab_girl})
    TextView[] mTabs;

    private final Fragment[] mFragments = {new ChoicenessFragment(), new BoyFragment(), new GirlFragment()};

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initWidget() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            transaction.add(R.id.fl_content, fragment);
        }
        // commitNow adds the fragments before select(0) builds its show and hide transaction on
        // them.
        transaction.commitNow();
        select(0);
    }

    /** The stored user's info, read for the membership that RequestManager.userInfo sets; opens nothing. */
    private final OnUserInfoListener mMembership = new OnUserInfoListener() {
        @Override
        public void onUserInfoSuccess(UserInfo.MsgBean info) {
        }

        @Override
        public void onUserInfoFail(String error) {
        }
    };

    @Override
    protected void processLogic() {
        EventBus.getDefault().register(this);
        // Calling the handler directly with null runs the same user check at start; the event
        // argument is never read.
        onMessageEvent(null);
    }

    /** Posted by a login: membership follows the user who logged in. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String userId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
        // An empty stored USER_ID means nobody is logged in, so no request is sent.
        if (!userId.isEmpty()) {
            RequestManager.getInstance().userInfo(userId, mMembership);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in processLogic so the bus stops calling a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void select(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mTabs.length; i++) {
            // Example: select(1) marks the 男生 tab, shows BoyFragment and hides ChoicenessFragment
            // and GirlFragment.
            mTabs[i].setSelected(i == tab);
            if (i == tab) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
        }
        transaction.commit();
    }

    @OnClick({R.id.tv_tab_choiceness, R.id.tv_tab_boy, R.id.tv_tab_girl, R.id.iv_search, R.id.iv_setting})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_search) {
            startActivity(new Intent(this, SearchActivity.class));
        } else if (view.getId() == R.id.iv_setting) {
            String userId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
            if (userId.isEmpty()) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                // Passing this sends the answer to onUserInfoSuccess below, which opens settings,
                // unlike the mMembership calls.
                RequestManager.getInstance().userInfo(userId, this);
            }
        } else {
            // Only the three tab views reach this branch, and mTabs holds those same view objects,
            // so indexOf gives 0, 1 or 2.
            select(Arrays.asList(mTabs).indexOf(view));
        }
    }

    @Override
    public void onUserInfoSuccess(UserInfo.MsgBean info) {
        // Only icon, nickname and sex are passed on; SettingActivity gets no other user fields.
        startActivity(new Intent(this, SettingActivity.class).putExtra("icon", info.getIcon())
                .putExtra("name", info.getNickname()).putExtra("sex", info.getSex()));
    }

    @Override
    public void onUserInfoFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
