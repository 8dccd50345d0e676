/*
 * One row of the home feed list, serializable and typed for a multi-item adapter: the type field
 * backs both getType and getItemType, and obj carries whatever data that type needs. Ad rows add
 * ad data and positions, and every row holds its sorting weight, module name, feed and track
 * positions, and flags for separators, spacing, background, video play and vote animation.
 */
package com.galnera.module.home.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.ad.component.core.bean.ADData;
import java.io.Serializable;

/**
 * 首页信息流中的一行：类型、数据与上下间距
 */
public class NewsItemData implements MultiItemEntity, Serializable {

    /** 行的类型，见 NewsType */
    private int type;

    /** 行的数据（按类型为 NewsData、Deep、MorningRecommend 或它们的列表等） */
    private Object obj;

    /** 广告数据（广告行） */
    private ADData adData;

    /** 广告在信息流中的位置 */
    private Integer adToFeedPosition;

    /** 广告位序号 */
    private int adPosition;

    /** 所属推荐模块名，用于按 module_order 排序 */
    private String moduleName;

    /** 排序权重 */
    private int weight;

    /** 在信息流中的位置 */
    private int position;

    /** 埋点位置 */
    private int trackPosition;

    /**
     * showTopLine and showTopEmpty are set one at a time; the bottom pair can also be set together
     * through setBottomHolder.
     */
    private boolean showTopLine;

    private boolean showTopEmpty;

    private boolean showBottomLine;

    private boolean showBottomEmpty;

    /** 底部空白的高度（px） */
    private int bottomEmptyHeight;

    /** 模块的背景色，-1 为默认 */
    private int moduleBgColor = -1;

    /** 是否是“最新”标题行 */
    private boolean newTitle;

    /** 是否正在试播视频 */
    private boolean tryPlaying;

    /** 投票动画是否已执行 */
    private boolean execVoteAnim;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Typed as Object, so callers must cast by the row type; Java serialization of this row fails
     * with NotSerializableException if obj or adData holds an object that is not serializable.
     */
    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public ADData getAdData() {
        return adData;
    }

    public void setAdData(ADData adData) {
        this.adData = adData;
    }

    /**
     * Boxed, so it can be null, unlike the primitive adPosition, which is 0 when unset.
     */
    public Integer getAdToFeedPosition() {
        return adToFeedPosition;
    }

    public void setAdToFeedPosition(Integer adToFeedPosition) {
        this.adToFeedPosition = adToFeedPosition;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * weight is a plain int that defaults to 0; nothing in this class sorts by it.
     */
    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getPosition() {
        return position;
    }

    /**
     * position and trackPosition are separate fields, so setting one leaves the other unchanged.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int getTrackPosition() {
        return trackPosition;
    }

    public void setTrackPosition(int trackPosition) {
        this.trackPosition = trackPosition;
    }

    public boolean getShowTopLine() {
        return showTopLine;
    }

    public void setShowTopLine(boolean showTopLine) {
        this.showTopLine = showTopLine;
    }

    public boolean getShowTopEmpty() {
        return showTopEmpty;
    }

    public void setShowTopEmpty(boolean showTopEmpty) {
        this.showTopEmpty = showTopEmpty;
    }

    public boolean getShowBottomLine() {
        return showBottomLine;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }

    public boolean getShowBottomEmpty() {
        return showBottomEmpty;
    }

    public void setShowBottomEmpty(boolean showBottomEmpty) {
        this.showBottomEmpty = showBottomEmpty;
    }

    public int getBottomEmptyHeight() {
        return bottomEmptyHeight;
    }

    public void setBottomEmptyHeight(int bottomEmptyHeight) {
        this.bottomEmptyHeight = bottomEmptyHeight;
    }

    public int getModuleBgColor() {
        return moduleBgColor;
    }

    public void setModuleBgColor(int moduleBgColor) {
        this.moduleBgColor = moduleBgColor;
    }

    public boolean isNewTitle() {
        return newTitle;
    }

    public void setNewTitle(boolean newTitle) {
        this.newTitle = newTitle;
    }

    public boolean isTryPlaying() {
        return tryPlaying;
    }

    public void setTryPlaying(boolean tryPlaying) {
        this.tryPlaying = tryPlaying;
    }

    public boolean isExecVoteAnim() {
        return execVoteAnim;
    }

    public void setExecVoteAnim(boolean execVoteAnim) {
        this.execVoteAnim = execVoteAnim;
    }

    /**
     * Returns the same type field as getType, so changing the type with setType also changes the
     * view that the adapter picks.
     */
    @Override
    public int getItemType() {
        return type;
    }
    /**
     * 底部的分割线与空白
     */
    public void setBottomHolder(boolean showBottomLine, boolean showBottomEmpty) {
        // Sets both bottom flags in one call and leaves bottomEmptyHeight as it was, so the height
        // must be set on its own.
        this.showBottomLine = showBottomLine;
        this.showBottomEmpty = showBottomEmpty;
    }
}
