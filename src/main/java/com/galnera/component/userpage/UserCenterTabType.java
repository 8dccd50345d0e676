/*
 * Lists the integer codes for user page tabs, so int parameters annotated with this type can be
 * checked against them. The pager passes 1 and 2 to its two article lists.
 */
package com.galnera.component.userpage;

import androidx.annotation.IntDef;

@IntDef({UserCenterTabType.COMMON_ARTICLE,
        UserCenterTabType.VIDEO_ARTICLE,
        UserCenterTabType.MOMENT,
        UserCenterTabType.COMMENT,
        UserCenterTabType.REVIEW})
public @interface UserCenterTabType {
    /**
     *  普通文章
     */
    int COMMON_ARTICLE = 1;

    /**
     * 视频的文章
     */
    int VIDEO_ARTICLE = 2;
    /**
     * 动态
     */
    int MOMENT = 3;
    /**
     * 评论
     */
    int COMMENT = 4;
    /**
     * 书评
     */
    int REVIEW = 5;
}
