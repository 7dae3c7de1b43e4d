/*
 * Shows eight genre checkboxes, saves the choice to shared preferences, then starts MainActivity
 * and closes itself. The enter button stores each box's state plus a flag telling whether any box
 * was ticked; the skip button only sets that flag to false.
 */
package com.peldeza.lqvx.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.utils.Constant;
import com.peldeza.lqvx.utils.LogUtils;
import com.peldeza.lqvx.utils.SharedPreUtils;
import com.peldeza.lqvx.utils.Tool;

public class CategoryChooseActivity extends AppCompatActivity{

    @BindView(R.id.cb_city)
    CheckBox mCbCity;
    /**
     * Unbinder returned by the bind call in onCreate, handed to Tool.destroyButterKnife in
     * onDestroy.
     */
    private Unbinder mBind;
    @BindView(R.id.btn_enter)
    Button mBtnEnter;
    @BindView(R.id.btn_skip)
    Button btnSkip;

    @BindView(R.id.cb_through)
    CheckBox mCbThrough;
    @BindView(R.id.cb_xian_yan)
    CheckBox mCbXianYan;
    @BindView(R.id.cb_gu_yan)
    CheckBox mCbGuYan;
    @BindView(R.id.cb_fantas)
    CheckBox mCbFantas;

    @BindView(R.id.cb_xuan_yi)
    CheckBox mCbXuanYi;
    @BindView(R.id.cb_risk)
    CheckBox mCbRisk;

    @BindView(R.id.cb_soldier)
    CheckBox mCbSoldier;
    private static String TAG = "CategoryChooseActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_choose);
        // bind view
        mBind = ButterKnife.bind(this);

    }

    /**
     * Writes one boolean per genre key, then IS_CHOOSE_CATEGORY as the OR of all eight. With only
     * mCbCity ticked, NOVEL_CITY is true, the other seven false and IS_CHOOSE_CATEGORY true; with
     * none ticked all nine values are false.
     */
    private void checkStatus() {
        SharedPreUtils sharedPreUtils = SharedPreUtils.getInstance();
        sharedPreUtils.putBoolean(Constant.NOVEL_XIANYAN, mCbXianYan.isChecked());
        sharedPreUtils.putBoolean(Constant.NOVEL_GUYAN, mCbGuYan.isChecked());
        sharedPreUtils.putBoolean(Constant.NOVEL_FANTASY, mCbFantas.isChecked());
        sharedPreUtils.putBoolean(Constant.NOVEL_CITY, mCbCity.isChecked());
        sharedPreUtils.putBoolean(Constant.NOVEL_XUANYI, mCbXuanYi.isChecked());
        sharedPreUtils.putBoolean(Constant.NOVEL_RISK, mCbRisk.isChecked());
        sharedPreUtils.putBoolean(Constant.NOVEL_THROUGH, mCbThrough.isChecked());
        sharedPreUtils.putBoolean(Constant.NOVEL_SOLIER, mCbSoldier.isChecked());
        // The label names only the first box; the eight values follow joined with no separator, in
        // the same order as the writes above.
        LogUtils.i(TAG, "mCbXianYan.isChecked() = " + mCbXianYan.isChecked() + mCbGuYan.isChecked() + mCbFantas.isChecked() + mCbCity.isChecked() + mCbXuanYi.isChecked()
                + mCbRisk.isChecked() + mCbThrough.isChecked() + mCbSoldier.isChecked());
        if (mCbXianYan.isChecked() || mCbGuYan.isChecked() || mCbFantas.isChecked() ||
                mCbCity.isChecked() || mCbXuanYi.isChecked() || mCbRisk.isChecked() || mCbThrough.isChecked() || mCbSoldier.isChecked()) {
            SharedPreUtils.getInstance().putBoolean(Constant.IS_CHOOSE_CATEGORY, true);
        } else {
            SharedPreUtils.getInstance().putBoolean(Constant.IS_CHOOSE_CATEGORY, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Tool.destroyButterKnife(mBind);
    }

    /**
     * Both buttons start MainActivity and call finish, so this screen does not stay on the back
     * stack.
     */
    @OnClick({R.id.btn_skip, R.id.btn_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_skip:
                // Skip leaves any previously stored genre values untouched and only marks that no
                // category was chosen.
                SharedPreUtils.getInstance().putBoolean(Constant.IS_CHOOSE_CATEGORY, false);
                startActivity(new Intent(CategoryChooseActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.btn_enter:
                // Reads the checkboxes before finish, while the bindings are still in place.
                checkStatus();
                startActivity(new Intent(CategoryChooseActivity.this, MainActivity.class));
                finish();
                break;
        }
    }
}
