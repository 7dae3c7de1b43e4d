/*
 * Inflates the fragment's layout in onCreateView, then binds it with ButterKnife in onViewCreated
 * before calling initData, initWidget and initClick in that order. onDestroyView releases the
 * binding and nulls the reference, so a view created later gets a new binding.
 */
package com.peldeza.lqvx.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldeza.lqvx.utils.Tool;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    private Unbinder mBind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBind = ButterKnife.bind(this, view);
        initData(savedInstanceState);
        initWidget();
        initClick();
    }

    protected abstract int getContentId();

    protected void initData(Bundle savedInstanceState) {}

    protected void initWidget() {}

    protected void initClick() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Tool.destroyButterKnife(mBind);
        mBind = null;
    }
}
