package com.galnera.commentv2.base;

/**
 * 评论子项点击统计的实现事件
 */
public class HXCommentBaseTrack {
    /**
     * 点击展开
     */
    public void clickExpandTrackEvent() {

    }

    /**
     * 点击折叠评论的"为什么折叠？"
     */
    public void whyFoldTrackEvent() {

    }
}
