/*
 * Wires a BoyFragment's layout to its fields and its click handling. The constructor looks up each
 * view in the inflated source by resource id and stores the required ones in fields of the
 * fragment. It also attaches a listener to twelve clickable views, and all twelve forward to the
 * fragment's single onViewClicked method, which must tell them apart by the clicked view.
 * References to those twelve views are kept here so that unbind can later detach their listeners
 * and clear the fragment's fields. Unbind may run once per binding.
 */
package com.peldeza.lqvx.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldeza.lqvx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class BoyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Unbind sets it to null and uses that null as its marker that the
   * bindings are already cleared.
   */
  private BoyFragment target;

  /**
   * Each ...ClickView field keeps the view that got a click listener, separately from the
   * fragment's own field. Unbind clears the fragment's fields first, so these references are what
   * it uses to remove the listeners afterwards.
   */
  private View llEditorRecommendOneClickView;

  private View llEditorRecommendTwoClickView;

  private View llEditorRecommendThreeClickView;

  private View llSerializeRecommendOneClickView;

  private View llSerializeRecommendTwoClickView;

  private View llSerializeRecommendThreeClickView;

  private View tvMoreHotClickView;

  private View tvMoreSerializeClickView;

  /**
   * The four novel entry views from here on have no field on the fragment. This reference is the
   * only one kept for each of them, and it exists to remove the listener in unbind.
   */
  private View llNovelCategoryClickView;

  private View llNovelRankListClickView;

  private View llNovelFinishClickView;

  private View llNovelYourLikeClickView;

  /**
   * Must run on the UI thread because it reads and changes views. Every lookup is required: if an
   * id is absent from source, or the view found is not of the expected class, the lookup throws.
   * The description string, for example "field 'mYouthBanner'", names the member in the error, and
   * the bindings made before the failure stay applied.
   */
  @UiThread
  public BoyFragment_ViewBinding(final BoyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // only need a field, with no click handling.
    target.mYouthBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mYouthBanner'", Banner.class);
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
    // The hot list is bound to the generic id recycler, so the layout must use that id for this
    // list.
    target.mHotRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mHotRecycler'", RecyclerView.class);
    // For clickable views the lookup and cast are split. The raw View stays in the local view so
    // the same object can be cast into the fragment field, remembered for unbind and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_one, "field 'llEditorRecommendOne' and method 'onViewClicked'");
    target.llEditorRecommendOne = Utils.castView(view, R.id.ll_editor_recommend_one, "field 'llEditorRecommendOne'", LinearLayout.class);
    // Remembered here because unbind clears target.llEditorRecommendOne before it detaches the
    // listeners.
    llEditorRecommendOneClickView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view p0, which is the only way onViewClicked can see
        // which of the twelve views was pressed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_two, "field 'llEditorRecommendTwo' and method 'onViewClicked'");
    target.llEditorRecommendTwo = Utils.castView(view, R.id.ll_editor_recommend_two, "field 'llEditorRecommendTwo'", LinearLayout.class);
    llEditorRecommendTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_three, "field 'llEditorRecommendThree' and method 'onViewClicked'");
    target.llEditorRecommendThree = Utils.castView(view, R.id.ll_editor_recommend_three, "field 'llEditorRecommendThree'", LinearLayout.class);
    llEditorRecommendThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The editor recommendation container is bound as a plain field without a listener. Only the
    // three ll_editor_recommend_* views are clickable.
    target.llEditorRecommend = Utils.findRequiredViewAsType(source, R.id.ll_editor_recommend, "field 'llEditorRecommend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_one, "field 'llSerializeRecommendOne' and method 'onViewClicked'");
    target.llSerializeRecommendOne = Utils.castView(view, R.id.ll_serialize_recommend_one, "field 'llSerializeRecommendOne'", LinearLayout.class);
    llSerializeRecommendOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_two, "field 'llSerializeRecommendTwo' and method 'onViewClicked'");
    target.llSerializeRecommendTwo = Utils.castView(view, R.id.ll_serialize_recommend_two, "field 'llSerializeRecommendTwo'", LinearLayout.class);
    llSerializeRecommendTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_three, "field 'llSerializeRecommendThree' and method 'onViewClicked'");
    target.llSerializeRecommendThree = Utils.castView(view, R.id.ll_serialize_recommend_three, "field 'llSerializeRecommendThree'", LinearLayout.class);
    llSerializeRecommendThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSerializeRecommend = Utils.findRequiredViewAsType(source, R.id.ll_serialize_recommend, "field 'llSerializeRecommend'", LinearLayout.class);
    // The id tv_more_hot is bound into the field mMoreHot. Because the names differ, search by id
    // rather than by field name when changing the layout.
    view = Utils.findRequiredView(source, R.id.tv_more_hot, "field 'mMoreHot' and method 'onViewClicked'");
    target.mMoreHot = Utils.castView(view, R.id.tv_more_hot, "field 'mMoreHot'", TextView.class);
    tvMoreHotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_serialize, "field 'mMoreSerialize' and method 'onViewClicked'");
    target.mMoreSerialize = Utils.castView(view, R.id.tv_more_serialize, "field 'mMoreSerialize'", TextView.class);
    tvMoreSerializeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRefreshLayout is looked up after the clickable section views. Order does not matter for
    // these lookups, since they only read from source.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The description string names only the method, because this view is bound to no fragment
    // field. A missing id here still throws.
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

  /**
   * CallSuper requires any subclass that overrides unbind to call this version. Otherwise the
   * fields and listeners below stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    BoyFragment target = this.target;
    // A second unbind fails here with a clear message, instead of hitting a NullPointerException
    // on the already cleared click-view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the guard above trips on any later call.
    this.target = null;

    // Nulling all 25 fragment fields lets the views be collected. Any later use of them by the
    // fragment raises NullPointerException rather than touching stale views.
    target.mYouthBanner = null;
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
    target.llEditorRecommendOne = null;
    target.llEditorRecommendTwo = null;
    target.llEditorRecommendThree = null;
    target.llEditorRecommend = null;
    target.llSerializeRecommendOne = null;
    target.llSerializeRecommendTwo = null;
    target.llSerializeRecommendThree = null;
    target.llSerializeRecommend = null;
    target.mMoreHot = null;
    target.mMoreSerialize = null;
    target.mRefreshLayout = null;

    // Listener removal uses the references kept in this class, covering all twelve clickable
    // views, including the four that never had a fragment field. Each listener holds the final
    // target captured in the constructor, so detaching it breaks that link from the view back to
    // the fragment.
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
    // The last of the twelve. After this the binding holds no views and cannot be reused.
    llNovelYourLikeClickView.setOnClickListener(null);
    llNovelYourLikeClickView = null;
  }
}
