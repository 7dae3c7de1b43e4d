/*
 * Checks the member centre for a new user before and after a yearly payment that the test itself
 * records on the server. The activity's views are read as fields, and the screen must reload its
 * data on resume to show the new expiry.
 */
package com.peldeza.lqvx.ui.activity.mine;

import static com.peldeza.lqvx.TestSupport.*;
import static org.junit.Assert.*;

import android.graphics.Paint;

import com.peldeza.lqvx.utils.Constant;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemberCenterActivityTest {
    @Test
    public void unpaidThenPaidByTheTest() {
        String phone = phone(), id = user(phone);
        ActivityController<MemberCenterActivity> c = Robolectric.buildActivity(MemberCenterActivity.class).setup();
        MemberCenterActivity a = c.get();
        waitFor(() -> a.mYearPay.length() > 0 && a.mUserName.length() > 0);
        // The display name is 书友 plus the phone's last four digits: for 13712345678, substring(7)
        // is 5678.
        assertEquals("书友" + phone.substring(7), a.mUserName.getText().toString());
        assertEquals("暂未开通会员", a.mExpirationDate.getText().toString());
        assertEquals("年度会员 ￥168 ￥360", a.tvPayTitleYear.getText() + " " + a.mYearPay.getText() + " " + a.mYearPayLine.getText());
        // The struck-through style of the old price is checked through the paint's strike-through
        // flag.
        assertTrue((a.mSevenPayLine.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        a.llPayYear.performClick();
        waitFor(() -> true);
        a.llPayZhifubao.performClick();
        // Selecting llPayYear and llPayZhifubao must leave llPayDay and llPayWx unselected.
        assertTrue(a.llPayYear.isSelected() && !a.llPayDay.isSelected() && a.llPayZhifubao.isSelected() && !a.llPayWx.isSelected());
        waitFor(() -> true);
        a.btnPay.performClick();
        // With no payment on the server, paying ends in 支付未完成 and the user stays a non-member.
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Constant.isMember);
        assertEquals("暂未开通会员", a.mExpirationDate.getText().toString());

        payYear(id);
        // Pausing and resuming makes the activity fetch the membership again after payYear.
        c.pause().resume();
        // 365 * 86,400,000 ms is 31,536,000,000, beyond int range, so the L keeps the product a
        // long; the date is today plus 365 days as yyyy-MM-dd.
        String end = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 365 * 86_400_000L));
        waitFor(() -> a.mExpirationDate.getText().toString().equals("会员到期：" + end));
        assertTrue(Constant.isMember);
    }
}
