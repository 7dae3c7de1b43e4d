/*
 * Checks the genre chooser that the launcher opens. Entering with two genres checked stores
 * exactly those and opens a MainActivity that shows three children in fl_content. Skipping stores
 * no choice. Both paths go through opened(), which needs the chooser to start MainActivity and
 * finish itself.
 */
package com.peldeza.lqvx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.peldeza.lqvx.ui.activity.MainActivity;
import com.peldeza.lqvx.utils.Constant;
import com.peldeza.lqvx.utils.SharedPreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Intent opened(Activity activity) {
        // One main-looper idle, since a true condition returns at once, so posted click work runs
        // before the started intent is read.
        TestSupport.waitFor(() -> true);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return next;
    }

    @Test
    public void enterStoresTheCheckedGenresAndOpensTheBookstore() throws Exception {
        TestSupport.server();
        Activity choose = TestSupport.launch();
        choose.findViewById(R.id.cb_gu_yan).performClick();
        choose.findViewById(R.id.cb_city).performClick();
        choose.findViewById(R.id.btn_enter).performClick();
        Intent next = opened(choose);
        SharedPreUtils prefs = SharedPreUtils.getInstance();
        assertTrue(prefs.getBoolean(Constant.IS_CHOOSE_CATEGORY, false));
        assertTrue(prefs.getBoolean(Constant.NOVEL_GUYAN, false) && prefs.getBoolean(Constant.NOVEL_CITY, false));
        // Each other genre is read with default true, so a key never written fails just as one
        // written true would.
        for (String key : new String[]{Constant.NOVEL_XIANYAN, Constant.NOVEL_FANTASY, Constant.NOVEL_XUANYI,
                Constant.NOVEL_RISK, Constant.NOVEL_THROUGH, Constant.NOVEL_SOLIER}) {
            assertFalse(key, prefs.getBoolean(key, true));
        }
        // Builds MainActivity from the very intent the chooser started; a missing container counts
        // as 0, so the assert fails instead of throwing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(3, main.findViewById(R.id.fl_content) == null ? 0
                : ((android.view.ViewGroup) main.findViewById(R.id.fl_content)).getChildCount());
    }

    @Test
    public void skipStoresNoChoice() throws Exception {
        // Set true first, so the false read below proves skip writes false rather than leaving the
        // value unset.
        SharedPreUtils.getInstance().putBoolean(Constant.IS_CHOOSE_CATEGORY, true);
        Activity choose = TestSupport.launch();
        choose.findViewById(R.id.btn_skip).performClick();
        opened(choose);
        assertFalse(SharedPreUtils.getInstance().getBoolean(Constant.IS_CHOOSE_CATEGORY, true));
    }
}
