/*
 * Startup configuration that Gson fills with flags, URLs, nested config objects and reason lists.
 * Fields with @SerializedName bind to the key named there, and the others bind to a key spelled
 * exactly like the Java field. Fields given an initial value keep it when the key is missing,
 * because Gson creates the object through its no-arg constructor before setting the fields it
 * finds.
 */
package com.galnera.component.net.model;

import com.google.gson.annotations.SerializedName;
import com.galnera.module.comment.CommentDeleteReason;
import com.galnera.module.comment.NoPermission;
import com.galnera.rn.model.RNConfig;

import java.util.List;

public class HomeData extends BaseModel {

    /**
     * Group markers, with INVALID as -1 and the groups numbered from 1 to 3.
     */
    public static final int INVALID = -1;
    public static final int GROUP_A = 1;
    public static final int GROUP_B = 2;
    public static final int GROUP_C = 3;

    @SerializedName("show_refresh_time")
    public int showRefreshTime;
    public CheckUpdate update;
    public CheckUpdate article;
    public Entrance entrance;
    public Advertisement ad;
    public SkinData skin;
    public Polling polling;
    public BriefTemplate brief;
    public int is_show_moment;
    public int share_switch;
    @SerializedName("react_native_config")
    public RNConfig reactNativeConfig;
    public String share_text;
    public boolean enabledBrowserDownloadFile = true;
    @SerializedName("download_file_use_sys_browser")
    public boolean enabledBrowserDownloadFileToSysBrowser = false;
    @SerializedName("gray_mode")
    public boolean isAppGrayMode = false;

    @SerializedName("moment_hot_icon")
    public String momentHotIon;
    @SerializedName("moment_hot_icon_night")
    public String momentHotIonNight;
    @SerializedName("moment_hot_name")
    public String momentHotName;

    @SerializedName("weixin_qrcode_match_list")
    public List<String> qrcodeMatchList; // 上报的二维码路径

    /**
     * Kept as a string and set to "1" when the key is absent.
     */
    @SerializedName("brief_show_mode")
    public String briefShowMode = "1";
    /**
     * Defaults to 1 when the response omits it.
     */
    @SerializedName("article_feed_brief_exposure_limit")
    public int articleFeedBriefExposureLimit = 1;
    @SerializedName("club")
    public ClubConfig clubConfig;
    @SerializedName("comment_config")
    public CommentConfig commentConfig;


    /**
     * Filled from the JSON object under the club key.
     */
    public static class ClubConfig {
        public String default_openpage;//开屏启动页（"1"为小视频，"2"为话题）
        public int comment_guide_time_limit;       //评论引导单位时间内对同一入口的最大触发次数
    }

    @SerializedName("search_switch")
    public SearchSwitch searchSwitch;


    public boolean share_article_switch;
    public int user_register_nps_days;

    @SerializedName("galnera_gpt_switch")
    public boolean galneraGptSwitch;
    public boolean is_guide;

    @SerializedName("marketing_activity_id")
    public int marketingActivityId;

    // NPS 标识
    public String review_nps_switch_record_id;
    @SerializedName("report_moment_reason")
    public List<ReportAlertEntity> reportMomentReason;
    // 删除评论的提示
    @SerializedName("delete_article_comment_text")
    public NoPermission deleteArticleCommentText;
    // 是否发布云评
    public boolean isEnablePublishReview;

    public String hot_article_sign;

    /**
     * Delete and reject reasons share the CommentDeleteReason type but come from separate keys.
     */
    @SerializedName("delete_comment_reason")
    public List<CommentDeleteReason> deleteCommentReason;
    @SerializedName("reject_comment_reason")
    public List<CommentDeleteReason> rejectCommentReason;

    @SerializedName("review_channel")
    public ChannelTab reviewChannel;
    @SerializedName("review_channel_is_release")
    public boolean isReviewChannelRelease;

    //VIP隐私政策
    @SerializedName("privacy_policy_config")
    public PrivacyPolicyConfig privacyPolicyConfig;

    // 发票链接
    public String apply_invoice_url;
    // 会员协议
    public String convention_url;

    public GptConfig galnera_gpt_config;

    public int patch_sync;
    public int push_deceive_group;
    public VideoChannel video_channel;

    public boolean is_allow_update_profile; // 是否允许更新用户名和昵称

    /**
     * Held as a long, so it can carry values beyond the int range.
     */
    @SerializedName("follow_recommend_expire_time")
    public long followRecommendExpireTime;
}
