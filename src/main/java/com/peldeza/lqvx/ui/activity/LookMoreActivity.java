package com.peldeza.lqvx.ui.activity;

import com.peldeza.lqvx.utils.Constant;

/** The sex's hot list (extra key HOT_KEY_WORD) or serial list (SERIALIZE_KEY_WORD). */
public class LookMoreActivity extends BookListActivity {
    private boolean hot() {
        return getIntent().getIntExtra("key", Constant.HOT_KEY_WORD) == Constant.HOT_KEY_WORD;
    }

    @Override
    protected String title() {
        return hot() ? "热门" : "连载";
    }

    @Override
    protected String type() {
        return hot() ? "hot" : "serial";
    }
}
