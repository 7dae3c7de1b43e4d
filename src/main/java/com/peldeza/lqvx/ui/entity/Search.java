package com.peldeza.lqvx.ui.entity;

/** A search hit: a book whose name or author contains the keyword. */
public class Search {
    public static class MsgBean extends Recommend.MsgBean {
    }
}
