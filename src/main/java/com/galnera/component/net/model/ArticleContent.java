/*
 * Holds an article-detail response as public fields filled from JSON. @SerializedName maps the
 * server's snake_case keys onto camelCase fields. The class derives display, sharing and paywall
 * decisions from those fields. Most column helpers read only the first entry of
 * relation_info.vip_column and return null, 0 or false when relation_info or that list is absent.
 * Share getters prefer shareInfo and fall back on the article's own title, summary, share_pic_path
 * and url. Some methods change state: the related-article filter and getVideoTag remove entries in
 * place, changeAllowCommentStatus flips allowcomment, and getAudioInfo writes article fields into
 * audio_info before returning it.
 */
package com.galnera.component.net.model;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;
import com.galnera.R;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.base.App;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.ireaderunion.entity.ShareInfoEntity;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.module.choicev2.main.bean.LockStatus;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.module.evaluation.bean.HXTopic;
import com.galnera.utils.Utils;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Global;
import com.galnera.utils.UserManager;
import com.galnera.utils.helper.VideoHistoryHelper;
import com.galnera.widget.player.videohistory.VideoHistory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

//文章详情
public class ArticleContent extends BaseModel {

    public String title;
    public String aid;
    public String url;
    public String copy_url;
    public String fdateline;
    public String allowcomment;
    public String pic_path;
    public String share_pic_path;
    public String content;
    public String summary;
    public String label;
    public String reward_status;
    public String reward_guide;
    public String is_audio;
    public String show_comment_switch;
    public String is_video_article;
    public String short_share_url;

    @SerializedName("activity_tag")
    public List<ActivityTag> activityTag;
    @SerializedName("activity_tag_name")
    public String activityTagName;

    /**
     * Returns the name of the first VIP column, or null when relation_info, its vip_column list or
     * that list's first element is missing.
     */
    public String getColumnName() {
        if (null != relation_info && !ObjectUtils.isEmpty(relation_info.vip_column) && relation_info.vip_column.get(0) != null) {
            return relation_info.vip_column.get(0).name;
        }
        return null;
    }

