/*
 * Shows one item_search text row per list entry and reports taps to a SearchItemListener by
 * adapter position. The list is typed loosely and name(position) casts each entry, so a subclass
 * holding another entry type overrides name, as SearchHistoryAdapter does for History entries.
 */
package com.peldeza.lqvx.ui.adapter.recycle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.ui.entity.Search;

import java.util.List;

/** Search hits by name; SearchHistoryAdapter reuses it for history names. */
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface SearchItemListener {
        void onItemClick(int position);
    }

    private final Context mContext;
    /**
     * Package-private so subclasses' name overrides can read and cast the entries.
     */
    final List<?> mList;
    private SearchItemListener mListener;

    public SearchAdapter(Context context, List<Search.MsgBean> list) {
        this(list, context);
    }

    SearchAdapter(List<?> list, Context context) {
        mContext = context;
        mList = list;
    }

    public void setSearchItemListener(SearchItemListener listener) {
        mListener = listener;
    }

    /**
     * Assumes the entries are Search.MsgBean; for any other type the cast throws
     * ClassCastException.
     */
    String name(int position) {
        return ((Search.MsgBean) mList.get(position)).getBook_name();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; item_search's
        // root must be a TextView for the cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(name(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time, so it reflects moves since binding; it
                // can be RecyclerView.NO_POSITION (-1) while the row is being removed.
                mListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
