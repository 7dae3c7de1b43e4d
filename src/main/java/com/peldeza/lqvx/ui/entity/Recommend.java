/*
 * Gson target for the recommend, category and bookList lists. There are no setters, so only Gson's
 * reflection fills the fields.
 */
package com.peldeza.lqvx.ui.entity;

import java.io.Serializable;

/** A book in a list; listType 1 editor pick, 2 hot, 3 serialised. Search and Novel extend its MsgBean. */
public class Recommend {
    public static class MsgBean implements Serializable {
        /**
         * This is an int, while novel and chapterList take bookId as a String, so callers must
         * convert it.
         */
        private int book_id;
        private String book_name;
        private String book_author;
        private String book_cover;
        private String book_brief;
        /**
         * If the key is missing from the JSON, listType stays 0, which matches none of the listed
         * kinds.
         */
        private int listType;

        public int getBook_id() {
            return book_id;
        }

        public String getBook_name() {
            return book_name;
        }

        public String getBook_author() {
            return book_author;
        }

        public String getBook_cover() {
            return book_cover;
        }

        public String getBook_brief() {
            return book_brief;
        }

        public int getListType() {
            return listType;
        }
    }
}
