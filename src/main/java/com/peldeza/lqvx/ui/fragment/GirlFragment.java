/*
 * Issues the banner and recommendation requests when data is first set up and again on each pull
 * to refresh. The results come back through the listener callbacks this class implements, which
 * refill the list fields and then the views. The banner's image list is built in step with the
 * stored banner entries, so a clicked position maps to its book. Recommendations are split by
 * listType into three lists that feed the editor slots, the hot recycler and the serialized slots.
 * Clicks on picks read those same lists, guarded by their sizes, and open ReadPreActivity with a
 * string book_id, while load more never fetches anything.
 */
package com.peldeza.lqvx.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peldeza.lqvx.R;
import com.peldeza.lqvx.ui.activity.CategoryActivity;
import com.peldeza.lqvx.ui.activity.FinishActivity;
import com.peldeza.lqvx.ui.activity.LookMoreActivity;
import com.peldeza.lqvx.ui.activity.RankActivity;
import com.peldeza.lqvx.ui.activity.ReadPreActivity;
import com.peldeza.lqvx.ui.activity.YourLikeActivity;
import com.peldeza.lqvx.ui.adapter.recycle.HotAdapter;
import com.peldeza.lqvx.ui.base.BaseFragment;
import com.peldeza.lqvx.ui.entity.BannerContent;
import com.peldeza.lqvx.ui.entity.Recommend;
import com.peldeza.lqvx.ui.http.RequestManager;
import com.peldeza.lqvx.ui.http.loader.YouthBannerImageLoader;
import com.peldeza.lqvx.ui.listener.OnBannerContentListener;
import com.peldeza.lqvx.ui.listener.OnRecommendListener;
import com.peldeza.lqvx.utils.Constant;
import com.peldeza.lqvx.utils.Tool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a banner, three editor picks, a hot list and three serialized picks. All of them are
 * filled from two requests that run again on pull to refresh. Both requests pass getSex() (1, girls;
 * the twins override it), the same value every screen opened from here receives as sex_category.
 */
