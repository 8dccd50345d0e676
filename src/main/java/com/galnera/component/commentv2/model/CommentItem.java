/*
 * Models one row of a comment list: comment fields filled from JSON (some mapped from differently
 * named keys by Gson's @SerializedName), local display state such as folding, line count and
 * collapse, and an item type that picks the row kind. Nested types carry the column data, the
 * replied-to comment and a reply list whose ReplyComment entries repeat the vote and
 * block-relation logic of the outer class. Votes follow a three-step order: temporaryStorage()
 * saves counts and flags, setPraiseStatus or setDisagreeStatus changes them at once, and
 * rollback() puts the saved values back. The block-relation checks all return false when
 * defriend_relation is null.
 */
package com.galnera.component.commentv2.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.DefriendRelationEntity;
import com.galnera.component.net.model.User;
import com.galnera.utils.UserManager;
import com.galnera.utils.ParseUtils;
import java.util.ArrayList;
import java.util.List;

public class CommentItem extends BaseMultiItemModel {
    /**
     * The four row-type constants (101 to 104) returned through getItemType; isCommentType accepts
     * exactly these four values.
     */
    public final static int HOT = 101;// 最热
    public final static int NETEST = 102;// 最新
    public final static int GROUPTITLE = 103; // 分组标题
    public final static int EMPTY_COMMENT = 104; // 空评论

    /**
     * Defaults to 102, the NETEST value, so an item made by the no-argument constructor counts as
     * a newest-comment row unless itemType is set.
     */
    public int itemType = 102;

    /**
     * Stores type in HotorNwtest and noData as given; user_info is left null here, unlike the
     * no-argument constructor, so isDisableFunction returns false for such rows.
     */
    public CommentItem(int itemType, int type, boolean noData) {
        HotorNwtest = type;
        this.itemType = itemType;
        this.noData = noData;
    }

