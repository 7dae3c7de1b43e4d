/*
 * Fixes the order of activity setup: set the layout, bind views with ButterKnife, then call
 * initData, initWidget, initClick and processLogic, so every hook sees bound views. The binding is
 * released in onDestroy through Tool.destroyButterKnife.
 */
package com.peldeza.lqvx.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.peldeza.lqvx.utils.Tool;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        mBind = ButterKnife.bind(this);
        initData(savedInstanceState);
        initWidget();
        initClick();
        processLogic();
    }

    protected abstract int getContentId();

    protected void initData(Bundle savedInstanceState) {}

    protected void initWidget() {}

    protected void initClick() {}

    protected void processLogic() {}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Tool.destroyButterKnife(mBind);
    }
}
