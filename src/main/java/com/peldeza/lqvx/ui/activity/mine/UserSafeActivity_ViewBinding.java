/*
 * Attaches debouncing click listeners from the back arrow and the change-password row to
 * UserSafeActivity.onViewClicked, then fills the activity's title and phone fields. The
 * one-argument constructor searches the window's decor view. unbind detaches both listeners and
 * clears the fields, and a second call throws IllegalStateException.
 */
package com.peldeza.lqvx.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldeza.lqvx.R;

public class UserSafeActivity_ViewBinding implements Unbinder {
  private UserSafeActivity target;

  /**
   * These two references are kept only so unbind can remove their listeners; neither view is a
   * field of the activity.
   */
  private View toolBarOnBackView;
  private View changePwdView;

  @UiThread
  public UserSafeActivity_ViewBinding(UserSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSafeActivity_ViewBinding(final UserSafeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "method 'onViewClicked'");
    toolBarOnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_pwd, "method 'onViewClicked'");
    changePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws with an exception naming the field when the layout lacks the id or the
    // view has another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mTitle'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mPhone = null;

    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    changePwdView.setOnClickListener(null);
    changePwdView = null;
  }
}