    /**
     * Starts user_info as a new User instead of null, so code reading the author field gets an
     * object.
     */
    public CommentItem() {
        user_info = new User();
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String comment_id;
    public String share_url;
    public String short_share_url;
    public int object_type;
    public boolean is_agree;// 是否赞同
    public int agree_num;//总点赞数
    public int disagree_num;//差评数
    public boolean is_disagree; //是否差评
    public int childCommentTotal;
    public String object_type_name;
    public boolean is_point;//是否观点
    public String pic_path;
    public String articletitle;
    public String url;
    public String body_image;
    public String content;
    public String label;
    public boolean is_rank; //榜单作者回复
    public String object_id;
    public boolean is_recommend; //是否推荐
    public boolean existNewest;

    public String fourContent;

    // 分享
    @SerializedName("share_title")
    public String shareTitle;
    @SerializedName("share_desc")
    public String shareDesc;
    @SerializedName("share_img")
    public String shareImg;

    //editor agree
    @SerializedName("is_author_agree")
    public boolean isAuthorPraised;

// 回复局部刷新数据========================================================================================

    public boolean isManualUnfold = false;  //手动展开 只要是手动展开 就不会在自动展开

    public boolean isEnfoldment = false; //折叠
    public int lineCount;//行数

    public CommentEntity comment_entity;//栏目数据

    public String parent_comment_id;
    @SerializedName("is_del")
    public boolean isDel;//是否删除
    public String reply_num;//	回复数量
    public long time;
    public String show_to_uid;

    @SerializedName("is_fold")
    public boolean isFold;//是否显示展开按钮

    public User to_user_info;

    public ParentComment parent_comment;//被回复的评论

    public Reply reply;//回复列表

    public List<CommentImage> imageList;//图片列表

    @SerializedName("is_object_author")
    public boolean isAuthor;//是否是作者

    public String shareurl;//分享链接

    public boolean showMore;

    //评论列表用到的
    public boolean isShowSay;
    public boolean noData;
    /**
     * Written only by the three-argument constructor; otherwise stays 0.
     */
    public int HotorNwtest = 0;
    public boolean isParise = false;  //是否已赞
    public boolean isShowBottomLine = true;
    public boolean isShow = false;

    public boolean collapse = true; // true 为收起（超出三行） false  为全文

    //屏蔽功能
    public DefriendRelationEntity defriend_relation;// 用户与评论作者互相拉黑
    public User user_info;// 作者用户信息

    @SerializedName("is_allow_delete_comment")
    public boolean isAllowDeleteComment;//是否允许删除该评论 是：true 否：false


    /**
     * Returns the relation's is_not_allow_follow flag as is; false when no relation data came with
     * the comment.
     */
    public boolean isNotAllowfollow() {
        if (defriend_relation == null) {
            return false;
        }
        return defriend_relation.is_not_allow_follow;
    }

    /**
     * True only when relation data exists and its is_not_allow_interaction flag is set.
     */
    public boolean isNotAllowinteraction() {
        if (defriend_relation == null) {
            return false;
        }
        if (defriend_relation.is_not_allow_interaction) {
            return true;
        }
        return false;
    }

    /**
     * True only when relation data exists and its is_not_look_moment flag is set.
     */
    public boolean isNotAllowLookMoment() {
        if (defriend_relation == null) {
            return false;
        }
        if (defriend_relation.is_not_look_moment) {
            return true;
        }
        return false;
    }

    /**
     * Needs the author's uid to parse to a number above zero and to equal show_to_uid as a string;
     * for example uid "25" with show_to_uid "25" gives true, while uid "0" gives false at the
     * second test.
     */
    public boolean isDisableFunction() {
        return user_info != null
                && ParseUtils.parseInt(user_info.uid) > 0
                && user_info.uid.equals(show_to_uid);
    }

    /**
     * Creates the reply holder and its list only when missing, so repeated calls keep existing
     * replies; afterwards reply.datalist is never null and can be added to.
     */
    public void createReply() {
        if (reply == null)
            reply = new Reply();
        if (reply.datalist == null)
            reply.datalist = new ArrayList<>();
    }

    /**
     * True for any of the four row-type constants; any other itemType value gives false.
     */
    public boolean isCommentType() {
        if (getItemType() == CommentItem.EMPTY_COMMENT) {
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


    public static class CommentEntity extends BaseModel {

        public String author;
        public String title;
        public String share_pic;
        public String publish_time;

        /**
         * Parses publish_time as a long; a null or non-numeric value such as "abc" makes
         * Long.parseLong throw, the stack trace is printed and 0 is returned.
         */
        public long getTime() {
            try {
                return Long.parseLong(publish_time);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    //被回复的评论
    public static class ParentComment extends BaseModel {
        public String content;
    }

    //回复列表
    public static class Reply extends BaseModel {
        public List<ReplyComment> datalist;
    }

    //回复评论
    public static class ReplyComment extends BaseModel {
        public int locaAgreeNum;//临时存储点赞状态
        public int locaDisagreeNum;//临时存储点踩状态
        public boolean locaIsAgree;//临时存储点赞状态
        public boolean locaIsDisagree;//临时存储点踩状态
        public String label;
        public boolean is_deepness;
        public boolean isShow = false;

        public String comment_id;
        public String articletitle;
        public boolean isEnfoldment = false; //折叠
        public boolean isManualUnfold = false;  //手动展开 只要是手动展开 就不会在自动展开
        public boolean collapse = true; // true 为收起（超出三行） false  为全文
        public int lineCount;//行数
        public boolean is_point; //是否观点
        public String content;
        public boolean is_agree;//是否赞同
        public int agree_num;//总点赞数
        public boolean is_rank; //榜单作者回复
        public int disagree_num;//差评数
        public boolean is_disagree; //是否差评
        public String show_to_uid;

        public User to_user_info;
        public String object_id;
        public String object_type;
        public String parent_comment_id;

        @SerializedName("is_del")
        public boolean isDel;//是否删除
        public String reply_num;//	回复数量
        @SerializedName("is_fold")
        public boolean isFold;//是否显示展开按钮

        /**
         * True only when the author is known and the uid from UserManager is non-empty and equal
         * to the author's uid; TextUtils.isEmpty keeps an empty current uid from matching.
         */
        public boolean isMyComment() {
            return user_info != null
                    && !TextUtils.isEmpty(UserManager.get().getUid())
                    && UserManager.get().getUid().equals(user_info.uid);
        }

        /**
         * Same rule as the outer isDisableFunction: author uid must parse above zero and equal
         * show_to_uid.
         */
        public boolean isDisableFunction() {
            return user_info != null
                    && ParseUtils.parseInt(user_info.uid) > 0
                    && user_info.uid.equals(show_to_uid);
        }

        /**
         * Returns is_not_allow_follow unchanged; false when defriend_relation is null.
         */
        public boolean isAllowfollow() {
            if (defriend_relation == null) {
                return false;
            }
            return defriend_relation.is_not_allow_follow;
        }

        /**
         * Returns true only when relation data exists and is_not_allow_interaction is set.
         */
        public boolean isAllowinteraction() {
            if (defriend_relation == null) {
                return false;
            }
            if (defriend_relation.is_not_allow_interaction) {
                return true;
            }
            return false;
        }

        /**
         * Returns true only when relation data exists and is_not_look_moment is set.
         */
        public boolean isAllowLookMoment() {
            if (defriend_relation == null) {
                return false;
            }
            if (defriend_relation.is_not_look_moment) {
                return true;
            }
            return false;
        }

        public long time;
        public List<CommentImage> imageList;//图片列表
        @SerializedName("is_object_author")
        public boolean isAuthor;//是否是作者（true：作者 false ： 非作者）

        public boolean showMore;

        public DefriendRelationEntity defriend_relation;// 用户与评论作者互相拉黑
        public User user_info;// 作者用户信息

        /**
         * Saves counts and flags so rollback can undo a vote that was applied at once.
         */
        public void temporaryStorage() {
            locaAgreeNum = agree_num;
            locaIsAgree = is_agree;
            locaDisagreeNum = disagree_num;
            locaIsDisagree = is_disagree;
        }

        /**
         * Restores the saved values; without an earlier temporaryStorage call the saved fields
         * hold Java defaults, so counts become 0 and flags false.
         */
        public void rollback() {
            agree_num = locaAgreeNum;
            is_agree = locaIsAgree;
            disagree_num = locaDisagreeNum;
            is_disagree = locaIsDisagree;
        }

        /**
         * Turning agree on also clears an active disagree: agree 5, disagree 2 with is_disagree
         * true becomes agree 6, disagree 1, is_disagree false. Turning it off subtracts one from
         * agree_num without checking the previous flag.
         */
        public void setPraiseStatus(boolean is_agree) {
            this.is_agree = is_agree;
            if (is_agree) {
                agree_num += 1;
                if (is_disagree) {
                    is_disagree = false;
                    disagree_num -= 1;
                }
            } else {
                agree_num -= 1;
            }

        }

        /**
         * Mirror of setPraiseStatus: disagree on adds one and cancels an active agree (agree 4
         * becomes 3); off subtracts one from disagree_num without checking the previous flag.
         */
        public void setDisagreeStatus(boolean is_disagree) {
            this.is_disagree = is_disagree;
            if (is_disagree) {
                disagree_num += 1;
                if (is_agree) {
                    is_agree = false;
                    agree_num -= 1;
                }
            } else {
                disagree_num -= 1;
            }
        }


        @SerializedName("is_author_agree")
        public boolean isAuthorPraised;
    }

    /**
     * Same vote arithmetic as ReplyComment.setPraiseStatus, applied to the outer comment's own
     * counters.
     */
    public void setPraiseStatus(boolean is_agree) {
        this.is_agree = is_agree;
        if (is_agree) {
            agree_num += 1;
            if (is_disagree) {
                is_disagree = false;
                disagree_num -= 1;
            }
        } else {
            agree_num -= 1;
        }

    }

    /**
     * Snapshot slots written by temporaryStorage and read back by rollback.
     */
    public int locaAgreeNum;//临时存储点赞状态
    public int locaDisagreeNum;//临时存储点踩状态
    public boolean locaIsAgree;//临时存储点赞状态
    public boolean locaIsDisagree;//临时存储点踩状态

    /**
     * Disagree on adds one and, if agree was set, clears it and lowers agree_num by one; off only
     * lowers disagree_num.
     */
    public void setDisagreeStatus(boolean is_disagree) {
        this.is_disagree = is_disagree;
        if (is_disagree) {
            disagree_num += 1;
            if (is_agree) {
                is_agree = false;
                agree_num -= 1;
            }
        } else {
            disagree_num -= 1;
        }
    }

    /**
     * Call before changing a vote so a failed change can be reverted through rollback.
     */
    public void temporaryStorage() {
        locaAgreeNum = agree_num;
        locaIsAgree = is_agree;
        locaDisagreeNum = disagree_num;
        locaIsDisagree = is_disagree;
    }

    /**
     * Puts back the values from the last temporaryStorage call, overwriting any vote change made
     * since.
     */
    public void rollback() {
        agree_num = locaAgreeNum;
        is_agree = locaIsAgree;
        disagree_num = locaDisagreeNum;
        is_disagree = locaIsDisagree;
    }

}
