package com.peldeza.lqvx.ui.adapter.recycle;

import android.content.Context;

import com.peldeza.lqvx.bean.History;

import java.util.List;

/** Search history names; rows and listener as in SearchAdapter. */
public class SearchHistoryAdapter extends SearchAdapter {
    public SearchHistoryAdapter(Context context, List<History> list) {
        super(list, context);
    }

    @Override
    String name(int position) {
        return ((History) mList.get(position)).getName();
    }
}
