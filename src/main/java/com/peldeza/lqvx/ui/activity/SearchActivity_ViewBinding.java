/*
 * Binds SearchActivity's seven view fields with ButterKnife. It routes taps on the clear-text
 * icon, the clear-history icon and the cancel button to onViewClicked, passing the tapped view so
 * that its switch on id can pick the branch. Each clickable view is also kept in its own field, so
 * unbind can detach the listeners after nulling the activity's fields. The lookups start from the
 * window's decor view or from a given root. unbind throws if it is called a second time.
 */
package com.peldeza.lqvx.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldeza.lqvx.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view2131230911;

  private View view2131230910;

  private View view2131231262;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, naming the field in the message.
    target.mEtBookName = Utils.findRequiredViewAsType(source, R.id.et_book_name, "field 'mEtBookName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_text, "field 'mIvDeleteText' and method 'onViewClicked'");
    target.mIvDeleteText = Utils.castView(view, R.id.iv_delete_text, "field 'mIvDeleteText'", ImageView.class);
    view2131230911 = view;
    // Debounced, so repeat taps that arrive before the previous tap is handled are dropped; all
    // three listeners call the same activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "field 'mIvDeleteHistory' and method 'onViewClicked'");
    target.mIvDeleteHistory = Utils.castView(view, R.id.iv_delete_history, "field 'mIvDeleteHistory'", ImageView.class);
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mllSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'mllSearchHistory'", LinearLayout.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_cancel, "field 'mTvSearch'", TextView.class);
    view2131231262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target is cleared before the fields, so a second call fails instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtBookName = null;
    target.mIvDeleteText = null;
    target.mIvDeleteHistory = null;
    target.mllSearchHistory = null;
    target.mTvHint = null;
    target.mRecyclerView = null;
    target.mTvSearch = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable through the view.
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131231262.setOnClickListener(null);
    view2131231262 = null;
  }
}
