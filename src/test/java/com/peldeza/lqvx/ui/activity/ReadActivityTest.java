/*
 * Exercises the reader opened through the detail screen. It covers page turns, chapter list jumps,
 * font size, saved position, the eye-care overlay, and ad pages for members and ad-free users.
 * Position is read both from the PageFactory singleton and from book "1"'s database row.
 * turnChapter counts taps and ad pages while crossing one chapter boundary.
 */
package com.peldeza.lqvx.ui.activity;

import static com.peldeza.lqvx.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.bean.BookShelf;
import com.peldeza.lqvx.db.DbController;
import com.peldeza.lqvx.utils.Config;
import com.peldeza.lqvx.utils.Constant;
import com.peldeza.lqvx.utils.SharedPreUtils;
import com.peldeza.lqvx.widget.view.PageFactory;
import com.peldeza.lqvx.widget.view.PageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadActivityTest {
    /**
     * The same singleton the reader uses, so its chapter position follows the screen.
     */
    private final PageFactory f = PageFactory.getInstance();

    private static BookShelf row() {
        // Book "1"'s shelf row, where the reader stores its chapter and page.
        return DbController.getInstance(RuntimeEnvironment.getApplication()).searchById("1");
    }

    private static void tap(View v) {
        // Touches at (width − 5, 5) near the right edge, which these tests use as a forward turn.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, v.getWidth() - 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, v.getWidth() - 5, 5, 0));
        // Advances the looper clock a second so the turn's posted work completes before the next
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps forward into the next chapter; returns {taps, ad pages seen, ads in the ad page's frame}. */
    private int[] turnChapter(PageView v) {
        int start = f.getCurChapterPos(), taps = 0, ads = 0, inFrame = 0;
        // The 40-tap cap ends the loop if the chapter never changes, so the caller's asserts fail
        // instead of hanging.
        while (f.getCurChapterPos() == start && taps < 40) {
            tap(v);
            taps++;
            // A child on the page view marks an ad page; inFrame keeps the frame_ad count of the
            // last one seen.
            if (v.getChildCount() > 0) {
                ads++;
                inFrame = ((ViewGroup) v.getChildAt(0).findViewById(R.id.frame_ad)).getChildCount();
            }
        }
        return new int[]{taps, ads, inFrame};
    }

    @Test
    public void readsTurnsJumpsAndResumes() {
        // Not a member, so one ad page appears while crossing the first chapter, as asserted
        // below.
        Constant.isMember = false;
        ActivityController<ReadActivity> c = openBook("1");
        PageView v = c.get().findViewById(R.id.page_view);
        assertEquals(0, f.getCurChapterPos());
        assertEquals(0, row().getCurPage());

        int[] small = turnChapter(v);
        assertEquals(1, f.getCurChapterPos());
        assertEquals(1, row().getCurChapterPos());
        assertEquals(1, small[1]);

        ListView list = c.get().findViewById(R.id.list_view);
        list.performItemClick(null, 0, 0);
        assertEquals(0, f.getCurChapterPos());
        click(c.get().findViewById(R.id.tv_setting));
        Dialog d = ShadowDialog.getLatestDialog();
        // Eight steps larger means more pages per chapter, so crossing it takes more taps than
        // before.
        for (int i = 0; i < 8; i++) click(d.findViewById(R.id.text_size_add));
        d.dismiss();
        int[] big = turnChapter(v);
        assertTrue(big[0] > small[0]);
        assertEquals(1, big[2]);

        list.performItemClick(null, 2, 2);
        assertEquals(2, f.getCurChapterPos());
        // Taps inside the poll until the stored page reaches 1 within chapter 2.
        waitFor(() -> {
            tap(v);
            return row().getCurPage() == 1;
        });
        assertEquals(2, row().getCurChapterPos());
        c.pause().stop().destroy();

        // A fresh reader restores chapter 2, page 1 from the stored row.
        ActivityController<ReadActivity> again = openBook("1");
        assertEquals(2, f.getCurChapterPos());
        assertEquals(1, row().getCurPage());
        again.destroy();
    }

    @Test
    public void eyeCareTurnedOnAfterPickingAChapter() {
        Config.getInstance().setEyeLight(false);
        ActivityController<ReadActivity> c = openBook("1");
        ViewGroup drawer = c.get().findViewById(R.id.drawerLayout);
        // Picking a chapter must leave this count unchanged, while checking cb_eye adds one
        // overlay view.
        int views = drawer.getChildCount();
        click(c.get().findViewById(R.id.tv_category));
        ((ListView) c.get().findViewById(R.id.list_view)).performItemClick(null, 1, 1);
        assertEquals(views, drawer.getChildCount());
        click(c.get().findViewById(R.id.tv_light));
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.cb_eye)).setChecked(true);
        assertEquals(views + 1, drawer.getChildCount());
        c.destroy();
    }

    @Test
    public void memberAfterRestartGetsNoAdPage() {
        // After paying, isMember and END_TIME are cleared, so only MainActivity's startup can make
        // the user a member again.
        payYear(user(phone()));
        Constant.isMember = false;
        SharedPreUtils.getInstance().putString(Constant.END_TIME, "0");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> Constant.isMember);
        ActivityController<ReadActivity> c = openBook("1");
        assertEquals(0, turnChapter(c.get().findViewById(R.id.page_view))[1]);
        c.destroy();
    }

    @Test
    public void memberAndAdFreeGetPlaceholderAndNoAdPage() {
        // Runs once as a member with END_TIME "0" and once as a non-member ad-free for a minute.
        // Each run must show an ImageView banner and no ad page.
        for (boolean member : new boolean[]{true, false}) {
            Constant.isMember = member;
            SharedPreUtils.getInstance().putString(Constant.END_TIME, member ? "0" : System.currentTimeMillis() + 60_000 + "");
            ActivityController<ReadActivity> c = openBook("1");
            assertTrue(((FrameLayout) c.get().findViewById(R.id.banner_container)).getChildAt(0) instanceof ImageView);
            assertEquals(0, turnChapter(c.get().findViewById(R.id.page_view))[1]);
            c.destroy();
        }
    }
}
