/*
 * Drives the book list screens against the local server with a sex_category extra. It checks the
 * category screen's filters narrowing the list down to an empty hint, plus the rank and "your
 * like" lists. Rows are read with MainActivityTest.names, which binds every adapter position, so
 * titles off screen count too.
 */
package com.peldeza.lqvx.ui.activity;

import static com.peldeza.lqvx.ui.activity.MainActivityTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.TestSupport;
import com.peldeza.lqvx.utils.Constant;
import com.peldeza.lqvx.utils.SharedPreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BookListsTest {
    /**
     * The screens send their requests as they are built, so the server must be up before
     * buildActivity.
     */
    private static Intent sex(int sex) {
        TestSupport.server();
        return new Intent().putExtra("sex_category", sex);
    }

    @Test
    public void categoryFiltersAndHintsWhenNothingMatches() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class, sex(1)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Sex 1 gives four books before any filter and selects the girl indicator, as the next two
        // asserts check.
        TestSupport.waitFor(() -> names(list).size() == 4);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_indicator_girl).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_indicator_all).getVisibility());
        activity.findViewById(R.id.tv_novel_change).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_novel_category_two).getVisibility());

        // Runs ButterKnife's debounce reset on the looper so the status click below counts.
        TestSupport.waitFor(() -> true);
        activity.findViewById(R.id.tv_status_finish).performClick();
        // Filters combine: finished status leaves two titles, and adding the guyan genre keeps
        // only the one matching both.
        TestSupport.waitFor(() -> names(list).equals(Arrays.asList("青灯照雪", "一梦千年")));
        activity.findViewById(R.id.tv_novel_guyan).performClick();
        TestSupport.waitFor(() -> names(list).equals(Arrays.asList("青灯照雪")));
        assertTrue(activity.findViewById(R.id.tv_novel_guyan).isSelected() && !activity.findViewById(R.id.tv_novel_all).isSelected());

        // A genre with no finished book hides the list and shows ll_data_hint instead.
        activity.findViewById(R.id.tv_novel_junshi).performClick();
        TestSupport.waitFor(() -> activity.findViewById(R.id.ll_data_hint).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void rankAndYourLikeLists() {
        RankActivity rank = Robolectric.buildActivity(RankActivity.class, sex(2)).setup().get();
        RecyclerView list = rank.findViewById(R.id.recycler);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals("排行榜", ((TextView) rank.findViewById(R.id.toolBar_title)).getText().toString());
        assertEquals(Arrays.asList("九霄剑帝", "逆风人生", "雨夜来客", "长河烽烟"), names(list));

        // Genre flags are written before YourLikeActivity is built, so its setup sees guyan and
        // xianyan checked; with sex 1 it lists three titles.
        SharedPreUtils.getInstance().putBoolean(Constant.IS_CHOOSE_CATEGORY, true);
        SharedPreUtils.getInstance().putBoolean(Constant.NOVEL_GUYAN, true);
        SharedPreUtils.getInstance().putBoolean(Constant.NOVEL_XIANYAN, true);
        YourLikeActivity like = Robolectric.buildActivity(YourLikeActivity.class, sex(1)).setup().get();
        RecyclerView liked = like.findViewById(R.id.recycler);
        TestSupport.waitFor(() -> liked.getAdapter() != null);
        assertEquals(Arrays.asList("青灯照雪", "晴天咖啡馆", "小城花事"), names(liked));
    }
}
