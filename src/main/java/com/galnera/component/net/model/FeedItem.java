/*
 * Holds one entry of a feed list as parsed by Gson, and works out which row layout the list
 * adapter should use for it. getItemType checks fields in a fixed order: ad data first, then
 * object_type, then show_type, column_type, video, is_top and vip_column for articles. equals
 * first requires the same item type and then compares a key chosen for that type, so adding a
 * layout means touching both methods. The count accessors read countInfo when it is present and
 * fall back to the flat fields. getComment and getVideo change the fields they return.
 */
package com.galnera.component.net.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.galnera.ad.component.core.bean.ADData;
import cn.zenvabex.bc.model.BCData;
import com.galnera.common.ListUtils;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.net.jsonadapter.VideoArticleTypeAdapter;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.videochecker.VideoPlayable;
import com.galnera.module.article.info.Timeline;
import com.galnera.module.contentpage.anthology.Anthology;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.module.evaluation.bean.HXTopic;
import com.galnera.module.hole.bean.XiuStarEntity;
import com.galnera.module.news.NewsAdVideoEntity;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.ArticleJudge;
import java.util.ArrayList;
import java.util.List;

/**
 * 精选,列表(文章)基本数据
 */
public class FeedItem extends BaseMultiItemModel implements MultiItemEntity, VideoPlayable {

    // 默认
    public static final int ITEM_DEFAULT = 0;

    /**
     * Returned by getItemType for plain articles, for ads whose theme is BIG_IMG, and for
     * object_type 10 with show_type 0.
     */
    public static final int ITEM_NORMAL = 1;

    // 广告
    public static final int ITEM_AD_ONE = 2;

    // 废弃
    @Deprecated
    public static final int ITEM_VIDEO = 7;

    // 滚动广告
    public static final int ITEM_AD_SCROLL = 8;

    /**
     * Returned for object_type 9. equals matches these by aid first and then by hid.
     */
    public static final int ITEM_VIP_NEW_YUANZHUO = 14;

    // 时间轴，多个
    public static final int ITEM_TIMELINE_LIST = 15;

    // 奇文精选
    public static final int ITEM_CHOICE = 16;

    /**
     * Returned for object_type 16. equals matches by name when both names are non-empty, and by
     * event_id otherwise.
     */
    public static final int ITEM_EXTRA = 17;

    // 多个文集
    public static final int ITEM_ANTHOLOGY_LIST = 18;

    // 时间轴，一个
    public static final int ITEM_TIMELINE = 19;

    // 文集，一个
    public static final int ITEM_ANTHOLOGY = 20;

    /**
     * Returned for object_type 42, the same value isArticleCollect tests. equals needs both f_day
     * and day to match.
     */
    public static final int ITEM_FEATURE_CONTENT_ENTER = 27;

    // 特殊文章
    public static final int ITEM_SPECIAL = 10;

    // vip专栏
    public static final int ITEM_COLUMN = 11;

    // 日报
    public static final int ITEM_NEWS_PAPER_DAY = 12;

    // 夜报
    public static final int ITEM_NEWS_PAPER_NIGHT = 13;

    // item类型
    public static final int ITEM_AD_VIDEO = 21;
    /**
     * Chosen for an object_type 1 item with a non-empty vip_column, once the video, column and
     * sticky checks before it have not matched.
     */
    public static final int ITEM_CHOICE_BIG_IMAGE = 22;
    public static final int ITEM_VIDEO_CHANNEL = 23;
    /**
     * Last video fallback for object_type 1: the item carries a video but matched no earlier rule.
     */
    public static final int ITEM_OTHER_CHANNEL_BIG_VIDEO = 24;
    /**
     * Chosen for an object_type 1 item marked is_top that has a video, after the daily and nightly
     * column checks.
     */
    public static final int ITEM_STICKY_VIDEO = 25;
    /**
     * Chosen when show_type equals ShowType.FEATURE_CONTENT_MAX_IMAGE_ARTICLED (-1001) on an
     * object_type 1 item.
     */
    public static final int ITEM_MAX_IMAGE_ARTICLE = 26;
    /**
     * Checked first among the object_type 1 rules: show_type -1 (the value of
     * ShowType.MAX_IMAGE_ARTICLE) together with a video. equals matches these through getAid.
     */
    public static final int ITEM_MAX_RECOMMEND_VIDEO = 28;

    /**
     * Returned for object_type 35. equals compares object_id and then tagArticleList.
     */
    public static final int TOPIC_RECOMMEND = 29;

    // 播放状态
    public static final int PLAYING = 1;
    public static final int RELEASE = 2;

    public String id;
    public String is_audio;
    public String uid;
    public String type;
    /**
     * Defaults to empty rather than null, so the empty checks in equals treat a missing value like
     * an empty one. getAid falls back to object_id when this is empty.
     */
    public String aid = "";
    public String em_title = "";
    public long pageSort;

