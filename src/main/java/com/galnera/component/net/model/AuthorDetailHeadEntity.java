/*
 * Author profile header model read through Gson annotations. Its restriction flags come from
 * defriendRelation and default to allowed when that is absent. Negative counts are clamped to
 * zero, and a User is built lazily from the flat fields.
 */
package com.galnera.component.net.model;

import com.google.gson.annotations.SerializedName;

public class AuthorDetailHeadEntity extends BaseModel {
    /**
     * Fields keep these initial values when the JSON omits them.
     */
    public int uid = -1;
    public String username = "";
    public String avatar = "";
    public int is_talent;
    public int is_team = -1;
    public int is_author = -1;
    public int is_vip;
    public int author_level = -1;
    public boolean is_follow = false;
    public int article_num = 0;
    public int moment_num = 0;
    public int comment_num = 0;
    public String yijuhua;
    public String phone;
    @SerializedName("is_hurun_member")
    public boolean isTigerRunMember;


    @SerializedName("defriend_relation")
    public DefriendRelationEntity defriendRelation;
    @SerializedName("my_defriend_relation")
    public DefriendRelationEntity myDefriendRelation;

    /**
     * Built once on the first getUser call and then cached, so later changes to the flat fields do
     * not reach it unless setUser replaces it.
     */
    private User user;

    public User getUser() {
        if (this.user != null) {
            return this.user;
        }

        this.user = new User();
        this.user.is_vip = is_vip;
        this.user.avatar = avatar;
        this.user.is_author = is_author;
        this.user.is_team = is_team;
        // is_diamond_vip takes its value from the is_hurun_member flag.
        this.user.is_diamond_vip = this.isTigerRunMember();
        this.user.username = username;
        this.user.is_talent = is_talent;
        return this.user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public boolean isTigerRunMember() {
        return isTigerRunMember;
    }

    /**
     * Only the value 1 counts as VIP. Any other value, such as 2, gives false.
     */
    public boolean isVip() {
        return is_vip == 1;
    }

    public boolean isNotAllowfollow() {
        // 默认是允许关注
        if (defriendRelation == null) {
            return false;
        }
        return defriendRelation.is_not_allow_follow;
    }

    public boolean isNotAllowinteraction() {
        // 默认是允许互动
        if (defriendRelation == null) {
            return false;
        }
        return defriendRelation.is_not_allow_interaction;
    }

    public boolean isNotAllowLookMoment() {
        // 默认是允许显示动态
        if (defriendRelation == null) {
            return false;
        }
        return defriendRelation.is_not_look_moment;
    }

    public int getArticleNum() {
        // A negative count from the payload is reported as 0, so -1 becomes 0.
        return article_num < 0 ? 0 : article_num;
    }

    public int getMomentNum() {
        return moment_num < 0 ? 0 : moment_num;
    }

    public int getCommentNum() {
        return comment_num < 0 ? 0 : comment_num;
    }
}
