/*
 * Carries what a discussion card's vote rows share. That is the vote and its card, the option
 * height and widths measured once, the card count, and whether the vote progress animation still
 * has to run. It is Serializable, so serializing it also serializes the vote and momentLive
 * objects. Those objects must therefore be serializable whenever this holder is.
 */
package com.galnera.module.home.parameter;

import com.galnera.module.home.model.NewsDiscussVote;
import com.galnera.module.home.model.NewsMomentLive;
import java.io.Serializable;

/**
 * 观察/揭秘卡片的投票布局参数，在行与选项之间传递
 */
public class NewsDiscussHolderParameter implements Serializable {

    private NewsDiscussVote vote;

    private NewsMomentLive momentLive;

    /** 选项的高度 */
    private float itemHeight;

    /** 卡片的宽度 */
    private int itemWidth;

    /** 选项的最大宽度 */
    private int selectWidgetMaxWidth;

    /** 选择人数的最大宽度 */
    private float selectNumViewMaxWidth;

    /** 卡片数 */
    private int arraySize;

    /** 投票进度动画是否还要执行 */
    private Boolean isAnim = true;

    public NewsDiscussVote getVote() {
        return vote;
    }

    public void setVote(NewsDiscussVote vote) {
        this.vote = vote;
    }

    public NewsMomentLive getMomentLive() {
        return momentLive;
    }

    public void setMomentLive(NewsMomentLive momentLive) {
        this.momentLive = momentLive;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(float itemHeight) {
        this.itemHeight = itemHeight;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public int getSelectWidgetMaxWidth() {
        return selectWidgetMaxWidth;
    }

    public void setSelectWidgetMaxWidth(int selectWidgetMaxWidth) {
        this.selectWidgetMaxWidth = selectWidgetMaxWidth;
    }

    public float getSelectNumViewMaxWidth() {
        return selectNumViewMaxWidth;
    }

    public void setSelectNumViewMaxWidth(float selectNumViewMaxWidth) {
        this.selectNumViewMaxWidth = selectNumViewMaxWidth;
    }

    public int getArraySize() {
        return arraySize;
    }

    public void setArraySize(int arraySize) {
        this.arraySize = arraySize;
    }

    /**
     * A boxed Boolean that starts as true. A caller that unboxes it must not have set it to null.
     */
    public Boolean getIsAnim() {
        return isAnim;
    }

    public void setIsAnim(Boolean isAnim) {
        this.isAnim = isAnim;
    }

    /**
     * 投票进度动画已经执行
     */
    public void setAnimExecStatus() {
        // The vote is also told through setAnim(false), so a later bind that reads the vote rather
        // than this holder sees the same state. Without a vote, only this holder's flag changes.
        isAnim = false;
        if (vote != null) {
            vote.setAnim(false);
        }
    }
}
