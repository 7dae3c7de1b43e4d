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
import com.peldeza.lqvx.ui.entity.Search;

import java.util.List;

/** Search hits with cover, author and introduction; a row opens the book's detail. */
public class SearchDetailAdapter extends RecyclerView.Adapter<SearchDetailAdapter.Holder> {
    private final Context mContext;
    private final List<Search.MsgBean> mList;

    public SearchDetailAdapter(Context context, List<Search.MsgBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_search_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final Search.MsgBean bean = mList.get(position);
        Glide.with(mContext).load(bean.getBook_cover()).into(holder.cover);
        holder.name.setText(bean.getBook_name());
        holder.author.setText(bean.getBook_author());
        holder.brief.setText(bean.getBook_brief());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ReadPreActivity.class).putExtra("book_id", bean.getBook_id() + ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name, author, brief;

        Holder(View v) {
            super(v);
            cover = v.findViewById(R.id.iv_cover);
            name = v.findViewById(R.id.tv_name);
            author = v.findViewById(R.id.tv_author);
            brief = v.findViewById(R.id.tv_brief);
        }
    }
}