    public long dateline;
    public String fdateline;
    /**
     * Main selector in getItemType. The values 1, 9, 10, 12, 13, 16, 17, 35 and 42 have their own
     * branches, and any other value gives ITEM_DEFAULT.
     */
    public int object_type;
    /**
     * Zero counts as absent: getAid and getObjectId return an empty string instead of "0".
     */
    public int object_id;
    /**
     * Only the value 1 makes isHot true.
     */
    public int is_hot;
    public int agreenum;
    /**
     * Together with a video, this selects ITEM_STICKY_VIDEO for object_type 1 items.
     */
    public boolean is_top;
    public int is_report;
    public String report_tag;
    public int report_type;
    public String tag;
    public int join_person_num;
    public String pic;
    /**
     * getVideo copies this into the video. It is also half of the last-resort identity string for
     * ITEM_NORMAL in equals.
     */
    public String pic_path;
    public String pic_path1;
    public String image_type;
    public String title;
    /**
     * Part of the fallback identity strings in equals: pic_path + url for normal items, and title
     * + url for the video layouts.
     */
    public String url;
    /**
     * Used together with day as the identity of ITEM_FEATURE_CONTENT_ENTER items.
     */
    public String f_day;
    /**
     * Read and written only when countInfo is null, through getFavoriteNum and setFavoriteNum.
     */
    public int fav_num;//收藏条目数
    public int style_type;
    public long create_time;
    public String summary;
    /**
     * getContent returns this only when format_content is empty.
     */
    public String content;
    /**
     * Identity key for ITEM_SPECIAL in equals. Two items that both lack it are never equal.
     */
    public String special_id;
    /**
     * Identity key for ITEM_EXTRA in equals, when both sides have one.
     */
    public String name;
    // 描述
    public String introduce;
    public String count_label;
    public String moment_id;
    public String city;

    /**
     * Gson fills this from user_info, or from author_info when the response uses that key instead.
     */
    @SerializedName(alternate = "author_info", value = "user_info")
    public User user_info;
    public AuthorRankInfo author_rank_info;
    @SerializedName("author_id")
    public String authorId;

    /**
     * Filled from either video or video_info. Whether it is null steers several object_type 1
     * branches in getItemType, and getVideo stamps aid and pic_path onto it.
     */
    @SerializedName(alternate = "video_info", value = "video")
    public VideoInfo video;
    public int videoStatus;// 取值 PLAYING = 1; RELEASE = 2;

    public String author_icon;
    public String cover_path; // 封面
    public String author;
    public String day;
    // 是否自己点过赞
    public boolean is_agree;
    public boolean is_favorite;//是否是收藏
    // 是否允许阅读
    public boolean is_allow_read;
    /**
     * Last fallback in getCommentNum, used after countInfo and a positive total_comment_num.
     */
    public int comment_num;
    public int commentnum;
    public int total_comment_num;
    /**
     * setAgreeNum always writes this, even when countInfo also receives the value. getAgreeNum
     * reads it only when countInfo is null.
     */
    public int agree_num;
    public int visibility;
    public double score;

    public List<Collection> collection;
    public List<RelatedArticles> related_articles;
    public Retweet retweet;
    /**
     * Read through getComment, which removes null entries from this list in place before returning
     * it.
     */
    public List<CommentItem> comment;

    public ArticleContent.Reward reward_info;

    /**
     * Toggled by changerLargessSwitch: "1" becomes "0", and any other value, including null,
     * becomes "1".
     */
    public String reward_status; // 0打赏开关是关闭的 1.打赏开关开启
    public String reward_guide;
    public boolean is_reward;

    public int is_vip;
    public String state;
    public int state_int;

    /**
     * Fallback identity for ITEM_EXTRA when the name is empty on either side.
     */
    public int event_id;
    public String period_name;

    // 是否关注
    public boolean is_follow;

    //时间轴
    public List<Timeline> timeline_list;
    public int picType;

    // 奇文精选
    public List<FeedItem> choice_list;

    // 扩展信息
    public ArticleContent.RelationInfo relation_info;
    /**
     * Second identity key for ITEM_VIP_NEW_YUANZHUO. It is consulted only when aid is empty on
     * either side.
     */
    public String hid;

    // 文章是否为单品
    public boolean isSinglePaidArticle;

    // 文章 音频文件
    public HXAudioInfo audio_info;

    public boolean is_original;
    public boolean is_none_headpic;

    // 是否开启评论
    public String allowcomment;

    public long startPlayTime;
    public String topicId;

    public int width;
    public int height;

    // 新闻广告
    public NewsAdVideoEntity mNewsAdVideoEntity;

    // 列表id
    public int tagId;
    @SerializedName("tag_name")
    public String tagName;

    // 是否播放
    public boolean continuePlay;

