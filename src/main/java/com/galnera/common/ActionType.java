/*
 * Int codes for kinds of user action, from click and share to exposure, reading progress, page
 * views and stay times. The codes are neither contiguous nor in order: 15, 17 and 18 are not
 * defined here, and MEDIA, declared last, is 19.
 */
package com.galnera.common;

public class ActionType {

    public static final int CLICK = 1;
    public static final int PRAISE = 2;
    public static final int COMMENT = 3;
    public static final int FAVORITE = 4;
    public static final int SHARE = 5;
    public static final int REWARD = 6;
    public static final int RECOMMEND = 7;//推荐文章
    public static final int EXPOSURE = 8;//曝光

    public static final int DISLIKE_LOSE_INTEREST_IN = 9;//不再对该内容感兴趣

    public static final int DISLIKE_CONTENT = 10;//不喜欢该篇内容

    public static final int DISLIKE_AUTHOR = 11;//屏蔽作者

    public static final int READ_COVER_RATE = 12;//文章阅读进度

    public static final int READ_DURATION = 13;//阅读时长

    public static final int APP_BOOT = 14;//开启app

    public static final int PAGE_VIEW = 16;//页面浏览

    public static final int PAGE_VIEW_VERSION_2_0 = 20;

    public static final int PAGE_STAY = 21; //页面停留时长

    public static final int MODULE_STAY = 22; //模块停留时长

    public static final int MEDIA = 19;
}
