/*
 * Holds the extra flag sent with video-feed load-more requests; isAllReviewProduct defaults to 0.
 */
package com.galnera.module.audiovisual.datarepo;

import com.galnera.component.net.model.BaseModel;

public class VideoFeedLoadMoreParameter extends BaseModel {
    /**
     * 是否查看全部
     */
    public int isAllReviewProduct = 0;

}
