/*
 * One media entry of a review in a multi-type list: getItemType reports VIDEO whenever videoInfo
 * is set and IMAGE otherwise, even when imageData is null.
 */
package com.galnera.module.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.video.player.VideoInfo;

public class HXReviewDataMediaData extends BaseModel implements MultiItemEntity {

    public static final int IMAGE = 9001;
    public static final int VIDEO = 9002;

    public boolean isFirst;

    public VideoInfo videoInfo;
    public HXReviewImageData imageData;

    @Override
    public int getItemType() {
        return videoInfo != null ? VIDEO : IMAGE;
    }
}
