/*
 * Multi-item list row that combines a recommendation block with image-text and video rank blocks
 * and flattens them into child items. Callers fill the three parts through the setters. getList
 * then wraps each non-empty part in an HXSearchRankRecommendItemEntity, and that item works out
 * its own item type from the object it wraps.
 */
package com.galnera.module.search.entity;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.BaseMultiItemModel;

import java.util.ArrayList;
import java.util.List;

public class HXSearchRankRecommendEntity extends BaseMultiItemModel {

    private HXSearchRecommend mRecommendList;
    private HXSearchRankEntity mImageTextRank;
    private HXSearchRankEntity mVideoRank;

    /**
     * Builds items in the fixed order recommend, image-text rank, video rank. Any part that is
     * null or has an empty inner list is skipped. With nothing set it returns an empty list, never
     * null.
     */
    public List<HXSearchRankRecommendItemEntity> getList() {
        List<HXSearchRankRecommendItemEntity> list = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(getRecommendList()) && ObjectUtils.isNotEmpty(getRecommendList().dataList)) {
            HXSearchRankRecommendItemEntity recommendItemEntity = new HXSearchRankRecommendItemEntity();
            recommendItemEntity.setObject(getRecommendList());
            list.add(recommendItemEntity);
        }
        // Walks imageTextRank, then getText(), before testing rankObjects, so a partly filled rank
        // entity is left out instead of throwing.
        if (ObjectUtils.isNotEmpty(getRankImageText()) && getRankImageText().imageTextRank != null && getRankImageText().imageTextRank.getText() != null && ObjectUtils.isNotEmpty(getRankImageText().imageTextRank.getText().rankObjects)) {
            HXSearchRankRecommendItemEntity rankItemEntity = new HXSearchRankRecommendItemEntity();
            rankItemEntity.setObject(getRankImageText());
            list.add(rankItemEntity);
        }
        if (ObjectUtils.isNotEmpty(getRankVideo()) && getRankVideo().videoRank != null && getRankVideo().videoRank.getVideo() != null && ObjectUtils.isNotEmpty(getRankVideo().videoRank.getVideo().rankObjects)) {
            HXSearchRankRecommendItemEntity rankRecommendItemEntity = new HXSearchRankRecommendItemEntity();
            rankRecommendItemEntity.setObject(getRankVideo());
            list.add(rankRecommendItemEntity);
        }
        return list;
    }

    public HXSearchRecommend getRecommendList() {
        return mRecommendList;
    }

    public HXSearchRankEntity getRankImageText() {
        return mImageTextRank;
    }

    public HXSearchRankEntity getRankVideo() {
        return mVideoRank;
    }

    public void setRecommendList(HXSearchRecommend recommendList) {
        mRecommendList = recommendList;
    }

    public void setRankImageText(HXSearchRankEntity mRankImageText) {
        this.mImageTextRank = mRankImageText;
    }

    public void setRankVideo(HXSearchRankEntity rankVideo) {
        mVideoRank = rankVideo;
    }

    @Override
    public int getItemType() {
        // Shares the value 9081 with SearchResultArticleEntity.
        return 9081;
    }
}
