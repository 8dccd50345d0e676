/*
 * Integer codes 1 to 12 for app events, running from opening the floating window and first launch
 * through article likes and comments to a user's first successful comment.
 */
package com.galnera.utils;

public class PmMark {
    //悬浮框打开
    public static final int Presentation=1;
    //首次进入应用
    public static final int firstlook=2;
    //热评，热文，热议，
    public static final int yuanzhuo=3;
    //进入专题
    public static final int JIN=4;
    //专题内列表页
    public static final int FORLIST =5;
    //专题详情页
    public static final int forDetail=6;

    //邀请我的好友详情页
    public static final int myfour=7;

    //好友册点入
    public static final int hefour=8;
    //我的评论页
    public static final int mycomment=9;
    //文章详情页点赞
    public static final int articledetail=10;
    //文章详情页评论
    public static final int articledetailComment=11;
    //用户首次评论成功
    public static final int firstcommengsueess=12;
}
