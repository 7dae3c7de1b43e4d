/*
 * Binds SettingActivity's two toolbar views to its fields and sends clicks on the back button and
 * the two settings rows to target.onViewClicked through debouncing listeners. Each clicked view is
 * kept in a private field so unbind can detach its listener. unbind also nulls the two activity
 * fields and can run only once.
 */
package com.peldeza.lqvx.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldeza.lqvx.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View toolBarOnBackView;
  private View userDetailView;
  private View userSafeView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    // The two rows have no activity field, so the error text names only the method. Each row's
    // view is stored only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_user_detail, "method 'onViewClicked'");
    userDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_safe, "method 'onViewClicked'");
    userSafeView = view;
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
    SettingActivity target = this.target;
    // A cleared target marks an earlier unbind, so a second call throws instead of clearing the
    // listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;

    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    userDetailView.setOnClickListener(null);
    userDetailView = null;
    userSafeView.setOnClickListener(null);
    userSafeView = null;
  }
}
