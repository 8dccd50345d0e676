/*
 * Gson model read through public fields, with a few getters for share and column callers.
 * getFormatPublishTime recomputes display text from the seconds in publishTime and does not return
 * the server's formatPublishTime field.
 */
package com.galnera.module.brief.model;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.DefriendRelationEntity;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Utils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One brief as the detail, club and search answers carry it: its text parts, publishers, comment
 * settings, column and share card.
 */
public class BriefData extends BaseModel {

    @SerializedName("brief_id")
    public String briefId;

    public String title;

    public String url;

    @SerializedName("content_url")
    public String contentUrl;

    /** 导语 */
    public String preface;

    /** 结束语 */
    public String peroration;

    /** 发布时间（秒） */
    @SerializedName("publish_time")
    public String publishTime;

    /** 发布时间，按显示格式（如“3小时前”） */
    @SerializedName("format_publish_time")
    public String formatPublishTime;

    /** 期号，按显示格式（如“第12期”） */
    @SerializedName("format_issue_number")
    public String formatIssueNumber;

    /**
     * Comment count, followed by the comment switches; the booleans stay false when their keys are
     * missing.
     */
    @SerializedName("comment_num")
    public int commentNum;

    @SerializedName("is_close_comment")
    public boolean isCloseComment;

    @SerializedName("is_allow_delete_comment")
    public boolean isAllowDeleteComment;

    @SerializedName("is_show_delete_reason")
    public boolean isShowDeleteReason;

    @SerializedName("defriend_relation")
    public DefriendRelationEntity defriendRelation;

    @SerializedName("publisher_list")
    public List<BriefPublisher> publisherList;

    /**
     * Ordered text parts; BriefDetail.hasCover scans them for an image block with images.
     */
    @SerializedName("part_list")
    public List<BriefPart> partList;

    /**
     * BriefDetail carries its own brief_column next to this one; getColumn returns only this copy.
     */
    @SerializedName("brief_column")
    public BriefColumn briefColumn;

    @SerializedName("share_info")
    public HxShareInfo shareInfo;

    /** Height of the share picture page, in its own pixels. */
    @SerializedName("share_page_height")
    public int sharePageHeight;

    public BriefColumn getColumn() {
        return briefColumn;
    }

    public HxShareInfo getShareInfo() {
        return shareInfo;
    }

    public int getSharePageHeight() {
        return sharePageHeight;
    }

    public String getFormatPublishTime() {
        // Parses publishTime with ParseUtils.parseLong and formats the result with
        // Utils.getDateString.
        return Utils.getDateString(ParseUtils.parseLong(publishTime));
    }
}
