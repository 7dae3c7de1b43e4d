/*
 * Looks up the title and list views by id and stores them into a BookListActivity's fields, and
 * sends back-button clicks to its onViewClicked; unbind reverses both, once only.
 */
package com.peldeza.lqvx.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldeza.lqvx.R;

/** Also serves RankActivity, FinishActivity, YourLikeActivity and LookMoreActivity: ButterKnife walks up to this class. */
public class BookListActivity_ViewBinding implements Unbinder {
  private BookListActivity target;

  private View onBackView;

  @UiThread
  public BookListActivity_ViewBinding(BookListActivity target) {
    // Binds against the window's decor view, so the whole content layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookListActivity_ViewBinding(final BookListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, so every layout used
    // must contain these ids.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "method 'onViewClicked'");
    onBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has finished, so
    // a double tap calls finish once.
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
    BookListActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarTitle = null;
    target.mRecycler = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener captured.
    onBackView.setOnClickListener(null);
    onBackView = null;
  }
}
