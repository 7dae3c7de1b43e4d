/*
 * Wires a GirlFragment to its inflated layout. The constructor looks up fifteen views by id and
 * stores them in the fragment's fields. It then gives twelve more views a debouncing click
 * listener, each of which forwards to target.onViewClicked. The binding remembers the target and
 * those twelve views so that unbind can clear the fragment's fields and detach every listener.
 * unbind succeeds only once; a second call throws.
 */
package com.peldeza.lqvx.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldeza.lqvx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class GirlFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private GirlFragment target;

  /**
   * Each ...ClickView field remembers a view that gets a listener below, because this binding
   * writes no fragment field for it; unbind needs these fields to remove the listeners.
   */
  private View llEditorRecommendOneClickView;

  private View llEditorRecommendTwoClickView;

  private View llEditorRecommendThreeClickView;

  private View llSerializeRecommendOneClickView;

  private View llSerializeRecommendTwoClickView;

  private View llSerializeRecommendThreeClickView;

  private View tvMoreHotClickView;

  private View tvMoreSerializeClickView;

  private View llNovelCategoryClickView;

  private View llNovelRankListClickView;

  private View llNovelFinishClickView;

  private View llNovelYourLikeClickView;

  /**
   * Runs on the UI thread with source as the inflated root. If an id is missing from that layout,
   * or a view has the wrong class, Utils throws at once instead of leaving a null field.
   */
  @UiThread
  public GirlFragment_ViewBinding(final GirlFragment target, View source) {
    this.target = target;

    View view;
    // The quoted third argument only names the field in the exception text when a lookup fails.
    target.mYouthBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mYouthBanner'", Banner.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mIvEditorRecommendOne = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_one, "field 'mIvEditorRecommendOne'", ImageView.class);
    target.mTvEditorRecommendOne = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_one, "field 'mTvEditorRecommendOne'", TextView.class);
    target.mIvEditorRecommendTwo = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_two, "field 'mIvEditorRecommendTwo'", ImageView.class);
    target.mTvEditorRecommendTwo = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_two, "field 'mTvEditorRecommendTwo'", TextView.class);
    target.mIvEditorRecommendThree = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_three, "field 'mIvEditorRecommendThree'", ImageView.class);
    target.mTvEditorRecommendThree = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_three, "field 'mTvEditorRecommendThree'", TextView.class);
    target.mIvSerializeRecommendOne = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_one, "field 'mIvSerializeRecommendOne'", ImageView.class);
    target.mTvSerializeRecommendOne = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_one, "field 'mTvSerializeRecommendOne'", TextView.class);
    target.mIvSerializeRecommendTwo = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_two, "field 'mIvSerializeRecommendTwo'", ImageView.class);
    target.mTvSerializeRecommendTwo = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_two, "field 'mTvSerializeRecommendTwo'", TextView.class);
    target.mIvSerializeRecommendThree = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_three, "field 'mIvSerializeRecommendThree'", ImageView.class);
    target.mTvSerializeRecommendThree = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_three, "field 'mTvSerializeRecommendThree'", TextView.class);
    target.mHotRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mHotRecycler'", RecyclerView.class);
    // The one local view is reused for all twelve clickable views; the string again only feeds
    // error messages.
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_one, "method 'onViewClicked'");
    llEditorRecommendOneClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onViewClicked once; doClick is the method to override.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same method, so onViewClicked must tell them apart by p0's
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_two, "method 'onViewClicked'");
    llEditorRecommendTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_three, "method 'onViewClicked'");
    llEditorRecommendThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_one, "method 'onViewClicked'");
    llSerializeRecommendOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_two, "method 'onViewClicked'");
    llSerializeRecommendTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_three, "method 'onViewClicked'");
    llSerializeRecommendThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two "more" links and the four category entries below follow the same pattern; only the
    // id and the field that remembers the view change.
    view = Utils.findRequiredView(source, R.id.tv_more_hot, "method 'onViewClicked'");
    tvMoreHotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_serialize, "method 'onViewClicked'");
    tvMoreSerializeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_novel_category, "method 'onViewClicked'");
    llNovelCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_novel_rank_list, "method 'onViewClicked'");
    llNovelRankListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_novel_finish, "method 'onViewClicked'");
    llNovelFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_novel_your_like, "method 'onViewClicked'");
    llNovelYourLikeClickView = view;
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
    GirlFragment target = this.target;
    // A second call finds target null and throws, instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before anything else marks the binding as cleared even if a later step
    // fails.
    this.target = null;

    // Nulling the fragment's view fields lets the old views be garbage collected even if the
    // fragment object is kept.
    target.mYouthBanner = null;
    target.mRefreshLayout = null;
    target.mIvEditorRecommendOne = null;
    target.mTvEditorRecommendOne = null;
    target.mIvEditorRecommendTwo = null;
    target.mTvEditorRecommendTwo = null;
    target.mIvEditorRecommendThree = null;
    target.mTvEditorRecommendThree = null;
    target.mIvSerializeRecommendOne = null;
    target.mTvSerializeRecommendOne = null;
    target.mIvSerializeRecommendTwo = null;
    target.mTvSerializeRecommendTwo = null;
    target.mIvSerializeRecommendThree = null;
    target.mTvSerializeRecommendThree = null;
    target.mHotRecycler = null;

    // Removing each listener breaks the path from the view back to target through the anonymous
    // class; after that, the remembered view is dropped too.
    llEditorRecommendOneClickView.setOnClickListener(null);
    llEditorRecommendOneClickView = null;
    llEditorRecommendTwoClickView.setOnClickListener(null);
    llEditorRecommendTwoClickView = null;
    llEditorRecommendThreeClickView.setOnClickListener(null);
    llEditorRecommendThreeClickView = null;
    llSerializeRecommendOneClickView.setOnClickListener(null);
    llSerializeRecommendOneClickView = null;
    llSerializeRecommendTwoClickView.setOnClickListener(null);
    llSerializeRecommendTwoClickView = null;
    llSerializeRecommendThreeClickView.setOnClickListener(null);
    llSerializeRecommendThreeClickView = null;
    tvMoreHotClickView.setOnClickListener(null);
    tvMoreHotClickView = null;
    tvMoreSerializeClickView.setOnClickListener(null);
    tvMoreSerializeClickView = null;
    llNovelCategoryClickView.setOnClickListener(null);
    llNovelCategoryClickView = null;
    llNovelRankListClickView.setOnClickListener(null);
    llNovelRankListClickView = null;
    llNovelFinishClickView.setOnClickListener(null);
    llNovelFinishClickView = null;
    llNovelYourLikeClickView.setOnClickListener(null);
    llNovelYourLikeClickView = null;
  }
}
