/*
 * chapterContent's callback, with the chapter name and body read from msg.
 */
package com.peldeza.lqvx.ui.listener;

public interface OnChapterContentListener {
    void onContentSuccess(String chapterName, String content);

    void onContentFail(String error);
}
