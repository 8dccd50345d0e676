/*
 * String constants for the content kind, text or video.
 */
package com.galnera.common.router;

public @interface HXArticleRouterType {
    /**
     * 文章类型
     */
    String TEXT = "text";
    /**
     * 视频类型
     */
    String VIDEO = "video";
}
