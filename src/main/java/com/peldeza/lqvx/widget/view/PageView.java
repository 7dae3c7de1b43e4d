/*
 * Frame layout that shows the current page bitmap and animates turns between two view-sized
 * bitmaps, mCur and mNext, which PageFactory paints. A drag or side tap asks the TouchListener
 * whether to turn; on true, mNext is expected to hold the target page. A Scroller then drives mOff
 * toward full width to complete, or back to 0 to cancel. Completing swaps the bitmaps, while
 * cancelling calls back so the listener can restore its state. On the ad slot, the ad view is a
 * live child; otherwise it is rendered into a bitmap.
 */
package com.peldeza.lqvx.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/** Shows the current page bitmap, turns pages by tap or drag with one of four animations, hosts the ad page. */
public class PageView extends FrameLayout {
    public interface TouchListener {
        void center();

        Boolean prePage();

        Boolean nextPage();

        void cancel();
    }

    public interface ReaderAdListener {
        View getAdView();
    }

    PageFactory mFactory;
    private Bitmap mCur, mNext;
    private final Scroller mScroller;
    private final Paint mShadow = new Paint();
    private final int mSlop;
    private TouchListener mTouch;
    private ReaderAdListener mAdListener;
    /**
     * mDir is 1 forward, -1 back, 0 idle; mOff is the turn's progress in pixels, 0..mW. mMode
     * picks the animation: 1 cover, 2 slide, 3 none, any other value curl.
     */
    private int mMode, mW, mH, mOff, mDir;
    private float mDownX, mDownY, mLastX;
    /**
     * mBack means the last move went against the turn, so release cancels; mDone is the outcome
     * the animation heads for.
     */
    private boolean mMoved, mBack, mDone, mAd;

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // FrameLayout skips onDraw by default; this turns page drawing on.
        setWillNotDraw(false);
    }

    public void setTouchListener(TouchListener l) {
        mTouch = l;
    }

    public void setReaderAdListener(ReaderAdListener l) {
        mAdListener = l;
    }

    public void setPageMode(int mode) {
        mMode = mode;
    }

    Bitmap getCurPage() {
        return mCur;
    }

    Bitmap getNextPage() {
        return mNext;
    }

    void setAd(boolean ad) {
        mAd = ad;
        View v = adView();
        // Renders the ad at full size into mNext, so the turn animates onto it before it becomes a
        // live child.
        if (ad && v != null && mNext != null) {
            v.measure(MeasureSpec.makeMeasureSpec(mW, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(mH, MeasureSpec.EXACTLY));
            v.layout(0, 0, mW, mH);
            v.draw(new Canvas(mNext));
        }
    }

    void show(boolean ad) {
        mAd = ad;
        showAd();
        invalidate();
    }

    void abort() {
        // Ends a running turn at once with the outcome it was heading for, so the bitmaps are
        // settled before anything repaints.
        if (mDir != 0) {
            mScroller.abortAnimation();
            end(mDone);
        }
    }

    private View adView() {
        return mAdListener == null ? null : mAdListener.getAdView();
    }

    private void showAd() {
        View v = adView();
        // Acts only when the child state differs from mAd, so repeated calls never add the view
        // twice.
        if (v != null && mAd != (v.getParent() == this)) {
            if (mAd) addView(v);
            else removeView(v);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        if (w == 0 || h == 0) return;
        mW = w;
        mH = h;
        // New bitmaps are allocated on each size change, and the factory repaginates and repaints
        // into them.
        mCur = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mNext = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (mFactory != null) mFactory.relayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Without a listener or bitmaps, events are consumed and ignored.
        if (mTouch == null || mCur == null) return true;
        float x = e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch finishes any running animation first.
                abort();
                mDownX = mLastX = x;
                mDownY = e.getY();
                mMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag starts once horizontal travel passes the touch slop; moving left means
                // forward (1).
                if (!mMoved && Math.abs(x - mDownX) > mSlop) {
                    mMoved = true;
                    start(x < mDownX ? 1 : -1);
                }
                if (mDir != 0) {
                    // Moving against the turn since the last event marks the turn for cancelling
                    // on release.
                    mBack = (x - mLastX) * mDir > 0;
                    // Drag distance along the turn, clamped to 0..mW; e.g. forward, down at 900
                    // and now at 600, gives 300.
                    mOff = Math.max(0, Math.min(mW, (int) ((mDownX - x) * mDir)));
                    invalidate();
                }
                mLastX = x;
                break;
            case MotionEvent.ACTION_UP:
                if (!mMoved) {
                    mBack = false;
                    // Taps split the width into thirds: the right third turns forward, the left
                    // third back, and the middle calls center.
                    if (x > mW * 2 / 3f) start(1);
                    else if (x < mW / 3f) start(-1);
                    else mTouch.center();
                }
                if (mDir != 0) {
                    mDone = !mBack;
                    // Animates from the current offset to mW or 0 over 400 ms; a tap starts at 0
                    // and runs the full width.
                    mScroller.startScroll(mOff, 0, (mDone ? mW : 0) - mOff, 0, 400);
                    postOnAnimation(mStep);
                }
                break;
        }
        return true;
    }

    private void start(int dir) {
        // The listener decides, and on false no turn starts.
        if (dir > 0 ? mTouch.nextPage() : mTouch.prePage()) {
            View v = adView();
            // A live ad child is painted into mCur and detached, so the ad page animates away as a
            // bitmap.
            if (v != null && v.getParent() == this) {
                v.draw(new Canvas(mCur));
                removeView(v);
            }
            mDir = dir;
            mOff = 0;
            mDone = false;
            // Mode 3 has no animation, so the turn completes immediately.
            if (mMode == 3) end(true);
        }
    }

    private void end(boolean done) {
        mDir = 0;
        if (done) {
            // Swapping makes the freshly painted page current and frees the old bitmap for the
            // next paint.
            Bitmap t = mCur;
            mCur = mNext;
            mNext = t;
        } else {
            // The bitmaps stay as they were, and the listener restores its own position.
            mTouch.cancel();
        }
        showAd();
        invalidate();
    }

    private final Runnable mStep = new Runnable() {
        @Override
        public void run() {
            // Stops once no turn is active, e.g. after abort has ended it.
            if (mDir == 0 || !mScroller.computeScrollOffset()) return;
            mOff = mScroller.getCurrX();
            if (mScroller.isFinished()) end(mDone);
            else postOnAnimation(this);
            invalidate();
        }
    };

    @Override
    protected void onDraw(Canvas c) {
        if (mCur == null) return;
        if (mDir == 0) {
            c.drawBitmap(mCur, 0, 0, null);
            return;
        }
        // Forward turns move the current page off to reveal the next; backward turns bring the
        // next page in over the current. k is how far the moving page is shifted left.
        Bitmap top = mDir > 0 ? mCur : mNext, under = mDir > 0 ? mNext : mCur;
        int k = mDir > 0 ? mOff : mW - mOff;
        // Slide moves both pages together, while cover keeps the lower page still and draws a 30
        // px shadow at the moving page's edge.
        if (mMode == 2) {
            c.drawBitmap(top, -k, 0, null);
            c.drawBitmap(under, mW - k, 0, null);
        } else if (mMode == 1) {
            c.drawBitmap(under, 0, 0, null);
            c.drawBitmap(top, -k, 0, null);
            mShadow.setShader(new LinearGradient(mW - k, 0, mW - k + 30, 0, 0x66000000, 0, Shader.TileMode.CLAMP));
            c.drawRect(mW - k, 0, mW - k + 30, mH, mShadow);
        } else {
            curl(c, top, under, k);
        }
    }

    private void curl(Canvas c, Bitmap top, Bitmap under, int k) {
        c.drawBitmap(under, 0, 0, null);
        // The fixed corner is on the right, top or bottom, whichever is nearer the touch. The
        // moving point runs from x = mW to -mW, and its y goes from the touch height to the corner
        // row.
        float cy = mDownY < mH / 2f ? 0 : mH, fx = mW - 2 * k, fy = cy + (mDownY - cy) * (1 - k / (float) mW);
        float nx = mW - fx, ny = cy - fy, len = (float) Math.hypot(nx, ny);
        // When the moving point meets the fixed corner there is no fold line, so the page is drawn
        // flat.
        if (len < 1) {
            c.drawBitmap(top, 0, 0, null);
            return;
        }
        nx /= len;
        ny /= len;
        // The fold line is the perpendicular bisector of the fixed corner and the moving point; d
        // is twice its offset from the origin along n.
        float mx = (mW + fx) / 2, my = (cy + fy) / 2, d = 2 * (mx * nx + my * ny);
        // keep is the side away from the fixed corner, where the top page still lies; fold is the
        // corner side, where the page beneath shows.
        Path keep = half(mx, my, -nx, -ny), fold = half(mx, my, nx, ny);
        c.save();
        c.clipPath(keep);
        c.drawBitmap(top, 0, 0, null);
        Matrix m = new Matrix();
        m.setValues(new float[]{1 - 2 * nx * nx, -2 * nx * ny, d * nx, -2 * nx * ny, 1 - 2 * ny * ny, d * ny, 0, 0, 1});
        c.concat(m);
        c.clipRect(0, 0, mW, mH);
        c.clipPath(fold);
        c.drawBitmap(top, 0, 0, null);
        // Tints the page's flipped back side.
        c.drawColor(0xAAE8E8E8);
        c.restore();
        c.save();
        c.clipPath(fold);
        // The shadow fades over 40 px from the fold line into the uncovered page.
        mShadow.setShader(new LinearGradient(mx, my, mx + nx * 40, my + ny * 40, 0x88000000, 0, Shader.TileMode.CLAMP));
        c.drawPaint(mShadow);
        c.restore();
    }

    private Path half(float mx, float my, float nx, float ny) {
        // l exceeds any distance on screen, so this long rectangle covers the view's whole
        // half-plane on the side n points to.
        float l = 2 * (mW + mH), ux = -ny * l, uy = nx * l;
        Path p = new Path();
        p.moveTo(mx + ux, my + uy);
        p.lineTo(mx - ux, my - uy);
        p.lineTo(mx - ux + nx * l, my - uy + ny * l);
        p.lineTo(mx + ux + nx * l, my + uy + ny * l);
        p.close();
        return p;
    }
}
