package com.peldeza.lqvx.ui.fragment;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.peldeza.lqvx.R;

/** The choiceness tab: GirlFragment's screen for all books (sex 0). */
public class ChoicenessFragment extends TwinFragment {
    @BindView(R.id.ll_novel_category)
    LinearLayout llNovelCategory;

    @Override
    protected int getSex() {
        return 0;
    }
}
