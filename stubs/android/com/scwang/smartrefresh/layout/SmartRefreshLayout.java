// A small replacement for SmartRefreshLayout 1.x (not served on Maven Central), only what the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content child. Pulled down at its top past the header height it refreshes; pulled up at
 * its bottom past the footer height (any pull with auto load more) it loads more, until no more
 * data. The content follows the finger at half speed, stays offset while busy, then slides back.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final float density = getResources().getDisplayMetrics().density;
    private final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private float headerH = 100 * density, footerH = 60 * density, y0;
    private boolean noMore, autoLoad = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadListener;
    private final Runnable back = () -> getChildAt(0).animate().translationY(0);

    public SmartRefreshLayout(Context c, AttributeSet a) {
        super(c, a);
    }

    public void setHeaderHeight(float dp) {
        headerH = dp * density;
    }

    public void setFooterHeight(float dp) {
        footerH = dp * density;
    }

    public void setEnableAutoLoadMore(boolean b) {
        autoLoad = b;
    }

    public void setOnRefreshListener(OnRefreshListener l) {
        refreshListener = l;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener l) {
        loadListener = l;
    }

    public void finishRefresh(int delay) {
        postDelayed(back, delay);
    }

    public void finishRefresh(boolean success) {
        finishRefresh(0);
    }

    public void finishLoadMore(int delay) {
        postDelayed(back, delay);
    }

    public void finishLoadMoreWithNoMoreData() {
        noMore = true;
        finishLoadMore(0);
    }

    private boolean canRefresh(float dy) {
        return refreshListener != null && dy > 0 && !getChildAt(0).canScrollVertically(-1);
    }

    private boolean canLoad(float dy) {
        return loadListener != null && !noMore && dy < 0 && !getChildAt(0).canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            y0 = e.getY();
        }
        float dy = e.getY() - y0;
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(dy) > slop && (canRefresh(dy) || canLoad(dy));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dy = (e.getY() - y0) / 2;
        View content = getChildAt(0);
        int a = e.getActionMasked();
        if (a == MotionEvent.ACTION_MOVE) {
            content.setTranslationY(canRefresh(dy) || canLoad(dy) ? dy : 0);
        } else if (a == MotionEvent.ACTION_UP && canRefresh(dy) && dy >= headerH) {
            content.animate().translationY(headerH);
            refreshListener.onRefresh(this);
        } else if (a == MotionEvent.ACTION_UP && canLoad(dy) && -dy >= (autoLoad ? slop : footerH)) {
            content.animate().translationY(-footerH);
            loadListener.onLoadMore(this);
        } else if (a != MotionEvent.ACTION_DOWN) {
            back.run();
        }
        return true;
    }
}