    public int position;

    // 是否阅读
    public boolean read;

    /**
     * For object_type 13 its size picks the layout: null, empty or one entry gives ITEM_ANTHOLOGY,
     * and two or more give ITEM_ANTHOLOGY_LIST.
     */
    public List<Anthology> collection_list; // 合集列表
    /**
     * A non-empty list turns an object_type 1 item into ITEM_CHOICE_BIG_IMAGE and makes isOriginal
     * return false.
     */
    public List<VipColumn> vip_column;

    /**
     * isExternalArticle compares this value with "2".
     */
    @SerializedName("pro_article_src")
    public String proArticleSrc; // 文章来源

    /**
     * 栏目类型
     * 0无，1日报，2夜报
     */
    public int column_type;
    public String column_keyword;
    public String column_summary;

    public String share_url;
    /**
     * When set, getItemType classifies by its materialType and theme before object_type is looked
     * at. equals uses its id as the identity of ad rows.
     */
    public ADData adData;
    public BCData bcData;
    /**
     * Used by equals for ITEM_NORMAL items of object_type 10 when no usable adData id pair exists
     * and aid is empty on either side.
     */
    public String ad_id;

    /**
     * 文章过期时间
     */
    public String article_remaining_time;

    /**
     * Read by getItemType for object_type 1, where -1, -2 and -1001 select special layouts, and
     * for object_type 10, where 0, 1 and 4 do.
     */
    public int show_type;
    public int user_dislike;
    public int bg_type;

    public int listPosition;

    public boolean is_buy_vip_column;
    public boolean is_unlocked;
    /**
     * isFree is true only for the string "1".
     */
    public String is_free;

    public String algorithm;
    public int visualTopicListPosition;

    public boolean isRecommendReadingArticle;
    public int visualTopicModulePosition;
    public int visualTopicItemPosition;

    public String h5_url;
    public String share_pic_path;
    @SerializedName("is_zero_column")
    public boolean isZeroColumn;
    @SerializedName("is_allow_delete_comment")
    public boolean isAllowDeleteComment;
    public HxShareInfo share_info;

    /**
     * Compared as a whole by ListUtils.isSameList when two TOPIC_RECOMMEND items share an
     * object_id.
     */
    @SerializedName("tag_article_list")
    public List<FeedItem> tagArticleList;
    public String scroll_type;

    /**
     * 是否显示底部分隔线
     */
    public boolean showBottomLine;
    public boolean showTopLine;
    public String resultTimestamp;

    @SerializedName("is_allow_dislike")
    public boolean isAllowDislike;
    public String searchWords;
    public String video_template_id;
    public int surplus_read_num;

    public String time_text;
    public boolean select;
    @SerializedName("top_pic")
    public String topPic;
    /**
     * In equals for the video layouts, 1 on both sides means aid decides, and a pair where only
     * one side is 1 never matches. Other values fall back to title + url.
     */
    public int article_type;
    /**
     * Parsed through VideoArticleTypeAdapter instead of Gson's default boolean handling.
     * isVideoArticle returns it unchanged.
     */
    @JsonAdapter(VideoArticleTypeAdapter.class)
    public boolean is_video_article;

    @SerializedName("video_rank")
    public XiuStarEntity videoRank;

    /**
     * When present, this takes precedence over the flat fields for favorite, agree and comment
     * counts.
     */
    @SerializedName("count_info")
    public CountInfo countInfo;
    /**
     * getContent prefers this over content whenever it is non-empty.
     */
    public String format_content;
    /**
     * isShowCommentSwitch is true only for "1".
     */
    public String show_comment_switch;

    public List<NewsListTimeLineInfo> sponsor_list;
    // 赞助人姓名
    public String sponsor_name;

    public String video_article_tag;

    public List<HXTopic> tags;

    @SerializedName("relation_product_list")
    public List<HXRelationProductData> relationProductList;

    @SerializedName("activity_tag")
    public List<ActivityTag> activityTag;
    public String video_mark_logo;

    public TableInfo table_info;

    /**
     * A null value means none of the three defriend restrictions apply; each isNotAllow method
     * then returns false.
     */
    public DefriendRelationEntity defriend_relation;

    @SerializedName("show_action_num_int")
    public int showActionNumInt;
    @SerializedName("show_action_num")
    public String showActionNum;
    @SerializedName("show_action_is_operate")
    public boolean showActionIsOperate;

    /**
     * Backing state for the VideoPlayable pair setTryPlaying and isTryPlaying.
     */
    public boolean tryPlaying;

    @SerializedName("show_action_type")
    public String showActionType;

    public String label;

    public String avatar;

