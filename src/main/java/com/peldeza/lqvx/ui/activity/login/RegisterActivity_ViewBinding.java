/*
 * Looks up each view RegisterActivity declares, assigns it to the activity's field, and routes
 * clicks from the back arrow, the send-code text and the submit button to onViewClicked through
 * debouncing listeners. unbind reverses this: it clears the fields and detaches the listeners, and
 * a second call throws IllegalStateException.
 */
package com.peldeza.lqvx.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldeza.lqvx.R;

/** Binds RegisterActivity and, by ButterKnife's superclass fallback, ForgetActivity. */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Holds the three clickable views so unbind can detach the same listeners it attached.
   */
  private View[] clickViews;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'mInputPhone'", EditText.class);
    target.mInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'mInputCode'", EditText.class);
    target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.et_input_password, "field 'mInputPassword'", EditText.class);
    // The description strings end up in the exception text when a required view is missing or has
    // the wrong type.
    target.mSendCode = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'mSendCode' and method 'onViewClicked'", TextView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mSubmit' and method 'onViewClicked'", Button.class);
    // The back arrow has no field, so it is found here only to take a listener, next to the two
    // views already bound as fields.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.toolBar_onBack, "method 'onViewClicked'"), target.mSendCode, target.mSubmit};
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Because target is nulled right after this check, a repeated unbind fails here instead of
    // clearing an already detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarTitle = null;
    target.mInputPhone = null;
    target.mInputCode = null;
    target.mInputPassword = null;
    target.mSendCode = null;
    target.mSubmit = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
