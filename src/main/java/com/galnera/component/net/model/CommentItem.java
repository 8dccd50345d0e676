/*
 * Models one row of a comment list: a hot or newest comment, a group title, an empty-comment
 * placeholder or an object-info row, chosen by itemType and given to the multi-item adapter
 * through getItemType. Voting state lives in is_agree/agree_num and is_disagree/disagree_num;
 * setting one vote clears the other and adjusts both counts. For an optimistic vote, call
 * temporaryStorage first, then a set method, and rollback to restore the snapshot if the change
 * must be undone. Replies sit in the nested Reply list as ReplyComment objects, which repeat the
 * same voting and snapshot logic.
 */
package com.galnera.component.net.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galnera.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

public class CommentItem extends BaseMultiItemModel {

    public static final int HOT = 101;
    public static final int NETEST = 102;
    public static final int GROUPTITLE = 103;
    public static final int EMPTY_COMMENT = 104;
    public static final int OBJECT_INFO = 105; // 评论相关对象的信息

    /**
     * Items built by the no-arg constructor, including those Gson creates through it, keep NETEST
     * unless itemType is set afterwards.
     */
    public int itemType = NETEST; // 用来标记条目类型
    public boolean noData = false;//用来标记占位图
    public int HotorNwtest = 0; //用来标记是热评还是最新评论 1:热评  0:最新评论 ，默认值为0
    public Object obj;
    public boolean isParise = false; // 是否点赞
    public boolean isShowBottomLine = true; // 是否显示底部线
    public boolean isShowSay = false;
    public boolean isShow = false; // 是否显示角标
    public boolean collapse = true;  //是否折叠

    public boolean isEnfoldment;

    @SerializedName("is_object_author")
    public boolean isAuthor;
    @SerializedName("is_author_agree")
    public boolean isAuthorPraised;
    @SerializedName("is_allow_action")
    public boolean isAllowAction;
    @SerializedName("is_fold")
    public boolean isFold;
    public boolean isManualUnfold;

    public boolean is_point;//用户屏蔽
    public boolean is_disagree;
    public int disagree_num;
    @Deprecated
    public long time;//视频所用时间戳
    public boolean is_agree;
    public int agree_num;
    public boolean is_allow_fold_comment;
    public boolean is_allow_delete_comment;//是否有权限删除
    public boolean is_allow_reject_comment;//是否有权限驳回删除
    public boolean is_none_headpic;

    // 本地暂存数据
    public boolean locaIsAgree;
    /**
     * These local fields hold the snapshot written by temporaryStorage and read back by rollback;
     * they are never sent or parsed under their own meaning.
     */
    public int locaAgreeNum;
    public boolean locaIsDisagree;
    public int locaDisagreeNum;

    public boolean is_recommend;//是否 推荐
    public boolean is_rank; //是否显示排行榜角标  true：显示 false：不显示

    // 这里的showTime是针对视频评论，结合time评论时间和服务器时间而展示的时间戳
    @SerializedName("show_time")
    public String showTime;
    public CommentEntity comment_entity;
    public ParentComment parent_comment;
    public User to_user_info;
    public User user_info;
    public Reply reply;
    public String show_to_uid;//用户禁言表标示
    public boolean showMore;//用来标记更多点击
    public boolean existNewest;
    public int childCommentTotal;

    public String parent_comment_id;//用来传值
    public String comment_id;//用来传值
    public String object_id;//评论对象 id
    public String content; // 回复内容
    public String articletitle;//文章标题
    public String label; //标签
    public String region; //地区
    public String pic_path;
    public String url; //文章评论url
    public String fourContent;
    public String share_url;
    public String short_share_url; //评论 短链
    public String shareurl; //文章 短链
    public int object_type; // 对象类型
    public String object_type_name;
    public String body_image;
    public int lineCount; // 保存行数
    @SerializedName("image_list")
    public List<Sticker> imageList;// 图片表情 png格式
    @SerializedName("sticker_list")
    public List<Sticker> stickerList;// 贴纸 gif格式
    @Deprecated
    public String reply_num;//用来视频评论回复数量的

    @SerializedName("share_title")
    public String shareTitle;
    @SerializedName("share_desc")
    public String shareDesc;
    @SerializedName("share_img")
    public String shareImg;

    public DefriendRelationEntity defriend_relation;
    @SerializedName("no_pass_reason")
    public String noPassReason; // 未通过原因
    @SerializedName("is_show_no_pass_tips")
    public boolean isShowNoPassTips; // 是否个人主页里展示 未通过原因