    /**
     * Rules are checked in a fixed order, and the first match wins. Example: an object_type 1 item
     * with show_type 0, column_type 1, is_top true and a video gives ITEM_NEWS_PAPER_DAY, because
     * the column check comes before the sticky-video check.
     */
    @Override
    public int getItemType() {

        // 视频广告
        if (adData != null && "MP4".equalsIgnoreCase(adData.materialType)) {
            return ITEM_AD_VIDEO;
        }
        // 广告
        if (adData != null && !TextUtils.isEmpty(adData.theme)) {
            // A non-empty theme always decides the type here, and object_type is not consulted.
            // BIG_IMG shares the normal article layout, SMALL_IMG shares ITEM_AD_ONE, and any
            // other theme gives ITEM_DEFAULT.
            switch (adData.theme) {
                case "BIG_IMG":
                    return ITEM_NORMAL;
                case "SMALL_IMG":
                    return ITEM_AD_ONE;
                default:
                    return ITEM_DEFAULT;
            }
        }

        // Example traces: show_type -2 with no video, column_type 0 and an empty vip_column gives
        // ITEM_AD_ONE. The same item with a video and show_type 0 instead gives
        // ITEM_OTHER_CHANNEL_BIG_VIDEO.
        if (object_type == 1) {
            // 如果是视频文件
            if ((show_type == -1) && video != null) {
                return ITEM_MAX_RECOMMEND_VIDEO;
            }
            // 此处包括日报和夜报
            if (column_type == 1) {
                return ITEM_NEWS_PAPER_DAY;
            } else if (column_type == 2) {
                return ITEM_NEWS_PAPER_NIGHT;
            }

            // 视频文件的置顶
            if (is_top && video != null) {
                return ITEM_STICKY_VIDEO;
            }

            if (ObjectUtils.isNotEmpty(vip_column)) {
                return ITEM_CHOICE_BIG_IMAGE;
            }

            if (show_type == -2) {
                return ITEM_AD_ONE;
            }

            // This runs before the generic video test, so an article with show_type -1001 still
            // gets ITEM_MAX_IMAGE_ARTICLE even when it has a video.
            if (FeedItem.ShowType.FEATURE_CONTENT_MAX_IMAGE_ARTICLED == show_type) {
                return ITEM_MAX_IMAGE_ARTICLE;
            }

            if (video != null) {
                return ITEM_OTHER_CHANNEL_BIG_VIDEO;
            }
            return ITEM_NORMAL;
        } else if (object_type == 9) {
            return ITEM_VIP_NEW_YUANZHUO;
        } else if (object_type == 10) {
            // Values other than 0, 1 and 4 leave this branch and reach the final ITEM_DEFAULT.
            if (show_type == 0) {
                return ITEM_NORMAL;
            }
            if (show_type == 1) {
                return ITEM_AD_ONE;
            }
            if (show_type == 4) {
                return ITEM_AD_SCROLL;
            }
        } else if (object_type == 12) {
            return ITEM_DEFAULT;
        } else if (object_type == 17) {
            // 时间轴，只有一个时显示单个样式
            return ObjectUtils.isEmpty(timeline_list) || timeline_list.size() == 1 ? ITEM_TIMELINE : ITEM_TIMELINE_LIST;
        } else if (object_type == 13) {
            // An empty or null list counts as the single layout, mirroring the timeline rule just
            // above.
            return ObjectUtils.isEmpty(collection_list) || collection_list.size() == 1 ? ITEM_ANTHOLOGY : ITEM_ANTHOLOGY_LIST;
        } else if (object_type == 16) {
            return ITEM_EXTRA;
        } else if (object_type == 42) {
            return ITEM_FEATURE_CONTENT_ENTER;
        } else if (object_type == 35) {
            return TOPIC_RECOMMEND;
        }
        // Reached for object types without a branch and for object_type 10 with an unhandled
        // show_type.
        return ITEM_DEFAULT;
    }

