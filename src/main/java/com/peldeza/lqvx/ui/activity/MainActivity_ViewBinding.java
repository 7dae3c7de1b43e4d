/*
 * Connects MainActivity's layout to its code: each of the five clickable views gets its own
 * debouncing listener that passes the clicked view to onViewClicked, and the three tab views are
 * also gathered into the mTabs array. unbind detaches every listener and clears the array, and
 * fails if run twice.
 */
package com.peldeza.lqvx.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldeza.lqvx.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tabChoicenessView;
  private View tabBoyView;
  private View tabGirlView;
  private View searchView;
  private View settingView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root searched for all the ids below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_tab_choiceness, "method 'onViewClicked'");
    tabChoicenessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked tell the tabs, search and settings apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_boy, "method 'onViewClicked'");
    tabBoyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_girl, "method 'onViewClicked'");
    tabGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tabs are looked up again by id, giving the same view objects that got the listeners
    // above; the order choiceness, boy, girl fixes each tab's index for indexOf and select.
    target.mTabs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_tab_choiceness, "field 'mTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_tab_boy, "field 'mTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_tab_girl, "field 'mTabs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Only the first unbind finds a target; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // activity through the captured target.
    tabChoicenessView.setOnClickListener(null);
    tabChoicenessView = null;
    tabBoyView.setOnClickListener(null);
    tabBoyView = null;
    tabGirlView.setOnClickListener(null);
    tabGirlView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
