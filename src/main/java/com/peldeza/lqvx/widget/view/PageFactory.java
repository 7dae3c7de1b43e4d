/*
 * Singleton that splits chapter text into pages of lines and paints them into the two bitmaps of
 * the attached PageView. Text is cached by chapter index, and missing chapters are requested
 * through RequestManager, with mLoading dropping duplicate requests. Each turn snapshots the
 * position in mUndo so cancelPage can restore it when the view abandons a drag. Repaints and turns
 * write the chapter, page and chapter name to the database. For non-members, once a stored end
 * time has passed, an ad slot is inserted after a chapter's last page.
 */
package com.peldeza.lqvx.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.widget.Toast;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.db.DbController;
import com.peldeza.lqvx.ui.entity.Chapter;
import com.peldeza.lqvx.ui.entity.Novel;
import com.peldeza.lqvx.ui.http.RequestManager;
import com.peldeza.lqvx.ui.listener.OnChapterContentListener;
import com.peldeza.lqvx.utils.Config;
import com.peldeza.lqvx.utils.Constant;
import com.peldeza.lqvx.utils.SharedPreUtils;
import com.peldeza.lqvx.widget.diolog.ReadSettingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Splits chapters into pages, draws them into the PageView's bitmaps, loads chapters and saves the position. */
public class PageFactory {
    public interface OnChapterChangeListener {
        void OnChapterChange(int pos);
    }

    public interface AdListener {
        void loadAd();
    }

