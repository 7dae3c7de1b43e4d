/*
 * Gson target for chapterList entries; chapter_id is the value chapterContent sends back. Being
 * Serializable lets a chapter go into a Bundle.
 */
package com.peldeza.lqvx.ui.entity;

import java.io.Serializable;

/** chapter_id counts from 1 within its book. */
public class Chapter implements Serializable {
    private int chapter_id;
    private String chapter_name;

    public int getChapter_id() {
        return chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }
}
