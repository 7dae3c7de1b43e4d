package com.peldeza.lqvx.ui.entity;

import java.io.Serializable;

/** A book's details; book_sex 1 girl 2 boy, book_complete 0 ongoing 1 finished. */
public class Novel {
    public static class MsgBean implements Serializable {
        private int book_id;
        private String book_name;
        private String book_author;
        private String book_cover;
        private String book_brief;
        private String book_category;
        private int book_sex;
        private int book_complete;
        private int book_popularity;
        private int allChapter;
        private int listType;
        private String book_copyright;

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

        public String getBook_category() {
            return book_category;
        }

        public int getBook_sex() {
            return book_sex;
        }

        public int getBook_complete() {
            return book_complete;
        }

        public int getBook_popularity() {
            return book_popularity;
        }

        public int getAllChapter() {
            return allChapter;
        }

        public int getListType() {
            return listType;
        }

        public String getBook_copyright() {
            return book_copyright;
        }
    }
}
