/*
 * Gson model of one ranking period's reply: each field is filled from the JSON key named in its
 * @SerializedName. A key missing from the reply leaves its field null, so the getters may return
 * null. The setters let callers replace a part after parsing.
 */
package com.galnera.module.hole.response;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.hole.bean.HoleXiuStarEntity;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.module.share.HxShareInfo;

import java.util.List;

/**
 * One period of a star ranking (text or video): the period, its share info and its ranked entries.
 */
public class HoleXiuStarLoadRequestResponse extends BaseModel {

    @SerializedName("rank_info")
    private RankPeriod rankInfo;
    @SerializedName("share_info")
    private HxShareInfo shareInfo;
    /**
     * The ranked entries come from the key "datalist"; callers check for null before iterating.
     */
    @SerializedName("datalist")
    private List<HoleXiuStarEntity> dataList;

    public RankPeriod getRankInfo() {
        return rankInfo;
    }

    public void setRankInfo(RankPeriod rankInfo) {
        this.rankInfo = rankInfo;
    }

    public HxShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(HxShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public List<HoleXiuStarEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<HoleXiuStarEntity> dataList) {
        this.dataList = dataList;
    }
}