public class GirlFragment extends BaseFragment implements OnBannerListener, OnBannerContentListener, OnRecommendListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Injected by ButterKnife from these layout ids, and usable only while the view is bound. The
     * callbacks below write into them.
     */
    @BindView(R.id.banner)
    Banner mYouthBanner;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_editor_recommend_one)
    ImageView mIvEditorRecommendOne;
    @BindView(R.id.tv_editor_recommend_one)
    TextView mTvEditorRecommendOne;
    @BindView(R.id.iv_editor_recommend_two)
    ImageView mIvEditorRecommendTwo;
    @BindView(R.id.tv_editor_recommend_two)
    TextView mTvEditorRecommendTwo;
    @BindView(R.id.iv_editor_recommend_three)
    ImageView mIvEditorRecommendThree;
    @BindView(R.id.tv_editor_recommend_three)
    TextView mTvEditorRecommendThree;
    @BindView(R.id.iv_serialize_recommend_one)
    ImageView mIvSerializeRecommendOne;
    @BindView(R.id.tv_serialize_recommend_one)
    TextView mTvSerializeRecommendOne;
    @BindView(R.id.iv_serialize_recommend_two)
    ImageView mIvSerializeRecommendTwo;
    @BindView(R.id.tv_serialize_recommend_two)
    TextView mTvSerializeRecommendTwo;
    @BindView(R.id.iv_serialize_recommend_three)
    ImageView mIvSerializeRecommendThree;
    @BindView(R.id.tv_serialize_recommend_three)
    TextView mTvSerializeRecommendThree;
    @BindView(R.id.recycler)
    RecyclerView mHotRecycler;
    /**
     * Banner image URLs, rebuilt from mBannerBeans in the same order on each non-empty banner
     * response, so banner index i is entry i here.
     */
    private ArrayList<String> mImageList = new ArrayList<>();
    /**
     * Null until the first non-empty banner response. It holds the list the callback received, not
     * a copy.
     */
    private List<BannerContent.MsgBean> mBannerBeans;
    /**
     * Recommendations with listType 1, shown in the three editor slots and read again by the
     * editor click cases.
     */
    private List<Recommend.MsgBean> mAuthorList = new ArrayList<>();
    /**
     * Recommendations with listType 2. The same instance is handed to each new HotAdapter and is
     * cleared and refilled in place on every recommend success.
     */
    private List<Recommend.MsgBean> mHotList = new ArrayList<>();
    private List<Recommend.MsgBean> mSerializeList = new ArrayList<>();

    /**
     * The two requests fill independent parts: banner results reach onSuccess or onFail, and
     * recommendations reach onRecommendSuccess or onRecommendFail. Neither callback touches the
     * other's fields, so their order does not matter.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        RequestManager.getInstance().banner(getSex(), this);
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()), getSex(), this);
    }

    /**
     * After this, a pull down calls onRefresh and a pull up calls onLoadMore on this fragment.
     */
    @Override
    protected void initClick() {
        super.initClick();
        mRefreshLayout.setHeaderHeight(60.0f);
        mRefreshLayout.setFooterHeight(60.0f);
        mRefreshLayout.finishRefresh(2000);
        mRefreshLayout.finishLoadMore(1000);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Reachable only after initBanner has registered this listener, which happens after
     * mBannerBeans is set, so the lookup never meets null. Example: position 2 was built from
     * mBannerBeans.get(2), so that entry's getBan_book() is opened.
     */
    @Override
    public void OnBannerClick(int position) {
        String book_id = mBannerBeans.get(position).getBan_book();
        Intent intent = new Intent(getContext(), ReadPreActivity.class);
        // book_id goes as a String here, matching the conversion in startActivity(int), so
        // ReadPreActivity gets the same extra type from both paths.
        intent.putExtra("book_id", book_id);
        startActivity(intent);
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_item_girl;
    }

    /** The sex sent to the server and passed on: 1 girls; BoyFragment 2, ChoicenessFragment 0. */
    protected int getSex() {
        return 1;
    }

    /**
     * Replaces the stored entries, rebuilds the image list from them and starts the banner again
     * with the new images. Each refresh passes through here too.
     */
    @Override
    public void onSuccess(List<BannerContent.MsgBean> list) {
        // An empty response keeps the banner and the books its images open as they were.
        if (list.isEmpty()) {
            return;
        }
        // OnBannerClick indexes this reference, so it must be set before initBanner registers the
        // click listener.
        mBannerBeans = list;
        // Cleared so that a refresh replaces the images instead of appending them. Without this,
        // positions would stop matching mBannerBeans.
        mImageList.clear();
        for (int i = 0; i < mBannerBeans.size(); i++) {
            mImageList.add(mBannerBeans.get(i).getBan_img());
        }
        if (mImageList != null && mImageList.size() > 0) {
            initBanner();
        }
    }

    /**
     * Shows the message as given, and the banner keeps its previous images and book entries.
     */
    @Override
    public void onFail(String s) {
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * 设置图片轮播
     */
    private void initBanner() {
        //设置样式，里面有很多种样式可以自己都看看效果
        mYouthBanner.setBannerStyle(1);
        //设置图片加载器
        mYouthBanner.setImageLoader(new YouthBannerImageLoader());
        //设置图片网址或地址的集合
        mYouthBanner.setImages(mImageList);
        //设置轮播的动画效果,内含多种特效,可点入方法内逐一体验
        mYouthBanner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔时间
        mYouthBanner.setDelayTime(3000);
        //设置是否为自动轮播，默认是true
        mYouthBanner.isAutoPlay(true);
        //设置指示器的位置，小点点，居中显示
        mYouthBanner.setIndicatorGravity(6)
                //设置点击监听
                .setOnBannerListener(this)
                //轮播图开启
                .start();
    }

    /**
     * Splits one response into three lists by listType, then redraws all three sections, even one
     * whose list is empty. Example: types 2, 1, 3, 1, 2 give two editor items, two hot items and
     * one serialized item. A type outside 1 to 3 is dropped.
     */
    @Override
    public void onRecommendSuccess(List<Recommend.MsgBean> list) {
        // Cleared first so a refresh replaces the sections instead of appending to them.
        mAuthorList.clear();
        mHotList.clear();
        mSerializeList.clear();
        for (int i = 0; i < list.size(); i++) {
            Recommend.MsgBean msgBean = list.get(i);
            int listType = msgBean.getListType();
            if (listType == 1) {
                mAuthorList.add(msgBean);
            }
            if (listType == 2) {
                mHotList.add(msgBean);
            }
            if (listType == 3) {
                mSerializeList.add(msgBean);
            }
        }
        initEditorView();
        initHotView();
        initSerializeView();
    }

    /**
     * 热门
     */
    private void initHotView() {
        // A new adapter is built on each success, over the same mHotList instance that was just
        // refilled.
        HotAdapter adapter = new HotAdapter(getContext(), mHotList);
        // Vertical scrolling is turned off on this manager, so the recycler does not scroll its
        // own rows.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mHotRecycler.setLayoutManager(manager);
        mHotRecycler.setAdapter(adapter);
    }

    /**
     * Fills at most three slots by index and ignores items past the third. Slots without an item
     * keep what they showed before. With two items after a refresh, the third slot keeps its old
     * cover and title, while its click case checks size > 2 and opens nothing.
     */
    private void initSerializeView() {
        for (int i = 0; i < mSerializeList.size(); i++) {
            Recommend.MsgBean msgBean = mSerializeList.get(i);
            if (i == 0) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendOne);
                mTvSerializeRecommendOne.setText(msgBean.getBook_name());

            }
            if (i == 1) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendTwo);
                mTvSerializeRecommendTwo.setText(msgBean.getBook_name());
            }
            if (i == 2) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendThree);
                mTvSerializeRecommendThree.setText(msgBean.getBook_name());
            }

        }
    }

    /**
     * The same slot filling as initSerializeView, for the listType 1 items and the editor slots.
     */
    private void initEditorView() {
        for (int i = 0; i < mAuthorList.size(); i++) {
            Recommend.MsgBean msgBean = mAuthorList.get(i);
            if (i == 0) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendOne);
                mTvEditorRecommendOne.setText(msgBean.getBook_name());
            }
            if (i == 1) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendTwo);
                mTvEditorRecommendTwo.setText(msgBean.getBook_name());
            }
            if (i == 2) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendThree);
                mTvEditorRecommendThree.setText(msgBean.getBook_name());
            }

        }
    }

    /**
     * Leaves the three lists and views as they were, so earlier picks stay clickable.
     */
    @Override
    public void onRecommendFail(String s) {
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * All twelve ids route here. The picks open ReadPreActivity, the two more links open
     * LookMoreActivity with a key, and the four top entries open their own screens.
     */
    @OnClick({R.id.ll_editor_recommend_one, R.id.ll_editor_recommend_two, R.id.ll_editor_recommend_three,
            R.id.ll_serialize_recommend_one, R.id.ll_serialize_recommend_two, R.id.ll_serialize_recommend_three,
            R.id.tv_more_hot, R.id.tv_more_serialize, R.id.ll_novel_category, R.id.ll_novel_rank_list, R.id.ll_novel_finish, R.id.ll_novel_your_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_editor_recommend_one:
                // Each pick checks that its index exists, so tapping a slot before data arrives,
                // or a slot left without an item, does nothing.
                if (mAuthorList != null && mAuthorList.size() > 0) {
                    startActivity(mAuthorList.get(0).getBook_id());
                }
                break;
            case R.id.ll_editor_recommend_two:
                if (mAuthorList != null && mAuthorList.size() > 1) {
                    startActivity(mAuthorList.get(1).getBook_id());
                }
                break;
            case R.id.ll_editor_recommend_three:
                if (mAuthorList != null && mAuthorList.size() > 2) {
                    startActivity(mAuthorList.get(2).getBook_id());
                }
                break;
            case R.id.ll_serialize_recommend_one:
                if (mSerializeList != null && mSerializeList.size() > 0) {
                    startActivity(mSerializeList.get(0).getBook_id());
                }
                break;
            case R.id.ll_serialize_recommend_two:
                if (mSerializeList != null && mSerializeList.size() > 1) {
                    startActivity(mSerializeList.get(1).getBook_id());
                }
                break;
            case R.id.ll_serialize_recommend_three:
                if (mSerializeList != null && mSerializeList.size() > 2) {
                    startActivity(mSerializeList.get(2).getBook_id());
                }
                break;
            case R.id.tv_more_hot:
                startLookMore(Constant.HOT_KEY_WORD);
                break;
            case R.id.tv_more_serialize:
                startLookMore(Constant.SERIALIZE_KEY_WORD);
                break;
            // Every screen opened from here gets sex_category getSex(), the same value the requests in
            // initData send.
            case R.id.ll_novel_category:
                Intent top_category = new Intent(getContext(), CategoryActivity.class);
                top_category.putExtra("sex_category", getSex());
                startActivity(top_category);
                break;
            case R.id.ll_novel_rank_list:
                Intent top_rank = new Intent(getContext(), RankActivity.class);
                top_rank.putExtra("sex_category", getSex());
                startActivity(top_rank);
                break;
            case R.id.ll_novel_finish:
                Intent top_finish = new Intent(getContext(), FinishActivity.class);
                top_finish.putExtra("sex_category", getSex());
                startActivity(top_finish);
                break;
            case R.id.ll_novel_your_like:
                Intent top_like = new Intent(getContext(), YourLikeActivity.class);
                top_like.putExtra("sex_category", getSex());
                startActivity(top_like);
                break;
        }
    }

    private void startLookMore(int key) {
        Intent intent = new Intent(getContext(), LookMoreActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("sex_category", getSex());
        startActivity(intent);
    }

    /**
     * Overloads Fragment.startActivity by parameter type: an int book id comes here, and the
     * Intent call inside goes to the framework method, so there is no recursion. The id is sent as
     * a String, so 1234 becomes "1234".
     */
    private void startActivity(int book_id) {
        Intent intent = new Intent(getContext(), ReadPreActivity.class);
        intent.putExtra("book_id", book_id + "");
        startActivity(intent);
    }

    /**
     * Ends the refresh indicator at once, before the new responses arrive, then repeats the two
     * requests from initData. Their results replace the shown data through the same callbacks.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mRefreshLayout.finishRefresh(true);
        RequestManager.getInstance().banner(getSex(), this);
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()), getSex(), this);
    }

    /**
     * Nothing is fetched. The footer is marked as having no more data and auto load more is
     * switched off, so a pull up only shows that state.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        mRefreshLayout.setEnableAutoLoadMore(false);

    }
}
