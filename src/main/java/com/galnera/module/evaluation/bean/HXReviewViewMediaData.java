/*
 * One cell of a media grid: a non-empty image URL makes it IMAGE, otherwise a non-empty video URL
 * makes it VIDEO, and a cell with neither is the ADD cell. The image URL wins when both are set,
 * and isAddType is true exactly when getItemType returns ADD.
 */
package com.galnera.module.evaluation.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.component.net.model.BaseModel;

public class HXReviewViewMediaData extends BaseModel implements MultiItemEntity {

    public static final int ADD = 9001;
    public static final int IMAGE = 9002;
    public static final int VIDEO = 9003;

    public String imageUrl;
    public String videoImageUrl;
    public String videoUrl;
    public int width;
    public int height;

    @Override
    public int getItemType() {
        if (ObjectUtils.isNotEmpty(imageUrl)) {
            return IMAGE;
        } else if (ObjectUtils.isNotEmpty(videoUrl)) {
            return VIDEO;
        } else {
            return ADD;
        }
    }

    public boolean isAddType() {
        return ObjectUtils.isEmpty(imageUrl) && ObjectUtils.isEmpty(videoUrl);
    }
}
