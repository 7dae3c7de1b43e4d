/*
 * chapterList's main-thread callback, with the book's chapters or failure text.
 */
package com.peldeza.lqvx.ui.listener;

import com.peldeza.lqvx.ui.entity.Chapter;
import java.util.List;

public interface OnChapterListListener {
    void onChapterListSuccess(List<Chapter> list);

    void onChapterListFail(String error);
}
