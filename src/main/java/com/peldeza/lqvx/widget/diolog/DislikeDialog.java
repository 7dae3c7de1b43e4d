/*
 * Builds a dislike-reason dialog from ad SDK filter words. Their names fill a plain ListView, and
 * tapping a row hands the matching FilterWord to the registered callback, then dismisses the
 * dialog.
 */
package com.peldeza.lqvx.widget.diolog;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.ArrayList;
import java.util.List;

/** The ad's own dislike dialog: lists the reasons; picking one reports it and closes. */
public class DislikeDialog extends TTDislikeDialogAbstract {
    private OnDislikeItemClick mOnDislikeItemClick;

    public DislikeDialog(Context context, final List<FilterWord> words) {
        super(context);
        setTitle("不感兴趣的原因");
        List<String> names = new ArrayList<>();
        for (FilterWord word : words) {
            names.add(word.getName());
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        // Row positions line up with words because names was filled from words in the same order.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            mOnDislikeItemClick.onItemClick(words.get(position));
            dismiss();
        });
        setContentView(listView);
    }

    /**
     * Must be set before the user can tap a row, since the click handler calls it directly.
     */
    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        mOnDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