    /**
     * Indexed by the background type from Config, in the order of the six background choices in
     * the settings dialog.
     */
    private static final int[] BG = {R.color.pageview_bg_1, R.color.pageview_bg_2, R.color.pageview_bg_3,
            R.color.pageview_bg_4, R.color.pageview_bg_5, R.color.pageview_bg_6};
    private static PageFactory sInstance;
    private final TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG), mSmall = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Chapter text by index; filled by openBook and fetch, and cleared by openBook and destroy.
     */
    private final Map<Integer, String> mCache = new HashMap<>();
    /**
     * Indices with a request in flight; a failed or finished request removes its index so it can
     * be retried.
     */
    private final Set<Integer> mLoading = new HashSet<>();
    private PageView mView;
    private Novel.MsgBean mBook;
    private List<Chapter> mChapters;
    /**
     * Lines of each page of chapter mPos; null while that chapter is not cached or the view has no
     * width yet.
     */
    private List<List<String>> mPages;
    /**
     * Holds mPos, mPage, mAd and mPages from just before a turn; cancelPage consumes it, and jump
     * clears it.
     */
    private Object[] mUndo;
    /**
     * mPage may be -1, meaning the chapter's last page, until paginate resolves it.
     */
    private int mPos, mPage, mSpace, mBgType;
    /**
     * mAd marks the ad slot after the current chapter; mFirst and mLast record that the last turn
     * was blocked at the book's start or end.
     */
    private boolean mAd, mFirst, mLast, mNight;
    private OnChapterChangeListener mChapterListener;
    private AdListener mAdListener;

    public static synchronized PageFactory getInstance() {
        if (sInstance == null) sInstance = new PageFactory();
        return sInstance;
    }

    public void setPageWidget(PageView view) {
        mView = view;
        // The back-reference lets the view call relayout when its size changes.
        view.mFactory = this;
    }

    public void setOnChapterChangeListener(OnChapterChangeListener l) {
        mChapterListener = l;
    }

    public void setAdListener(AdListener l) {
        mAdListener = l;
    }

    public void openBook(Novel.MsgBean book, List<Chapter> chapters, int pos, int page, String name, String content) {
        mBook = book;
        mChapters = chapters;
        mCache.clear();
        mLoading.clear();
        // Caller-supplied text seeds the cache, so the opening chapter needs no request.
        if (content != null) mCache.put(pos, content);
        Config c = Config.getInstance();
        mPaint.setTextSize(c.getFontSize());
        mPaint.setTypeface(ReadSettingDialog.typeface(c.getTypeface()));
        mSpace = c.getFontSpace();
        mBgType = c.getBookBgType();
        mNight = false; // ReadActivity always opens with the day label
        // jump uses mView, so setPageWidget must come before openBook.
        jump(pos, page);
    }

    public void prePage() {
        mFirst = false;
        mUndo = new Object[]{mPos, mPage, mAd, mPages};
        // From the ad slot, going back returns to the last page still held in mPages. At chapter 0
        // page 0 nothing moves and mFirst is set. Otherwise the previous chapter opens at page -1,
        // its last page.
        if (mAd) mAd = false;
        else if (mPages != null && mPage > 0) mPage--;
        else if (mPos == 0) mFirst = true;
        else go(mPos - 1, -1);
        // A blocked turn paints and saves nothing.
        if (!mFirst) turned();
    }

    public void nextPage() {
        mLast = false;
        mUndo = new Object[]{mPos, mPage, mAd, mPages};
        // Checks run in order: advance within the chapter, then stop at the last chapter, then
        // enter the ad slot, then move to the next chapter. The ad needs a paginated chapter, and
        // it fires once, since a set mAd skips both the first and ad branches and falls through to
        // the chapter move.
        if (mPages != null && !mAd && mPage < mPages.size() - 1) mPage++;
        else if (mPos >= mChapters.size() - 1) mLast = true;
        else if (mPages != null && !mAd && !Constant.isMember && System.currentTimeMillis()
                >= Long.parseLong(SharedPreUtils.getInstance().getEndTime(Constant.END_TIME))) mAd = true;
        else {
            // mAd is read before go resets it, so a new ad is requested only when leaving the ad
            // slot.
            boolean ad = mAd;
            go(mPos + 1, 0);
            if (ad && mAdListener != null) mAdListener.loadAd();
        }
        if (!mLast) turned();
    }

    @SuppressWarnings("unchecked")
    public void cancelPage() {
        // Only one turn can be undone; the snapshot is dropped after use.
        if (mUndo == null) return;
        int pos = mPos;
        mPos = (Integer) mUndo[0];
        mPage = (Integer) mUndo[1];
        mAd = (Boolean) mUndo[2];
        mPages = (List<List<String>>) mUndo[3];
        mUndo = null;
        mView.setAd(mAd);
        save();
        // The chapter listener hears only about an undone turn that had crossed chapters.
        if (pos != mPos && mChapterListener != null) mChapterListener.OnChapterChange(mPos);
        // A restored null page list with cached text means the chapter arrived after the snapshot,
        // so it is paginated now.
        if (mPages == null && mCache.containsKey(mPos)) relayout();
    }

    public boolean isFirstPage() {
        return mFirst;
    }

    public boolean isLastPage() {
        return mLast;
    }

    public void preChapter() {
        // Out-of-range moves are ignored rather than clamped.
        if (mPos > 0) jump(mPos - 1, 0);
    }

    public void nextChapter() {
        if (mPos < mChapters.size() - 1) jump(mPos + 1, 0);
    }

    public void pointChapter(int pos) {
        jump(pos, 0);
    }

    public int getCurChapterPos() {
        return mPos;
    }

    public void changeBookBg(int type) {
        mBgType = type;
        relayout();
    }

    public void changeTypeface(Typeface typeface) {
        mPaint.setTypeface(typeface);
        relayout();
    }

    public void changeFontSize(int size) {
        mPaint.setTextSize(size);
        relayout();
    }

    public void changeFontSpace(int space) {
        mSpace = space;
        relayout();
    }

    public void setDayOrNight(boolean night) {
        mNight = night;
        relayout();
    }

    public void destroy() {
        mView = null;
        mBook = null;
        mChapters = null;
        mPages = null;
        mUndo = null;
        mCache.clear();
        mChapterListener = null;
        mAdListener = null;
    }

    void relayout() {
        if (mView == null || mBook == null) return;
        // A running animation finishes first, so any pending bitmap swap happens before mCur is
        // painted.
        mView.abort();
        int old = mPages == null ? 0 : mPages.size();
        // Repaginates from the cache every time, since size, typeface or spacing may have changed.
        if (mCache.containsKey(mPos)) paginate();
        // Keeps the relative position: page 5 of 20 becomes 5*10/20 = 2 when the chapter now has
        // 10 pages. With no previous pages, the requested page stands.
        if (old > 0 && mPages != null) mPage = Math.min(mPage * mPages.size() / old, mPages.size() - 1);
        draw(mView.getCurPage());
        // show adds or removes the live ad view to match mAd.
        mView.show(mAd);
        save();
    }

    private void jump(int pos, int page) {
        // Clearing mUndo after the move stops a later cancel from undoing a direct jump.
        mView.abort();
        go(pos, page);
        mUndo = null;
        relayout();
    }

    private void turned() {
        // Reaching the last page prefetches the next chapter; fetch ignores an index past the end,
        // already cached, or in flight.
        if (mPages != null && mPage == mPages.size() - 1) fetch(mPos + 1);
        // A turn paints the next bitmap, which the view swaps to current when the animation
        // completes.
        draw(mView.getNextPage());
        mView.setAd(mAd);
        save();
    }

    private void go(int pos, int page) {
        mPos = pos;
        mPage = page;
        mAd = false;
        mPages = null;
        // An uncached chapter leaves mPages null and is drawn as the loading text until the fetch
        // callback calls relayout.
        if (mCache.containsKey(pos)) paginate();
        else fetch(pos);
        if (mChapterListener != null) mChapterListener.OnChapterChange(pos);
    }

    private void fetch(final int pos) {
        // Set.add returns false for an index already in flight, which drops the duplicate request.
        if (pos >= mChapters.size() || mCache.containsKey(pos) || !mLoading.add(pos)) return;
        // The book is captured so a response arriving after another book opens, or after destroy,
        // is discarded.
        final Novel.MsgBean book = mBook;
        RequestManager.getInstance().chapterContent(String.valueOf(book.getBook_id()), mChapters.get(pos).getChapter_id(),
                new OnChapterContentListener() {
                    @Override
                    public void onContentSuccess(String chapterName, String content) {
                        if (book != mBook) return;
                        mLoading.remove(pos);
                        mCache.put(pos, content);
                        // Only the current chapter still waiting for pages repaints; a prefetched
                        // chapter waits in the cache for go.
                        if (pos == mPos && mPages == null) relayout();
                    }

                    @Override
                    public void onContentFail(String error) {
                        if (book != mBook) return;
                        mLoading.remove(pos);
                        Toast.makeText(mView.getContext(), error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void paginate() {
        float d = mView.getResources().getDisplayMetrics().density;
        // Text width leaves 16 dp on each side, matching draw's x margin; line height is text size
        // plus spacing.
        int w = mView.getWidth() - (int) (32 * d), lh = (int) mPaint.getTextSize() + mSpace;
        // Lines per page is the height minus 70 dp for header and footer, over line height, at
        // least 1; e.g. 1920 px at density 3 with 48 px lines gives (1920-210)/48 = 35.
        int n = Math.max(1, (mView.getHeight() - (int) (70 * d)) / lh);
        // Before the view is measured, width is not positive and mPages stays null.
        if (w <= 0) return;
        List<List<String>> pages = new ArrayList<>();
        List<String> p = new ArrayList<>();
        for (String para : mCache.get(mPos).split("\n")) {
            String s = para.trim();
            if (s.isEmpty()) continue;
            // Each paragraph is indented by two ideographic spaces.
            s = "\u3000\u3000" + s;
            while (!s.isEmpty()) {
                // Forcing at least one char stops an endless loop when a single char is wider than
                // the line.
                int k = Math.max(1, mPaint.breakText(s, true, w, null));
                p.add(s.substring(0, k));
                s = s.substring(k);
                // Lines flow across paragraphs, and a page closes as soon as it holds n lines.
                if (p.size() == n) {
                    pages.add(p);
                    p = new ArrayList<>();
                }
            }
        }
        // Keeps a partial last page, and gives an empty chapter one empty page, so a built page
        // list is never empty.
        if (!p.isEmpty() || pages.isEmpty()) pages.add(p);
        mPages = pages;
        // An out-of-range page, including prePage's -1, becomes the last page.
        if (mPage < 0 || mPage >= pages.size()) mPage = pages.size() - 1;
    }

    private void draw(Bitmap b) {
        if (b == null) return;
        Context ctx = mView.getContext();
        float d = ctx.getResources().getDisplayMetrics().density, m = 16 * d;
        int text = mNight ? 0xFF7D7D7D : 0xFF333333;
        Canvas c = new Canvas(b);
        // Night mode overrides the chosen background.
        c.drawColor(mNight ? 0xFF1B1B1B : ContextCompat.getColor(ctx, BG[mBgType]));
        mPaint.setColor(text);
        mSmall.setColor(text);
        mSmall.setTextSize(13 * d);
        // The chapter name header is drawn even on the ad slot, which gets no body text.
        c.drawText(name(), m, 28 * d, mSmall);
        if (mAd) return;
        if (mPages == null) {
            c.drawText("加载中…", (b.getWidth() - mPaint.measureText("加载中…")) / 2, b.getHeight() / 2f, mPaint);
            return;
        }
        // The first baseline sits one text size below 44 dp, and each line advances by the same
        // line height paginate used.
        float y = 44 * d + mPaint.getTextSize();
        for (String line : mPages.get(mPage)) {
            c.drawText(line, m, y, mPaint);
            y += mPaint.getTextSize() + mSpace;
        }
        // The footer shows a 1-based page number, right-aligned to the margin.
        String f = (mPage + 1) + "/" + mPages.size();
        c.drawText(f, b.getWidth() - m - mSmall.measureText(f), b.getHeight() - 12 * d, mSmall);
    }

    private void save() {
        // The page is stored as at least 0, since mPage can still be -1 while a chapter loads.
        DbController.getInstance(mView.getContext()).updateReadPosition(String.valueOf(mBook.getBook_id()), mPos,
                Math.max(mPage, 0), name());
    }

    private String name() {
        return mChapters.get(mPos).getChapter_name();
    }
}
