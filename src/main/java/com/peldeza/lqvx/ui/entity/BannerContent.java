/*
 * Gson fills this from each entry of banner's msg list; a field stays null when its key is absent.
 */
package com.peldeza.lqvx.ui.entity;

public class BannerContent {
    public static class MsgBean {
        private String ban_book;
        private String ban_img;

        public String getBan_book() {
            return ban_book;
        }

        public String getBan_img() {
            return ban_img;
        }
    }
}
