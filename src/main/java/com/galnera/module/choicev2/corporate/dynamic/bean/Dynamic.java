/*
 * Holds one company moment as Gson fills it from the keys in its @SerializedName annotations,
 * together with like and dislike state that the UI can change tentatively and then keep or undo.
 * beginTransaction and commit copy the four vote fields into shadow fields. setAgree and
 * setDisagree change the live fields, and choosing one vote clears the other. rollback copies the
 * shadow values back. The comment list and total count have plain accessors, and
 * getCommentContainerHtml passes the whole object to DynamicTemplateHandler.
 */
package com.galnera.module.choicev2.corporate.dynamic.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.dynamictemplate.DynamicTemplateHandler;
import com.galnera.module.choicev2.main.bean.ICompanyTransaction;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.choicev2.main.bean.Company;
import com.galnera.module.moment.info.MomentSingleCommentInfo;

import java.util.List;

public class Dynamic extends BaseModel implements ICompanyTransaction {

    @SerializedName("moment_id")
    public String moment_id;

    @SerializedName("moment_id_list")
    public List<String> momentIdList;

    @SerializedName("content")
    public String content;

    @SerializedName("tag_name")
    public String tagName;

    @SerializedName("issues_id")
    public int issuesId;

    @SerializedName("publish_time")
    public String publishTime;

    @SerializedName("publish_timestamp")
    public long publishTimestamp;

    @SerializedName("read_count")
    public int readCount;

    @SerializedName("agree_num")
    public int agreeNum;

    @SerializedName("disagree_num")
    public int disagreeNum;

    @SerializedName("is_agree")
    public boolean isAgree;

    @SerializedName("is_disagree")
    public boolean isDisagree;

    @SerializedName("comment_count")
    public int commentCount;

    @SerializedName("next_moment_id")
    public String nextCommentId;

    @SerializedName("title")
    public String title;

    @SerializedName("img_urls")
    public String imgUrl;

    @SerializedName("author")
    public String author;

    @SerializedName("pageSort")
    public int pageSort;

    @SerializedName("comment_list")
    public List<MomentSingleCommentInfo> commentList;

    @SerializedName("company_info")
    public Company company;

    @SerializedName("share_desc")
    public String shareDesc;

    @SerializedName("share_pic")
    public String shareImg;

    @SerializedName("share_title")
    public String shareTitle;

    @SerializedName("share_url")
    public String shareUrl;

    /**
     * Snapshot of the four vote fields. beginTransaction and commit write it, and only rollback
     * reads it back.
     */
    boolean transIsAgree;
    int transAgreeNum;
    boolean transIsDisagree;
    int transDisagreeNum;

    @Override
    public void beginTransaction() {
        transIsAgree = isAgree;
        transAgreeNum = agreeNum;
        transIsDisagree = isDisagree;
        transDisagreeNum = disagreeNum;
    }

    /**
     * Takes a fresh snapshot of the current vote fields, so a later rollback returns to the state
     * at this commit rather than the state at beginTransaction.
     */
    @Override
    public void commit() {
        transIsAgree = isAgree;
        transAgreeNum = agreeNum;
        transIsDisagree = isDisagree;
        transDisagreeNum = disagreeNum;
    }

    /**
     * Returns 0 when company is null or its companyId is not a decimal int. Integer.parseInt also
     * throws NumberFormatException for a null string, so a null companyId gives 0 too.
     */
    public int getCompanyId() {
        try {
            return company == null ? 0 : Integer.parseInt(company.companyId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void rollback() {
        isAgree = transIsAgree;
        agreeNum = transAgreeNum;
        isDisagree = transIsDisagree;
        disagreeNum = transDisagreeNum;
    }

    /**
     * Choosing a like also removes an existing dislike. Example: agreeNum 4, disagreeNum 2,
     * isDisagree true; setAgree(true) leaves isAgree true, agreeNum 5, isDisagree false,
     * disagreeNum 1. Passing false clears isAgree and lowers agreeNum by one.
     */
    public void setAgree(boolean isAgree) {
        if (isAgree) {// 点赞
            this.isAgree = true;
            agreeNum += 1;
            if (isDisagree) {
                isDisagree = false;
                disagreeNum -= 1;
            }
        } else { // 取消点赞
            this.isAgree = false;
            agreeNum -= 1;
        }
    }

    /**
     * Mirror of setAgree: a dislike removes an existing like along with one from its count, and
     * false clears isDisagree and lowers disagreeNum by one.
     */
    public void setDisagree(boolean isDisagree) {
        if (isDisagree) {// 点踩
            this.isDisagree = true;
            disagreeNum += 1;
            if (isAgree) {
                isAgree = false;
                agreeNum -= 1;
            }
        } else { // 取消点踩
            this.isDisagree = false;
            disagreeNum -= 1;
        }
    }

    public String getCommentContainerHtml() {
        return DynamicTemplateHandler.getCommentContainerHtml(this);
    }

    @NonNull
    public List<MomentSingleCommentInfo> getCommentList() {
        return commentList;
    }

    /**
     * Maps the vote state to 1 for liked, 3 for disliked and 2 for neither. If both flags are set,
     * isAgree wins and the result is 1.
     */
    public int getCurrentPraiseType() {
        int type = 2;
        if (isAgree || isDisagree) {
            type = isAgree ? 1 : 3;
        }
        return type;
    }

    /**
     * Parses moment_id as an int, giving 0 for a null or non-numeric id.
     */
    public int getObjectId() {
        try {
            return Integer.parseInt(moment_id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getTotalCommentCount() {
        return commentCount;
    }

    public void setCommentList(List<MomentSingleCommentInfo> commentList) {
        this.commentList = commentList;
    }

    public void setTotalCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
