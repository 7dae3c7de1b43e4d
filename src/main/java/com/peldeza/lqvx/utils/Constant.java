/*
 * Holds app-wide string keys, numeric tags and ids, plus two mutable statics. The statics live
 * only in memory, so they reset whenever the process restarts.
 */
package com.peldeza.lqvx.utils;

public class Constant {
    public static final String USER_ID = "user_id";
    public static final String END_TIME = "end_time";
    public static final String IS_CHOOSE_CATEGORY = "is_choose_category";
    public static final String NOVEL_XIANYAN = "novel_xianyan";
    public static final String NOVEL_GUYAN = "novel_guyan";
    public static final String NOVEL_FANTASY = "novel_fantasy";
    public static final String NOVEL_CITY = "novel_city";
    public static final String NOVEL_XUANYI = "novel_xuanyi";
    public static final String NOVEL_RISK = "novel_risk";
    public static final String NOVEL_THROUGH = "novel_through";
    public static final String NOVEL_SOLIER = "novel_solier";
    public static final int HOT_KEY_WORD = 1;
    public static final int SERIALIZE_KEY_WORD = 2;
    public static final String WX_PACKAGE_NAME = "com.tencent.mm";
    public static final String APPID_VALUE = "wx0000000000000000";
    public static final String CHUANSHANJIA_BANNER_ID = "900000001";
    public static final String CHUANSHANJIA_INFO_FLOW_ID = "900000002";
    public static final String CHUANSHANJIA_VIDEO_ID = "900000003";
    /**
     * RequestManager.userInfo writes this on each success; it stays false until the first one.
     */
    public static boolean isMember;
    public static int watching_time;
}
