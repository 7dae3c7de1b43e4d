/*
 * Gives BookListActivity the 完结 title and the "finish" list type for its request.
 */
package com.peldeza.lqvx.ui.activity;

/** The sex's finished books. */
public class FinishActivity extends BookListActivity {
    @Override
    protected String title() {
        return "完结";
    }

    @Override
    protected String type() {
        return "finish";
    }
}