    /**
     * Starts user_info as an empty User so ordinary comment rows never hold a null author.
     */
    public CommentItem() {
        user_info = new User();
    }

    /**
     *
     * @param itemType 条目类型
     * @param HotorNwte  1:热评  0:最新评论 ，默认值为0
     * @param noData   用于占位
     */
    public CommentItem(int itemType, int HotorNwte, boolean noData){
        // Does not call the no-arg constructor, so placeholder and title rows built here keep
        // user_info null.
        this.HotorNwtest = HotorNwte;
        this.itemType = itemType;
        this.noData = noData; // true表示没有热评，或者最新评论  false 相反
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    /**
     * Creates reply and its list only when missing, so repeated calls keep existing replies and
     * afterwards reply.datalist is always non-null.
     */
    public void createReply() {
        if (reply == null) {
            reply = new Reply();
        }
        if (reply.datalist == null) {
            reply.datalist = new ArrayList<>();
        }
    }

    /**
     * Counts change on every call whatever the earlier state, so call it only when the state
     * flips; e.g. agree 5 (agreed), disagree 2, then true gives disagree 3, agree 4 and is_agree
     * false.
     */
    public void setDisagreeStatus(boolean disagree) {
        is_disagree = disagree;
        if (is_disagree) {
            ++disagree_num;
            if (is_agree) {
                is_agree = false;
                --agree_num;
            }
        } else {
            --disagree_num;
        }
    }

    /**
     * Mirror of setDisagreeStatus: with disagree 3 (disagreed) and agree 4, passing true gives
     * agree 5, disagree 2 and is_disagree false; passing false only decrements agree_num.
     */
    public void setPraiseStatus(boolean agree) {
        is_agree = agree;
        if (is_agree) {
            ++agree_num;
            if (is_disagree) {
                is_disagree = false;
                --disagree_num;
            }
        } else {
            --agree_num;
        }
    }

    /**
     * Copies both vote flags and counts so a later rollback can undo a set call whose request
     * fails.
     */
    public void temporaryStorage() {
        locaIsAgree = is_agree;
        locaAgreeNum = agree_num;

        locaIsDisagree = is_disagree;
        locaDisagreeNum = disagree_num;
    }

    /**
     * Restores the four vote fields; without an earlier temporaryStorage it resets them to false
     * and 0.
     */
    public void rollback() {
        is_agree = locaIsAgree;
        agree_num = locaAgreeNum;

        is_disagree = locaIsDisagree;
        disagree_num = locaDisagreeNum;
    }

    /**
     * The reply list stays null until parsed data or createReply fills it.
     */
    public static class Reply extends BaseModel {
        public List<ReplyComment> datalist;

    }

    /**
     * One reply under a comment; object_type is a String here, unlike the int on CommentItem.
     */
    public static class ReplyComment extends BaseModel {

        public int agree_num;
        public boolean is_agree;
        public boolean is_disagree;
        public int disagree_num;
        public String content;
        public String object_id;
        public String parent_comment_id; // 父评论ID
        public boolean is_point;//用户屏蔽
        public boolean is_allow_fold_comment;
        public boolean is_allow_delete_comment;//是否有权限删除
        public boolean is_allow_reject_comment;//是否有权限驳回删除

        public String comment_id; // 回复id
        public String articletitle;//文章标题

        @SerializedName("show_time")
        public String showTime;
        public long time;
        public String label; //标签
        public boolean is_rank; //是否显示排行榜角标  true：显示 false：不显示
        public User user_info;//回复人
        public User to_user_info;//被回复人
        public String region;
        public boolean is_deepness; // 是否被深度隐藏
        public boolean isManualUnfold; //手动展开
        public int lineCount; // 保存行数
        public boolean showMore;

        public boolean isShow = false;  //是否展开
        public boolean isEnfoldment = false;//是否点击（展开或者全部）过
        public boolean collapse = true;
        @SerializedName("is_author_agree")
        public boolean isAuthorPraised;

        // 本地暂存数据
        public boolean locaIsAgree;
        public int locaAgreeNum;
        public boolean locaIsDisagree;
        public int locaDisagreeNum;
        public String object_type;

        @SerializedName("image_list")
        public List<Sticker> imageList;// 图片表情 png格式
        @SerializedName("sticker_list")
        public List<Sticker> stickerList;// 贴纸 gif格式
        public DefriendRelationEntity defriend_relation;

        @SerializedName("no_pass_reason")
        public String noPassReason; // 未通过原因

        @SerializedName("is_show_no_pass_tips")
        public boolean isShowNoPassTips; // 是否个人主页里展示 未通过原因

        @SerializedName("is_object_author")
        public boolean isAuthor;
        @SerializedName("is_allow_action")
        public boolean isAllowAction;
        @SerializedName("is_fold")
        public boolean isFold;

        /**
         * Same counting rule as the outer setDisagreeStatus: each call moves the counts, so pass
         * only a changed state.
         */
        public void setDisagreeStatus(boolean disagree) {
            is_disagree = disagree;
            if (is_disagree) {
                ++disagree_num;
                if (is_agree) {
                    is_agree = false;
                    --agree_num;
                }
            } else {
                --disagree_num;
            }
        }

        public void setPraiseStatus(boolean agree) {
            is_agree = agree;
            if (is_agree) {
                ++agree_num;
                if (is_disagree) {
                    is_disagree = false;
                    --disagree_num;
                }
            } else {
                --agree_num;
            }
        }

        /**
         * Snapshot for rollback, taken before an optimistic vote change.
         */
        public void temporaryStorage() {
            locaIsAgree = is_agree;
            locaAgreeNum = agree_num;

            locaIsDisagree = is_disagree;
            locaDisagreeNum = disagree_num;
        }

        public void rollback() {
            is_agree = locaIsAgree;
            agree_num = locaAgreeNum;

            is_disagree = locaIsDisagree;
            disagree_num = locaDisagreeNum;
        }

        /**
         * True only when user_info exists, the current uid is non-empty and equals user_info.uid.
         */
        public boolean isMyComment() {
            return null != user_info && !TextUtils.isEmpty(UserManager.get().getUid())
                    && UserManager.get().getUid().equals(user_info.uid);
        }

        /** 是否不允许互动 */
        public boolean isNotAllowAction() {
            return !isAllowAction;
        }

        /**
         * Returns defriend_relation.is_not_look_moment unchanged; false when there is no relation
         * data.
         */
        public boolean isAllowLookMoment() {
            if (defriend_relation == null) {
                return false;
            }
            return defriend_relation.is_not_look_moment;
        }

        /**
         * Returns defriend_relation.is_not_allow_interaction unchanged; false when there is no
         * relation data.
         */
        public boolean isAllowinteraction() {
            if (defriend_relation == null) {
                return false;
            }
            return defriend_relation.is_not_allow_interaction;
        }

        /**
         * Returns defriend_relation.is_not_allow_follow unchanged; false when there is no relation
         * data.
         */
        public boolean isAllowfollow() {
            if (defriend_relation == null) {
                return false;
            }
            return defriend_relation.is_not_allow_follow;
        }
    }


    public static class CommentEntity extends BaseModel {
        public String share_pic;
        public String author;
        public String title;
        public String publish_time;

        /**
         * Parses publish_time as a long; a null or non-numeric value prints the trace and returns
         * 0.
         */
        public long getTime() {
            try {
                return Long.parseLong(publish_time);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
    }

    public static class ParentComment extends BaseModel {
        public String content;
    }

    /**
     * True for EMPTY_COMMENT, GROUPTITLE, HOT and NETEST; OBJECT_INFO and any other type give
     * false.
     */
    public boolean isCommentType() {
        if (getItemType() == EMPTY_COMMENT) {
            return true;
        }
        if (getItemType() == GROUPTITLE) {
            return true;
        }
        if (getItemType() == HOT) {
            return true;
        }
        if (getItemType() == NETEST) {
            return true;
        }
        return false;
    }

    /**
     * False when defriend_relation is missing; otherwise its is_not_look_moment flag.
     */
    public boolean isNotAllowLookMoment() {
        if (defriend_relation == null) {
            return false;
        }
        return defriend_relation.is_not_look_moment;
    }

    /**
     * False when defriend_relation is missing; otherwise its is_not_allow_follow flag.
     */
    public boolean isNotAllowfollow() {
        if (defriend_relation == null) {
            return false;
        }
        return defriend_relation.is_not_allow_follow;
    }



    /**
     * False when defriend_relation is missing; otherwise its is_not_allow_interaction flag.
     */
    public boolean isNotAllowinteraction() {
        if (defriend_relation == null) {
            return false;
        }
        return defriend_relation.is_not_allow_interaction;
    }

    /** 是否不允许互动 */
    public boolean isNotAllowAction() {
        // isAllowAction defaults to false when the key is absent, so such items report that action
        // is not allowed.
        return !isAllowAction;
    }
}
