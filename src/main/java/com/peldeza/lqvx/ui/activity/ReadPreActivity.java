/*
 * Shows a book's details and then opens the reader, one request after another. processLogic asks
 * for the book by id; onNovelSuccess fills the page and keeps the book. Tapping 开始阅读 asks for the
 * chapter list, hands it to ChapterUtils and finds or creates the book's shelf row, then asks for
 * the chapter at the row's saved index; onContentSuccess starts ReadActivity with that chapter,
 * the saved page and the book. Each failure shows its error as a toast.
 */
package com.peldeza.lqvx.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peldeza.lqvx.R;
import com.peldeza.lqvx.bean.BookShelf;
import com.peldeza.lqvx.db.DbController;
import com.peldeza.lqvx.ui.base.BaseActivity;
import com.peldeza.lqvx.ui.entity.Chapter;
import com.peldeza.lqvx.ui.entity.Novel;
import com.peldeza.lqvx.ui.http.RequestManager;
import com.peldeza.lqvx.ui.listener.OnChapterContentListener;
import com.peldeza.lqvx.ui.listener.OnChapterListListener;
import com.peldeza.lqvx.ui.listener.OnNovelListener;
import com.peldeza.lqvx.utils.ChapterUtils;

import java.util.List;

/** Book detail (extra book_id); 开始阅读 opens the reader at the shelf row's saved position. */
public class ReadPreActivity extends BaseActivity implements OnNovelListener, OnChapterListListener, OnChapterContentListener {
    @BindView(R.id.tv_novel_author) TextView mNovelAuthor;
    @BindView(R.id.tv_novel_title) TextView mNovelTitle;
    @BindView(R.id.iv_novel_icon) ImageView mNovelIcon;
    @BindView(R.id.ll_layout) LinearLayout mLayout;
    @BindView(R.id.tv_introduction) TextView mIntroduction;
    @BindView(R.id.tv_banquan) TextView mBanquan;
    @BindView(R.id.tv_load) TextView mLoad;

    private String mBookId;
    private Novel.MsgBean mBookBean;
    /**
     * Shelf row for this book, loaded or created in onChapterListSuccess and read again in
     * onContentSuccess for the position extras.
     */
    private BookShelf mShelf;

    @Override
    protected int getContentId() {
        return R.layout.activity_read_pre;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBookId = getIntent().getStringExtra("book_id");
    }

    @Override
    protected void initWidget() {
        ((TextView) findViewById(R.id.toolBar_title)).setText("书籍详情");
        findViewById(R.id.toolBar_onBack).setOnClickListener(v -> finish());
    }

    @Override
    protected void processLogic() {
        RequestManager.getInstance().novel(mBookId, this);
    }

    @Override
    public void onNovelSuccess(Novel.MsgBean novel) {
        mBookBean = novel;
        mNovelTitle.setText(novel.getBook_name());
        mNovelAuthor.setText("作者：" + novel.getBook_author());
        Glide.with(this).load(novel.getBook_cover()).into(mNovelIcon);
        mIntroduction.setText(novel.getBook_brief());
        mBanquan.setText("版权：" + novel.getBook_copyright());
        // The detail layout becomes visible only once the book has loaded.
        mLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_load)
    public void onViewClicked() {
        // Each tap starts the whole chain again: chapter list, shelf lookup, chapter content.
        RequestManager.getInstance().chapterList(mBookId, this);
    }

    @Override
    public void onChapterListSuccess(List<Chapter> list) {
        // The list is stored before the reader opens, so ReadActivity can read the chapters
        // without fetching them again.
        ChapterUtils.setmChapterList(list);
        DbController db = DbController.getInstance(this);
        mShelf = db.searchById(mBookId);
        // A new row takes its name and cover from mBookBean, so it needs onNovelSuccess to have
        // run first; its position fields keep the default 0.
        if (mShelf == null) {
            mShelf = new BookShelf();
            mShelf.setBookId(mBookId);
            mShelf.setBookName(mBookBean.getBook_name());
            mShelf.setIcon(mBookBean.getBook_cover());
            // The row is written only when missing; an existing row keeps its saved position.
            db.insert(mShelf);
        }
        // The saved chapter index must lie within the list; a new row with index 0 fetches the
        // first chapter.
        RequestManager.getInstance().chapterContent(mBookId, list.get(mShelf.getCurChapterPos()).getChapter_id(), this);
    }

    @Override
    public void onContentSuccess(String chapterName, String content) {
        Intent intent = new Intent(this, ReadActivity.class);
        // The reader opens at the saved chapter and page; for a new row both are 0.
        intent.putExtra("pos", mShelf.getCurChapterPos());
        intent.putExtra("page", mShelf.getCurPage());
        intent.putExtra("name", chapterName);
        intent.putExtra("content", content);
        intent.putExtra("bookBean", mBookBean);
        startActivity(intent);
    }

    @Override
    public void onContentFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNovelFail(String error) {
        // Book, chapter-list and content failures all end in the same toast.
        onContentFail(error);
    }

    @Override
    public void onChapterListFail(String error) {
        onContentFail(error);
    }
}
