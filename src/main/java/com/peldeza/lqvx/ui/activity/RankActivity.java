package com.peldeza.lqvx.ui.activity;

/** The sex's books, most popular first. */
public class RankActivity extends BookListActivity {
    @Override
    protected String title() {
        return "排行榜";
    }

    @Override
    protected String type() {
        return "rank";
    }
}
