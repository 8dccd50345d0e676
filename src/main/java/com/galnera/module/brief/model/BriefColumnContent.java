/*
 * Gson model of one brief in a column list, plus a read flag that BriefColumnContentAdapter sets
 * on tap and uses for the title colour. getFormatPublishTime turns the seconds string into display
 * text, and hasCover says whether there is a first picture to show.
 */
package com.galnera.module.brief.model;

import com.galnera.component.net.model.BaseModel;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Utils;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 专栏中的一期简报
 */
public class BriefColumnContent extends BaseModel {

    @SerializedName("brief_id")
    private String briefId;

    private String title;

    /** 导语 */
    private String preface;

    /** 发布时间（秒） */
    @SerializedName("publish_time")
    private String publishTime;

    /** 本期更新的条数 */
    @SerializedName("update_num")
    private Integer updateNum;

    /** 是否读过（本地） */
    private boolean read;

    @SerializedName("img_list")
    private List<String> imgList;

    @SerializedName("brief_column")
    private BriefColumn briefColumn;

    @SerializedName("publisher_list")
    private List<BriefPublisher> publisherList;

    /** 是否免费 */
    @SerializedName("is_free")
    private boolean free;

    @SerializedName("agree_num")
    private int agreeNum;

    @SerializedName("comment_num")
    private int commentNum;

    public String getBriefId() {
        return briefId;
    }

    public void setBriefId(String briefId) {
        this.briefId = briefId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPreface() {
        return preface;
    }

    public void setPreface(String preface) {
        this.preface = preface;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * Boxed, so it is null when the answer has no update_num; unboxing it into an int would then
     * throw.
     */
    public Integer getUpdateNum() {
        return updateNum;
    }

    public void setUpdateNum(Integer updateNum) {
        this.updateNum = updateNum;
    }

    /**
     * Starts false on a fresh object; the column adapter sets it on tap.
     */
    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public BriefColumn getBriefColumn() {
        return briefColumn;
    }

    public void setBriefColumn(BriefColumn briefColumn) {
        this.briefColumn = briefColumn;
    }

    public List<BriefPublisher> getPublisherList() {
        return publisherList;
    }

    public void setPublisherList(List<BriefPublisher> publisherList) {
        this.publisherList = publisherList;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    /**
     * These primitive counts stay 0 when their keys are missing.
     */
    public int getAgreeNum() {
        return agreeNum;
    }

    public void setAgreeNum(int agreeNum) {
        this.agreeNum = agreeNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getFormatPublishTime() {
        // Parses the seconds string to a long and formats it with Utils.getDateString; this class
        // carries no server-formatted time of its own.
        return Utils.getDateString(ParseUtils.parseLong(publishTime));
    }
    public boolean hasCover() {
        // True only for a non-null list with at least one entry; the adapter indexes imgList[0]
        // only after this check.
        return imgList != null && !imgList.isEmpty();
    }
}
