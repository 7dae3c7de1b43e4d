/*
 * Drives a filterable book list from three filter values: sex and status as indexes and genre as
 * the tapped tag view. Taps update one value and call request(), which repaints every selection
 * mark from the three values and asks RequestManager for matching books. Results arrive in
 * onBookListSuccess, which refills the list that the adapter reads in place and switches between
 * the list and the empty-data hint. Pull-to-refresh and the expand toggle reuse the same paths.
 */
package com.peldeza.lqvx.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.ui.adapter.recycle.HotAdapter;
import com.peldeza.lqvx.ui.base.BaseActivity;
import com.peldeza.lqvx.ui.entity.Recommend;
import com.peldeza.lqvx.ui.http.RequestManager;
import com.peldeza.lqvx.ui.listener.OnBookListListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Books filtered by sex (extra sex_category: 0 all, 1 girls, 2 boys), status (0 all, 1 finished,
 * 2 serialising) and genre (the tapped tag's text; 全部 sends ""). Every tap asks the server again.
 */
public class CategoryActivity extends BaseActivity implements OnBookListListener, OnRefreshListener {
    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.tv_category_all)
    TextView mSexAll;
    @BindView(R.id.tv_indicator_all)
    TextView mIndicatorAll;
    @BindView(R.id.ll_category_all)
    LinearLayout llSexAll;
    @BindView(R.id.tv_category_boy)
    TextView mSexBoy;
    @BindView(R.id.tv_indicator_boy)
    TextView mIndicatorBoy;
    @BindView(R.id.ll_category_boy)
    LinearLayout llSexBoy;
    @BindView(R.id.tv_category_girl)
    TextView mSexGirl;
    @BindView(R.id.tv_indicator_girl)
    TextView mIndicatorGirl;
    @BindView(R.id.ll_category_girl)
    LinearLayout llSexGirl;
    @BindView(R.id.tv_status_all)
    TextView mStatusAll;
    @BindView(R.id.tv_status_finish)
    TextView mStatusFinish;
    @BindView(R.id.tv_status_serialize)
    TextView mStatusSerialize;
    @BindView(R.id.tv_novel_all)
    TextView mNovelAll;
    @BindView(R.id.tv_novel_risk)
    TextView mNovelRisk;
    @BindView(R.id.tv_novel_junshi)
    TextView mNovelJunshi;
    @BindView(R.id.tv_novel_lishi)
    TextView mNovelLishi;
    @BindView(R.id.tv_novel_guyan)
    TextView mNovelGuyan;
    @BindView(R.id.tv_novel_tongren)
    TextView mNovelTongren;
    @BindView(R.id.tv_novel_xuanyin)
    TextView mNovelXuanyin;
    @BindView(R.id.tv_novel_tanan)
    TextView mNovelTanan;
    @BindView(R.id.tv_novel_xuanhuan)
    TextView mNovelXuanhuan;
    @BindView(R.id.tv_novel_xianyan)
    TextView mNovelXianyan;
    @BindView(R.id.tv_novel_chuanyue)
    TextView mNovelChuanyue;
    @BindView(R.id.tv_novel_dushi)
    TextView mNovelDushi;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_novel_change)
    TextView mTvChange;
    @BindView(R.id.ll_novel_category_two)
    LinearLayout mNovelCategoryTwo;
    @BindView(R.id.ll_novel_category_three)
    LinearLayout mNovelCategoryThree;
    @BindView(R.id.iv_change)
    ImageView mIvChange;
    @BindView(R.id.iv_data_hint)
    ImageView mIvDataHint;
    @BindView(R.id.tv_data_hint)
    TextView mTvDataHint;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;

    /**
     * mSex indexes the sex views in request() (0 all, 1 girl, 2 boy) and mStatus the status views
     * (0 all, 1 finished, 2 serialising); mStatus starts at 0 by field default.
     */
    private int mSex, mStatus;
    /**
     * The currently selected genre tag; its own text is sent as the genre, except for mNovelAll.
     */
    private TextView mGenre;
    private final List<Recommend.MsgBean> mList = new ArrayList<>();
    /**
     * The adapter holds mList itself, so onBookListSuccess must change that list in place and
     * notify rather than swap in a new one.
     */
    private final HotAdapter mAdapter = new HotAdapter(this, mList);

    @Override
    protected int getContentId() {
        return R.layout.activity_category;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // An extra of 2, for example, starts with the boy filter selected; a missing extra gives
        // 0, all.
        mSex = getIntent().getIntExtra("sex_category", 0);
        // Starts on the 全部 tag, so the first request sends an empty genre.
        mGenre = mNovelAll;
    }

    @Override
    protected void initWidget() {
        mBarTitle.setText("分类");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        // The first request shows the initial selection marks and loads the first results
        // together.
        request();
    }

    /** Marks the chosen sex, status and genre, then asks for the matching books. */
    private void request() {
        // The array order must match the mSex and mStatus numbering: index 1 is girl in sexes but
        // finished in statuses.
        TextView[] sexes = {mSexAll, mSexGirl, mSexBoy}, indicators = {mIndicatorAll, mIndicatorGirl, mIndicatorBoy},
                statuses = {mStatusAll, mStatusFinish, mStatusSerialize};
        for (int i = 0; i < sexes.length; i++) {
            // Exactly one sex view is selected and only its indicator is visible; INVISIBLE keeps
            // the other indicators' space so the row does not shift.
            sexes[i].setSelected(i == mSex);
            indicators[i].setVisibility(i == mSex ? View.VISIBLE : View.INVISIBLE);
            statuses[i].setSelected(i == mStatus);
        }
        for (TextView genre : new TextView[]{mNovelAll, mNovelRisk, mNovelJunshi, mNovelLishi, mNovelGuyan, mNovelTongren,
                mNovelXuanyin, mNovelTanan, mNovelXuanhuan, mNovelXianyan, mNovelChuanyue, mNovelDushi}) {
            // Compared by identity, so only the tapped tag is marked even if two tags showed the
            // same text.
            genre.setSelected(genre == mGenre);
        }
        // Example: boy, finished and the 都市 tag send category(2, 1, that tag's text); tapping 全部
        // instead sends "" for the genre.
        RequestManager.getInstance().category(mSex, mStatus, mGenre == mNovelAll ? "" : mGenre.getText().toString(), this);
    }

    @OnClick({R.id.toolBar_onBack, R.id.ll_category_all, R.id.ll_category_boy, R.id.ll_category_girl,
            R.id.tv_status_all, R.id.tv_status_finish, R.id.tv_status_serialize, R.id.tv_novel_all,
            R.id.tv_novel_risk, R.id.tv_novel_junshi, R.id.tv_novel_lishi, R.id.tv_novel_guyan,
            R.id.tv_novel_tongren, R.id.tv_novel_xuanyin, R.id.tv_novel_tanan, R.id.tv_novel_xuanhuan,
            R.id.tv_novel_xianyan, R.id.tv_novel_chuanyue, R.id.tv_novel_dushi, R.id.tv_novel_change, R.id.iv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                return;
            case R.id.tv_novel_change:
            case R.id.iv_change:
                // Both extra genre rows follow the second row's current visibility, so one tap
                // opens or closes both and flips the label between 收起 and 展开.
                boolean show = mNovelCategoryTwo.getVisibility() != View.VISIBLE;
                mNovelCategoryTwo.setVisibility(show ? View.VISIBLE : View.GONE);
                mNovelCategoryThree.setVisibility(show ? View.VISIBLE : View.GONE);
                mTvChange.setText(show ? "收起" : "展开");
                // Returning here skips request(), so back and the expand toggle never reload the
                // list.
                return;
            case R.id.ll_category_all:
                mSex = 0;
                break;
            case R.id.ll_category_girl:
                mSex = 1;
                break;
            case R.id.ll_category_boy:
                mSex = 2;
                break;
            case R.id.tv_status_all:
                mStatus = 0;
                break;
            case R.id.tv_status_finish:
                mStatus = 1;
                break;
            case R.id.tv_status_serialize:
                mStatus = 2;
                break;
            // Every id left for the default branch is a tv_novel_* genre TextView, which makes the
            // cast hold; 全部 lands here too.
            default:
                mGenre = (TextView) view;
        }
        request();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner is closed at once rather than when the answer comes; the reload then runs
        // with the current filters.
        mRefreshLayout.finishRefresh(true);
        request();
    }

    @Override
    public void onBookListSuccess(List<Recommend.MsgBean> list) {
        // Clearing first means each answer replaces the previous results instead of adding to
        // them.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // An empty answer hides the list and shows the no-data hint; any other answer does the
        // reverse.
        llDataHint.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        mRecycler.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBookListFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
