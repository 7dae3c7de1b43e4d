/*
 * Lets the user search books by typing, shows the saved search history while the box is empty, and
 * records chosen or submitted terms through DbController. One RecyclerView shows three adapters in
 * turn: a history adapter over mHistoryList, and a results adapter and a detail adapter that both
 * use mSearchBeanList. Swapping the adapter is how the screen changes mode. Each edit either
 * reloads history or calls RequestManager.search, whose answer arrives in onSearchSuccess or
 * onSearchFail. The label of mTvSearch doubles as state: "搜索" means a tap submits, and any other
 * label means a tap closes the screen.
 */
package com.peldeza.lqvx.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.bean.History;
import com.peldeza.lqvx.db.DbController;
import com.peldeza.lqvx.ui.adapter.recycle.SearchAdapter;
import com.peldeza.lqvx.ui.adapter.recycle.SearchDetailAdapter;
import com.peldeza.lqvx.ui.adapter.recycle.SearchHistoryAdapter;
import com.peldeza.lqvx.ui.base.BaseActivity;
import com.peldeza.lqvx.ui.entity.Search;
import com.peldeza.lqvx.ui.http.RequestManager;
import com.peldeza.lqvx.ui.listener.OnSearchListener;
import com.peldeza.lqvx.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity implements OnSearchListener {


    @BindView(R.id.et_book_name)
    EditText mEtBookName;
    @BindView(R.id.iv_delete_text)
    ImageView mIvDeleteText;
    @BindView(R.id.iv_delete_history)
    ImageView mIvDeleteHistory;
    @BindView(R.id.ll_search_history)
    LinearLayout mllSearchHistory;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Bound to tv_cancel; onViewClicked compares this view's text with "搜索", so any change to the
     * label also changes what a tap does.
     */
    @BindView(R.id.tv_cancel)
    TextView mTvSearch;

    /**
     * Passed to both the results and detail adapters and only ever changed in place, never
     * reassigned; each change is followed by a notify on the adapter in view.
     */
    private List<Search.MsgBean> mSearchBeanList = new ArrayList<>();
    private List<History> mHistoryList = new ArrayList<>();

    private SearchHistoryAdapter mSearchHistoryAdapter;
    private SearchAdapter mSearchAdapter;
    private SearchDetailAdapter mSearchDetailAdapter;
    private DbController mDbController;

    /**
     * Current input with every space removed, for example "  ab c" becomes "abc". It drives the
     * empty checks, the late-reply guard and the submitted history name, while requests are sent
     * with the raw, unstripped text.
     */
    private String text = "";

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        mDbController = DbController.getInstance(SearchActivity.this);
        // initWidget sets the hint from mHistoryList's size, so that hint is correct only if this
        // load has already run.
        List<History> histories =  mDbController.searAllHistory();
        mHistoryList.addAll(histories);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mSearchHistoryAdapter = new SearchHistoryAdapter(SearchActivity.this, mHistoryList);
        mSearchAdapter = new SearchAdapter(SearchActivity.this, mSearchBeanList);
        mSearchDetailAdapter = new SearchDetailAdapter(SearchActivity.this, mSearchBeanList);
        mRecyclerView.setAdapter(mSearchHistoryAdapter);
        // An empty history shows the hint with whatever text the layout gives it; the edit and
        // delete paths later set it to "暂无搜索记录".
        if (mHistoryList.size() == 0) {
            mTvHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initClick() {
        super.initClick();
        //et的文本改变事件
        mEtBookName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtils.e("s = " + charSequence);
                // Any edit hides the history panel and shows the clear icon; the empty branch
                // below turns both back.
                if (mllSearchHistory.getVisibility() == View.VISIBLE) {
                    mllSearchHistory.setVisibility(View.GONE);
                }

                if (mIvDeleteText.getVisibility() == View.INVISIBLE) {
                    mIvDeleteText.setVisibility(View.VISIBLE);
                }
                //　text格式化
                text = charSequence.toString().replaceAll(" ", "");

                //text为空时的处理
                if (TextUtils.isEmpty(text)) {
                    // Reached for an empty box or input of only spaces, since text has had its
                    // spaces stripped.
                    mllSearchHistory.setVisibility(View.VISIBLE);

                    mIvDeleteText.setVisibility(View.INVISIBLE);
                    mTvSearch.setText("搜索");

                    //清空数据
                    mSearchBeanList.clear();
                    // Results are dropped and history is reloaded from the database, so entries
                    // saved during this session appear.
                    mHistoryList.clear();

                    mHistoryList.addAll(mDbController.searAllHistory());
                    mTvHint.setVisibility(View.VISIBLE);
                    if (mHistoryList.size() == 0){
                        mTvHint.setVisibility(View.VISIBLE);
                        mTvHint.setText("暂无搜索记录");
                    }else {
                        mTvHint.setVisibility(View.INVISIBLE);
                    }
                    mRecyclerView.setAdapter(mSearchHistoryAdapter);
                    mSearchHistoryAdapter.notifyDataSetChanged();

                } else {
                    //请求接口
                     RequestManager.getInstance().search(charSequence.toString(), SearchActivity.this);
                }
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        //搜索穿回的数据，子项item点击
        mSearchAdapter.setSearchItemListener(new SearchAdapter.SearchItemListener() {
            @Override
            public void onItemClick(int position) {
                // Moves the tapped result to the front before switching to the detail adapter; for
                // example, tapping position 2 of [A, B, C] gives [C, A, B]. The book's name is
                // then saved as a history entry.
                Search.MsgBean bean = mSearchBeanList.get(position);

                mSearchBeanList.remove(position);
                mSearchBeanList.add(0, bean);
                mRecyclerView.setAdapter(mSearchDetailAdapter);
                mSearchDetailAdapter.notifyDataSetChanged();
                mTvSearch.setText("取消");

                //缓存到数据库
                History history = new History();
                history.setName(bean.getBook_name());
                mDbController.insert(history);
            }
        });

        mSearchHistoryAdapter.setSearchItemListener(new SearchHistoryAdapter.SearchItemListener() {
            @Override
            public void onItemClick(int position) {
                // setText fires the text watcher, which updates text and hides the history panel
                // before this search is sent.
                String name = mHistoryList.get(position).getName();
                mEtBookName.setText(name);
                //点击历史记录，需要搜索书籍
                RequestManager.getInstance().search(name,SearchActivity.this);
            }
        });
    }

    @Override
    protected void processLogic() {
        super.processLogic();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_search;
    }


    @OnClick({R.id.iv_delete_text, R.id.iv_delete_history, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_text:
                //清空et的文本
                mEtBookName.getText().clear();
                // Clearing the box also fires the watcher with empty text; the steps here reload
                // history and reset the label to "搜索".
                mllSearchHistory.setVisibility(View.VISIBLE);
                mIvDeleteText.setVisibility(View.INVISIBLE);
                mHistoryList.clear();
                mHistoryList.addAll(mDbController.searAllHistory());
                if (mHistoryList.size() == 0){
                    mTvHint.setVisibility(View.VISIBLE);
                }
                mRecyclerView.setAdapter(mSearchHistoryAdapter);
                mSearchHistoryAdapter.notifyDataSetChanged();

                mTvSearch.setText("搜索");
                break;
            case R.id.iv_delete_history:
                //清空历史记录
                mDbController.deleteAllHistory();
                // The list is refilled from the just-emptied table rather than only cleared, so it
                // shows whatever the database now returns.
                mHistoryList.clear();
                mHistoryList.addAll(mDbController.searAllHistory());
                mSearchHistoryAdapter.notifyDataSetChanged();
                mTvHint.setVisibility(View.VISIBLE);
                mTvHint.setText("暂无搜索记录");
                break;
            case R.id.tv_cancel:
                // With label "搜索" and non-empty text, the text is saved to history and the detail
                // adapter takes the view. The label flips to "取消" only if results are already
                // loaded, so a tap with no results keeps submit mode. Empty text only shows a
                // toast.
                if (mTvSearch.getText().toString().equals("搜索")) {
                    if (!TextUtils.isEmpty(text)) {
                        History history = new History();
                        history.setName(text);
                        mDbController.insert(history);

                        mRecyclerView.setAdapter(mSearchDetailAdapter);

                        if (mSearchBeanList.size() != 0) {
                            mTvSearch.setText("取消");
                        }
                    } else {
                        Toast.makeText(SearchActivity.this, "请输入要搜索的书籍或者关键字", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onSearchSuccess(List<Search.MsgBean> beans) {
        // A late answer after the text was cleared leaves the history shown.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        LogUtils.e("beans.size()= " + beans.size());
        for (Search.MsgBean bean:beans
             ) {
            LogUtils.e("bean = "+bean.getBook_name());
        }
        // Results replace the shared list in place and the results adapter takes the view; an
        // empty reply shows "暂未匹配到书籍", and otherwise the hint is hidden.
        mSearchBeanList.clear();
        mSearchBeanList.addAll(beans);
        mRecyclerView.setAdapter(mSearchAdapter);
        mSearchAdapter.notifyDataSetChanged();
        if (mSearchBeanList.size() == 0) {
            mTvHint.setVisibility(View.VISIBLE);
            mTvHint.setText("暂未匹配到书籍");
        }else {
            mTvHint.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onSearchFail(String msg, int code) {
        // Failures are only logged, so the list and the current adapter keep their previous state.
        LogUtils.e("msg = " + msg);
    }

}
