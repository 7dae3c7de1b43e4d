/*
 * Binds ReadPreActivity's views into its fields with ButterKnife, wires the load button to
 * onViewClicked, and lets unbind release them again. The one-argument constructor searches the
 * activity's whole window, while the two-argument one searches any given root view. The clickable
 * view is kept in a field so that unbind can detach its listener. unbind may run only once,
 * because it throws as soon as target has been cleared.
 */
package com.peldeza.lqvx.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldeza.lqvx.R;

public class ReadPreActivity_ViewBinding implements Unbinder {
  private ReadPreActivity target;

  private View view2131231298;

  @UiThread
  public ReadPreActivity_ViewBinding(ReadPreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadPreActivity_ViewBinding(final ReadPreActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so a layout change
    // surfaces at bind time rather than as a later null field.
    target.mNovelAuthor = Utils.findRequiredViewAsType(source, R.id.tv_novel_author, "field 'mNovelAuthor'", TextView.class);
    target.mNovelTitle = Utils.findRequiredViewAsType(source, R.id.tv_novel_title, "field 'mNovelTitle'", TextView.class);
    target.mNovelIcon = Utils.findRequiredViewAsType(source, R.id.iv_novel_icon, "field 'mNovelIcon'", ImageView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayout'", LinearLayout.class);
    target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mIntroduction'", TextView.class);
    target.mBanquan = Utils.findRequiredViewAsType(source, R.id.tv_banquan, "field 'mBanquan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_load, "field 'mLoad' and method 'onViewClicked'");
    target.mLoad = Utils.castView(view, R.id.tv_load, "field 'mLoad'", TextView.class);
    view2131231298 = view;
    // The debouncing listener drops taps that arrive before the previous tap has been handled, so
    // a quick double tap on load reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadPreActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail fast instead of nulling an
    // already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNovelAuthor = null;
    target.mNovelTitle = null;
    target.mNovelIcon = null;
    target.mLayout = null;
    target.mIntroduction = null;
    target.mBanquan = null;
    target.mLoad = null;

    view2131231298.setOnClickListener(null);
    view2131231298 = null;
  }
}
