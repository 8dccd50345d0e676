/*
 * Holds one comment or reply as shown in a moment detail list, mostly filled by Gson through the
 * SerializedName keys, plus local fields for view state. getItemType picks row type 1002 for a
 * reply nested under a parent comment and 1001 for a top-level one. Votes are changed
 * optimistically. temporaryStorage snapshots the four vote fields, then setPraiseStatus or
 * setDisagreeStatus edits them, and rollback restores the snapshot if the request fails.
 * temporaryStorage must therefore run before the change. The defriend_relation accessors treat a
 * missing relation as no restriction.
 */
package com.galnera.module.moment.info;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.DefriendRelationEntity;
import com.galnera.component.net.model.Sticker;
import com.galnera.component.net.model.User;
import com.galnera.ui.adapter.MomentDetailAdapterV2;
import com.galnera.utils.UserManager;

import java.util.List;

public class MomentDetailCommentInfo extends BaseMultiItemModel {

    @SerializedName("is_object_author")
    public boolean isAuthor;         // 图文评论作者

    /** Whether the viewer may delete comments of this moment (set from the list at bind time). */
    public boolean isAllowDeleteComment;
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

    public boolean is_allow_delete_comment; // 是否允许主动删除(true=允许,false=不允许)默认false

    @SerializedName("no_pass_reason")
    public String noPassReason;

    public DefriendRelationEntity defriend_relation;

    public String comment_id;                     // 图文评论 id
    public String content;           // 图文评论文字内容
    public String origin;          // 图文评论来源
    public User user_info;           // 图文评论用户信息
    public String show_time;         // 图文评论显示时间
    /** When a comment written here was added to the list (ms), before the server lists it. */
    public long time;
    public int agree_num;            // 图文评论点赞数
    public int disagree_num;         // 图文评论点踩数
    public int reply_num;            // 图文评论回复数
    public String parent_comment_id; // 图文评论父级 id
    public User to_user_info;        // 图文回复的用户的用户信息
    public String region;      //地点
    public String object_id;   // 评论对象 id
    public String object_type;  // 评论对象object_type

    @SerializedName("image_list")
    public List<Sticker> imageList;

    @SerializedName("sticker_list")
    public List<Sticker> stickerList;

    //图文回复的评论
    public MomentCommentModel reply;

    //是否是手动展开状态
    public boolean isManualUnfold;
    //是否被点赞点跌过 和 相反数据 用于取消操作计算回退
    public boolean locaIsAgree;
    public int locaAgreeNum;
    public boolean locaIsDisagree;
    public int locaDisagreeNum;

    //是否显示顶部分割线
    public boolean showTopLine = true;
    //是否折叠
    public boolean collapse = true;

    public String show_to_uid;
    public boolean add; //新增标记

    public String share_pic; //分享
    public String share_url;

    public int objectType;

    public MomentDetailCommentInfo() {
    }

    public void bindAdapter(MomentDetailAdapterV2 adapter) {
    }

    /**
     * Always replaces user_info with the current user object from UserManager, even when a user is
     * already set.
     */
    public void initUserInfo() {
        user_info = UserManager.get().getCurrentUser();
    }

    /**
     * The result compares UserManager's uid with loginUser.uid only; this comment's own user_info
     * is not read. It is false when loginUser is null or the stored uid is empty.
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
        // Counts as a reply whenever a target user is attached, independent of parent_comment_id.
        return to_user_info != null;
    }

    public boolean isCommentReplyType() {
        // A parent id that is null, empty or "0" marks a top-level comment; any other value, such
        // as "57", makes this a nested reply.
        return !TextUtils.isEmpty(parent_comment_id) && !"0".equals(parent_comment_id);
    }

    @Override
    public int getItemType() {
        // 1002 for nested replies and 1001 for top-level comments; MomentDetailCommentTitle uses
        // 1000 for section headers in the same list.
        return isCommentReplyType() ? 1002 : 1001;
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

    public boolean isNotAllowLookMoment() {
        if (defriend_relation == null) {
            return false;
        }
        return defriend_relation.is_not_look_moment;
    }

    public boolean isNotAllowAction() {
        return !isAllowAction;
    }

    //缓存点赞点跌数据
    public void temporaryStorage() {
        // A second call overwrites the earlier snapshot, so only the state from just before the
        // latest vote change can be restored.
        locaIsAgree = is_agree;
        locaAgreeNum = agree_num;
        locaIsDisagree = is_disagree;
        locaDisagreeNum = disagree_num;
    }

    //如果点赞请求失败 启用缓存修正数据
    public void rollback() {
        // Restores all four vote fields together, undoing both the chosen vote and any opposite
        // vote that the change cleared.
        is_agree = locaIsAgree;
        agree_num = locaAgreeNum;
        is_disagree = locaIsDisagree;
        disagree_num = locaDisagreeNum;
    }

    public void setPraiseStatus(boolean praiseStatus) {
        is_agree = praiseStatus;
        // Example: agree_num 10, disagree_num 3, is_disagree true; setPraiseStatus(true) gives
        // agree_num 11 and disagree_num 2 and clears is_disagree, so both votes are never held at
        // once. Passing false subtracts one from agree_num without reading the earlier flag.
        if (praiseStatus) {
            agree_num += 1;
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
