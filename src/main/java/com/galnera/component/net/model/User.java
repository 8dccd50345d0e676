/*
 * Holds a user's profile as filled by Gson, with SerializedName and JsonAdapter annotations
 * mapping server keys onto fields. Helper methods turn raw integer or string flags into booleans,
 * where 1 means set. Others scan the bindinfo list for linked accounts, filter userIcons by
 * position and type, and read defriendRelation, where a null relation means nothing is restricted.
 * The nested Vip class defines equals and hashCode so that equalsVipStatus can tell whether
 * membership state differs between two User objects.
 */
package com.galnera.component.net.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.galnera.module.choicev2.main.bean.IntTypeAdapter;
import com.galnera.utils.ParseUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class User extends BaseModel {

    /**
     * The value of type that isCommonUser accepts.
     */
    public static final String COMMON_USER = "1";

    /**
     * Defaults to the empty string rather than null; isAnonymous only matches "0", so an unset uid
     * does not count as anonymous.
     */
    public String uid = "";
    @SerializedName("galnera_id")
    public String galneraId;
    public int hid;
    public String ip_url = "";
    public String username;
    public String name;
    public String position;
    public String mobile;
    public String praiseid;
    public String token;
    public String total_fee;
    public String order_id;
    public String url;
    public String yijuhua;
    public String message;
    public String contact;
    public String nickname;
    public String often_email;
    public String avatar;
    public String type;          // 1:普通用户 2:作者 3: 意见领袖
    public int is_author;
    public int is_editor;
    public boolean is_trial_vip; //是否是体验会员
    @Deprecated
    public int is_talent; // 人才库
    public int is_team;//战队标识 0为非战队，1为战队
    /**
     * Gson accepts either the vip or the vip_status key for this field.
     */
    @SerializedName(value = "vip", alternate = "vip_status")
    public Vip vip;
    /**
     * 菁英会员
     */
    public Vip diamond_vip_status;
    public String coupon_num;
    public String creation_num; // 原创文章数量
    public String company; // 公司
    public String weixin;
    public String profession_list[];
    public String[] focus_list;
    public List<String> interest_tag_ids;
    public String email;

    public int comment_num;
    public int moment_num;
    public int talk_num;
    public String bid;   // 百度id
    public int user_type; // 0 虎嗅用户, 1 百度VIPID用户
    public String content;
    public int unread_message;
    public int user_level; // 作者等级
    public int author_level;
    public String homepage;
    public String fans_num;
    public String favorite_num;
    public String follow_num;
    public boolean is_follow;
    public String birthyear;
    public String country;
    public int apply_state_int;  // 认证申请状态 0 未申请，1 申请中，2 审核失败，3认证成功
    public String apply_state;
    public int article_num;
    public int review_view_num;
    public boolean is_object_author;
    public int author_rank_level;//优秀作者 的等级 0表示不是优秀作者，其余新的等级

    /**
     * Private, but Gson still fills it by field name; other code reaches it only through
     * getCookie.
     */
    private Cookie cookie_option;

    /**
     * Parsed through IntTypeAdapter rather than Gson's default int handling; isVip treats only 1
     * as a member.
     */
    @JsonAdapter(IntTypeAdapter.class)
    public int  is_vip;
    public String  vip_rights_url; // vip特权页
    public long  regdate;  // 注册时间
    public long dateline;
    public int is_set_password; //是否设置过密码 0：未设置 1：已设置
    @SerializedName("video_article_num")
    public int videoArticleNum; //视频数量
    /**
     * Raw icon list as received; getUserIcons returns filtered copies and leaves this list
     * unchanged.
     */
    @SerializedName("user_icons")
    public List<UserIcon> userIcons;
    /**
     * Stored as 1 or 0 so it matches the server's integer form; setDefaultAvatar and
     * isDefaultAvatar convert it to and from boolean.
     */
    @SerializedName("is_default_avatar")
    public int isDefaultAvatar;     // 后台默认头像的标志，服务器用于判断用户是否改过头像
    @SerializedName("is_default_username")
    public int isDefaultUsername;   // 后台默认用户名的标志，服务器用于判断用户是否改过用户名
    /**
     * Scanned in order by getMiId, getWX and isBindOauthOfFrom, which stop at the first matching
     * entry.
     */
    public List<BindInfoData.BindInfo> bindinfo;  // 用户绑定的信息
    /**
     * A null value makes every isAllow method return true and isNotAllowFollow return false.
     */
    @SerializedName(value = "defriend_relation")
    public DefriendRelationEntity defriendRelation;///< 拉黑状态
    @SerializedName(value = "my_defriend_relation")
    public DefriendRelationEntity myDefriendRelation;///< 被拉黑状态
    @SerializedName(value = "is_allow_fold_comment")
    public boolean isAllowFoldComment;//是否允许自动折叠其他用户视角评论
    public long  expire_time;  // 课程到期时间

    // 文章中
    public boolean is_open_push;
    public int is_bind_weixin;
    public int is_open_reward;
    public boolean real_name; // 是否完成了实名认证

    // 战队用户信息
    public TicketUserInfo user_info;

    @SerializedName(value = "is_retail_member")
    public boolean isRetailMember;//是否是零售会员

    @SerializedName(value = "is_tech_member")
    public boolean isTechMember; //是否是科技会员

    @SerializedName(value = "pro_intro_text")
    public String proIntroText;//认证身份得文案

    @SerializedName(value = "rights_hint_time")
    public String rightsHintTime;//权益到期提醒
    @SerializedName("is_diamond_vip")
    public boolean is_diamond_vip;

    /**
     * Not an equals override: it compares only is_vip, is_diamond_vip, is_trial_vip and the two
     * Vip objects through Vip.equals. Two users with different uids but the same membership state
     * therefore match, and it returns false for null or a different class.
     */
    public boolean equalsVipStatus(@Nullable Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        User user = (User) o;
        return is_vip == user.is_vip &&
                is_diamond_vip == user.is_diamond_vip &&
                Objects.equals(vip, user.vip) &&
                Objects.equals(diamond_vip_status, user.diamond_vip_status) &&
                is_trial_vip == user.is_trial_vip;
    }

    /**
     * A null or empty avatar is returned unchanged because TextUtils.isEmpty short-circuits before
     * contains is called.
     */
    public String getAvatarNoCND() {
        String avatarUrl = getAvatar();
        // Cuts the URL before "?imageView2"; for example "a.jpg?imageView2/1/w/80" becomes
        // "a.jpg".
        // A URL without "?imageView2" is kept whole.
        if ((!TextUtils.isEmpty(avatarUrl)) && avatarUrl.contains("?imageView2")) {
            avatarUrl = avatarUrl.substring(0, avatarUrl.indexOf("?imageView2"));
        }
        return avatarUrl;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isDiamondVip() {
        return is_diamond_vip;
    }

    /**
     * Returns the id of the first non-null bind entry whose from is "mi" and whose id is not
     * empty; an entry with an empty id is skipped and the search goes on. Returns null when none
     * is found or the list is empty.
     */
    public String getMiId() {
        if (ObjectUtils.isNotEmpty(bindinfo)) {
            for (int i = 0; i < bindinfo.size(); i++) {
                BindInfoData.BindInfo info = bindinfo.get(i);
                if (info != null) {
                    if ("mi".equals(info.from)) {
                        if (ObjectUtils.isNotEmpty(info.id)) {
                            return info.id;
                        }
                    }
                }
            }
        }
        return null;
    }
    /**
     * Same scan as getMiId but for "weixin", returning the whole entry instead of its id.
     */
    public BindInfoData.BindInfo getWX() {
        if (ObjectUtils.isNotEmpty(bindinfo)) {
            for (int i = 0; i < bindinfo.size(); i++) {
                BindInfoData.BindInfo info = bindinfo.get(i);
                if (info != null) {
                    if ("weixin".equals(info.from)) {
                        if (ObjectUtils.isNotEmpty(info.id)) {
                            return info;
                        }
                    }
                }
            }
        }
        return null;
    }
    /**
     * 是否绑定了手机号
     */
    public boolean isBindMobile() {
        // Integer.valueOf throws for null, non-digits or values beyond int range, and the catch
        // then decides. Example: "0" gives false, and "123" gives true. A mobile of eleven digits,
        // such as "13800000000", overflows int, throws, and returns true in the catch because it
        // is neither empty nor "0".
        try {
            int mobileInt = Integer.valueOf(mobile);
            return mobileInt > 0;
        } catch (Exception e) {
            e.printStackTrace();
            if (TextUtils.isEmpty(mobile)) {
                return false;
            }
            return !"0".equals(mobile);
        }
    }

    /**
     * Unlike getWX, it does not check the entry's id; any entry whose from equals the argument
     * counts. An empty list or an empty from returns false.
     */
    public boolean isBindOauthOfFrom(String from) {
        if (ObjectUtils.isNotEmpty(bindinfo) && ObjectUtils.isNotEmpty(from)) {
            for (BindInfoData.BindInfo info : bindinfo) {
                if (from.equals(info.from)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isVip() {
        return is_vip == 1;
    }

    public boolean isTrialVip() {
        return is_trial_vip;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getGalneraId() {
        return this.galneraId;
    }

    //返回普通用户
    public boolean isCommonUser() {
        return COMMON_USER.equals(type);
    }

    public boolean isAuthor() {
        return is_author == 1;
    }

    /**
     * Only the exact string "0" is anonymous; the default empty uid is not.
     */
    public boolean isAnonymous() {
        return "0".equals(uid);
    }

    public boolean isDefaultAvatar() {
        return isDefaultAvatar == 1;
    }

    public boolean isDefaultUsername() {
        return isDefaultUsername == 1;
    }

    /**
     * Writes 1 for true and 0 for false, keeping the integer form that isDefaultAvatar reads.
     */
    public void setDefaultAvatar(boolean value) {
        isDefaultAvatar = value ? 1 : 0;
    }

    public void setDefaultUsername(boolean value) {
        isDefaultUsername = value ? 1 : 0;
    }

    public Cookie getCookie() {
        return cookie_option;
    }

    /**
     * Non-static inner class whose package-private fields are filled by Gson and read through the
     * getters; secure has no getter.
     */
    public class Cookie extends BaseModel {
        HashMap<String, String> cookie_key;
        String domain;
        String expire_time;
        String path;
        String secure;

        public HashMap<String, String> getCookieKey() {
            return cookie_key;
        }

        public String getDomain() {
            return domain;
        }

        public String getExpireTime() {
            return expire_time;
        }

        public String getPath() {
            return path;
        }
    }

    public boolean existOrder() {
        return true;
    }

    public Vip getVipInfo() {
        return vip;
    }

    public Vip getDiamondInfo() { return diamond_vip_status; }

    @Override
    public @NonNull
    String toString() {
        // Creates a new Gson on every call and serializes all fields, including the private
        // cookie_option and the nested objects.
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Non-static inner class holding VIP card state. Its equals and hashCode drive
     * equalsVipStatus.
     */
    public class Vip extends BaseModel {

        public static final int NOT_VIP = 0;
        public static final int VIP_NORMAL = 1;
        public static final int VIP_BE_ABOUT_TO_EXPIRE = 2;
        public static final int VIP_EXPIRED = 3;

        public String partner_logo;    //vip所属合作方LOGO
        public int vip_status_int;
        public String vip_status;      //vip状态 0:不是VIP -1:VIP过期 其他：未过期
        public String card_num;        //vip卡号
        public String vip_card_hint_time;
        public String vip_card_period_time;
        public String hint_day;
        public int vip_type;
        public String vip_rights_status;
        public String rights_hint_time;//权益到期提示时间
        public String ban_renewal_content; // 不允许续费时，在续费按钮下显示的文案
        public boolean is_allow_renewal; // 是否允许续费

        /**
         * Compares ten fields but leaves out ban_renewal_content and is_allow_renewal, so two
         * objects that differ only in renewal text or permission are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Vip vip = (Vip) o;
            return vip_status_int == vip.vip_status_int &&
                    vip_type == vip.vip_type && Objects.equals(vip_status, vip.vip_status) &&
                    Objects.equals(card_num, vip.card_num) &&
                    Objects.equals(partner_logo, vip.partner_logo) &&
                    Objects.equals(vip_card_hint_time, vip.vip_card_hint_time) &&
                    Objects.equals(vip_card_period_time, vip.vip_card_period_time) &&
                    Objects.equals(hint_day, vip.hint_day) &&
                    Objects.equals(vip_rights_status, vip.vip_rights_status) &&
                    Objects.equals(rights_hint_time, vip.rights_hint_time);
        }

        @Override
        public int hashCode() {
            // Hashes the same ten fields that equals compares, so equal objects always share a
            // hash.
            return Objects.hash(vip_status_int, vip_status, card_num, partner_logo, vip_card_hint_time, vip_card_period_time, hint_day, vip_type, vip_rights_status, rights_hint_time);
        }
    }

    public List<UserIcon> getUserIconsAll() {
        return userIcons;
    }

    /**
     * Keeps only non-null icons whose positionId is 1 and returns a new list. A null or empty list
     * is returned as it is, so null can come back.
     */
    public List<UserIcon> getUserIcons() {
        List<UserIcon> iconList = getUserIconsAll();
        if (ObjectUtils.isEmpty(iconList)) return iconList;
        List<UserIcon> filterList = new ArrayList<>();
        for (int i = 0; i < iconList.size(); i++) {
            UserIcon icon = iconList.get(i);
            if (icon != null && (icon.nikeNameMode())) {
                filterList.add(icon);
            }
        }
        return filterList;
    }
    // 过滤掉指定类型的图标
    public  List<UserIcon> getUserIcons(@UserMarkType int ...type){
        // Starts from the positionId-1 list, then drops every icon whose type equals any argument.
        // Example: icons of types 1, 3 and 4 with getUserIcons(UserMarkType.VIP) leave types 3 and
        // 4. With no arguments the first filtered list is returned unchanged.
        List<UserIcon> iconList = getUserIcons();
        try {
            if (type.length>0){
                if(ObjectUtils.isEmpty(iconList)) return iconList;
                List<UserIcon> filterList = new ArrayList<>();
                for (int i = 0; i < iconList.size(); i++) {
                    UserIcon icon = iconList.get(i);
                    if (icon != null){
                        boolean matched = false;
                        // Linear match against each excluded type; the break stops at the first
                        // hit.
                        for (int j:type){
                            if (icon.type==j){
                                matched = true;
                                break;
                            }
                        }
                        if (!matched){
                            filterList.add(icon);
                        }
                    }
                }
                return filterList;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return iconList;
    }

    public boolean isTeam() {
        return is_team == 1;
    }

    /**
     * Any positive rank counts as an excellent author; 0 means not one.
     */
    public boolean isExcellentAuthor() { return author_rank_level > 0; }
    //不允许关注
    public boolean isNotAllowFollow(){
        // Needs a non-null relation with the flag set; isAllowFollow is its exact negation.
        return defriendRelation != null && defriendRelation.is_not_allow_follow;
    }

    //允许关注
    public boolean isAllowFollow(){
        return defriendRelation == null || !defriendRelation.is_not_allow_follow;
    }

    //允许查看动态
    public boolean isAllowLookMoment(){
        return defriendRelation == null || !defriendRelation.is_not_look_moment;
    }


    //允许点赞关注
    public boolean isAllowInteraction(){
        return defriendRelation == null || !defriendRelation.is_not_allow_interaction;
    }

    /**
     * True only when the uid parses to a positive int, so "0" is invalid; results for the empty
     * default depend on ParseUtils.parseInt.
     */
    public boolean uidIsValid(){
        return getUidIntType()>0;
    }

    public int getUidIntType(){
        return ParseUtils.parseInt(uid);
    }

    public boolean isRetailMember() {
        return isRetailMember;
    }

    public boolean isTechMember() {
        return isTechMember;
    }
}
