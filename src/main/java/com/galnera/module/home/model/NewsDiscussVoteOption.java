/*
 * A Gson model for one vote option: its name, and its count both as a number and as formatted
 * text, plus local layout fields. getPercent turns the count into a share of the vote's total.
 */
package com.galnera.module.home.model;

import com.galnera.component.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * 投票的一个选项
 */
public class NewsDiscussVoteOption extends BaseModel {

    @SerializedName("opt_name")
    private String optName;

    @SerializedName("vote_opt_num")
    private int voteOptNum;

    @SerializedName("vote_opt_num_format")
    private String voteOptNumFormat;

    /** 选项进度条的背景（本地） */
    private int optionColor;

    /** 选项的高度（本地） */
    private int itemHeight;

    /** 是否是最后一个选项（本地） */
    private boolean lastItem;

    /** 是否展示选择人数（本地） */
    private boolean showJoinNum;

    public String getOptName() {
        return optName;
    }

    public void setOptName(String optName) {
        this.optName = optName;
    }

    public int getVoteOptNum() {
        return voteOptNum;
    }

    public void setVoteOptNum(int voteOptNum) {
        this.voteOptNum = voteOptNum;
    }

    public String getVoteOptNumFormat() {
        return voteOptNumFormat;
    }

    public void setVoteOptNumFormat(String voteOptNumFormat) {
        this.voteOptNumFormat = voteOptNumFormat;
    }

    /**
     * optionColor, itemHeight, lastItem and showJoinNum are neither transient nor renamed, so Gson
     * would also fill them from JSON keys of the same names.
     */
    public int getOptionColor() {
        return optionColor;
    }

    public void setOptionColor(int optionColor) {
        this.optionColor = optionColor;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }

    public boolean isShowJoinNum() {
        return showJoinNum;
    }

    public void setShowJoinNum(boolean showJoinNum) {
        this.showJoinNum = showJoinNum;
    }

    /**
     * 该选项占总票数的比例（0 到 1），总票数为空或 0 时为 0
     */
    public float getPercent(Integer voteNum) {
        // The guard also keeps the division below from dividing by zero.
        if (voteNum == null || voteNum <= 0) {
            return 0f;
        }
        // The 1f factor makes this a float division, since 30 / 120 in ints is 0; example: 30 of
        // 120 gives 0.25, and 150 of 120 is capped at 1.
        return Math.min(1f, voteOptNum * 1f / voteNum);
    }
}
