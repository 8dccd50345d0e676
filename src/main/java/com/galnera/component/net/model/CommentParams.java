/*
 * Gathers what a comment screen needs to know about the object being commented on, and works out
 * each shared attribute from whichever source object is set. The getters for defriend relation,
 * object id, share info, user info and the two delete flags all check the sources in the same
 * order: articleContent, then reviewViewData, then momentDetail, then moment. Only when all four
 * are null do they fall back to this object's field of the same name. So setting a source object
 * overrides the plain fields, and reading a public field directly skips this resolution. isAuthor
 * uses its own order, and isFromMomentType only reports whether a moment source is present.
 */
package com.galnera.component.net.model;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.module.club.shorts.CommentObjectInfo;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.share.HxShareInfo;

import java.util.List;

import javax.annotation.Nullable;

public class CommentParams extends BaseModel {

    /**
     * Highest-priority source in every resolving getter except isAuthor, where it is checked last.
     */
    public ArticleContent        articleContent;
    public Moment                moment;
    public MomentDetail          momentDetail;
    public HxShareInfo           shareInfo;
    /**
     * Read by getObjectId only when none of the four source objects is set, so callers should use
     * the getter rather than this field.
     */
    public String                objectId;
    public int                   objectType;
    public User                  userInfo;
    public DefriendRelationEntity  defriendRelation;
    public int                   origin;
    public boolean               noLocationComment;
    public boolean               onlyNewest;
    public CommentObjectInfo     objectInfo;
    public boolean               isAllowDeleteComment;
    public boolean               isShowDeleteReason;
    public String                authorPraisedText;
    public String                authorLabel;
    public HXReviewViewData      reviewViewData;
    /**
     * Only isAuthor reads this list, and a uid match on any non-null entry counts as the author.
     */
    public List<User>            userList;

    /**
     * The first non-null source decides even when its defriend_relation is null. For example, an
     * articleContent with a null defriend_relation returns null even if the defriendRelation field
     * is filled.
     */
    public DefriendRelationEntity getDefriendRelation() {
        DefriendRelationEntity defriendRelationEntity;
        if (articleContent != null) {
            defriendRelationEntity = articleContent.defriend_relation;
        } else if (reviewViewData != null) {
            defriendRelationEntity = reviewViewData.defriend_relation;
        } else if (momentDetail != null) {
            defriendRelationEntity = momentDetail.defriend_relation;
        } else if (moment != null) {
            defriendRelationEntity = moment.defriend_relation;
        } else {
            defriendRelationEntity = defriendRelation;
        }
        return defriendRelationEntity;
    }

    /**
     * Moment ids become text by string concatenation, so a moment_id of 123 yields "123". Article
     * and review ids are returned as stored.
     */
    public String getObjectId() {
        String objectId;
        if (articleContent != null) {
            objectId = articleContent.aid;
        } else if (reviewViewData != null) {
            objectId = reviewViewData.objectId;
        } else if (momentDetail != null) {
            objectId = momentDetail.moment_id + "";
        } else if (moment != null) {
            objectId = moment.moment_id + "";
        } else {
            objectId = this.objectId;
        }
        return objectId;
    }

    /**
     * For an article, a new HxShareInfo is built that carries only the title and the picture path.
     * The other branches return the source's own object, so a caller that edits the result is
     * editing that source's instance.
     */
    public HxShareInfo getShareInfo() {
        HxShareInfo shareInfoTmp;
        if (articleContent != null) {
            shareInfoTmp = new HxShareInfo();
            shareInfoTmp.share_title = articleContent.title;
            shareInfoTmp.share_img = articleContent.pic_path;
        } else if (reviewViewData != null) {
            shareInfoTmp = reviewViewData.shareInfo;
        } else if (momentDetail != null) {
            shareInfoTmp = momentDetail.share_info;
        } else if (moment != null) {
            shareInfoTmp = moment.share_info;
        } else {
            shareInfoTmp = this.shareInfo;
        }
        return shareInfoTmp;
    }

    public User getUserInfo() {
        User userInfoTmp;
        if (articleContent != null) {
            userInfoTmp = articleContent.user_info;
        } else if (reviewViewData != null) {
            userInfoTmp = reviewViewData.userInfo;
        } else if (momentDetail != null) {
            userInfoTmp = momentDetail.user_info;
        } else if (moment != null) {
            userInfoTmp = moment.user_info;
        } else {
            userInfoTmp = this.userInfo;
        }
        return userInfoTmp;
    }

    /**
     * The first non-null source decides even if its flag is false. This object's own flag counts
     * only when no source is set.
     */
    public boolean isAllowDeleteComment() {
        boolean isAllowDeleteCommentTmp;
        if (articleContent != null) {
            isAllowDeleteCommentTmp = articleContent.isAllowDeleteComment;
        } else if (reviewViewData != null) {
            isAllowDeleteCommentTmp = reviewViewData.isAllowDeleteComment;
        } else if (momentDetail != null) {
            isAllowDeleteCommentTmp = momentDetail.isAllowDeleteComment;
        } else if (moment != null) {
            isAllowDeleteCommentTmp = moment.isAllowDeleteComment;
        } else {
            isAllowDeleteCommentTmp = this.isAllowDeleteComment;
        }
        return isAllowDeleteCommentTmp;
    }

    /**
     * Checks sources in a different order from the other getters: momentDetail's author, then the
     * userInfo field, then userList, then articleContent's author. The first source present
     * decides and ends the search. With momentDetail.user_info.uid = "7" and uid = "42", the
     * result is false even if userList holds "42".
     */
    public boolean isAuthor(@Nullable String uid) {
        // ObjectUtils.isEmpty treats null and the empty string alike, so neither one can match an
        // author.
        if (ObjectUtils.isEmpty(uid)) {
            return false;
        }
        if (momentDetail != null && momentDetail.user_info != null) {
            return uid.equals(momentDetail.user_info.uid);
        }
        // Reads the userInfo field directly, not getUserInfo(), so article, review and moment
        // sources are not consulted at this step.
        if (userInfo != null) {
            return uid.equals(userInfo.uid);
        }
        // Reached only when neither momentDetail's author nor userInfo is set. A miss in the list
        // falls through to the article check rather than returning false.
        if (ObjectUtils.isNotEmpty(userList)) {
            for (User user : userList) {
                if (user != null && uid.equals(user.uid)) {
                    return true;
                }
            }
        }
        if (ObjectUtils.isNotEmpty(articleContent) && ObjectUtils.isNotEmpty(articleContent.user_info)) {
            return uid.equals(articleContent.user_info.uid);
        }
        return false;
    }

    public boolean isShowDeleteReason() {
        boolean isShowDeleteReasonTmp;
        if (articleContent != null) {
            isShowDeleteReasonTmp = articleContent.isShowDeleteReason;
        } else if (reviewViewData != null) {
            isShowDeleteReasonTmp = reviewViewData.isShowDeleteReason;
        } else if (momentDetail != null) {
            isShowDeleteReasonTmp = momentDetail.isShowDeleteReason;
        } else if (moment != null) {
            isShowDeleteReasonTmp = moment.isShowDeleteReason;
        } else {
            isShowDeleteReasonTmp = this.isShowDeleteReason;
        }
        return isShowDeleteReasonTmp;
    }

    /**
     * True whenever either moment form is set, even if articleContent or reviewViewData is also
     * set, although the other getters rank those higher.
     */
    public boolean isFromMomentType() {
        return momentDetail != null || moment != null;
    }
}
