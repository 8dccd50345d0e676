/*
 * Holds one live-discussion card of the home feed as Gson reads it: its id, title, picture, join
 * count, an optional vote and the moments it rotates through. The annotated fields take their
 * snake_case JSON keys from their annotations. Two more fields, lastNextTime and showing, are set
 * on the client while the card rotates and is on screen, and they are kept on this same object.
 */
package com.galnera.module.home.model;

import com.galnera.module.moment.info.Moment;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 首页观察/揭秘（沸点直播）卡片
 */
public class NewsMomentLive extends BaseNewsHomeModel {

    /**
     * Stays 0 when the response has no moment_live_id key.
     */
    @SerializedName("moment_live_id")
    private int momentLiveId;

    private String title;

    @SerializedName("img_path")
    private String imgPath;

    /**
     * Kept as text, so this model does no number parsing or formatting of the count.
     */
    @SerializedName("join_num")
    private String joinNum;

    /**
     * Null when the card has no vote. NewsDiscussVoteLayout.initStyle then builds no rows.
     */
    private NewsDiscussVote vote;

    /**
     * Null when the moment_list key is absent, so callers must check it before iterating.
     */
    @SerializedName("moment_list")
    private List<Moment> momentList;

    /** 上一次轮播到下一条沸点的时间（本地） */
    private long lastNextTime;

    /** 卡片是否正在展示（本地） */
    private boolean showing;

    public int getMomentLiveId() {
        return momentLiveId;
    }

    public void setMomentLiveId(int momentLiveId) {
        this.momentLiveId = momentLiveId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public NewsDiscussVote getVote() {
        return vote;
    }

    public void setVote(NewsDiscussVote vote) {
        this.vote = vote;
    }

    public List<Moment> getMomentList() {
        return momentList;
    }

    public void setMomentList(List<Moment> momentList) {
        this.momentList = momentList;
    }

    public long getLastNextTime() {
        return lastNextTime;
    }

    public void setLastNextTime(long lastNextTime) {
        this.lastNextTime = lastNextTime;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}
