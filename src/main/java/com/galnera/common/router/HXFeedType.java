/*
 * Integer codes for home feed types, with the values 1001, 1002 and 1003.
 */
package com.galnera.common.router;

/**
 *
 * 首页下拉类型
 *
 */
public @interface HXFeedType {
    int VIDEO_AND_LIVE_RECOMMEND = 1001;
    int LIST_CONTENT_FEED = 1002;
    int VIDEO_RECOMMEND = 1003;
}