    /**
     * Two items can be equal only when getItemType gives the same value for both; each type then
     * compares its own key. getItemType is recomputed on each call, so changing a field that
     * drives it also changes equality.
     */
    @Override
    public boolean equals(Object obj) {
        // Any runtime exception raised during the comparison is caught and ends in false.
        try {
            if (obj instanceof FeedItem) {
                FeedItem compareItem = (FeedItem) obj;
                if (getItemType() == compareItem.getItemType()) {
                    switch (getItemType()) {
                        // 默认无
                        case ITEM_DEFAULT:
                            // Every pair of ITEM_DEFAULT items compares equal, whatever their
                            // content.
                            return true;
                        // 普通文章
                        case ITEM_NORMAL:
                            if (compareItem.getItemType() == ITEM_NORMAL) {
                                // 有广告的取广告的id
                                if (adData != null && compareItem.adData != null) {
                                    String id = adData.id;
                                    String compareId = compareItem.adData.id;
                                    if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(compareId)) {
                                        return id.equals(compareId);
                                    }
                                }
                                if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(compareItem.aid)) {
                                    return aid.equals(compareItem.aid);
                                }
                                if (object_type == 10 && !TextUtils.isEmpty(ad_id)) {
                                    return ad_id.equals(compareItem.ad_id);
                                }
                                // 比较图片地址和链接
                                String itemVo = pic_path + url;
                                String comVo = compareItem.pic_path + compareItem.url;
                                // String concatenation turns null into the text "null". So two
                                // items with null pic_path and null url both produce "nullnull"
                                // and compare equal.
                                return itemVo.equals(comVo);
                            }
                            return false;
                        case ITEM_VIDEO:
                            if (compareItem.getItemType() == ITEM_VIDEO) {
                                if (article_type == 1 && compareItem.article_type == 1) {
                                    if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(compareItem.aid)) {
                                        return (aid.equals(compareItem.aid));
                                    }
                                    return false;
                                }
                                if (article_type == 1 && compareItem.article_type != 1 || article_type != 1 && compareItem.article_type == 1) {
                                    return false;
                                }
                                String itemVo = title + url;
                                String comVo = compareItem.title + compareItem.url;
                                return itemVo.equals(comVo);
                            }
                            return false;
                        // 特殊文章
                        case ITEM_SPECIAL:
                            if (compareItem.getItemType() == ITEM_SPECIAL) {
                                return !TextUtils.isEmpty(special_id) && !TextUtils.isEmpty(compareItem.special_id) && special_id.equals(compareItem.special_id);
                            }
                            return false;
                        case ITEM_NEWS_PAPER_DAY:
                            if (compareItem.getItemType() == ITEM_NEWS_PAPER_DAY) {
                                return !TextUtils.isEmpty(aid) && !TextUtils.isEmpty(compareItem.aid) && aid.equals(compareItem.aid);
                            }
                            return false;
                        case ITEM_NEWS_PAPER_NIGHT:
                            if (compareItem.getItemType() == ITEM_NEWS_PAPER_NIGHT) {
                                return !TextUtils.isEmpty(aid) && !TextUtils.isEmpty(compareItem.aid) && aid.equals(compareItem.aid);
                            }
                            return false;
                        // 专栏文章
                        case ITEM_COLUMN:
                            if (compareItem.getItemType() == ITEM_COLUMN) {
                                return !TextUtils.isEmpty(aid) && !TextUtils.isEmpty(compareItem.aid) && aid.equals(compareItem.aid);
                            }
                            return false;
                        case ITEM_VIP_NEW_YUANZHUO:
                            if (compareItem.getItemType() == ITEM_VIP_NEW_YUANZHUO) {
                                // aid wins when both sides have one. Otherwise hid is used when
                                // both sides have one, and anything else ends in false.
                                if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(compareItem.aid)) {
                                    return aid.equals(compareItem.aid);
                                }
                                if (!TextUtils.isEmpty(hid) && !TextUtils.isEmpty(compareItem.hid)) {
                                    return hid.equals(compareItem.hid);
                                }
                            }
                            return false;
                        // 小广告
                        case ITEM_AD_ONE:
                            if (compareItem.getItemType() == ITEM_AD_ONE) {
                                if (adData != null && compareItem.adData != null) {
                                    String id = adData.id;
                                    String compareId = compareItem.adData.id;
                                    if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(compareId)) {
                                        return id.equals(compareId);
                                    }
                                }
                                // Without usable ad ids, getAid is compared, which falls back to
                                // object_id. For example, aid "" with object_id 42 on both sides
                                // gives "42" == "42", so the items match.
                                return !TextUtils.isEmpty(getAid()) && !TextUtils.isEmpty(compareItem.getAid()) && getAid().equals(compareItem.getAid());
                            }
                            return false;
                        // 滚动广告
                        case ITEM_AD_SCROLL:
                            if (compareItem.getItemType() == ITEM_AD_SCROLL) {
                                final String id;
                                final String theme;
                                // Each side's ad id is kept only when non-empty; the second
                                // variable holds the other item's id. A missing id on either side
                                // therefore gives false.
                                if (adData != null && !TextUtils.isEmpty(adData.id)) {
                                    id = adData.id;
                                } else {
                                    id = null;
                                }
                                if (compareItem.adData != null && !TextUtils.isEmpty(compareItem.adData.id)) {
                                    theme = compareItem.adData.id;
                                } else {
                                    theme = null;
                                }
                                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(theme)) {
                                    return id.equals(theme);
                                }
                            }
                            return false;
                        // 视频广告
                        case ITEM_AD_VIDEO:
                            if (compareItem.getItemType() == ITEM_AD_VIDEO) {
                                final String id;
                                final String theme;
                                // Same ad-id matching as the scroll ad case: both ids must be
                                // non-empty and equal.
                                if (adData != null && !TextUtils.isEmpty(adData.id)) {
                                    id = adData.id;
                                } else {
                                    id = null;
                                }
                                if (compareItem.adData != null && !TextUtils.isEmpty(compareItem.adData.id)) {
                                    theme = compareItem.adData.id;
                                } else {
                                    theme = null;
                                }
                                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(theme)) {
                                    return id.equals(theme);
                                }
                            }
                            return false;
                            // 时间轴
                        case ITEM_TIMELINE_LIST:
                            // Both lists must be non-empty, so two timeline items with empty lists
                            // are not equal.
                            if (compareItem.getItemType() == ITEM_TIMELINE_LIST && !ObjectUtils.isEmpty(timeline_list) && !ObjectUtils.isEmpty(compareItem.timeline_list)) {
                                return ListUtils.isSameList(timeline_list, compareItem.timeline_list);
                            }
                            return false;
                            // 奇文精选
                        case ITEM_CHOICE:
                            if (compareItem.getItemType() == ITEM_CHOICE && !ObjectUtils.isEmpty(choice_list) && !ObjectUtils.isEmpty(compareItem.choice_list)) {
                                return ListUtils.isSameList(choice_list, compareItem.choice_list);
                            }
                            return false;
                        case ITEM_EXTRA: {
                            if (compareItem.getItemType() == ITEM_EXTRA) {
                                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(compareItem.name)) {
                                    return name.equals(compareItem.name);
                                } else {
                                    return event_id == compareItem.event_id;
                                }
                            }
                            return false;
                        }

                        case ITEM_TIMELINE:
                            return compareItem.getItemType() == ITEM_TIMELINE && !ObjectUtils.isEmpty(timeline_list) && !ObjectUtils.isEmpty(compareItem.timeline_list) && ListUtils.isSameList(timeline_list, compareItem.timeline_list);

                        case ITEM_ANTHOLOGY_LIST:
                            if (compareItem.getItemType() == ITEM_ANTHOLOGY_LIST && !ObjectUtils.isEmpty(collection_list) && !ObjectUtils.isEmpty(compareItem.collection_list)) {
                                return ListUtils.isSameList(collection_list, compareItem.collection_list);
                            }
                            return false;

                        case ITEM_ANTHOLOGY:
                            if (compareItem.getItemType() == ITEM_ANTHOLOGY && !ObjectUtils.isEmpty(collection_list) && !ObjectUtils.isEmpty(compareItem.collection_list)) {
                                return ListUtils.isSameList(collection_list, compareItem.collection_list);
                            }
                            return false;
                        case ITEM_CHOICE_BIG_IMAGE:
                            if (compareItem.getItemType() == ITEM_CHOICE_BIG_IMAGE) {
                                return !TextUtils.isEmpty(aid) && !TextUtils.isEmpty(compareItem.aid) && aid.equals(compareItem.aid);
                            }
                            return false;

                        case ITEM_OTHER_CHANNEL_BIG_VIDEO:
                            // This branch matches only when the other item is also
                            // ITEM_OTHER_CHANNEL_BIG_VIDEO; otherwise it ends in break and then
                            // false.
                            if (compareItem.getItemType() == ITEM_OTHER_CHANNEL_BIG_VIDEO) {
                                // When both sides are article_type 1, aid decides, and a missing
                                // aid on either side means not equal. A pair where only one side
                                // is 1 is never equal. Otherwise title + url decides.
                                if (article_type == 1 && compareItem.article_type == 1) {
                                    if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(compareItem.aid)) {
                                        return (aid.equals(compareItem.aid));
                                    }
                                    return false;
                                }
                                if (article_type == 1 && compareItem.article_type != 1 || article_type != 1 && compareItem.article_type == 1) {
                                    return false;
                                }
                                String itemVo = title + url;
                                String comVo = compareItem.title + compareItem.url;
                                return itemVo.equals(comVo);
                            }
                            break;
                        // 置顶视频
                        case ITEM_STICKY_VIDEO:
                            if (compareItem.getItemType() == ITEM_STICKY_VIDEO) {
                                if (article_type == 1 && compareItem.article_type == 1) {
                                    if (is_top != compareItem.is_top) {
                                        return false;
                                    }
                                    if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(compareItem.aid)) {
                                        return (aid.equals(compareItem.aid));
                                    }
                                    return false;
                                }
                                if (article_type == 1 && compareItem.article_type != 1 || article_type != 1 && compareItem.article_type == 1) {
                                    return false;
                                }
                                String itemVo = title + url;
                                String comVo = compareItem.title + compareItem.url;
                                return itemVo.equals(comVo);
                            }
                            break;
                        case ITEM_MAX_IMAGE_ARTICLE:
                            if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(compareItem.aid)) {
                                return aid.equals(compareItem.aid);
                            }
                            break;
                        case ITEM_FEATURE_CONTENT_ENTER:
                            // All four values must be non-empty before they are compared; if any
                            // is empty, the case breaks and the result is false.
                            if (!TextUtils.isEmpty(f_day) && !TextUtils.isEmpty(compareItem.f_day)
                                    && ObjectUtils.isNotEmpty(day) && ObjectUtils.isNotEmpty(compareItem.day)) {
                                return f_day.equals(compareItem.f_day) && compareItem.day.equals(day);
                            }
                            break;
                        case ITEM_MAX_RECOMMEND_VIDEO:
                            // Matches on getAid. An empty aid with a zero object_id gives "",
                            // which fails the isNotEmpty check and never matches.
                            if (ObjectUtils.isNotEmpty(getAid()) && getAid().equals(compareItem.getAid())) {
                                return true;
                            }
                            break;
                        case TOPIC_RECOMMEND:
                            // String.valueOf of an int is never empty, so the only effective test
                            // is object_id equality. Equality then also requires
                            // ListUtils.isSameList on tagArticleList.
                            if (ObjectUtils.isNotEmpty(String.valueOf(object_id)) && String.valueOf(object_id).equals(String.valueOf(compareItem.object_id))) {
                                return ListUtils.isSameList(tagArticleList, compareItem.tagArticleList);
                            }
                            break;
                    }
                }
            }
        } catch (Exception e) {
        }
        // Reached for a null or non-FeedItem argument, for differing types, for cases that break,
        // and after a caught exception.
        return false;
    }

    /**
     * Prefers aid, then a non-zero object_id as text (object_id 1024 gives "1024"), then an empty
     * string. It never returns null.
     */
    public String getAid() {
        if (!TextUtils.isEmpty(aid)) {
            return aid;
        } else {
            if (object_id != 0) {
                return String.valueOf(object_id);
            }
            return "";
        }
    }

    /**
     * Zero maps to an empty string rather than "0"; aid is not consulted here.
     */
    public String getObjectId() {
        if (object_id != 0) {
            return String.valueOf(object_id);
        }
        return "";
    }

    /**
     * 设置收藏数
     */
    public void setFavoriteNum(int num) {
        // Writes to exactly one place: countInfo when present, otherwise fav_num. This matches
        // where getFavoriteNum reads.
        if (countInfo != null) {
            countInfo.favNum = num;
        } else {
            fav_num = num;
        }
    }

    public int getFavoriteNum() {
        if (countInfo != null) {
            return countInfo.favNum;
        }
        return fav_num;
    }

    /**
     * 设置点赞数
     */
    public void setAgreeNum(int num) {
        // Unlike setFavoriteNum, this also updates agree_num, so the flat field stays current even
        // when countInfo exists.
        if (countInfo != null) {
            countInfo.agreeNum = num;
        }
        agree_num = num;
    }

    public int getAgreeNum() {
        if (countInfo != null) {
            return countInfo.agreeNum;
        }
        return agree_num;
    }

    public int getCommentNum() {
        if (countInfo != null) {
            return countInfo.commentNum;
        } else {
            // A zero or negative total falls back to comment_num. For example, total_comment_num 0
            // with comment_num 3 returns 3.
            if (total_comment_num > 0) {
                return total_comment_num;
            }
            return comment_num;
        }
    }

    public String getContent() {
        // ObjectUtils.isEmpty treats both null and "" as empty, so either case falls back to
        // content.
        if (ObjectUtils.isEmpty(format_content)) {
            return content;
        }
        return format_content;
    }


    /**
     * 切换是否允许评论
     */
    public void changeAllowCommentStatus() {
        // Only "0" means disabled. Null or any other value counts as allowed, so the first toggle
        // from null sets "0".
        if ("0".equals(allowcomment)) {
            allowcomment = "1";
        } else {
            allowcomment = "0";
        }
    }

    /**
     * 是否是视频文章
     */
    public boolean isVideoArticle() {
        return is_video_article;
    }

    public boolean isAllowComment() {
        if ("0".equals(allowcomment)) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isHot() {
        return is_hot == 1;
    }

    public boolean hasVideo() {
        if (video != null) {
            return true;
        }
        return false;
    }

    /**
     * Each call overwrites the video's aid and pic_path with this item's values before returning
     * it, so the returned VideoInfo carries this item's aid and pic_path.
     */
    public VideoInfo getVideo() {
        if (video != null) {
            video.aid = aid;
            video.pic_path = pic_path;
        }
        return video;
    }

    public boolean isOriginal() {
        // A non-empty vip_column makes this false even when is_original is set.
        return is_original && ObjectUtils.isEmpty(vip_column);
    }

    // 是否显示评论
    public boolean isShowComment() {
        // Calling getComment here also removes null entries from the comment list as a side
        // effect.
        return ObjectUtils.isNotEmpty(getComment()) && isAllowComment();
    }

    public boolean isShowCommentSwitch() {
        return "1".equals(show_comment_switch);
    }

    public List<CommentItem> getComment() {
        // A null or empty list yields null rather than an empty list.
        if (ObjectUtils.isEmpty(comment)) {
            return null;
        }
        int size = comment.size();
        // 倒序移除空评论，避免删除后下标越界
        for (int i = size - 1; i >= 0; i--) {
            CommentItem item = comment.get(i);
            if (item == null) {
                comment.remove(i);
            }
        }
        // Returns the same list instance with the nulls removed. If every entry was null, the list
        // comes back empty, not null.
        return comment;
    }

    public boolean isExternalArticle() {
        return "2".equals(proArticleSrc);
    }

    public boolean isNotAllowFollow() {
        if (defriend_relation == null) {
            return false;
        }
        return defriend_relation.is_not_allow_follow;
    }

    public boolean isNotAllowInteraction() {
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

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing FeedItem.
     */
    public class Collection extends BaseModel {
        public String id;
        public String name;
        public String icon;
    }

    public class Special extends BaseModel {
        public String id;
        public String name;
    }

    /**
     * An annotation type used only to hold constants. getItemType reads
     * FEATURE_CONTENT_MAX_IMAGE_ARTICLED and compares show_type with the literals -1 and -2, which
     * equal the other two.
     */
    public @interface ShowType {
        int MAX_IMAGE_ARTICLE = -1;
        int MIN_IMAGE_ARTICLE = -2;
        int FEATURE_CONTENT_MAX_IMAGE_ARTICLED = -1001;
    }

    // 是否是付费专栏文章
    public boolean isPayColumn() {
        // True only when relation_info exists and its vip_column list is non-empty.
        return relation_info != null && !ObjectUtils.isEmpty(relation_info.vip_column);
    }

    // 用户是否开启了打赏开关
    public boolean isOpenLargessSwitch() {
        return "1".equals(reward_status);
    }

    // 修改打赏开关
    public void changerLargessSwitch() {
        // Null or any value other than "1" becomes "1".
        if ("1".equals(reward_status)) {
            reward_status = "0";
        } else {
            reward_status = "1";
        }
    }

    //目前是否是免费的
    public boolean isFree() {
        return "1".equals(is_free);
    }

    public boolean isArticleCollect() {
        // The same object_type 42 test that makes getItemType return ITEM_FEATURE_CONTENT_ENTER.
        return object_type == 42;
    }

    /**
     * 是否收藏
     */
    public boolean isFavorite() {
        return is_favorite;
    }

    @Override
    public void setTryPlaying(boolean tryPlaying) {
        this.tryPlaying = tryPlaying;
    }

    @Override
    public boolean isTryPlaying() {
        return tryPlaying;
    }

    /**
     * Returns a new list, never null. It is empty unless the item is a timeline type with entries.
     * Null entries and blank ids are skipped.
     */
    public List<String> getTimelineIdList() {
        List<String> timelineIdList = new ArrayList<>();
        if (getItemType() == ITEM_TIMELINE || getItemType() == ITEM_TIMELINE_LIST) {
            if (ObjectUtils.isEmpty(timeline_list)) {
                return timelineIdList;
            }
            for (Timeline timeline : timeline_list) {
                if (timeline != null && !TextUtils.isEmpty(timeline.id)) {
                    timelineIdList.add(timeline.id);
                }
            }
        }
        return timelineIdList;
    }

    /**
     * Returns a new list, never null. It is empty unless the item is an anthology type with
     * entries. Null entries and blank ids are skipped.
     */
    public List<String> getAnthologyIdList() {
        List<String> localCollectionList = new ArrayList<>();
        if (getItemType() == ITEM_ANTHOLOGY || getItemType() == ITEM_ANTHOLOGY_LIST) {
            if (ObjectUtils.isEmpty(collection_list)) {
                return localCollectionList;
            }
            for (Anthology collection : collection_list) {
                if (collection != null && !TextUtils.isEmpty(collection.id)) {
                    localCollectionList.add(collection.id);
                }
            }
        }
        return localCollectionList;
    }

    /**
     * Object type 16 maps to ITEM_EXTRA, and nothing in getItemType returns ITEM_CHOICE, so for
     * items built from that method this list stays empty. Only articles that
     * ArticleJudge.isNormalFeedArticle accepts contribute their aid.
     */
    public List<String> getChoiceArticleIdList() {
        List<String> choiceIds = new ArrayList<>();
        if (getItemType() == ITEM_CHOICE) {
            if (ObjectUtils.isEmpty(choice_list)) {
                return choiceIds;
            }
            for (FeedItem item : choice_list) {
                if (ArticleJudge.isNormalFeedArticle(item)) {
                    choiceIds.add(item.aid);
                }
            }
        }
        return choiceIds;
    }
}
