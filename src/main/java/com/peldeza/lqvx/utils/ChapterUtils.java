package com.peldeza.lqvx.utils;

import com.peldeza.lqvx.ui.entity.Chapter;

import java.util.List;

/** Hands the chapter list from the book detail to the reader. */
public class ChapterUtils {
    private static List<Chapter> mChapterList;

    public static List<Chapter> getmChapterList() {
        return mChapterList;
    }

    public static void setmChapterList(List<Chapter> list) {
        mChapterList = list;
    }
}
