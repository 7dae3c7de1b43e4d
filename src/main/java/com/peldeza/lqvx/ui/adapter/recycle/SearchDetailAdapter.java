package com.peldeza.lqvx.ui.adapter.recycle;

import android.content.Context;

import com.peldeza.lqvx.ui.entity.Search;

import java.util.List;

/** Search hits, shown as HotAdapter's book rows. */
public class SearchDetailAdapter extends HotAdapter {
    public SearchDetailAdapter(Context context, List<Search.MsgBean> list) {
        super(context, list);
    }
}
