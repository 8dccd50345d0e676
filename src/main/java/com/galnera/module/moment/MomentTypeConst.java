package com.galnera.module.moment;

public class MomentTypeConst {

    /**
     * Values start at 1000 so they do not overlap with other item types in the same list.
     */
    public static final int MOMENT_TITLE = 1000;

    /**
     * 动态评论
     */
    public static final int MOMENT_COMMENT = 1001;

    /**
     * 动态评论的回复
     */
    public static final int MOMENT_COMMENT_REPLY = 1002;
}
