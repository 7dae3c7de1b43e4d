package com.peldeza.lqvx.ui.entity;

import java.io.Serializable;

/** A book's details; book_complete 0 ongoing 1 finished. */
public class Novel {
    public static class MsgBean extends Recommend.MsgBean implements Serializable {
        private int book_complete;
        /**
         * Unlike its sibling fields this name is camel case, so the JSON key must be exactly
         * allChapter.
         */
        private int allChapter;
        private String book_copyright;

        public int getBook_complete() {
            return book_complete;
        }

        public int getAllChapter() {
            return allChapter;
        }

        public String getBook_copyright() {
            return book_copyright;
        }
    }
}
