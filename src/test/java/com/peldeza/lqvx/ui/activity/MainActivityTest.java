/*
 * Tests the bookstore's three tabs against the local server, then the refresh failure once the
 * server is stopped. open() waits until every tab has banner images and a list adapter. shown()
 * flattens a tab into one string, so each tab's content is a single comparison. Tab switching, a
 * pick click, a banner click after an empty banner answer, and a pull-to-refresh toast are checked
 * in turn.
 */
package com.peldeza.lqvx.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.TestSupport;
import com.peldeza.lqvx.ui.fragment.GirlFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The names of a book list's rows, each bound as the list shows it. */
    @SuppressWarnings("unchecked")
    static List<String> names(RecyclerView list) {
        // The raw adapter is cast so that createViewHolder and bindViewHolder accept a plain
        // ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        // A null adapter yields an empty list rather than an exception, so waitFor can poll before
        // data arrives.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Fresh holders of view type 0 are made outside the list's pool. This assumes each row
            // uses one layout holding tv_name.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /** Opens the bookstore and waits until the three tabs (all, boys, girls) show their banners and lists. */
    private static List<Fragment> open(MainActivity activity) {
        // Added first, in tab order; Glide adds its own fragment after them.
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments().subList(0, 3);
        // getView() is non-null only after the fragment's view exists; setup() on the activity
        // provides that before this wait.
        TestSupport.waitFor(() -> tabs.stream().allMatch(tab -> ((ViewGroup) tab.getView().findViewById(R.id.banner))
                .getChildCount() > 0 && ((RecyclerView) tab.getView().findViewById(R.id.recycler)).getAdapter() != null));
        return tabs;
    }

    /** Banner image count, editor picks, serial picks and hot list of a tab. */
    private static String shown(Fragment tab) {
        View view = tab.getView();
        // The fields are the banner count, then six pick texts, then the names list, joined by
        // '|'. A missing pick shows as an empty field between two bars, as the boys and girls tabs
        // below have.
        StringBuilder s = new StringBuilder().append(((ViewGroup) view.findViewById(R.id.banner)).getChildCount());
        for (int id : new int[]{R.id.tv_editor_recommend_one, R.id.tv_editor_recommend_two, R.id.tv_editor_recommend_three,
                R.id.tv_serialize_recommend_one, R.id.tv_serialize_recommend_two, R.id.tv_serialize_recommend_three}) {
            s.append('|').append(((TextView) view.findViewById(id)).getText());
        }
        return s.append('|').append(names(view.findViewById(R.id.recycler))).toString();
    }

    @Test
    public void tabsShowTheirSexAndPicksOpenTheBook() {
        TestSupport.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Fragment> tabs = open(activity);
        // The all tab shows four banner images, three editor and three serial picks, and two hot
        // books. The other tabs show only their own sex's books.
        assertEquals("4|青灯照雪|晴天咖啡馆|逆风人生|小城花事|雨夜来客|长河烽烟|[一梦千年, 九霄剑帝]", shown(tabs.get(0)));
        assertEquals("2|逆风人生|||雨夜来客|长河烽烟||[九霄剑帝]", shown(tabs.get(1)));
        assertEquals("2|青灯照雪|晴天咖啡馆||小城花事|||[一梦千年]", shown(tabs.get(2)));

        activity.findViewById(R.id.tv_tab_girl).performClick();
        // Tabs switch by hide and show, so all three fragments stay added and only their hidden
        // flags change.
        TestSupport.waitFor(() -> !tabs.get(2).isHidden() && tabs.get(0).isHidden() && tabs.get(1).isHidden());
        assertTrue(activity.findViewById(R.id.tv_tab_girl).isSelected() && !activity.findViewById(R.id.tv_tab_choiceness).isSelected());
        // The girls tab's second editor pick is book "2", as the extra asserted below shows.
        tabs.get(2).getView().findViewById(R.id.ll_editor_recommend_two).performClick();
        TestSupport.waitFor(() -> true); // runs ButterKnife's debounce reset, so later tests' clicks count
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadPreActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("book_id"));

        // An empty banner answer on refresh keeps the banner's images and the books they open.
        ((GirlFragment) tabs.get(2)).onSuccess(new ArrayList<>());
        ((ViewGroup) tabs.get(2).getView().findViewById(R.id.banner)).getChildAt(0).performClick();
        assertEquals(ReadPreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshWithoutServerToastsTheFailure() {
        TestSupport.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View girl = open(activity).get(2).getView();
        activity.findViewById(R.id.tv_tab_girl).performClick();
        // With the server stopped the refresh request fails; the finally block restarts it so
        // later tests find it up.
        TestSupport.server().stop();
        try {
            TestSupport.waitFor(() -> true);
            // No toast exists before the pull, so the failure toast can only come from the
            // refresh.
            assertNull(ShadowToast.getTextOfLatestToast());
            View refresh = girl.findViewById(R.id.refreshLayout);
            // A pull down from the top, farther than the header height.
            for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60},
                    {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
                // All events use x 100 and time 0, while y goes 10, 60, 600, 600: a 590-pixel drag
                // ended by the up event.
                refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 100, e[1], 0));
            }
            TestSupport.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            TestSupport.server();
        }
    }
}
