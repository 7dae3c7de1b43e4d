/*
 * Connects ReadActivity's layout to its fields and click handler: fourteen views are stored into
 * the activity, and the eight ids in CLICK_IDS share one debouncing listener that hands the
 * clicked view to onViewClicked. The clickable views are kept in clickViews at the same indexes as
 * CLICK_IDS so unbind can detach each one. unbind nulls every field and listener and throws if
 * called a second time.
 */
package com.peldeza.lqvx.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.widget.view.PageView;

public class ReadActivity_ViewBinding implements Unbinder {
  /**
   * Adding an id here is enough to route its clicks to onViewClicked; the clickViews array takes
   * its length from this list.
   */
  private static final int[] CLICK_IDS = {R.id.iv_on_back, R.id.tv_category, R.id.tv_setting, R.id.pre_chapter,
      R.id.next_chapter, R.id.tv_light, R.id.tv_vip, R.id.tv_night_mode};

  private ReadActivity target;

  /**
   * Parallel to CLICK_IDS: slot i holds the view found for CLICK_IDS[i], kept only so unbind can
   * remove its listener.
   */
  private final View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public ReadActivity_ViewBinding(ReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadActivity_ViewBinding(final ReadActivity target, View source) {
    this.target = target;

    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mTopMenu = Utils.findRequiredViewAsType(source, R.id.top_menu, "field 'mTopMenu'", AppBarLayout.class);
    target.mBottomMenu = Utils.findRequiredViewAsType(source, R.id.bottom_menu, "field 'mBottomMenu'", LinearLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mChapterProgress = Utils.findRequiredViewAsType(source, R.id.chapter_progress, "field 'mChapterProgress'", SeekBar.class);
    target.llDrawerLayout = Utils.findRequiredViewAsType(source, R.id.ll_drawerLayout, "field 'llDrawerLayout'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    target.mNovelName = Utils.findRequiredViewAsType(source, R.id.tv_novel_name, "field 'mNovelName'", TextView.class);
    target.mNovelChapterTotal = Utils.findRequiredViewAsType(source, R.id.tv_novel_chapter_total, "field 'mNovelChapterTotal'", TextView.class);
    target.mNovelStatus = Utils.findRequiredViewAsType(source, R.id.tv_novel_status, "field 'mNovelStatus'", TextView.class);
    target.llNovelOrder = Utils.findRequiredViewAsType(source, R.id.ll_novel_order, "field 'llNovelOrder'", LinearLayout.class);
    // tv_night_mode is both a stored field and one of the click ids, so the same view is found
    // twice and serves both roles.
    target.mNightMode = Utils.findRequiredViewAsType(source, R.id.tv_night_mode, "field 'mNightMode' and method 'onViewClicked'", TextView.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", FrameLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    // One listener serves all eight views; ReadActivity's onViewClicked must tell them apart by
    // the view it receives.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    for (int i = 0; i < CLICK_IDS.length; i++) {
      // Each id must exist in the layout, or findRequiredView throws while the activity is being
      // bound.
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(listener);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPageView = null;
    target.mTopMenu = null;
    target.mBottomMenu = null;
    target.mDrawerLayout = null;
    target.mChapterProgress = null;
    target.llDrawerLayout = null;
    target.mListView = null;
    target.mNovelName = null;
    target.mNovelChapterTotal = null;
    target.mNovelStatus = null;
    target.llNovelOrder = null;
    target.mNightMode = null;
    target.bannerContainer = null;
    target.rlLayout = null;

    // Removing the shared listener from every view drops their references to the activity captured
    // by it.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
