/*
 * Adapts a chapter list to a ListView of text rows, reusing convertView when given and inflating
 * item_chapter otherwise. setPosition records the chapter to highlight, and getView colours that
 * row with colorAccent and every other row black.
 */
package com.peldeza.lqvx.ui.adapter.listView;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.ui.entity.Chapter;

import java.util.List;

/** The reader's chapter drawer; the current chapter is drawn in the accent colour. */
public class LateralSpreadsMenuAdapter extends BaseAdapter {
    private final List<Chapter> mList;
    private final Context mContext;
    /**
     * Starts at 0, so the first chapter is highlighted until setPosition is called; setPosition
     * does not redraw, so visible rows keep their colours until the list rebinds them.
     */
    private int mPosition;

    public LateralSpreadsMenuAdapter(List<Chapter> list, Context context) {
        mList = list;
        mContext = context;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires item_chapter's root view to be a TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_chapter, parent, false));
        view.setText(mList.get(position).getChapter_name());
        // The colour is set on every bind, so a recycled row that was highlighted turns black
        // again.
        view.setTextColor(ContextCompat.getColor(mContext, position == mPosition ? R.color.colorAccent : R.color.black));
        return view;
    }
}
