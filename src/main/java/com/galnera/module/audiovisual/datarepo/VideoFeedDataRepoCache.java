/*
 * Stores what the video feed last requested and what it collected: the request parameters, the
 * live items gathered for that feed, and counters about where live items sit relative to the
 * videos. getLiveList replaces a null or empty list with a new empty one, so callers can append
 * without a null check. hasLiveData reads the field directly and never creates a list.
 */
package com.galnera.module.audiovisual.datarepo;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.audiovisual.model.VisualFeature;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据请求参数备份
 */
public class VideoFeedDataRepoCache extends BaseModel {
    /**
     * last request parameter
     */
    public VideoFeedDataRepoParameter dataRepoParam;
    /**
     * 直播列表
     */
    public List<VisualFeature> liveList;
    //最后一次直播 -- 距离底部的数量
    public int lastLiveDistanceEndNumber;

    public int firstLiveNeedVideoNumber;
    //首次显示了多少条视频
    public int videoNumber;

    public List<VisualFeature> getLiveList() {
        if (ObjectUtils.isEmpty(liveList)) {
            liveList = new ArrayList<>();
        }
        return liveList;
    }

    public boolean hasLiveData() {
        return ObjectUtils.isNotEmpty(liveList);
    }

    public void setLiveList(List<VisualFeature> liveList) {
        this.liveList = liveList;
    }

    @Override
    public String toString() {
        return "VideoFeedDataRepoCache{" +
                "liveList=" + liveList +
                ", lastLiveDistanceEndNumber=" + lastLiveDistanceEndNumber +
                ", dataRepoParam=" + dataRepoParam +
                '}';
    }
}
