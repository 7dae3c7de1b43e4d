/*
 * Tests that reader settings survive a reopen, that back press offers the shelf dialog whose like
 * button shelves the book, and what the detail screen shows for a found and a missing book.
 * Settings are read through the Config singleton, and shelf state through the book's database row.
 */
package com.peldeza.lqvx.ui.activity;

import static com.peldeza.lqvx.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.peldeza.lqvx.R;
import com.peldeza.lqvx.TestSupport;
import com.peldeza.lqvx.db.DbController;
import com.peldeza.lqvx.utils.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReadSettingsTest {
    private static ReadPreActivity detail(String bookId) {
        TestSupport.server();
        return Robolectric.buildActivity(ReadPreActivity.class, new Intent().putExtra("book_id", bookId)).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The dialog tv_setting opens is the latest one ShadowDialog recorded.
     */
    private static Dialog settings(ActivityController<ReadActivity> c) {
        click(c.get().findViewById(R.id.tv_setting));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsKeptAcrossRestart() {
        ActivityController<ReadActivity> c = openBook("1");
        int size = Config.getInstance().getFontSize();
        Dialog d = settings(c);
        // Two presses raise the size by 4, as asserted after the reopen.
        click(d.findViewById(R.id.text_size_add));
        click(d.findViewById(R.id.text_size_add));
        click(d.findViewById(R.id.rb_slide));
        // The whole controller is destroyed so the reopened reader must load the settings back.
        c.pause().stop().destroy();

        ActivityController<ReadActivity> again = openBook("1");
        Dialog d2 = settings(again);
        assertEquals(size + 4, Config.getInstance().getFontSize());
        // rb_slide is page mode 2.
        assertEquals(2, Config.getInstance().getPageMode());
        assertEquals(String.valueOf(size + 4), text(d2.getWindow().getDecorView(), R.id.text_size_value));
        assertTrue(((RadioButton) d2.findViewById(R.id.rb_slide)).isChecked());
        assertFalse(((RadioButton) d2.findViewById(R.id.rb_simulation)).isChecked());
        again.destroy();
    }

    @Test
    public void backOffersShelfAndLikeAddsTheBook() {
        ActivityController<ReadActivity> c = openBook("1");
        DbController db = DbController.getInstance(c.get());
        // Read before the back press, so the later true shows the like button added the book.
        boolean before = db.searchById("1").getIsAddShelf();
        c.get().onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        boolean shown = d.isShowing();
        click(d.findViewById(R.id.tv_dialog_like));
        assertFalse(before);
        assertTrue(shown);
        assertTrue(db.searchById("1").getIsAddShelf());
        assertTrue(c.get().isFinishing());
        c.destroy();
    }

    @Test
    public void detailShowsTheServersBook() {
        ReadPreActivity pre = detail("1");
        View root = pre.getWindow().getDecorView();
        waitFor(() -> !text(root, R.id.tv_novel_title).isEmpty());
        // Opened after the first title loads, so the latest toast comes from the missing book.
        ReadPreActivity missing = detail("999");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("青灯照雪", text(root, R.id.tv_novel_title));
        assertEquals("作者：林晚", text(root, R.id.tv_novel_author));
        assertEquals("书籍不存在", ShadowToast.getTextOfLatestToast());
        // ll_layout stays invisible for a missing book; openBook waits on this same view turning
        // visible.
        assertEquals(View.INVISIBLE, missing.findViewById(R.id.ll_layout).getVisibility());
    }
}
