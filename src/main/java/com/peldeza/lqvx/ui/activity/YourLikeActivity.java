/*
 * Configures a BookListActivity page titled 猜你喜欢 with list type like, and filters it by a
 * comma-separated string of genre labels built from boolean preferences.
 */
package com.peldeza.lqvx.ui.activity;

import com.peldeza.lqvx.utils.Constant;
import com.peldeza.lqvx.utils.SharedPreUtils;

/** The sex's books of the genres chosen in CategoryChooseActivity; all of them when none were chosen. */
public class YourLikeActivity extends BookListActivity {
    /**
     * Parallel to GENRES: the preference flag at index i selects the label at index i, so both
     * arrays must keep the same order and length.
     */
    private static final String[] KEYS = {Constant.NOVEL_XIANYAN, Constant.NOVEL_GUYAN, Constant.NOVEL_FANTASY,
            Constant.NOVEL_CITY, Constant.NOVEL_XUANYI, Constant.NOVEL_RISK, Constant.NOVEL_THROUGH, Constant.NOVEL_SOLIER};
    private static final String[] GENRES = {"现言", "古言", "玄幻", "都市", "悬疑", "冒险", "穿越", "军事"};

    @Override
    protected String title() {
        return "猜你喜欢";
    }

    @Override
    protected String type() {
        return "like";
    }

    @Override
    protected String genres() {
        SharedPreUtils pre = SharedPreUtils.getInstance();
        StringBuilder genres = new StringBuilder();
        // Without the choice flag the per-genre flags are ignored and an empty string is returned;
        // a chosen state with no genre flags set also yields an empty string.
        if (!pre.getBoolean(Constant.IS_CHOOSE_CATEGORY, false)) {
            return "";
        }
        for (int i = 0; i < KEYS.length; i++) {
            if (pre.getBoolean(KEYS[i], false)) {
                // A comma goes before every label but the first, so with NOVEL_CITY and NOVEL_RISK
                // set the result is 都市,冒险.
                genres.append(genres.length() > 0 ? "," : "").append(GENRES[i]);
            }
        }
        return genres.toString();
    }
}
