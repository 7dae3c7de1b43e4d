// A small replacement for com.youth.banner 1.x (not served on Maven Central), only what the app calls.
package com.youth.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * Shows the loader's images one at a time, switching every delay ms while autoplay is on, with a
 * row of dots (style 0: none; gravity 5 left, 6 centre, 7 right) and clicks reported by position.
 */
public class Banner extends ViewAnimator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::flip;
    private ImageLoader loader;
    private List<?> images;
    private OnBannerListener listener;
    private int style = 1, gravity = 6, delay = 2000;
    private boolean auto = true;

    public Banner(Context c, AttributeSet a) {
        super(c, a);
    }

    public void setBannerStyle(int s) {
        style = s;
    }

    public void setImageLoader(ImageLoader l) {
        loader = l;
    }

    public void setImages(List<?> l) {
        images = l;
    }

    public void setBannerAnimation(Transformer t) {
        setInAnimation(getContext(), t.in);
        setOutAnimation(getContext(), t.out);
    }

    public void setDelayTime(int ms) {
        delay = ms;
    }

    public void isAutoPlay(boolean b) {
        auto = b;
    }

    public Banner setIndicatorGravity(int g) {
        gravity = g;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener l) {
        listener = l;
        return this;
    }

    /**
     * Pages change only on the timer: this stub handles no swipe, unlike the library's pager,
     * which the user can drag.
     */
    public Banner start() {
        removeAllViews();
        for (Object p : images) {
            ImageView v = loader.createImageView(getContext());
            v.setScaleType(ImageView.ScaleType.CENTER_CROP);
            loader.displayImage(getContext(), p, v);
            v.setOnClickListener(x -> listener.OnBannerClick(getDisplayedChild()));
            addView(v, -1, -1);
        }
        setDisplayedChild(0);
        play();
        return this;
    }

    private void flip() {
        showNext();
        handler.postDelayed(next, delay);
    }

    private void play() {
        handler.removeCallbacks(next);
        if (auto && getChildCount() > 1) {
            handler.postDelayed(next, delay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(next);
    }

    /**
     * Draws round dots for every style but 0, unlike the library, whose number styles show the
     * position as text instead.
     */
    @Override
    protected void dispatchDraw(Canvas c) {
        super.dispatchDraw(c);
        int n = getChildCount();
        if (style == 0 || n < 2) {
            return;
        }
        float r = 3 * getResources().getDisplayMetrics().density, step = 4 * r, row = n * step;
        float x = gravity == 5 ? step : gravity == 7 ? getWidth() - row - step : (getWidth() - row) / 2;
        for (int i = 0; i < n; i++) {
            paint.setColor(i == getDisplayedChild() ? 0xFFFFFFFF : 0x88FFFFFF);
            c.drawCircle(x + i * step + step / 2, getHeight() - 3 * r, r, paint);
        }
    }
}
