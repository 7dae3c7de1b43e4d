/*
 * Drives the search screen under Robolectric against the TestSupport server. Typing fills the list
 * with a SearchAdapter of matches, clicking a match swaps in a SearchDetailAdapter, and clearing
 * the box shows a SearchHistoryAdapter. JUnit makes a new instance for each test, so the field
 * initialisers set up a fresh activity, list and hint view every time. A second activity built
 * from scratch shows that history outlives the screen that wrote it.
 */
package com.peldeza.lqvx.ui.activity;

import static com.peldeza.lqvx.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.TestSupport;
import com.peldeza.lqvx.ui.adapter.recycle.SearchAdapter;
import com.peldeza.lqvx.ui.adapter.recycle.SearchDetailAdapter;
import com.peldeza.lqvx.ui.adapter.recycle.SearchHistoryAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private final SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
    private final RecyclerView list = a.findViewById(R.id.recycler);
    private final TextView hint = a.findViewById(R.id.tv_hint);

    /**
     * Measures and lays out the list at 1000 by 1000 pixels before reading child i, so rows for a
     * newly set adapter exist; i counts laid-out children, not adapter positions.
     */
    private View row(int i) {
        int spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        list.measure(spec, spec);
        list.layout(0, 0, 1000, 1000);
        return list.getChildAt(i);
    }

    private String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        // Runs the tasks the click posted to the main looper, so their effects can be asserted
        // right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchSelectAndHistory() {
        TestSupport.server();
        assertEquals(View.VISIBLE, hint.getVisibility());
        EditText box = a.findViewById(R.id.et_book_name);
        box.setText("风");
        // getClass is compared exactly, not with instanceof, so the wait ends only once the plain
        // suggestion adapter holds two rows, not while another adapter is still shown.
        waitFor(() -> list.getAdapter().getClass() == SearchAdapter.class && list.getAdapter().getItemCount() == 2);
        assertEquals("九霄剑帝", text(row(0)));
        row(1).performClick();
        assertTrue(list.getAdapter() instanceof SearchDetailAdapter);
        assertEquals("逆风人生", text(row(0).findViewById(R.id.tv_name)));
        assertEquals("取消", text(a.findViewById(R.id.tv_cancel)));
        row(0).performClick();
        // Clicking the detail row starts an activity whose book_id extra is the string 6.
        assertEquals("6", shadowOf(a).getNextStartedActivity().getStringExtra("book_id"));
        box.setText("青灯");
        waitFor(() -> list.getAdapter().getClass() == SearchAdapter.class && list.getAdapter().getItemCount() == 1);
        // Picking this second title adds it to history; the check below lists it before the
        // earlier pick, so history is newest first.
        row(0).performClick();

        box.setText("无此书");
        // A keyword with no match shows the hint with its no-match text instead of rows.
        waitFor(() -> hint.getVisibility() == View.VISIBLE && text(hint).equals("暂未匹配到书籍"));
        click(R.id.iv_delete_text);
        assertTrue(list.getAdapter() instanceof SearchHistoryAdapter);
        assertEquals("青灯照雪 逆风人生", text(row(0)) + " " + text(row(1)));
        // A second, freshly built SearchActivity sees the same two entries, so history is stored
        // outside the activity.
        RecyclerView again = Robolectric.buildActivity(SearchActivity.class).setup().get().findViewById(R.id.recycler);
        assertEquals(2, again.getAdapter().getItemCount());

        click(R.id.iv_delete_history);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("暂无搜索记录", text(hint));
    }

    @Test
    public void emptyBoxSearchAsksForKeyword() {
        // With the box still empty, tv_cancel acts as the search button and refuses with a toast.
        click(R.id.tv_cancel);
        assertEquals("请输入要搜索的书籍或者关键字", ShadowToast.getTextOfLatestToast());
    }
}
