/*
 * Checks the reward-video screen's outcome toasts. A logged-in user gets 20 ad-free minutes on
 * each of five views and is refused on the sixth. A logged-out user is sent to LoginActivity.
 */
package com.peldeza.lqvx.ui.activity;

import static com.peldeza.lqvx.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.peldeza.lqvx.TestSupport;
import com.peldeza.lqvx.ui.activity.login.LoginActivity;
import com.peldeza.lqvx.utils.Constant;
import com.peldeza.lqvx.utils.SharedPreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {
    private static RewardVideoActivity watch(String toast) {
        // Reset so the wait matches a toast from this launch, not an earlier one with the same
        // text.
        ShadowToast.reset();
        RewardVideoActivity a = Robolectric.buildActivity(RewardVideoActivity.class).setup().get();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        return a;
    }

    @Test
    public void twentyMinutesThenUsedUpAfterFive() {
        TestSupport.user(TestSupport.phone());
        Constant.isMember = false;
        watch("已获得20分钟免广告特权");
        long end = Long.parseLong(SharedPreUtils.getInstance().getEndTime(Constant.END_TIME));
        // END_TIME holds milliseconds 20 minutes ahead; a minute of tolerance covers the request
        // time.
        assertEquals(System.currentTimeMillis() + 20 * 60_000, end, 60_000);
        // Views two to five each grant again, so the next one, the sixth, is refused.
        for (int i = 2; i <= 5; i++) watch("已获得20分钟免广告特权");
        watch("今天免广告次数已用光");
    }

    @Test
    public void loggedOutOpensLogin() {
        TestSupport.server();
        RewardVideoActivity a = watch("请先登录，才能获取20分钟免广告特权");
        assertTrue(a.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
