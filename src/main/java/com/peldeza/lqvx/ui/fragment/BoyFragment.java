package com.peldeza.lqvx.ui.fragment;

/** The boys' bookstore tab: GirlFragment's screen for sex 2. */
public class BoyFragment extends TwinFragment {
    @Override
    protected int getSex() {
        return 2;
    }
}
