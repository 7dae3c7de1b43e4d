/*
 * Base screen for single-list book pages: a subclass supplies title(), type() and optionally
 * genres(), and initWidget shows the title and sends one bookList request with those values and
 * the sex_category extra. RequestManager answers through the OnBookListListener callbacks here,
 * which either show the books or toast the error. The view fields are bound by
 * BookListActivity_ViewBinding, which subclasses share.
 */
package com.peldeza.lqvx.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import java.util.List;

/** A titled list of books of the sex in extra sex_category, asked with RequestManager.bookList(type(), ...). */
public abstract class BookListActivity extends BaseActivity implements OnBookListListener {
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    protected abstract String title();

    protected abstract String type();

    /** Comma-separated genre names to keep; "" keeps all. */
    protected String genres() {
        return "";
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_book_list;
    }

    @Override
    protected void initWidget() {
        mBarTitle.setText(title());
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The sex_category extra defaults to 0 when the starting Intent lacks it.
        RequestManager.getInstance().bookList(type(), getIntent().getIntExtra("sex_category", 0), genres(), this);
    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBookListSuccess(List<Recommend.MsgBean> list) {
        // Each success installs a fresh adapter over the returned list instead of updating an old
        // one.
        mRecycler.setAdapter(new HotAdapter(this, list));
    }

    @Override
    public void onBookListFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