    //根据vip_column.id 栏目类型，透传给UA
    public int getArticleType4UA() {
        // Any exception thrown while reading the column data is swallowed, and the method then
        // returns 0.
        try {
            // A report_type of 0 short-circuits to 0 whatever the columns hold. Otherwise the
            // first VIP column's id is returned as an int only when it is exactly "3", "4" or "5".
            // For example, report_type 2 with id "4" gives 4, while id "7" or an empty id falls
            // through to 0.
            if (report_type == 0) {//区分付费文章
                return 0;
            }
            if (relation_info != null && !ObjectUtils.isEmpty(relation_info.vip_column)) {
                VipColumn vipColumn = relation_info.vip_column.get(0);
                if (!TextUtils.isEmpty(vipColumn.id)) {
                    if (String.valueOf(3).equals(vipColumn.id)) {
                        return 3;
                    } else if (String.valueOf(4).equals(vipColumn.id)) {
                        return 4;
                    } else if (String.valueOf(5).equals(vipColumn.id)) {
                        return 5;
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return 0;
    }

    public boolean rewardOpenStatus() {
        // Only the exact string "1" opens rewards; null or any other value counts as closed.
        return "1".equals(reward_status);
    }

    public String getColumnId() {
        if (null != relation_info && !ObjectUtils.isEmpty(relation_info.vip_column) && relation_info.vip_column.get(0) != null) {
            return relation_info.vip_column.get(0).id;
        }
        return null;
    }

    /**
     * 获取栏目价格
     */
    public String getColumnPrice() {
        // Uses the same first-column lookup as getColumnName and returns the price string exactly
        // as delivered.
        if (null != relation_info && !ObjectUtils.isEmpty(relation_info.vip_column) && relation_info.vip_column.get(0) != null) {
            return relation_info.vip_column.get(0).price;
        }
        return null;
    }

    public int show_type;
    public String show_time;

    public int total_comment_num;

    public boolean is_agree;
    public int agreenum;
    public boolean is_favorite;//是否收藏
    public int fav_num;

    public String is_free;// 是否是免费文章，1 为免费
    public long dateline;
    public int is_report;//是否是免费报告
    public boolean is_buy_vip_column;//是否购买VIP专栏，已购买该栏目
    @SerializedName("is_show_vip_column")
    public boolean isShowVipColumn;//是否显示VIP专栏

    public boolean is_none_headpic;//是否不显示头图
    @SerializedName("content_preface")
    public String contentPreface;        // 导读

    public String video_article_tag;

    @SerializedName("pro_article_src")
    public String proArticleSrc;
    public ADData adData;

    /**
     * 文章类型
     */
    public int article_type;
    /**
     * 文章内容是否超长
     */
    public boolean is_exceed_length;

    public int surplus_read_num = 0;

    public int column_type;

    public boolean isFirstLargess;
    public RelationInfo relation_info;
    public Reward reward_info;
    public String free_article_tips;

    public int origin;
    public boolean is_allow_read;//是否可以阅读全文
    public boolean is_allow_dislike;//是否显示不认同该观点标签
    public int user_dislike;//不认同原因类型

    public List<RelatedArticles> related_articles;//关联文章
    public Retweet retweet;
    public List<HXTopic> tags;
    public User user_info;
    public boolean is_original;
    public boolean is_reward;
    public int picType;

    public boolean isAllowComment() {
        // Null or any value other than "0" counts as allowed, so comments stay on when the key is
        // missing from the response.
        return !"0".equals(allowcomment);
    }

    public HXAudioInfo audio_info;

    public TableInfo table_info;
    public int is_vip;
    @SerializedName("end_text")
    public String endText;
    //解锁状态
    public LockStatus lock_status;
    //提醒规则
    @SerializedName("top_remind_config")
    public TopRemindConfig topRemindConfig;
    //拉黑关系：是否允许互动、是否允许查看动态
    public DefriendRelationEntity defriend_relation;
    // iReader 加入状态：0：未加入, 1：已加入，2：领取了红包
    @SerializedName("i_reader_join_status")
    @IReaderJoinStatus
    public int iReaderJoinStatus;
    // iReader 的URL
    @SerializedName("i_reader_url")
    public String iReaderUrl;
    // iReader 继续阅读提示的字段
    @SerializedName("i_reader_alert_text")
    public String iReaderAlertText;
    // iReader 总开关，true：开，false：关
    @SerializedName("is_i_reader_on")
    public boolean iReaderSwitch;
    @SerializedName("share_info")
    public ShareInfoEntity shareInfo;
    // 是否显示删除文章的原因理由
    @SerializedName("is_show_delete_reason")
    public boolean isShowDeleteReason;

    // 是否允许删除评论
    @SerializedName("is_allow_delete_comment")
    public boolean isAllowDeleteComment;

    /**
     * Either the "video" or the "video_info" key fills this field.
     */
    @SerializedName(value = "video", alternate = "video_info")
    public VideoInfo video;
    //是否为0元标
    @SerializedName("is_zero_column")
    public boolean isZeroColumn;
    // ai内容总结
    @SerializedName("ai_summary")
    public String aiSummary;
    @SerializedName("relation_product_list")
    public List<HXRelationProductData> relationProductList;

    public boolean notAllowShare() {
        return !is_allow_share;
    }

    /**
     * Starts as true, so notAllowShare reports true only after this is set to false.
     */
    public boolean is_allow_share = true;


    //-------以下为定义类型的公共方法-------
    public boolean isShowCommentSwitch() {
        // Follows the same rule as isAllowComment: only an explicit "0" hides the switch.
        return !"0".equals(show_comment_switch);
    }

    //过滤掉已观看视频的关联文章
    public List<RelatedArticles> getRelatedArticlesFilterRead() {
        // Returns the list untouched, including a null list, when there are no related articles or
        // no viewing history.
        if (ObjectUtils.isEmpty(related_articles)) {
            return related_articles;
        }
        List<VideoHistory> videoHistoryList = VideoHistoryHelper.getVideoHistoryList();
        if (ObjectUtils.isEmpty(videoHistoryList)) {
            return related_articles;
        }
        int size = related_articles.size();
        // For each related article whose video has an object_id, the history is scanned for an
        // equal video_id. On a match the entry is removed, and both i and size are stepped back so
        // the element that shifted into slot i is checked next. Example: [A(v1), B(v2), C(v3)]
        // with v2 in the history leaves [A, C], and C is still examined.
        for (int i = 0; i < size; i++) {
            RelatedArticles item = related_articles.get(i);
            if (item == null) {
                continue;
            }
            if (ObjectUtils.isEmpty(item.video) || ObjectUtils.isEmpty(item.video.object_id)) {
                continue;
            }
            for (VideoHistory videoHistory : videoHistoryList) {
                if (videoHistory == null) {
                    continue;
                }
                if (ObjectUtils.isEmpty(videoHistory.video_id)) {
                    continue;
                }
                if (item.video.object_id.equals(videoHistory.video_id)) {//如果已经阅读，则移除
                    related_articles.remove(i);
                    size--;
                    i--;
                    break;
                }
            }
        }
        // Returns the same list instance, now shortened, so related_articles itself stays filtered
        // for later calls such as getRelatedArticles.
        return related_articles;
    }

    //关联文章转换为 FeedItem 列表
    public List<FeedItem> getRelatedArticles() {
        // Returns null rather than an empty list when there is nothing to convert.
        if (ObjectUtils.isEmpty(related_articles)) {
            return null;
        }
        List<FeedItem> relatedArticlesList = new ArrayList<>();
        for (int i = 0; i < related_articles.size(); i++) {
            RelatedArticles item = related_articles.get(i);
            // Empty entries are skipped, so the result can be shorter than related_articles.
            if (ObjectUtils.isEmpty(item)) {
                continue;
            }
            FeedItem arct = new FeedItem();
            arct.aid = item.aid;
            arct.title = item.title;
            arct.pic_path = item.pic_path;
            arct.url = item.url;
            arct.video = item.video;
            // The related article's author_info becomes the FeedItem's user_info.
            arct.user_info = item.author_info;
            arct.video_article_tag = item.video_article_tag;
            relatedArticlesList.add(arct);
        }
        return relatedArticlesList;
    }

    public void changeAllowCommentStatus() {
        // "0" becomes "1"; anything else, null included, becomes "0". A null value, which
        // isAllowComment treats as allowed, therefore turns disallowed after one call.
        if ("0".equals(allowcomment)) {
            allowcomment = "1";
        } else {
            allowcomment = "0";
        }
    }

    public List<HXTopic> getVideoTag() {
        // Removes null tags in place; after a removal i stays put and size shrinks, so the element
        // shifted into slot i is examined next.
        try {
            if (ObjectUtils.isNotEmpty(tags)) {
                int size = tags.size();
                int i = 0;
                while (i < size) {
                    if (tags.get(i) == null) {
                        tags.remove(i);
                        size--;
                    } else {
                        i++;
                    }
                }
            }
        } catch (NoSuchElementException e) {
            e.printStackTrace();
        }
        return tags;
    }

    //是否为视频文章
    public boolean isVideoArticle() {
        return "1".equals(is_video_article);
    }


    //-------以下为分享类型的公共方法-------
    public String getShareTitle() {
        // The shareInfo title is returned even when it is empty, whereas the description, image
        // and URL getters fall back when shareInfo's value is empty.
        if (shareInfo != null) {
            return shareInfo.getShareTitle();
        } else {
            return title;
        }
    }

    public String getShareDesc() {
        if (shareInfo != null && ObjectUtils.isNotEmpty(shareInfo.getShareDesc())) {
            return shareInfo.getShareDesc();
        } else {
            return summary;
        }
    }

    public String getShareImg() {
        if (shareInfo != null && ObjectUtils.isNotEmpty(shareInfo.getSharePic())) {
            return shareInfo.getSharePic();
        } else {
            return share_pic_path;
        }
    }

    public String getShareUrl() {
        // The shared URL depends on iReaderJoinStatus, which is passed to shareInfo on both the
        // check and the return.
        if (shareInfo != null && ObjectUtils.isNotEmpty(shareInfo.getShareUrl(iReaderJoinStatus))) {
            return shareInfo.getShareUrl(iReaderJoinStatus);
        } else {
            return url;
        }
    }

    public String getShareUrlWith(@NonNull HashMap<String, String> params) {
        // An empty share URL yields "" whatever params holds.
        if (ObjectUtils.isEmpty(getShareUrl())) {
            return "";
        }
        if (params.isEmpty()) {
            return getShareUrl();
        }
        // Each entry is appended to the parsed share URL as an encoded query parameter. Empty keys
        // are skipped, and so are null values, since they fail the instanceof test. Example: a URL
        // with no query plus {from=wx, x=null} gains only "?from=wx".
        Uri.Builder builder = Uri.parse(getShareUrl()).buildUpon();
        for (String key : params.keySet()) {
            if (ObjectUtils.isEmpty(key)) {
                continue;
            }
            Object o = params.get(key);
            if (o instanceof String) {
                builder.appendQueryParameter(key, (String) o);
            }
        }
        return builder.build().toString();
    }

    public boolean isBelongToChoiceArticle() {
        // Uses the same test as shouldApplyBlackSkin: a first VIP column exists and is not a free
        // column.
        return shouldApplyBlackSkin();
    }

    public boolean exceedText() {
        return is_exceed_length;
    }

    public boolean isMorning() {
        return column_type == 1;
    }


    //-------以下为频道相关信息-------
    public boolean isCommonArticle() {
        // This is the same report_type value that getArticleType4UA maps straight to 0.
        return report_type == 0;
    }

    public int report_type;

    public String pv_num;

    public boolean currentLoginUserIsArticleAuthor() {
        // Returns false when user_info is missing or its uid is empty; otherwise the uid is
        // compared as a string with the logged-in user's uid.
        if (null == user_info) {
            return false;
        }
        if (!TextUtils.isEmpty(user_info.uid)
                && user_info.uid.equals(UserManager.get().getUid())) {
            return true;
        }
        return false;

    }


    public class RelationInfo extends BaseModel {
        public List<VipColumn> vip_column;
        public Extend[] collection;//文章收录于栏目
        public Extend[] column;//文章属于哪个栏目
        public Extend[] special;//文章属于哪个专题
        public Extend[] channel;
    }

    public class Extend extends BaseModel {
        public String id;
        public String name;
    }

    public boolean isPayColumn() {
        return null != relation_info && !ObjectUtils.isEmpty(relation_info.vip_column);
    }

    public String getGoodsId() {
        if (null != relation_info && !ObjectUtils.isEmpty(relation_info.vip_column) && relation_info.vip_column.get(0) != null) {
            return relation_info.vip_column.get(0).goods_id;
        }
        return null;
    }

    public String getArticleType() {
        // Checks only the list's size, then returns the type of the first VIP column.
        if (null != relation_info && relation_info.vip_column != null && relation_info.vip_column.size() != 0) {
            return relation_info.vip_column.get(0).type;
        }
        return null;
    }

    public boolean shouldApplyBlackSkin() {
        // True only when a first VIP column exists and its is_free_column is false.
        return null != relation_info && !ObjectUtils.isEmpty(relation_info.vip_column) && !relation_info.vip_column.get(0).is_free_column;
    }

    public boolean openEventIndex() {
        return true;
    }

    public boolean isExternalArticle() {
        // Only a proArticleSrc of exactly "2" marks the article as external.
        return "2".equals(proArticleSrc);
    }

    public boolean isAllowLoadComment() {
        return true;
    }

    public boolean isFree() {
        return !TextUtils.isEmpty(is_free) && "1".equals(is_free);
    }

    public String getDislikeReason() {
        // user_dislike values 0 and 1, as well as any unlisted value, give dislike_title_reason_0;
        // 2 gives reason_1 and 3 gives reason_2. The strings are resolved through the App instance
        // on each call.
        switch (user_dislike) {
            case 0: {
                return App.getInstance().getString(R.string.dislike_title_reason_0);
            }
            case 1: {
                return App.getInstance().getString(R.string.dislike_title_reason_0);
            }
            case 2: {
                return App.getInstance().getString(R.string.dislike_title_reason_1);
            }
            case 3: {
                return App.getInstance().getString(R.string.dislike_title_reason_2);
            }
            default: {
                return App.getInstance().getString(R.string.dislike_title_reason_0);
            }
        }
    }


    /**
     * 判断是否可以加入笔记
     */
    public boolean isJoinNote() {
        boolean isJoinNote = false;
        // Only the first VIP column is checked, and notes are allowed when its type is "4".
        if (null != relation_info && relation_info.vip_column != null && relation_info.vip_column.size() > 0) {
            VipColumn vipColumn = relation_info.vip_column.get(0);
            if (vipColumn != null) {
                if ((String.valueOf(4).equals(vipColumn.type))) {
                    isJoinNote = true;
                }
            }
        }
        return isJoinNote;
    }

    public boolean isMemberTalkArticle() {
        if (null == relation_info || ObjectUtils.isEmpty(relation_info.vip_column)) {
            return false;
        }
        // Unlike most helpers here, this scans every VIP column and returns true as soon as any
        // has type "6".
        for (VipColumn vipColumn : relation_info.vip_column) {
            if ((String.valueOf(6).equals(vipColumn.type))) {
                return true;
            }
        }
        return false;
    }

    public boolean isNotAllowInteraction() {
        // A missing defriend_relation means no restriction.
        if (null == defriend_relation) return false;
        return defriend_relation.is_not_allow_interaction;
    }

    public boolean isNotAllowLookMoment() {
        if (null == defriend_relation) return false;
        return defriend_relation.is_not_look_moment;
    }

    @Nullable
    public HXAudioInfo getAudioInfo() {
        // Overwrites audio_info with the article's current state on every call, so counts, likes
        // and favorites reflect this object at call time. Returns null when the article has no
        // audio.
        if (null != audio_info) {
            audio_info.object_type = 1;
            audio_info.object_id = ParseUtils.parseInt(this.aid);
            // The picture path is blanked when the article hides its head picture.
            audio_info.setPicPath(is_none_headpic ? "" : pic_path);
            audio_info.aid = aid;
            audio_info.columnName = getColumnName();
            audio_info.total_comment_num = String.valueOf(total_comment_num);
            audio_info.is_agree = is_agree;
            audio_info.agree_num = agreenum;
            audio_info.isFavorite = is_favorite;
            audio_info.favNum = fav_num;
            audio_info.allowComment = allowcomment;
            audio_info.routerUrl = url;
            // The article URL is kept as routerUrl while the audio's own url field is cleared.
            audio_info.url = "";
            // isColumnArticle requires a non-free first VIP column plus readability through
            // is_free "1", a bought column or is_allow_read; dateline is copied only when it is
            // false. Example: a paid column with is_buy_vip_column true gives true and leaves
            // audio_info.dateline as it was.
            audio_info.isColumnArticle = isBelongToChoiceArticle()
                    && ("1".equals(is_free) || is_buy_vip_column || is_allow_read);
            if (
                    !audio_info.isColumnArticle) {
                audio_info.dateline = dateline;
            }
        }
        return audio_info;
    }

    /**
     * Named values for iReaderJoinStatus: 0 not joined, 1 joined, 2 red packet received.
     * getShareUrl passes this value on to shareInfo.
     */
    public @interface IReaderJoinStatus {
        // 未加入
        int NO_JOIN = 0;
        // 加入了
        int JOIN = 1;
        // 领取了红包
        int RECEIVE = 2;
    }

    public static class Reward extends BaseModel {
        public int count;
        public List<String> users;
    }

    //阅读权益报告 根据用户能否阅读报告来判断
    public boolean hasPromotionArticle() {

        // With no adData, the result is always false.
        if (adData == null) {
            return false;
        }

        // Global.user is read on each call, so the result follows the current login state.
        User user = Global.user;

        // Users whose vip.vip_status_int is 0 or 3 take this branch.
        boolean hasVip = user != null && user.vip != null
                && (user.vip.vip_status_int == 0 || user.vip.vip_status_int == 3);

        if (hasVip) {
            // True when the article may be read, when is_report is not 1, or when is_free is "1".
            return is_allow_read || Utils.isEmpty(is_report) || is_report != 1 || "1".equals(is_free);
        } else {
            boolean isPayingUser = user != null && user.vip != null
                    && (user.vip.vip_status_int == 1 || user.vip.vip_status_int == 2);
            // A vip_status_int of 1 or 2 always yields true.
            if (isPayingUser) {
                return true;
            } else {
                // Covers every other user, including one with no user or vip data: true unless
                // is_report is 1 and the article is not free. Example: is_report 1 with is_free
                // "0" gives false.
                return Utils.isEmpty(Integer.valueOf(is_report)) || is_report != 1 || "1".equals(is_free);
            }
        }
    }

}
