package com.peldeza.lqvx.ui.entity;

/** A search hit: a book whose name or author contains the keyword. */
public class Search {
    public static class MsgBean {
        private int book_id;
        private String book_name;
        private String book_author;
        private String book_cover;
        private String book_brief;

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
    }
}
