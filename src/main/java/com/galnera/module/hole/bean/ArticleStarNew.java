/*
 * Holds a text rank section, a video rank section and the current rank period. Each getter returns
 * the requested list of one section only when both that section and the list are non-empty by
 * ObjectUtils.isEmpty, and returns null otherwise. Callers therefore get null rather than an empty
 * list and need only one null check.
 */
package com.galnera.module.hole.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class ArticleStarNew extends BaseModel {

    public static final String IMAGE_TEXT_VIDEO = "1";
    public static final String DEF = "0";

    /**
     * Either section may be absent from the response; the getters below absorb that.
     */
    public ArticleStartData text;
    public ArticleStartData video;
    @SerializedName("rank_info")
    public RankPeriod rankInfo;


    /**
     * TEXT LAST RANK DATA
     */
    public List<XiuStarEntity> getTextLastRankObjects() {
        if (!ObjectUtils.isEmpty(text) && !ObjectUtils.isEmpty(text.lastRankObjects)) {
            return text.lastRankObjects;
        }
        return null;
    }

    /**
     * TEXT RANK DATA
     */
    public List<XiuStarEntity> getTextRankList() {
        if (!ObjectUtils.isEmpty(text) && !ObjectUtils.isEmpty(text.rankObjects)) {
            return text.rankObjects;
        }
        return null;
    }

    /**
     * VIDEO  LAST RANK DATA
     */
    public List<XiuStarEntity> getVideoLastRankObjects() {
        if (!ObjectUtils.isEmpty(video) && !ObjectUtils.isEmpty(video.lastRankObjects)) {
            return video.lastRankObjects;
        }
        return null;
    }


    /**
     * VIDEO RANK DATA
     */
    public List<XiuStarEntity> getVideoRankList() {
        if (!ObjectUtils.isEmpty(video) && !ObjectUtils.isEmpty(video.rankObjects)) {
            return video.rankObjects;
        }
        return null;
    }
}
