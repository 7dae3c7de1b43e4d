/*
 * Binds book entries to item_hot rows in a RecyclerView: each row loads the cover with Glide, sets
 * name, author and brief, and on click starts ReadPreActivity with the book id as a string extra.
 * The list is stored as passed in, so changes to it show only after the caller notifies the
 * adapter.
 */
package com.peldeza.lqvx.ui.adapter.recycle;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peldeza.lqvx.R;
import com.peldeza.lqvx.ui.activity.ReadPreActivity;
import com.peldeza.lqvx.ui.entity.Recommend;

import java.util.List;

/** Book rows (cover, name, author, a line of the introduction); a click opens the book's ReadPreActivity. Search hits too. */
public class HotAdapter extends RecyclerView.Adapter<HotAdapter.Holder> {
    private final Context mContext;
    /**
     * The upper-bounded wildcard lets subclasses such as SearchDetailAdapter pass lists of
     * Recommend.MsgBean subtypes; the adapter only reads from it.
     */
    private final List<? extends Recommend.MsgBean> mList;

    public HotAdapter(Context context, List<? extends Recommend.MsgBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_hot, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Recommend.MsgBean bean = mList.get(position);
        Glide.with(mContext).load(bean.getBook_cover()).into(holder.cover);
        holder.name.setText(bean.getBook_name());
        holder.author.setText(bean.getBook_author());
        holder.brief.setText(bean.getBook_brief());
        // The listener captures this row's bean and is replaced on each bind; appending an empty
        // string turns the id into a String, so the extra is always read back as a string.
        holder.itemView.setOnClickListener(v -> mContext.startActivity(
                new Intent(mContext, ReadPreActivity.class).putExtra("book_id", bean.getBook_id() + "")));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the four child views once per inflated row, so binding does not repeat findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name, author, brief;

        Holder(View view) {
            super(view);
            cover = view.findViewById(R.id.iv_cover);
            name = view.findViewById(R.id.tv_name);
            author = view.findViewById(R.id.tv_author);
            brief = view.findViewById(R.id.tv_brief);
        }
    }
}
