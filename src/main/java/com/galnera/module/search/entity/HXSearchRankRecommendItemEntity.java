/*
 * Wraps one child of HXSearchRankRecommendEntity as an untyped object and exposes typed views of
 * it. The as* accessors check the runtime type and the inner fields of the wrapped object.
 * getItemType reuses those same checks to pick one of the view constants.
 */
package com.galnera.module.search.entity;

import com.galnera.component.net.model.BaseMultiItemModel;

public class HXSearchRankRecommendItemEntity extends BaseMultiItemModel {
    public static final int RANK_IMAGE_TEXT = 9001;
    public static final int RECOMMEND = 9002;
    public static final int RANK_VIDEO = 9003;

    private Object object;

    public HXSearchRankEntity asRankImageTextEntity() {
        if (!(object instanceof HXSearchRankEntity)) {
            return null;
        }

        // Accepts the rank entity only when imageTextRank and its text block are present, so a
        // rank entity that carries only video returns null here.
        if (((HXSearchRankEntity) object).imageTextRank != null && ((HXSearchRankEntity) object).imageTextRank.getText() != null) {
            return (HXSearchRankEntity) object;
        } else {
            return null;
        }
    }


    public HXSearchRankEntity asRankVideoEntity() {
        if (!(object instanceof HXSearchRankEntity)) {
            return null;
        }

        if (((HXSearchRankEntity) object).videoRank != null && ((HXSearchRankEntity) object).videoRank.getVideo() != null) {
            return (HXSearchRankEntity) object;
        } else {
            return null;
        }
    }

    public HXSearchRecommend asRecommendEntity() {
        if (object instanceof HXSearchRecommend) {
            return (HXSearchRecommend) object;
        } else {
            return null;
        }
    }

    @Override
    public int getItemType() {
        // Image-text is tested before video, so a rank entity with both blocks filled reports
        // RANK_IMAGE_TEXT.
        if (asRankImageTextEntity() != null) {
            return RANK_IMAGE_TEXT;
        } else if (asRankVideoEntity() != null) {
            return RANK_VIDEO;
        } else if (object instanceof HXSearchRecommend) {
            return RECOMMEND;
        } else {
            // Reached when object is null, of another type, or a rank entity missing both usable
            // rank blocks.
            return -10086;
        }
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
