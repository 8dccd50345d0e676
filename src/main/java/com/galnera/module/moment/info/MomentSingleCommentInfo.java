/*
 * Holds a single moment comment outside the detail list, filled by Gson, with the same vote fields
 * and optimistic update steps as the detail-list model. A comment written locally is built with
 * addNewsComment, which marks it as new and fills its own User. initUserInfo, by contrast, fills a
 * user from UserManager only when none is set. Vote changes follow temporaryStorage, then
 * setPraiseStatus or setDisagreeStatus, then rollback if the request fails. The defriend_relation
 * accessors return false when no relation came back.
 */
package com.galnera.module.moment.info;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.DefriendRelationEntity;
import com.galnera.component.net.model.User;
import com.galnera.utils.UserManager;

public class MomentSingleCommentInfo extends BaseModel {
    @SerializedName("is_object_author")
    public boolean isAuthor;         // 图文评论作者

    @SerializedName("is_show_delete_reason")
    public boolean isShowDeleteReason;    // 图文评论被删除
    @SerializedName("is_show_no_pass_tips")
    public boolean isShowNoPassTips;      // 图文评论审核不通过
    @SerializedName("is_author_agree")
    public boolean isAuthorPraised;  // 作者点赞
    @SerializedName("is_allow_action")
    public boolean isAllowAction;         // 图文评论点赞是否可用
    public boolean is_agree;

    public boolean is_disagree;

    public boolean is_recommend;     // 图文热门评论 true 显示标记

    @SerializedName("is_fold")
    public boolean isFold;           // 图文热门评论 true 折叠收起了
    public boolean is_point;
    public boolean is_rank;

    public boolean is_allow_fold_comment; // 是否允许被折叠(true=允许,false=不允许)默认false
    public boolean is_allow_reject_comment; // 是否允许被举报(true=允许,false=不允许)默认false

    public boolean isManualUnfold;

    public boolean add;

    @SerializedName("is_allow_delete_comment")
    public boolean isAllowDeleteComment;//可否主动删除

    @SerializedName("no_pass_reason")
    public String noPassReason;        //不通过原因

    public DefriendRelationEntity defriend_relation;


    public String comment_id;                     // 图文评论 id
    public String content;           // 图文评论文字内容
    public String origin;          // 图文评论来源
    public User user_info;           // 图文评论用户信息
    public String show_time;         // 图文评论显示时间

    @Deprecated
    public long time;
    public int agree_num;            // 图文评论点赞数
    public int disagree_num;            // 图文评论点踩数
    public String parent_comment_id; // 图文评论父级 id
    public User to_user_info;        // 图文回复的用户的用户信息
    public String region;      //地点
    public boolean bootRadius;
    public boolean topRadius;

    public String share_pic;
    public String share_url;
    public int objectType;

    public boolean collapse = true;
    //是否被点赞点跌过 和 相反数据 用于取消操作计算回退
    public boolean locaIsAgree;
    public int locaAgreeNum;
    public boolean locaIsDisagree;
    public int locaDisagreeNum;

    public MomentSingleCommentInfo() {
    }

    /**
     * Fills a comment just written here, before the server lists it: author, text, shown time and
     * the link it was written from.
     */
    public void addNewsComment(String userId, String username, String content, String date, String avatar, String locUrl) {
        // Creates a fresh User on every call, replacing any existing user_info, and sets only uid,
        // username and avatar.
        user_info = new User();
        user_info.uid = userId;
        user_info.username = username;
        user_info.avatar = avatar;
        this.content = content;
        this.show_time = date;
        this.share_url = locUrl;
        // Marks the comment as created locally, as opposed to parsed from a response.
        this.add = true;
    }

    public void initUserInfo() {
        // Unlike the detail-list model, this keeps an existing user_info; when it creates one, it
        // copies only uid and username.
        if (user_info == null) {
            user_info = new User();
            user_info.uid = UserManager.get().getUid();
            user_info.username = UserManager.get().getUsername();
        }
    }

    public boolean isNotAllowLookMoment() {
        if (defriend_relation == null) {
            return false;
        }
        return defriend_relation.is_not_look_moment;
    }

    public boolean isNotAllowfollow() {
        if (defriend_relation == null) {
            return false;
        }
        return defriend_relation.is_not_allow_follow;
    }

    public boolean isNotAllowinteraction() {
        if (defriend_relation == null) {
            return false;
        }

        return defriend_relation.is_not_allow_interaction;
    }

    /**
     * As in the detail model, the result compares loginUser with UserManager's uid and does not
     * read this comment's user_info.
     */
    public boolean isMyComment(User loginUser) {
        boolean isMyComment = false;
        if (loginUser != null) {
            String uid = UserManager.get().getUid();
            if (!TextUtils.isEmpty(uid)) {
                isMyComment = uid.equals(loginUser.uid);
            }
        }
        return isMyComment;
    }

    public boolean isReplyType() {
        // Reply status depends only on a target user being present.
        return to_user_info != null;
    }

    public boolean isNotAllowAction() {
        return !isAllowAction;
    }

    //缓存点赞点跌数据
    public void temporaryStorage() {
        // A second call overwrites the earlier snapshot, so rollback can only return to the state
        // saved most recently.
        locaIsAgree = is_agree;
        locaAgreeNum = agree_num;
        locaIsDisagree = is_disagree;
        locaDisagreeNum = disagree_num;
    }

    //如果点赞请求失败 启用缓存修正数据
    public void rollback() {
        // Restores all four vote fields at once, undoing both the new vote and any opposite vote
        // it cleared.
        is_agree = locaIsAgree;
        agree_num = locaAgreeNum;
        is_disagree = locaIsDisagree;
        disagree_num = locaDisagreeNum;
    }

    public void setPraiseStatus(boolean praiseStatus) {
        is_agree = praiseStatus;
        // Example: agree_num 0, disagree_num 1, is_disagree true; setPraiseStatus(true) gives
        // agree_num 1 and disagree_num 0 and clears is_disagree.
        if (praiseStatus) {
            agree_num += 1;
            //之前点踩过
            if (is_disagree) {
                is_disagree = false;
                disagree_num -= 1;
            }
        } else {
            agree_num -= 1;
        }
    }

    public void setDisagreeStatus(boolean disagreeStatus) {
        is_disagree = disagreeStatus;
        // Mirrors setPraiseStatus: a new disagree adds one and, if an agree was held, clears it
        // and takes one from agree_num.
        if (disagreeStatus) {
            disagree_num += 1;
            if (is_agree) {
                is_agree = false;
                agree_num -= 1;
            }

        } else {
            disagree_num -= 1;
        }
    }
}
