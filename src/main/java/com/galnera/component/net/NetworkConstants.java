/*
 * Builds the address of every server endpoint the app calls, as static String getters that hold no
 * state. Most services have a host getter that picks a test or a production host by asking
 * DebugUtils.isTestEnv() on each call. Endpoint getters join that host, an optional version
 * segment and a path. No result is cached, so an address follows the environment flag at the
 * moment it is built, while a copy a caller keeps stays on the host it was built for. Hosts and
 * version segments end in a slash and paths start without one, which keeps one separator at each
 * join.
 */
package com.galnera.component.net;

import com.galnera.utils.DebugUtils;

/**
 * Every member is static, so callers go through the class name; an instance would carry nothing.
 */
public class NetworkConstants {

    /**
     * Version segment placed between a host and a path. Its trailing slash supplies the separator,
     * so the account host plus this plus "user/exportUserInfo" gives one clean path.
     */
    private static final String versionV1Prefix = "v1/";

    /**
     * Second version segment, used where an endpoint lives under v2 on a host that also serves v1
     * paths, such as the account and comment hosts.
     */
    private static final String versionV2Prefix = "v2/";

    /**
     * Third version segment, used by the favorite list, the moment feed and the article v3 base.
     */
    private static final String versionV3Prefix = "v3/";

    /**
     * Fixed share image address. Unlike the host getters it does not switch when the test
     * environment is on.
     */
    public static final String SHARE_LOGO_PNG = "https://imgs.imagecdn.example/article/cover/201703/11/175600370063.png";

    /**
     * Fixed share image for the vip page. It is the same in test and production builds.
     */
    public static final String SHARE_VIP_PNG = "https://www.newsapp.example/static_2015/img/vip/h_vip.png";

    /**
     * Returns the same site root in every environment, because no DebugUtils check is made.
     */
    public static String getHXHotsWWWUrl() {
        return "https://www.newsapp.example/";
    }

    /**
     * Share address for the AI helper. It is fixed like the site root and ignores the test flag.
     */
    public static String getAiHelperShareUrl() {
        return "https://www.newsapp.example/app";
    }

    /**
     * With the test flag set, this yields the test account host followed by
     * v2/user/updateUsername. Otherwise it yields the production account host with the same
     * suffix.
     */
    public static String getUpdateUsernameUrl() {
        return getApiAccountBaseUrl() + versionV2Prefix + "user/updateUsername";
    }

    /**
     * Shares host and version with the username update. Only the last path part differs.
     */
    public static String getUpdatePasswordUrl() {
        return getApiAccountBaseUrl() + versionV2Prefix + "user/updatePassword";
    }

    /**
     * App API root with no version segment. The favorite-category update further down uses the
     * same actions/ prefix.
     */
    public static String getDeleteFavoriteCategoryUrl() {
        return getBaseUrl() + "actions/delete_favorite_category";
    }

    /**
     * Uses v1 on the account host while the username and password updates use v2. The segment is
     * chosen per endpoint, not per host.
     */
    public static String getExportUserInfoUrl() {
        return getApiAccountBaseUrl() + versionV1Prefix + "user/exportUserInfo";
    }

    /**
     * The review base already ends in v1/, so no prefix is added here. The result ends in
     * v1/view/deleteMyView.
     */
    public static String getDeleteMyViewUrl() {
        return getReviewBaseUrl() + "view/deleteMyView";
    }

    /**
     * Traced with the test flag off: club host, then "v1/", then "shorts/detail". That gives the
     * club host followed by v1/shorts/detail.
     */
    public static String getShortsDetailUrl() {
        return getClubBaseUrl() + versionV1Prefix + "shorts/detail";
    }

    /**
     * Related shorts come from the club host's discovery path, not from the shorts path used for
     * the detail.
     */
    public static String getShortsRelatedUrl() {
        return getClubBaseUrl() + versionV1Prefix + "discovery/shortsRelated";
    }

    /**
     * Search words come from the recommendation host's timeline path, not from the search host
     * used by the other search getters.
     */
    public static String getSearchWordUrl() {
        return getBigdataRecommendHost() + "timeline";
    }

    /**
     * Short links are created on the app API root. No version segment is added.
     */
    public static String getShortUrl() {
        return getBaseUrl() + "shortUrl/add";
    }

    /**
     * Built on the review base, which already carries v1/.
     */
    public static String getSearchRecommendListUrl() {
        return getReviewBaseUrl() + "product/getSearchRecommendList";
    }

    /**
     * @return 获取活动tab详情页内容
     */
    public static String getTabContent() {
        // Built on the article host root with no version segment.
        return getBaseArticleUrl() + "event/getTabContent";
    }

    public static String redMessage() {
        // Writes the v1 segment as literal text instead of versionV1Prefix. The text is the same,
        // so the result matches the other vip v1 endpoints.
        return getVipUrl() + "v1/vipColumn/getUpdateStatus";
    }

    public static String getSettingUrl() {
        // Config host root plus index/setting. Test and production differ only in the host chosen
        // by getApiConfigBaseUrl.
        return getApiConfigBaseUrl() + "index/setting";
    }

    /**
     * 是否评论权限
     */
    public static String getCheckCommentPermission() {
        // Goes to the comment host root. The publish check below goes to the moment v1 host, so
        // the two checks reach different services.
        return getBaseCommentUrl() + "index/checkPermission";
    }

    /**
     * 是否发布权限
     */
    public static String getCheckPublishPermission() {
        // getMomentUrlV1 already ends in v1/, so only the path is appended.
        return getMomentUrlV1() + "moment/checkPermission";
    }

    /**
     * 发布评论
     */
    public static String getAddCommentUrl() {
        // Path with no version on the comment host, while getAddCommentUrlV2 inserts v2/. Which
        // getter a caller uses decides the version the server sees.
        return getBaseCommentUrl() + "index/addComment";
    }

    /**
     * 发布评论 v2
     */
    public static String getMomentAddCommentUrl() {
        // Returns exactly the same string as getAddCommentUrlV2. Both insert the v2 segment on the
        // comment host.
        return getBaseCommentUrl() + versionV2Prefix + "index/addComment";
    }

    /**
     * 发布评论 v2
     */
    public static String getAddCommentUrlV2() {
        // Each of the two identical getters builds its own string, so editing one does not change
        // the other.
        return getBaseCommentUrl() + versionV2Prefix + "index/addComment";
    }

    /**
     * 回复评论
     */
    public static String getReplyCommentUrl() {
        // Builds the v2 reply path on the comment host. getMomentReplyUrl returns the same string.
        return getBaseCommentUrl() + versionV2Prefix + "index/addReply";
    }

    /**
     * 回复评论 v2
     */
    public static String getMomentReplyUrl() {
        // Same result as getReplyCommentUrl, built separately.
        return getBaseCommentUrl() + versionV2Prefix + "index/addReply";
    }

    /**
     * 发布时刻
     */
    public static String getPublishMomentUrl() {
        // Publishing goes to the moment v1 host, the same base as the moment permission check and
        // the moment image upload.
        return getMomentUrlV1() + "moment/add";
    }

    /**
     * Comment lists on this getter are read from the rank/index path of the comment host root.
     * getCommentListUrl uses a v3 path instead.
     */
    public static String getCommentList() {
        return getBaseCommentUrl() + "rank/index";
    }

    /**
     * 删除评论
     */
    public static String getRemoveComment() {
        // Unversioned path on the comment host root, like the agree and disagree actions below.
        return getBaseCommentUrl() + "index/deleteComment";
    }

    /**
     * 点赞
     */
    public static String getAgreeComment() {
        // Agreeing and withdrawing agreement are two separate paths here, not one toggle with a
        // flag.
        return getBaseCommentUrl() + "index/agreeComment";
    }

    /**
     * 取消点赞
     */
    public static String getDisAgreeComment() {
        // Pairs with getAgreeComment. Both sit on the comment host root with no version.
        return getBaseCommentUrl() + "index/disagreeComment";
    }

    /**
     * The sticker and emoji endpoints use the MS comment host, which is a different host from
     * getBaseCommentUrl, with the v1 segment.
     */
    public static String getSystemEmojiListUrl() {
        return getBaseCommentMSUrl() + versionV1Prefix + "sticker/systemEmojiList";
    }

    /**
     * Returns the system sticker list path even though the method name says "Recomment"; the path
     * is what the server receives.
     */
    public static String getRecommentStickerUrl() {
        return getBaseCommentMSUrl() + versionV1Prefix + "sticker/systemStickerList";
    }

    /**
     * Favorite stickers are read from the same v1 sticker prefix as the add and remove calls.
     */
    public static String getFavoriteStickerUrl() {
        return getBaseCommentMSUrl() + versionV1Prefix + "sticker/favorite";
    }

    /**
     * Image upload tokens for comments come from the MS comment host. Moments and reviews get
     * their tokens from their own hosts.
     */
    public static String getStsImageToken() {
        return getBaseCommentMSUrl() + versionV1Prefix + "image/uploadToken";
    }

    /**
     * Removal of a user sticker; the path shares the v1 sticker prefix with getAddStickerUrl.
     */
    public static String getRemoveUserStickerUrl() {
        return getBaseCommentMSUrl() + versionV1Prefix + "sticker/remove";
    }

    /**
     * Adding a sticker uses sticker/add, while getAddImageUrl uses sticker/imageAdd on the same
     * base.
     */
    public static String getAddStickerUrl() {
        return getBaseCommentMSUrl() + versionV1Prefix + "sticker/add";
    }

    public static String getAddImageUrl() {
        return getBaseCommentMSUrl() + versionV1Prefix + "sticker/imageAdd";
    }

    /**
     * Lists the user's own stickers from the MS comment host, v1.
     */
    public static String getUserStickerListUrl() {
        return getBaseCommentMSUrl() + versionV1Prefix + "sticker/userStickerList";
    }

    /**
     * Comment image uploads go to the comment host with v2. Moment uploads go to the moment v1
     * host.
     */
    public static String getCommentUploadImageUrl() {
        return getBaseCommentUrl() + versionV2Prefix + "index/uploadImage";
    }

    /**
     * Moment image upload on the moment v1 host.
     */
    public static String getMomentUploadimageUrl() {
        return getMomentUrlV1() + "moment/uploadImage";
    }

    public static String getMomentSettingUrl() {
        return getMomentUrlV1() + "moment/getSetting";
    }

    /**
     * Upload authorization for moments. The name matches getStsImageToken, but the host differs.
     */
    public static String getStsToken() {
        return getMomentUrlV1() + "moment/getUploadAuth";
    }

    /**
     * Returns the same string as getYesterdayRecommendUrl, built independently.
     */
    public static String getTopicListUrl() {
        return getBaseUrl() + "yesterdayRecommend/list";
    }

    /**
     * Same app-root path as getTopicListUrl.
     */
    public static String getYesterdayRecommendUrl() {
        return getBaseUrl() + "yesterdayRecommend/list";
    }

    /**
     * Read from the message host, not the app root that the other special getters use.
     */
    public static String getSpecialSubscribeList() {
        return getBaseMessageUrl() + "Special/getTopicList";
    }

    public static String getLabelList() {
        return getBaseUrl() + "user/label_list";
    }

    /**
     * Returns the user/add_list path on the app root, the sibling of getLabelList.
     */
    public static String addLabel() {
        return getBaseUrl() + "user/add_list";
    }

    /**
     * Same path as getMyFavoriteListUrl but under v3. The two reach different versions of the
     * favorite list.
     */
    public static String getFavoriteList() {
        return getApiAccountBaseUrl() + versionV3Prefix + "favorite/favoriteList";
    }

    /**
     * v2 variant of the favorite list on the account host.
     */
    public static String getMyFavoriteListUrl() {
        return getApiAccountBaseUrl() + versionV2Prefix + "favorite/favoriteList";
    }

    /**
     * v1 video feed of favorites. Together the three getters here cover v1, v2 and v3 on one host.
     */
    public static String getFavoriteVideoFeed() {
        return getApiAccountBaseUrl() + versionV1Prefix + "favorite/videoFeed";
    }

    /**
     * Keyword search of favorites stays on the app root, unlike the versioned favorite lists.
     */
    public static String getFavoriteListByKeyword() {
        return getBaseUrl() + "user/favorite_list_by_keyword";
    }

    public static String getUpdateAvatarUrl() {
        return getBaseUrl() + "user/update_avatar";
    }

    public static String getUpdateEmailUrl() {
        return getApiMsAccountBaseUrl() + versionV2Prefix + "member/renewEmail";
    }

    public static String getUpdateWeixinUrl() {
        return getApiMsAccountBaseUrl() + versionV2Prefix + "member/renewWechat";
    }

    /**
     * Checks real-name state. getPostRealName submits it on the same host and version.
     */
    public static String getCheckRealName() {
        return getApiMsAccountBaseUrl() + versionV2Prefix + "member/checkRealName";
    }

    public static String getUpdatePositionUrl() {
        return getApiMsAccountBaseUrl() + versionV2Prefix + "member/renewPosition";
    }

    public static String getUpdateCompanyUrl() {
        return getApiMsAccountBaseUrl() + versionV2Prefix + "member/renewCompany";
    }

    public static String getRenewIntroductionUrl() {
        return getApiMsAccountBaseUrl() + versionV2Prefix + "member/renewIntroduction";
    }

    /**
     * Sets the largess switch through the member/renewRewardSwitch path. The switch readers under
     * reward/ live on the app root.
     */
    public static String getSetLargessSwitchUrl() {
        return getApiMsAccountBaseUrl() + versionV2Prefix + "member/renewRewardSwitch";
    }

    public static String getUpdateAuthContactUrl() {
        return getApiMsAccountBaseUrl() + versionV2Prefix + "member/renewContact";
    }

    /**
     * Submission path paired with getCheckRealName.
     */
    public static String getPostRealName() {
        return getApiMsAccountBaseUrl() + versionV2Prefix + "member/setRealName";
    }

    /**
     * User info on the MS account host, v2. getUserBindinfoUrl uses the other account host.
     */
    public static String getUserinfoUrl() {
        return getApiMsAccountBaseUrl() + versionV2Prefix + "member/userInfo";
    }

    /**
     * The timeline getters share the timeline/ prefix on the app root with no version.
     */
    public static String getTimelineList() {
        return getBaseUrl() + "timeline/timeline_list";
    }

    public static String getSlideBarTimeline() {
        return getBaseUrl() + "timeline/sidebarList";
    }

    public static String getTimelineDetail() {
        return getBaseUrl() + "timeline/detail";
    }

    /**
     * Adds a user topic under the timeline prefix.
     */
    public static String getAddUserTopic() {
        return getBaseUrl() + "timeline/addUserTopic";
    }

    /**
     * The action host carries the write actions: favorite, follow, agree, dislike, report and
     * vote.
     */
    public static String addFavorite() {
        return getActionUrl() + "favorite/add";
    }

    public static String delFavorite() {
        return getActionUrl() + "favorite/delete";
    }

    /**
     * Unfollow and follow are separate paths on the action host.
     */
    public static String getUnFollowColumn() {
        return getActionUrl() + "follow/unFollow";
    }

    public static String getFollowColumn() {
        return getActionUrl() + "follow/follow";
    }

    /**
     * Writes the defriend setting through the action host.
     */
    public static String setShieldRange() {
        return getActionUrl() + "follow/defriend";
    }

    /**
     * The defriend list is read from the account host without a version segment, while
     * setShieldRange writes through the action host.
     */
    public static String getBlackList() {
        return getApiAccountBaseUrl() + "follow/defriendList";
    }

    /**
     * Config host chosen per call by DebugUtils.isTestEnv(). Endpoint getters such as
     * getSettingUrl and getGetOperationPromotionList build on it.
     */
    public static String getApiConfigBaseUrl() {
        return DebugUtils.isTestEnv() ? "https://t-api-config.newsapp.example/" : "https://api-config.newsapp.example/";
    }

    /**
     * MS config host. getABTestConfigUrl and getRemoteADConfigUrl add v1 to it.
     */
    public static String getMSApiConfigBaseUrl() {
        return DebugUtils.isTestEnv() ? "https://t-api-ms-config.newsapp.example/" : "https://api-ms-config.newsapp.example/";
    }

    /**
     * A/B test config is read from the MS config host under v1.
     */
    public static String getABTestConfigUrl() {
        return getMSApiConfigBaseUrl() + versionV1Prefix + "abTestConfig";
    }

    /**
     * Remote ad config comes from the same host and version as the A/B test config.
     */
    public static String getRemoteADConfigUrl() {
        return getMSApiConfigBaseUrl() + versionV1Prefix + "adConfig";
    }

    /**
     * Promotion list on the plain config host with no version, unlike the two MS config endpoints.
     */
    public static String getGetOperationPromotionList() {
        return getApiConfigBaseUrl() + "promotion/operationPromotionList";
    }

    /**
     * Looks up an article by aid on the app root.
     */
    public static String getArticleByAidUrl() {
        return getBaseUrl() + "article/get_article_by_aid";
    }

    /**
     * Feedback text and images are sent to two paths under actions/. getFeedbackSessionUrl is a
     * third path on the same prefix.
     */
    public static String getAddFeedbackContentUrl() {
        return getBaseUrl() + "actions/add_feedback_content";
    }

    public static String getAddFeedbackImgUrl() {
        return getBaseUrl() + "actions/add_feedback_img";
    }

    /**
     * Logs one start of the app.
     */
    public static String getAppOpenLogoUrl() {
        // Start logs go to the log host root, the same host used for read-time, visit and share
        // logging.
        return getBaseLogUrl() + "appOpen/add";
    }

    public static String getReportComment() {
        // Comment reports go to the comment host root.
        return getBaseCommentUrl() + "index/reportComment";
    }

    public static String getReportMoment() {
        // Moment reports go to the moment v1 host, not the comment host.
        return getMomentUrlV1() + "moment/report";
    }

    public static String getGuideOpenLoggingUrl() {
        return getBaseUrl() + "actions/guideLog";
    }

    public static String getFeedbackSessionUrl() {
        return getBaseUrl() + "actions/feedback_session";
    }

    public static String getUpdateFavoriteCategoryUrl() {
        return getBaseUrl() + "actions/update_favorite_category";
    }

    /**
     * Article URL lookup on the article host root.
     */
    public static String getArticleUrl() {
        return getBaseArticleUrl() + "article/getUrl";
    }

    /**
     * Collection article list on the app root. getCollectionDetail and
     * getCollectionArticleLoadMore use the article host.
     */
    public static String getCollectionListUrl() {
        return getBaseUrl() + "collection/articleList";
    }

    public static String getSlideBarAnthology() {
        return getBaseUrl() + "collection/sidebarList";
    }

    /**
     * Special article list on the app root. getSpecialDetailUrl reads details from the article
     * host.
     */
    public static String getSpecialListUrl() {
        return getBaseUrl() + "special/articleList";
    }

    public static String getSpecialListAllUrl() {
        return getBaseUrl() + "special/getRecommendList";
    }

    /**
     * getHodorV1Url already ends in v1/, so the path follows it directly.
     */
    public static String getAuthorRankUrl() {
        return getHodorV1Url() + "authorRank/index";
    }

    public static String getRankVideoFeedUrl() {
        return getHodorV1Url() + "rank/videoFeed";
    }

    /**
     * Remind and remind-log use the hodor root without v1, while the rank lists and details use
     * the v1 base.
     */
    public static String getAuthorRankRemindUrl() {
        return getHodorUrl() + "rank/authorRankRemind";
    }

    public static String getAuthorRankRemindLogUrl() {
        return getHodorUrl() + "rank/authorRankRemindLog";
    }

    public static String getAuthorRankDetailUrl() {
        return getHodorV1Url() + "authorRank/detail";
    }

    /**
     * Top-ranked members come from the comment host's rank prefix, the same prefix as
     * getCommentList.
     */
    public static String getTopRankMemberUrl() {
        return getBaseCommentUrl() + "rank/topRankMember";
    }

    public static String getUserRankLogUrl() {
        return getBaseCommentUrl() + "rank/userRankLog";
    }

    public static String getMyFavoriteArticleUrl() {
        return getBaseUrl() + "user/my_favorite_article";
    }

    /**
     * Author articles, comments and videos are read from the account host under v1.
     */
    public static String getAuthorDetailArticle() {
        return getApiAccountBaseUrl() + versionV1Prefix + "article/articleList";
    }

    /**
     * The head of a user's public page: the user with counts, follow state and marks.
     */
    public static String getAuthorDetailHead() {
        return getApiAccountBaseUrl() + versionV1Prefix + "member/detailHead";
    }

    public static String getAuthorDetailComment() {
        return getApiAccountBaseUrl() + versionV1Prefix + "comment/commentList";
    }

    public static String getAuthorVideoUrl() {
        return getApiAccountBaseUrl() + versionV1Prefix + "article/videoFeed";
    }

    /**
     * Fans and follow lists are on the account host root with no version segment.
     */
    public static String getMyFansList() {
        return getApiAccountBaseUrl() + "follow/fansList";
    }

    public static String getFollowList() {
        return getApiAccountBaseUrl() + "follow/followList";
    }

    public static String getInterestTagListUrl() {
        return getApiAccountBaseUrl() + "interest/tagList";
    }

    /**
     * Setting interest tags writes through the action host, while getInterestTagListUrl reads from
     * the account host.
     */
    public static String getSetInterestTagListUrl() {
        return getActionUrl() + "interest/setTag";
    }

    public static String getRecommendSubscribeUrl() {
        return getApiAccountBaseUrl() + "follow/followRecommendList";
    }

    /**
     * Batch follow of the recommended users shares the follow/ prefix with
     * getRecommendSubscribeUrl.
     */
    public static String getBatchSubscribeUserUrl() {
        return getApiAccountBaseUrl() + "follow/addFollowRecommendList";
    }

    public static String getReviewRecommendUserUrl() {
        return getApiAccountBaseUrl() + "follow/getReviewFollowRecommendList";
    }

    /**
     * Review feed on the account host, v1. The review service's own paths use getReviewBaseUrl.
     */
    public static String getReviewFeedUrl() {
        return getApiAccountBaseUrl() + versionV1Prefix + "review/viewFeed";
    }

    /**
     * Publishing a review view goes to the review base, which already carries v1/.
     */
    public static String getPublishReviewViewUrl() {
        return getReviewBaseUrl() + "view/add";
    }

    /**
     * Coupon code check on the order host with no version.
     */
    public static String getCheckCouponKey() {
        return getBaseOrderUrl() + "app/checkCouponCode";
    }

    /**
     * Author rank list on the hodor v1 base. getAuthorRankUrl uses the authorRank/ prefix on the
     * same base.
     */
    public static String getXiuStarList() {
        return getHodorV1Url() + "rank/authorRank";
    }

    /**
     * The audio column getters use the article v1 base, which is the article host plus "v1/".
     */
    public static String getAudioColumnDetail() {
        return getBaseArticleUrlV1() + "audio/column";
    }

    public static String getAudioColumnList() {
        return getBaseArticleUrlV1() + "audio/columnList";
    }

    public static String getAudioList() {
        return getBaseArticleUrlV1() + "audio/columnAudioList";
    }


    /**
     * Vip column endpoints join the vip host, "v1/" and a vipColumn path.
     */
    public static String getClearTrialUrl() {
        return getVipUrl() + versionV1Prefix + "vipColumn/clearTrial";
    }

    /**
     * Gift status and gift receipt share the vipColumnGift/ prefix under v1.
     */
    public static String getGiftStatusUrl() {
        return getVipUrl() + versionV1Prefix + "vipColumnGift/getGiftStatus";
    }

    public static String getReceiveGiftUrl() {
        return getVipUrl() + versionV1Prefix + "vipColumnGift/receiveGift";
    }

    /**
     * Built on the app root, not the vip host, although the nearby choice getters use the vip
     * host.
     */
    public static String reqChoiceMineActivity() {
        return getBaseUrl() + "vipColumn/userBoughtMomentList";
    }

    /**
     * Trial vip pop, add and close calls share the vipColumn/ prefix on the vip host, v1.
     */
    public static String getTrialVipPopUrl() {
        return getVipUrl() + versionV1Prefix + "vipColumn/getTrialVipPop";
    }

    public static String getAddTrialVipUrl() {
        return getVipUrl() + versionV1Prefix + "vipColumn/addTrialVip";
    }

    public static String getCloseTrialViewProUrl() {
        return getVipUrl() + versionV1Prefix + "vipColumn/closeTrialVipPop";
    }

    /**
     * The push ad log is written under vipColumnGift/ rather than vipColumn/.
     */
    public static String getPostPushAdLogUrl() {
        return getVipUrl() + versionV1Prefix + "vipColumnGift/setPushAdLog";
    }

    /**
     * Bought-index data on the vip host. The sub-lists below split into activity, column and
     * article lists.
     */
    public static String reqChoiceMineSubscribe() {
        return getVipUrl() + versionV1Prefix + "vipColumn/userBoughtIndex";
    }

    public static String reqChoiceMineSubActivityList() {
        return getVipUrl() + versionV1Prefix + "vipColumnActivity/userJoinActivityList";
    }

    public static String reqChoiceMineSubColumnList() {
        return getVipUrl() + versionV1Prefix + "vipColumn/userBoughtVipColumnList";
    }

    /**
     * The article sub-list is built on the app root, unlike its vip-host siblings.
     */
    public static String reqChoiceMineSubArticleList() {
        return getBaseUrl() + "vipColumn/userBuyArticleList";
    }


    /**
     * Main choice page data on the vip host, v1.
     */
    public static String reqChoiceMain() {
        return getVipUrl() + versionV1Prefix + "vipColumn/index";
    }

    public static String reqChoiceNewest() {
        return getVipUrl() + versionV1Prefix + "vipColumn/updateList";
    }

    /**
     * Same string as getColumnListUrl, which writes "v1/" as literal text.
     */
    public static String reqVipColumn() {
        return getVipUrl() + versionV1Prefix + "vipColumn/columnList";
    }

    /**
     * Sign-up profile and submission are separate paths under v1 on the vip host.
     */
    public static String reqTigerRunSignUpInfo() {
        return getVipUrl() + versionV1Prefix + "vipColumnActivity/preSignUpProfile";
    }

    /**
     * Reaches vipColumn/getVipStatus with v1 on the vip host. reqBlackVipInfo reaches the same
     * path on the app root.
     */
    public static String reqTigerRunningClub() {
        return getVipUrl() + versionV1Prefix + "vipColumn/getVipStatus";
    }

    public static String reqSubmitTigerRunSignUpInfo() {
        return getVipUrl() + versionV1Prefix + "vipColumn/signUpHuRun";
    }

    /**
     * Collection search runs on the search host's api/ prefix.
     */
    public static String reqSearchCorpusList() {
        return getSearchBaseUrl() + "api/articleCollection";
    }

    /**
     * Collection detail and article list use the article v2 base. Agree and disagree below use the
     * article root.
     */
    public static String reqCorpusDetail() {
        return getBaseArticleUrlV2() + "collection/detail";
    }

    public static String reqCorpusDetailList() {
        return getBaseArticleUrlV2() + "collection/articleList";
    }

    /**
     * Agree on a collection, article host root with no version.
     */
    public static String reqCorpusAgree() {
        return getBaseArticleUrl() + "collection/agree";
    }

    /**
     * Certificate path on the hodor root.
     */
    public static String getXiuStarWinningCertificate() { return getHodorUrl() + "rank/hodor"; }

    /**
     * Support and cancel-support are separate rank/ paths on the hodor root.
     */
    public static String getXiuStarSupport() {
        return getHodorUrl() + "rank/operate";
    }

    public static String getXiuStarSupportCancel() { return getHodorUrl() + "rank/cancelOperate"; }

    /**
     * Period list on the hodor root, not the v1 base used by getXiuStarList.
     */
    public static String getXiuStarPeriodList() { return getHodorUrl() + "rank/authorRankList"; }

    /**
     * Pairs with reqCorpusAgree on the same host.
     */
    public static String reqCorpusUnAgree() {
        return getBaseArticleUrl() + "collection/disagree";
    }

    /**
     * Activity list under vipColumnActivity/ on the vip host, v1.
     */
    public static String reqTigerGroupList() {
        return getVipUrl() + versionV1Prefix + "vipColumnActivity/huRunActivityList";
    }

    public static String reqSalonEvent() {
        return getVipUrl() + versionV1Prefix + "vipColumnActivity/salonActivityList";
    }

    /**
     * Sign-up for an event shares the vipColumnActivity/ prefix with the two lists above.
     */
    public static String reqEventSignUp() {
        return getVipUrl() + versionV1Prefix + "vipColumnActivity/signUpActivity";
    }

    /**
     * OAuth login check and bind are both v1 on the account host.
     */
    public static String getCheckOauthLoginUrl() {
        return getApiAccountBaseUrl() + versionV1Prefix + "oauth/login";
    }

    public static String getUserBindingUrl() {
        return getApiAccountBaseUrl() + versionV1Prefix + "oauth/bind";
    }

    /**
     * OAuth registration is on the app root, while the check and bind calls use the account host.
     */
    public static String getRegisteroauthUrl() {
        return getBaseUrl() + "user/registerOauth";
    }

    /**
     * Mobile bind check and bind captcha use the account host under v2.
     */
    public static String getMobileIsBindUrl() {
        return getApiAccountBaseUrl() + versionV2Prefix + "user/mobileIsBind";
    }

    public static String getBindcaptchaUrl() {
        return getApiAccountBaseUrl() + versionV2Prefix + "user/bindCaptcha";
    }

    /**
     * Phone certification check, captcha and submission all sit under user/ on the app root.
     */
    public static String getCheckUserPhoneAuth() {
        return getBaseUrl() + "user/checkUserIsCertifyMobile";
    }

    public static String getAuthPhoneCode() {
        return getBaseUrl() + "user/certifyMobileCaptcha";
    }

    public static String getFocusArticleUrl() {
        return getBaseUrl() + "index/focusArticleList";
    }

    public static String getPostAuthMobile() {
        return getBaseUrl() + "user/certifyMobile";
    }

    /**
     * Pay result polling on the order host's payCallback/ prefix.
     */
    public static String getCheckOrderStatus() {
        return getBaseOrderUrl() + "payCallback/getPayResult";
    }

    /**
     * Search jump on the search host.
     */
    public static String getSearchJumpUrl() {
        return getSearchBaseUrl() + "api/searchJump";
    }

    /**
     * getBaseArticleUrlV3 is the article host plus "v3/", so this ends in v3/video/getReviewFeed.
     */
    public static String getReviewVideoFeedUrl() {
        return getBaseArticleUrlV3() + "video/getReviewFeed";
    }

    public static String getRecommendArticle() {
        return getBaseUrl() + "interestRecommend/getRecommendArticle";
    }

    public static String getSpecialDetailUrl() {
        return getBaseArticleUrl() + "special/detail";
    }

    /**
     * The reward guide and coin options are on the app root under reward/.
     */
    public static String getPostRewardGuide() {
        return getBaseUrl() + "reward/setRewardGuide";
    }

    public static String getLargessCoinList() {
        return getBaseUrl() + "reward/getOption";
    }

    /**
     * Largess order placement writes "v1/" as text on the order host, while its options come from
     * the app root.
     */
    public static String getLargessSubmit() {
        return getBaseOrderUrl() + "v1/largess/placeOrder";
    }

    /**
     * Message list and status share the message/ prefix on the message host.
     */
    public static String getMessageListUrl() {
        return getBaseMessageUrl() + "message/getList";
    }

    public static String getMessageStatusUrl() {
        return getBaseMessageUrl() + "message/getStatus";
    }

    /**
     * Vip profile and the getters below that start with vip/ use the app root, not getVipUrl.
     */
    public static String getVipGetprofileUrl() {
        return getBaseUrl() + "vip/getProfile";
    }

    public static String getJinAgreeQuotesUrl() {
        return getBaseUrl() + "vip/agreeQuotes";
    }

    public static String getVipIndexUrl() {
        return getBaseUrl() + "vip/index";
    }

    /**
     * Returns a full page address that already contains a query string, so a caller appending
     * parameters must join them with "&". Its test host literal is separate from getMUrl, so a
     * change to getMUrl does not reach it.
     */
    public static String getVipService() {
        return DebugUtils.isTestEnv() ? "https://t-m.newsapp.example/vipColumn/vipService/app?platform=android" : "https://m.newsapp.example/vipColumn/vipService/app?platform=android";
    }

    public static String getVipSubmitProfileUrl() {
        return getBaseUrl() + "vip/submitProfile";
    }

    /**
     * Subscribe, setting and unlock are all v1 vipColumn paths on the vip host.
     */
    public static String getVipColumnSubscribeUrl() {
        return getVipUrl() + versionV1Prefix + "vipColumn/subscribe";
    }

    public static String getVipColumnSetting() {
        return getVipUrl() + versionV1Prefix + "vipColumn/setting";
    }

    public static String getUnlockRightUrl() {
        return getVipUrl() + versionV1Prefix + "vipColumn/unlockRight";
    }

    /**
     * Banner for the vip column list, built on the app root under choice/.
     */
    public static String getVipColumnListBanner() {
        return getBaseUrl() + "choice/vipColumnListBanner";
    }

    /**
     * Focus add, delete, submit and list share the vip/ prefix on the app root.
     */
    public static String getVipAddFocusUrl() {
        return getBaseUrl() + "vip/addFocus";
    }

    public static String getVipDeleteFocusUrl() {
        return getBaseUrl() + "vip/deleteFocus";
    }

    public static String getVipSubmitFocusUrl() {
        return getBaseUrl() + "vip/submitFocus";
    }

    public static String getVipFocusListUrl() {
        return getBaseUrl() + "vip/focusList";
    }

    /**
     * Share info paths use the share/ prefix on the app root.
     */
    public static String getViparticleUrl() {
        return getBaseUrl() + "share/vipArticle";
    }

    public static String getVipinviteUrl() {
        return getBaseUrl() + "share/vipInvite";
    }

    public static String getVipArticlenumUrl() {
        return getBaseUrl() + "share/vipArticleNum";
    }

    /**
     * Weekly vip list on the app root.
     */
    public static String getVipArticleListUrl() {
        return getBaseUrl() + "vip/weeklyList";
    }

    /**
     * Withdraw applications use v1 on the order host, while the balance and coupon paths have no
     * version.
     */
    public static String getPostSubmitWithdraw() {
        return getBaseOrderUrl() + versionV1Prefix + "withdraw/apply";
    }

    public static String getUserBanner() {
        return getBaseOrderUrl() + "account/balance";
    }

    public static String getUserCurrentPayCouponList() {
        return getBaseOrderUrl() + "coupon/getLimitCouponList";
    }

    public static String getUserCouponList() {
        return getBaseOrderUrl() + "coupon/getUserCouponList";
    }

    /**
     * Mobile site root chosen per call. The test branch uses its own host literal.
     */
    public static String getMUrl() {
        return DebugUtils.isTestEnv() ? "https://test-m.newsapp.example/" : "https://m.newsapp.example/";
    }

    /**
     * The choice/ getters read from the app root.
     */
    public static String getVipInfo() {
        return getBaseUrl() + "choice/getVipInfo";
    }

    public static String getSubscriptionVoiceList() {
        return getBaseUrl() + "choice/getSubscriptionVoiceList";
    }

    public static String getColumnPurchased() {
        return getBaseUrl() + "choice/getColumnPurchased";
    }

    public static String getMySubscribe() {
        return getBaseUrl() + "choice/getMySubscribe";
    }

    public static String getChoiceInfo() {
        return getBaseUrl() + "choice/getChoiceInfo";
    }

    public static String getChoiceIndexFocusList() {
        return getBaseUrl() + "choice/indexFocusList";
    }

    public static String getChoiceIndexBanner() {
        return getBaseUrl() + "choice/indexBanner";
    }

    /**
     * The discovery lists join the club host, "v1/" and a discovery path.
     */
    public static String getDiscoveryBriefListListUrl() {
        return getClubBaseUrl() + versionV1Prefix + "discovery/briefList";
    }

    public static String getDiscoveryTalkListListUrl() {
        return getClubBaseUrl() + versionV1Prefix + "discovery/talkList";
    }

    public static String getDiscoveryPodcastListListUrl() {
        return getClubBaseUrl() + versionV1Prefix + "discovery/podcastList";
    }

    public static String getDiscoveryShortsListListUrl() {
        return getClubBaseUrl() + versionV1Prefix + "discovery/shortsList";
    }

    /**
     * Root of the general app API. Many endpoints here append an unversioned path to it.
     */
    public static String getBaseUrl() {
        return DebugUtils.isTestEnv() ? "https://test-app-api.newsapp.example/" : "https://app-api.newsapp.example/";
    }

    /**
     * Order host. Payment, coupon, balance and order-list endpoints build on it.
     */
    public static String getBaseOrderUrl() {
        return DebugUtils.isTestEnv() ? "https://test-order-api.newsapp.example/" : "https://order-api.newsapp.example/";
    }

    /**
     * Read-time analytics goes to the log host root.
     */
    public static String getReportAnalytics() {
        return getBaseLogUrl() + "readTime/article";
    }

    /**
     * Switch checks and setter share the reward/ prefix on the app root.
     */
    public static String getCheckRewardSwitch() {
        return getBaseUrl() + "reward/getRewardSwitch";
    }

    public static String getCheckUserRewardSwitch() {
        return getBaseUrl() + "reward/getUserRewardSwitch";
    }

    public static String getSetRewardSwitch() {
        return getBaseUrl() + "reward/setRewardSwitch";
    }

    /**
     * Withdraw-day check, withdraw list and income lists are all reward/ paths on the app root.
     */
    public static String getCheckUserWithdrawDay() {
        return getBaseUrl() + "reward/checkUserWithdraw";
    }

    public static String getRewardPayList() {
        return getBaseUrl() + "reward/withdrawList";
    }

    public static String getIncomeListUrl() {
        return getBaseUrl() + "reward/getIncomeList";
    }

    public static String getIncomeItemListUrl() {
        return getBaseUrl() + "reward/getIncomeListByItem";
    }

    /**
     * Unbinding a third-party account is v1 on the account host, next to the bind and login
     * checks.
     */
    public static String getUserUnBindOtherUrl() {
        return getApiAccountBaseUrl() + versionV1Prefix + "oauth/unbind";
    }

    /**
     * Share info lookup on the app root.
     */
    public static String getIReaderInfoUrl() {
        return getBaseUrl() + "index/getShareInfo";
    }

    /**
     * What the account is bound to: phone, email and each third-party sign-in.
     */
    public static String getUserBindinfoUrl() {
        // v2 on the account host, unlike getUserinfoUrl, which uses the MS account host.
        return getApiAccountBaseUrl() + versionV2Prefix + "user/bindInfo";
    }

    /**
     * Mobile binding takes a captcha from this path, then a bind through getUserBindMobileUrl.
     * Both are v2 on the account host.
     */
    public static String getUserBindMobileGetCaptchaUrl() {
        return getApiAccountBaseUrl() + versionV2Prefix + "user/bindMobileCaptcha";
    }

    public static String getUserBindMobileUrl() {
        return getApiAccountBaseUrl() + versionV2Prefix + "user/bindMobile";
    }

    public static String getUserBindEmailCaptchaUrl() {
        return getApiAccountBaseUrl() + versionV2Prefix + "user/bindEmailCaptcha";
    }

    /**
     * Bind status is read from the app root, not the account host used by the bind calls.
     */
    public static String getUserBindMobileStatusUrl() {
        return getBaseUrl() + "user/userIsBindMobile";
    }

    public static String getUserBindEmailUrl() {
        return getApiAccountBaseUrl() + versionV2Prefix + "user/bindEmail";
    }

    /**
     * Visit tracking goes to the log host root.
     */
    public static String getTrackReadUrl() {
        return getBaseLogUrl() + "visit/add";
    }

    /**
     * Email change uses four v2 paths in turn: old captcha, its validation, new captcha, then the
     * change. Nothing here enforces that order; each getter returns its path on its own.
     */
    public static String getUserModifyEmailCaptchaUrl() {
        return getApiAccountBaseUrl() + versionV2Prefix + "user/modifyEmailCaptcha";
    }

    public static String getUserModifyEmailCaptchaValidateUrl() {
        return getApiAccountBaseUrl() + versionV2Prefix + "user/modifyEmailCaptchaValidate";
    }

    public static String getUserModifyEmailNewCaptchaUrl() {
        return getApiAccountBaseUrl() + versionV2Prefix + "user/modifyEmailNewCaptcha";
    }

    public static String getUserModifyEmailUrl() {
        return getApiAccountBaseUrl() + versionV2Prefix + "user/modifyEmail";
    }

    /**
     * Mobile change mirrors the email change with the same four-step path names under user/.
     */
    public static String getUserModifyMobileCaptchaUrl() {
        return getApiAccountBaseUrl() + versionV2Prefix + "user/modifyMobileCaptcha";
    }


    public static String getUserModifyMobileCaptchaValidateUrl() {
        return getApiAccountBaseUrl() + versionV2Prefix + "user/modifyMobileCaptchaValidate";
    }

    public static String getUserModifyMobileNewCaptchaUrl() {
        return getApiAccountBaseUrl() + versionV2Prefix + "user/modifyMobileNewCaptcha";
    }


    public static String getUserModifyMobileUrl() {
        return getApiAccountBaseUrl() + versionV2Prefix + "user/modifyMobile";
    }


    /**
     * Hodor index and picture ad use the hodor root with no version.
     */
    public static String getHodorIndex() {
        return getHodorUrl() + "hodor/index";
    }

    public static String getHodorPicture() {
        return getHodorUrl() + "index/getAppPictureAd";
    }

    /**
     * Article list on the article v1 base.
     */
    public static String getArticleList() {
        return getBaseArticleUrlV1() + "index/articleList";
    }

    /**
     * Feed host plus v1. The module list, channel list and recommend feeds share this base.
     */
    public static String getNewHomeRecommendUrl() {
        return getFeedHost() + versionV1Prefix + "index/moduleList";
    }

    /**
     * The class has no v4 field, so the segment is written as text here.
     */
    public static String getNewestCommentListUrl() {
        return getBaseCommentUrl() + "v4/index/newestCommentList";
    }

    /**
     * Club tab info uses the brief host, while most club actions use the club host.
     */
    public static String getClubTabInfoUrl() {
        return getBriefBaseUrl() + "club/tabInfo";
    }

    /**
     * Join and quit are v1 club paths on the club host.
     */
    public static String getJoinClubUrl() {
        return getClubBaseUrl() + versionV1Prefix + "club/join";
    }

    public static String getQuitClubUrl() {
        return getClubBaseUrl() + versionV1Prefix + "club/quit";
    }

    public static String getUserClubListUrl() {
        return getClubBaseUrl() + versionV1Prefix + "user/clubList";
    }

    public static String getClubDetailUrl() {
        return getClubBaseUrl() + versionV1Prefix + "club/detail";
    }

    public static String getBriefDetailUrl() {
        return getClubBaseUrl() + versionV1Prefix + "brief/detail";
    }

    public static String getPodcastDetailUrl() {
        return getClubBaseUrl() + versionV1Prefix + "podcast/detail";
    }

    /**
     * Subscribe list is read from the brief host's club/ prefix.
     */
    public static String getUpdateCluDataUrl() {
        return getBriefBaseUrl() + "club/subscribeList";
    }

    public static String getNewestChannelListUrl() {
        return getFeedHost() + versionV1Prefix + "index/channelList";
    }

    /**
     * v3 is written as literal text on the article host root, which gives the same string as
     * adding versionV3Prefix.
     */
    public static String getChannelDataListUrl() {
        return getBaseArticleUrl() + "v3/channel/channelList";
    }

    /**
     * Delegates to getNewsHomeBannerListUrl, so both return the MS feed host's v1/focus.
     */
    public static String getNewsBannerListUrl() {
        return getNewsHomeBannerListUrl();
    }

    public static String getNewsHomeRecommendList() {
        return getFeedHost() + versionV1Prefix + "index/recommendFeeds";
    }

    public static String getRecommendContentsUrl() {
        return getFeedHost() + versionV1Prefix + "index/recommendContents";
    }

    /**
     * Still returns its brief-host address although marked deprecated. getBriefFromIndexUrl builds
     * a recommend-brief path on the feed host.
     */
    @Deprecated
    public static String getNewsRecommendBriefUrl() {
        return getBriefBaseUrl() + "recommend/getBriefFromArticleFeed";
    }

    public static String getBriefFromIndexUrl() {
        return getFeedHost() + versionV1Prefix + "index/recommendBrief";
    }

    /**
     * Video rank list on the hodor v1 base.
     */
    public static String getVideoRankUrl() {
        return getHodorV1Url() + "rank/getRankVideoList";
    }

    /**
     * Update count for clubs, v1 on the club host.
     */
    public static String getCountUpdateNumUrl() {
        return getClubBaseUrl() + versionV1Prefix + "club/countUpdateNum";
    }

    /**
     * The vision getters use the article root plus literal "v1/".
     */
    public static String getVideoWorldBannerListUrl() {
        return getBaseArticleUrl() + "v1/vision/focusList";
    }

    public static String getVideoWorldColumnListUrl() {
        return getBaseArticleUrl() + "v1/vision/originalVideoColumnList";
    }

    public static String getVideoWorldColumnDetailUrl() {
        return getBaseArticleUrl() + "v1/vision/originalVideoColumnDetail";
    }

    public static String getVideoWorldColumnVideoListUrl() {
        return getBaseArticleUrl() + "v1/vision/originalVideoColumnVideoList";
    }

    /**
     * The host already ends in v2/, so getLiveFeed and getVisualLiveNotice add only a path.
     * getLiveUrl is the same host without the segment.
     */
    public static String getLiveUrlV2() {
        return DebugUtils.isTestEnv() ? "https://test-live-api.newsapp.example/v2/" : "https://live-api.newsapp.example/v2/";
    }

    public static String getLiveFeed() {
        return getLiveUrlV2() + "live/feed";
    }

    /**
     * v1 and v2 newest-moment paths differ only in the moment base used.
     */
    public static String getNewsNewestMomentUrl() {
        return getMomentUrlV1() + "moment/newestMoment";
    }

    public static String getNewsNewestMomentV2Url() {
        return getMomentUrlV2() + "moment/newestMoment";
    }

    /**
     * Live moments are read from the moment v2 base.
     */
    public static String getMomentLiveList() {
        return getMomentUrlV2() + "live/liveMomentList";
    }

    public static String getMomentLiveDetail() {
        return getMomentUrlV2() + "live/detail";
    }

    public static String getMomentDetailVideoUrl() {
        return getMomentUrlV2() + "moment/getRecommendVideoArticles";
    }

    /**
     * Uses the article root plus versionV1Prefix, which is the same text as getBaseArticleUrlV1.
     */
    public static String getVisionRelatedUrl() {
        return getBaseArticleUrl() + versionV1Prefix + "vision/getRelated";
    }

    public static String getVisionVideoDetailUrl() {
        return getBaseArticleUrlV1() + "vision/articleDetail";
    }

    /**
     * Category list and content are v1 club paths on the club host.
     */
    public static String getCategoryListUrl() {
        return getClubBaseUrl() + versionV1Prefix + "club/categoryList";
    }

    public static String getCategoryContentUrl() {
        return getClubBaseUrl() + versionV1Prefix + "club/categoryContent";
    }

    public static String getRecommendHotArticleUrl() {
        return getBaseArticleUrl() + "v1/index/hotArticles";
    }

    /**
     * Recommend module on the brief host root.
     */
    public static String getBriefRecommendUrl() {
        return getBriefBaseUrl() + "square/getRecommendModule";
    }

    /**
     * Brief host root. getBriefBaseV1Url is the same host with "v1/" written into the literal.
     */
    public static String getBriefBaseUrl() {
        return DebugUtils.isTestEnv() ? "https://t-api-brief.newsapp.example/" : "https://api-brief.newsapp.example/";
    }

    /**
     * Both branches end in v1/, so callers append only a path.
     */
    public static String getBriefBaseV1Url() {
        return DebugUtils.isTestEnv() ? "https://t-api-brief.newsapp.example/v1/" : "https://api-brief.newsapp.example/v1/";
    }

    public static String getBriefRedPointUrl() {
        return getBriefBaseV1Url() + "brief/countSubscribeUpdateNum";
    }

    public static String getBriefList() {
        return getBriefBaseUrl() + "briefColumn/getDataList";
    }

    /**
     * Brief and column searches use the search host's api/ prefix.
     */
    public static String getBriefSearchUrl() {
        return getSearchBaseUrl() + "api/brief";
    }

    public static String getBriefColumnSearchUrl() {
        return getSearchBaseUrl() + "api/column";
    }

    /**
     * Category contents of brief columns on the brief host root.
     */
    public static String getBriefColumnList() {
        return getBriefBaseUrl() + "briefColumn/getContentListByCategoryId";
    }

    /**
     * Sidebar menu on the article v1 base.
     */
    public static String getSlideMenuUrl() {
        return getBaseArticleUrlV1() + "index/sidebar";
    }

    public static String getBriefSquareRecommendListUrl() {
        return getBriefBaseUrl() + "briefColumn/getRecommendList";
    }

    public static String getBriefSquareDataListUrl() {
        return getBriefBaseUrl() + "brief/getDataList";
    }

    public static String getBriefColumnDetail() {
        return getBriefBaseUrl() + "briefColumn/detail";
    }

    public static String getSubscribeBriefColumnUrl() {
        return getBriefBaseUrl() + "briefColumn/subscribe";
    }

    /**
     * Club host plus literal "v1/", which matches the other discovery paths built with
     * versionV1Prefix.
     */
    public static String getBriefRelatedUrl() {
        return getClubBaseUrl() + "v1/discovery/briefRelated";
    }

    public static String getBriefColumnNotifyUrl() {
        return getBriefBaseUrl() + "briefColumn/setNotice";
    }

    /**
     * Podcast and shorts column lists use literal "v1/" on the club host.
     */
    public static String getClubPodcastColumnList() {
        return getClubBaseUrl() + "v1/podcast/list";
    }

    public static String getClubShortsColumnList() {
        return getClubBaseUrl() + "v1/shorts/list";
    }

    public static String getPodcastPlaylistlUrl() {
        return getClubBaseUrl() + "v1/podcast/playlist";
    }

    /**
     * Brief and talk column lists use the brief host, while the talk detail uses the club host.
     */
    public static String getClubBriefColumnList() {
        return getBriefBaseUrl() + "club/briefList";
    }

    public static String getClubTalkColumnList() {
        return getBriefBaseUrl() + "club/talkList";
    }

    public static String getClubTalkDetailUrl() {
        return getClubBaseUrl() + "v1/talk/detail";
    }

    /**
     * The follow push switch is set on the message host.
     */
    public static String getSubscribePush() {
        return getBaseMessageUrl() + "push/setFollowSwitch";
    }

    /**
     * Club notification get and set are paths on the brief host.
     */
    public static String getNotificationUrl() {
        return getBriefBaseUrl() + "club/getNotification";
    }

    public static String setClubNotificationUrl() {
        return getBriefBaseUrl() + "club/setNotification";
    }

    /**
     * Brief root plus literal "v1/", which yields the same prefix as getBriefBaseV1Url.
     */
    public static String getSubscribeBriefList() {
        return getBriefBaseUrl() + "v1/brief/getSubscribeList";
    }

    /**
     * Voice list on the app root. The voice detail uses the audio host.
     */
    public static String getVoiceList() {
        return getBaseUrl() + "choice/getVoiceList";
    }

    public static String getVoiceDetailUrl() {
        return getAudioBaseUrl() + "v1/voice/detail";
    }

    /**
     * Audio host. The podcast, voice-show and subscription getters join it with "v1/".
     */
    public static String getAudioBaseUrl() {
        return DebugUtils.isTestEnv() ? "https://t-api-ms-audio.newsapp.example/" : "https://api-ms-audio.newsapp.example/";
    }

    public static String getPodcastListUrl() {
        return getAudioBaseUrl() + versionV1Prefix + "category/podcastList";
    }

    public static String getPodcastListByCategoryUrl() {
        return getAudioBaseUrl() + versionV1Prefix + "podcastShow/podcastList";
    }

    public static String getPodcastShowCategoryUrl() {
        return getAudioBaseUrl() + versionV1Prefix + "podcastShow/categoryList";
    }

    public static String getPodcastShowDetailUrl() {
        return getAudioBaseUrl() + versionV1Prefix + "podcastShow/detail";
    }

    public static String getPodcastAllListUrl() {
        return getAudioBaseUrl() + versionV1Prefix + "podcast/allList";
    }

    public static String getVoiceShowDetailUrl() {
        return getAudioBaseUrl() + versionV1Prefix + "voiceShow/detail";
    }

    /**
     * Subscribe and unsubscribe are separate podcastShow/ paths.
     */
    public static String getPodcastShowSubscriptionUrl() {
        return getAudioBaseUrl() + versionV1Prefix + "podcastShow/subscription";
    }

    public static String getPodcastShowUnSubscriptionUrl() {
        return getAudioBaseUrl() + versionV1Prefix + "podcastShow/unsubscription";
    }

    public static String getSubscribedPodcastListUrl() {
        return getAudioBaseUrl() + versionV1Prefix + "subscription/podcastList";
    }

    public static String getPodcastRecommendListUrl() {
        return getAudioBaseUrl() + versionV1Prefix + "podcast/recommend";
    }

    public static String getVoiceShowListUrl() {
        return getAudioBaseUrl() + versionV1Prefix + "index/recommendVoiceShow";
    }

    /**
     * Club host v1 path for the appointed brief.
     */
    public static String getMorningEveningPaperUrl() {
        return getClubBaseUrl() + versionV1Prefix + "club/appointBrief";
    }

    /**
     * The calendar list uses the app root, while getHoleCalendarListUrl reads a calendar from the
     * hodor v1 base.
     */
    public static String getCalendarListUrl() {
        return getBaseUrl() + "yesterdayRecommend/calendar";
    }

    public static String getCalendarContentUrl() {
        return getHodorV1Url() + "yesterdayRecommend/calendarContent";
    }

    /**
     * Full page address. The test branch and the production branch differ only in host.
     */
    public static String getIReaderEventIndexUrl() {
        return DebugUtils.isTestEnv() ? "https://t-m.newsapp.example/IReaderActivity/index/app" : "https://m.newsapp.example/IReaderActivity/index/app";
    }

    public static String getHuRunTalkListUrl() {
        return getBaseUrl() + "vipColumn/huRunTalkList";
    }

    /**
     * Summary channels come from the recommendation host, like the AI digest getters.
     */
    public static String getSummaryChannelListUrl() {
        return getBigdataRecommendHost() + "summary/channel";
    }

    /**
     * 点赞
     */
    public static String hodorAgree() {
        // Agree and disagree on the hodor root.
        return getHodorUrl() + "hodor/agree";
    }

    /**
     * 取消点赞
     */
    public static String hodorDisAgree() {
        return getHodorUrl() + "hodor/disagree";
    }

    /**
     * 奖品领取
     */
    public static String reqReceivePrize() {
        // Prize receipt and its completion are two shake/ paths on the hodor root.
        return getHodorUrl() + "shake/receivePrize";
    }

    /**
     * 奖品领取完毕
     */
    public static String reqFinishReceive() {
        return getHodorUrl() + "shake/finishReceive";
    }

    /**
     * Order host with literal "v1/". reqTigerRunDetail reads the sku from the same v1 vipColumn
     * prefix.
     */
    public static String reqPlaceHuRunOrder() {
        return getBaseOrderUrl() + "v1/vipColumn/placeDiamondVipOrder";
    }

    /**
     * Channel focus banners on the app root.
     */
    public static String reqGetChannelFocusBannerList() {
        return getBaseUrl() + "index/channelFocus";
    }

    /**
     * Recently read articles and their video feed share the article v1 base.
     */
    public static String reqRecentReadArticles() {
        return getBaseArticleUrlV1() + "article/getArticles";
    }

    public static String setChannelList() {
        return getBaseArticleUrlV1() + "channel/setChannelList";
    }

    public static String reqRecentReadVideoArticles() {
        return getBaseArticleUrlV1() + "article/getArticlesVideoFeed";
    }

    /**
     * The MS feed host takes a literal "v1/" segment in each getter below.
     */
    public static String getVideoListUrl() {
        return getFeedHostMS() + "v1/media/videoList";
    }

    public static String getVideoNewUrl() {
        return getBaseArticleUrlV1() + "video/feed";
    }

    /**
     * getNewsBannerListUrl delegates here.
     */
    public static String getNewsHomeBannerListUrl() {
        return getFeedHostMS() + "v1/focus";
    }

    public static String getSectionListUrl() {
        return getFeedHostMS() + "v1/sectionList";
    }

    public static String getUserRecdVideoUrl() {
        return getFeedHostMS() + "v1/media/userRecdVideo";
    }

    public static String getMediaRecommendUrl() {
        return getFeedHostMS() + "v1/media/recommend";
    }

    public static String getHistoryListUrl() {
        return getFeedHostMS() + "v1/videoTopic/historyList";
    }

    public static String getDepthSectionListUrl() {
        return getFeedHostMS() + "v1/index/sectionList";
    }

    public static String getVisualVideoCollectionListUrl() {
        return getFeedHostMS() + "v1/videoTopic/videoList";
    }

    public static String getVisualVideoCollectionDetailUrl() {
        return getFeedHostMS() + "v1/videoTopic/detail";
    }

    /**
     * Anonymous feeds: articles on the article host root, moments on the moment host root.
     */
    public static String getTouristArticleList() {
        return getBaseArticleUrl() + "anonymous/feed";
    }

    public static String getTouristMomentList() {
        return getMomentUrl() + "anonymous/feed";
    }

    /**
     * Login check on the live root with literal "v1/".
     */
    public static String getCheckLoginUrl() {
        return getLiveUrl() + "v1/liveRoom/checkLogin";
    }

    /**
     * Moment root plus versionV3Prefix, a third version on the host that also serves v1 and v2.
     */
    public static String getMomentListUrl() {
        return getMomentUrl() + versionV3Prefix + "moment/feed";
    }

    /**
     * The topic video, article and review lists return one identical string, built three times.
     * Any difference between them has to come from the request the caller sends.
     */
    public static String getTopicVideoList() {
        return getBaseArticleUrlV2() + "tag/contentList";
    }

    public static String getTopicArticleList() {
        return getBaseArticleUrlV2() + "tag/contentList";
    }

    public static String getTopicReviewList() {
        return getBaseArticleUrlV2() + "tag/contentList";
    }

    /**
     * Topic content feed and detail are v2 tag paths on the article host.
     */
    public static String getTopicContentFeed() {
        return getBaseArticleUrlV2() + "tag/videoFeed";
    }

    public static String getTopicDetail() {
        return getBaseArticleUrlV2() + "tag/detail";
    }

    /**
     * The AI digest getters join the recommendation host and summary/ paths.
     */
    public static String getAIDigestContentUrl() {
        return getBigdataRecommendHost() + "summary/recommend";
    }

    public static String getDislikeAIDigestContentUrl() {
        return getBigdataRecommendHost() + "summary/dislike";
    }

    /**
     * The path segment contains hyphens, unlike the camel-case paths elsewhere.
     */
    public static String getDislikeAIDigestAuthorUrl() {
        return getBigdataRecommendHost() + "summary/dislike-author-name";
    }

    /**
     * Moment feed for a user, read from the account host under v1.
     */
    public static String getMomentList() {
        return getApiAccountBaseUrl() + versionV1Prefix + "moment/momentFeed";
    }

    /**
     * Topic detail on the moment v2 base.
     */
    public static String getMomentTopicDetail() {
        return getMomentUrlV2() + "topic/detail";
    }

    /**
     * Review product data comes from the review base, while getSearchProductUrl reaches the search
     * host.
     */
    public static String getReviewProductUrl() {
        return getReviewBaseUrl() + "review/product";
    }

    public static String getSearchProductUrl() {
        return getSearchBaseUrl() + "api/review_ip";
    }

    /**
     * 获取自定义广告服务器
     */
    public static String getBaseADServerUrl() {
        // Neither branch ends in a slash, so a caller joining a path must start it with "/".
        return DebugUtils.isTestEnv() ? "https://t-api-ad-product.newsapp.example" : "https://api-ad-product.newsapp.example";
    }

    /**
     * 获取百川广告服务器
     */
    public static String getBCAdUrl() {
        // Chooses by DebugUtils.isDebugBuild(), not isTestEnv(), so the build type decides this
        // host. Neither branch ends in a slash.
        return DebugUtils.isDebugBuild() ? "http://t-baichuan.newsapp.example/api" : "https://baichuan-api.newsapp.example";
    }

    /**
     * Search host. Every api/ search path here is appended to it.
     */
    public static String getSearchBaseUrl() {
        return DebugUtils.isTestEnv() ? "https://t-api-search.newsapp.example/" : "https://api-search.newsapp.example/";
    }

    /**
     * Hodor root. getHodorV1Url is the same host with "v1/" in the literal.
     */
    public static String getHodorUrl() {
        return DebugUtils.isTestEnv() ? "https://t-hodor-api.newsapp.example/" : "https://hodor-api.newsapp.example/";
    }

    /**
     * Live root. Callers add "v1/" themselves, while getLiveUrlV2 carries v2 in the literal.
     */
    public static String getLiveUrl() {
        return DebugUtils.isTestEnv() ? "https://test-live-api.newsapp.example/" : "https://live-api.newsapp.example/";
    }

    /**
     * Moment host with v1 in the literal. getMomentUrl is the root of the same host.
     */
    public static String getMomentUrlV1() {
        return DebugUtils.isTestEnv() ? "https://test-moment-api.newsapp.example/v1/" : "https://moment-api.newsapp.example/v1/";
    }


    /**
     * v2 form of the moment host, used for live, topic and hot-feed paths.
     */
    public static String getMomentUrlV2() {
        return DebugUtils.isTestEnv() ? "https://test-moment-api.newsapp.example/v2/" : "https://moment-api.newsapp.example/v2/";
    }

    public static String getHodorV1Url() {
        return DebugUtils.isTestEnv() ? "https://t-hodor-api.newsapp.example/v1/" : "https://hodor-api.newsapp.example/v1/";
    }

    /**
     * Comment host root. The comment getters add v2, v3 or v4 themselves or no version at all.
     */
    public static String getBaseCommentUrl() {
        return DebugUtils.isTestEnv() ? "https://test-comment-api.newsapp.example/" : "https://comment-api.newsapp.example/";
    }

    /**
     * Club host root. The club getters add "v1/" or "v1acm/".
     */
    public static String getClubBaseUrl() {
        return DebugUtils.isTestEnv() ? "https://t-api-ms-club.newsapp.example/" : "https://api-ms-club.newsapp.example/";
    }

    /**
     * Event host. getExtraList adds literal "v1/".
     */
    public static String getEventUrl() {
        return DebugUtils.isTestEnv() ? "https://t-api-ms-event.newsapp.example/" : "https://api-ms-event.newsapp.example/";
    }


    /**
     * The "v1acm/" segment is written as text and has no field of its own.
     */
    public static String getClubEntranceUrl() {
        return getClubBaseUrl() + "v1acm/club/entrance";
    }

    /**
     * Adding and editing shorts share the v1acm/shorts/ prefix.
     */
    public static String saveShorts() {
        return getClubBaseUrl() + "v1acm/shorts/addShorts";
    }

    public static String editShorts() {
        return getClubBaseUrl() + "v1acm/shorts/editShorts";
    }

    /**
     * Action host root. The action getters append unversioned paths.
     */
    public static String getActionUrl() {
        return DebugUtils.isTestEnv() ? "https://test-action-api.newsapp.example/" : "https://action-api.newsapp.example/";
    }

    /**
     * The heartbeat session and report paths share v1/hx/ on the MS log host.
     */
    public static String getLogHeartBeatUrl() {
        return getBaseLogMsUrl() + "v1/hx/session";
    }

    public static String getUploadLogUrl() {
        return getBaseLogMsUrl() + "v1/hx/report";
    }

    /**
     * MS log host, separate from the log host in getBaseLogUrl.
     */
    public static String getBaseLogMsUrl() {
        return DebugUtils.isTestEnv() ? "https://t-api-ms-log.newsapp.example/" : "https://api-ms-log.newsapp.example/";
    }

    /**
     * User video feed on the article v1 base.
     */
    public static String getRecommendationUrl() {
        return getBaseArticleUrlV1() + "video/userFeed";
    }

    /**
     * Deletes the user's own moment on the moment v1 host.
     */
    public static String getRemoveSingleMoment() { return getMomentUrlV1() + "moment/deleteMyMoment"; }

    public static String getTigerRunDetailUrl() { return getVipUrl() + versionV1Prefix + "vipColumnActivity/detail"; }

    public static String getRecommendVideoUrl() { return getBaseArticleUrlV1() + "video/getRelated"; }

    public static String getVisualVideoDetailUrl() { return getBaseArticleUrlV1() + "video/articleDetail"; }

    /**
     * Article root plus versionV3Prefix. getChannelDataListUrl reaches a v3 channel path on the
     * same root with literal text.
     */
    public static String getChannelContentListUrl() { return getBaseArticleUrl() + versionV3Prefix + "channel/articleList"; }

    public static String getChannelListUrl() { return getBaseArticleUrlV1() + "channel/channelList"; }

    public static String getVisualVideoTagDetailUrl() { return getBaseArticleUrlV1() + "tag/detail"; }

    public static String getVisualVideoTagDetailMoreUrl() { return getBaseArticleUrlV1() + "tag/articleList"; }

    /**
     * New-video and new-follow-video update checks use the article v3 base.
     */
    public static String getVisualNewVideoUpdate() { return getBaseArticleUrlV3() + "video/getNewVideoUpdate"; }

    public static String getVisualNewFollowVideoUpdate() { return getBaseArticleUrlV3() + "video/getNewFollowVideoUpdate"; }

    public static String getVisualVideoRelatedUrl() { return getBaseArticleUrlV1() + "video/articleRelated"; }

    /**
     * Account host root with no version segment.
     */
    public static String reqUserUrls() { return getApiAccountBaseUrl() + "index/getUrl";}

    public static String getVisualIndexUrl() { return getBaseArticleUrlV1() + "media/index"; }

    /**
     * Multi-search and related-question search share the v1 hxgpt/ prefix on the MS AI host.
     */
    public static String getMultiSearchUrl() {return getMSAiBaseUrl() + versionV1Prefix + "hxgpt/multiSearch";}

    public static String getRelatedQuestionSearchUrl() {return getMSAiBaseUrl() + versionV1Prefix + "hxgpt/relatedQuestionSearch";}

    /**
     * MS AI host, separate from the host returned by getBaseHXGPTHost.
     */
    public static String getMSAiBaseUrl() {
        return DebugUtils.isTestEnv() ? "https://t-api-ms-ai.newsapp.example/" : "https://api-ms-ai.newsapp.example/";
    }

    /**
     * The liveRoom/ getters join the live root and versionV1Prefix.
     */
    public static String getLiveRecordUrl() {
        return getLiveUrl() + versionV1Prefix + "liveRoom/getActorSetting";
    }

    public static String getLiveRealTimeUrl() {
        return getLiveUrl() + versionV1Prefix + "liveRoom/getRealTimeInfo";
    }

    public static String getLiveStatusUrl() {
        return getLiveUrl() + versionV1Prefix + "liveRoom/getStatus";
    }

    /**
     * Push switch set and status read share the push/ prefix on the message host.
     */
    public static String getSetswitchUrl() {
        return getBaseMessageUrl() + "push/setSwitch";
    }

    public static String getSwitchstatusUrl() {
        return getBaseMessageUrl() + "push/getSwitchStatus";
    }

    /**
     * Join and close of a live room are separate v1 paths.
     */
    public static String getRecordUrl() {
        return getLiveUrl() + versionV1Prefix + "liveRoom/join";
    }

    public static String getStopRecordUrl() {
        return getLiveUrl() + versionV1Prefix + "liveRoom/close";
    }


    /**
     * The income list and the newly-received reward list use the reward/ prefix on the app root.
     */
    public static String getIncomingList() {
        return getBaseUrl() + "reward/incomeList";
    }

    public static String getNewlyLargessList() {
        return getBaseUrl() + "reward/getUserNewlyReward";
    }

    /**
     * The code check and its profile submission share the vip_code/ prefix.
     */
    public static String getCheckCodeUrl() {
        return getBaseUrl() + "vip_code/checkCode";
    }

    public static String getCodeSubmitProfile() {
        return getBaseUrl() + "vip_code/submitProfile";
    }

    /**
     * Order form data and submission use the order host's app/ prefix.
     */
    public static String getUserinfoIndustrylistUrl() {
        return getBaseOrderUrl() + "app/getUserInfoAndIndustryList";
    }

    public static String getSubmitOrderInfoUrl() {
        return getBaseOrderUrl() + "app/submit";
    }

    /**
     * Goods lookups for events and for vip columns are v1 paths on the order host.
     */
    public static String getEventSkuUrl() {
        return getBaseOrderUrl() + "v1/activity/getGoodsByGoodsId";
    }

    public static String getSkuUrl() {
        return getBaseOrderUrl() + "v1/vipColumn/getSkuByGoodsId";
    }

    public static String getPlaceOrderV1() {
        return getBaseOrderUrl() + "v1/vipColumn/placeOrder";
    }

    /**
     * Payment on the order host's app/ prefix, next to the order detail and cancel paths.
     */
    public static String getPayUrl() {
        return getBaseOrderUrl() + "app/pay";
    }

    /**
     * Company endpoints on the vip host write the version as text. Most use v1, while the company
     * list and category list use v2.
     */
    public static String getUserCompanyListUrl() {
        return getVipUrl() + "v1/company/userCompanyList";
    }

    public static String getCompanyListUrl() {
        return getVipUrl() + "v2/company/companyList";
    }

    public static String getUserCompanyManagementUrl() {
        return getVipUrl() + "v1/company/userCompanyManagement";
    }

    public static String getDynamicListUrl() {
        return getVipUrl() + "v1/company/moment";
    }

    public static String getLiveCommentUrl() {
        return getLiveUrl() + versionV1Prefix + "liveRoom/getBarrage";
    }

    public static String getDynamicDetailUrl() {
        return getVipUrl() + "v1/company/momentDetail";
    }

    public static String getDynamicAgreeUrl() {
        return getVipUrl() + "v1/company/agreeMoment";
    }

    /**
     * Cancels an action on the hodor root.
     */
    public static String cancelAction() {
        return getHodorUrl() + "hodor/cancelAction";
    }

    /**
     * Withdraws either an agree or a disagree on a company moment; the one path serves both.
     */
    public static String getDynamicCancelAgreeOrDisagreeUrl() {
        return getVipUrl() + "v1/company/cancel";
    }

    public static String getDynamicDisagreeUrl() {
        return getVipUrl() + "v1/company/dislikeMoment";
    }

    /**
     * versionV2Prefix is followed by two spaces in the source, which do not affect the string.
     */
    public static String getCategoryList() {
        return getVipUrl() + versionV2Prefix  + "company/categoryList";
    }

    public static String getCompanyDetail() {
        return getVipUrl() + "v1/company/getCompanyDetailShares";
    }

    /**
     * finance/ paths on the vip host carry no version segment.
     */
    public static String getCompanyNewsUrl() {
        return getVipUrl() + "finance/news/list";
    }

    public static String getCompanyInfo() {
        return getVipUrl() + "v1/company/info";
    }

    public static String getCompanyDynamic() {
        return getVipUrl() + "v1/company/companyMoment";
    }

    public static String getCompanyAnnouncement() {
        return getVipUrl() + "v1/company/announcementList";
    }

    /**
     * Company moments for vip columns use a vipColumn path rather than the company/ prefix.
     */
    public static String getCompanyDynamicUrl() {
        return getVipUrl() + "v1/vipColumn/getCompanyMoment";
    }

    public static String getCompanyColumnArticleListUrl() {
        return getVipUrl() + "finance/column/companyArticleList";
    }

    public static String getCompanyListShares() {
        return getVipUrl() + "v1/company/getCompanyListShares";
    }

    public static String getVideoTopicListUrl() {
        return getBaseArticleUrlV2() + "tag/tagList";
    }

    /**
     * The review getters append paths to the review base, which already ends in v1/.
     */
    public static String getReviewIndexUrl() {
        return getReviewBaseUrl() + "review/index";
    }

    public static String getReviewViewDetailUrl() {
        return getReviewBaseUrl() + "view/detail";
    }

    public static String getReviewChannelDataUrl() {
        return getReviewBaseUrl() + "review/getChannelData";
    }

    /**
     * Upload authorization for reviews, separate from the moment and comment tokens.
     */
    public static String getReviewPublishStsToken() {
        return getReviewBaseUrl() + "view/getUploadAuth";
    }

    public static String getViewUploadImageUrl() {
        return getReviewBaseUrl() + "view/uploadImage";
    }

    public static String getReviewProductSetScoreUrl() {
        return getReviewBaseUrl() + "product/setScore";
    }

    public static String getReviewProductAllPictureUrl() {
        return getReviewBaseUrl() + "product/album";
    }

    public static String getReviewProductCommentFeedUrl() {
        return getReviewBaseUrl() + "view/feed";
    }

    public static String getReviewProductArticleFeedUrl() {
        return getReviewBaseUrl() + "article/feed";
    }

    /**
     * NPS submission and the NPS pop read share the review/ prefix.
     */
    public static String getReviewNpsSubmitUrl() {
        return getReviewBaseUrl() + "review/submitNPS";
    }

    public static String getReviewNpsUrl() {
        return getReviewBaseUrl() + "review/popNPS";
    }

    /**
     * Topic recommendation and search for publishing use the article v2 tag paths.
     */
    public static String getReviewPublishRecommendUrl() {
        return getBaseArticleUrlV2() + "tag/recommendList";
    }

    public static String getReviewPublishSearchTopicUrl() {
        return getBaseArticleUrlV2() + "tag/search";
    }

    /**
     * v1 on the account host. The path uses an underscore, unlike most paths on that host.
     */
    public static String getEquityDetailUrl() {
        return getApiAccountBaseUrl() + versionV1Prefix +"user/equity_detail";
    }

    /**
     * Log host root, used by app-open, read-time, visit and share logging.
     */
    public static String getBaseLogUrl() {
        return DebugUtils.isTestEnv() ? "https://test-log-api.newsapp.example/" : "https://log-api.newsapp.example/";
    }

    /**
     * Message host root, used by message, push and special topic endpoints.
     */
    public static String getBaseMessageUrl() {
        return DebugUtils.isTestEnv() ? "https://test-message-api.newsapp.example/" : "https://message-api.newsapp.example/";
    }

    /**
     * Account host. Login, binding, favorites and follow lists build on it.
     */
    public static String getApiAccountBaseUrl() {
        return DebugUtils.isTestEnv() ? "https://t-api-account.newsapp.example/" : "https://api-account.newsapp.example/";
    }

    /**
     * MS account host, separate from getApiAccountBaseUrl. It carries the member profile, logout
     * and country list.
     */
    public static String getApiMsAccountBaseUrl() {
        return DebugUtils.isTestEnv() ? "https://t-api-ms-account.newsapp.example/" : "https://api-ms-account.newsapp.example/";
    }

    /**
     * Article host root. The three versioned bases below build on it.
     */
    public static String getBaseArticleUrl() {
        return DebugUtils.isTestEnv() ? "https://t-api-article.newsapp.example/" : "https://api-article.newsapp.example/";
    }

    /**
     * Derived per call. With the test flag set, this is the test article host followed by "v1/".
     */
    public static String getBaseArticleUrlV1() {
        return getBaseArticleUrl() + versionV1Prefix;
    }

    /**
     * Article root plus "v2/", used by the tag, collection and related-article paths.
     */
    public static String getBaseArticleUrlV2() {
        return getBaseArticleUrl() + versionV2Prefix;
    }

    /**
     * Article root plus "v3/", used by the video feeds.
     */
    public static String getBaseArticleUrlV3() {
        return getBaseArticleUrl() + versionV3Prefix;
    }

    /**
     * In test this returns a separate host literal from production. The chat and event union paths
     * build on it.
     */
    public static String getBaseHXGPTHost() {
        return DebugUtils.isTestEnv() ? "https://pre-hxgpt-api-hzk8s.newsapp.example/" : "https://hxgpt-api-hzk8s.newsapp.example/";
    }

    /**
     * Feed host. The home module, channel and recommend paths add "v1/".
     */
    public static String getFeedHost() {
        return DebugUtils.isTestEnv() ? "https://t-api-feed.newsapp.example/" : "https://api-feed.newsapp.example/";
    }

    /**
     * MS feed host, distinct from getFeedHost. Its getters write "v1/" as text.
     */
    public static String getFeedHostMS() {
        return DebugUtils.isTestEnv() ? "https://t-api-ms-feed.newsapp.example/" : "https://api-ms-feed.newsapp.example/";
    }

    /**
     * Recommendation host for search words, summary channels and AI digests. Like the HXGPT host,
     * its test branch is a separate literal.
     */
    public static String getBigdataRecommendHost() {
        return DebugUtils.isTestEnv() ? "https://pre-new-recommend-api-hzk8s.newsapp.example/" : "https://new-recommend-api-hzk8s.newsapp.example/";
    }

    /**
     * The realtime record path is added to the instant-report base.
     */
    public static String getTrackRealTime() {
        return getTrackInstantReportedBaseUrl() + "record-realtime";
    }

    /**
     * Read-time heartbeat on the log host root.
     */
    public static String getTrackReadTimeHeartBeatUrl() {
        return getBaseLogUrl() + "readTime/timeLog";
    }

    /**
     * The test branch returns the log host, while production returns a different host. In test,
     * realtime records and ordinary log endpoints share one host.
     */
    public static String getTrackInstantReportedBaseUrl() {
        return DebugUtils.isTestEnv() ? "https://test-log-api.newsapp.example/" : "https://deduplication-hz-bigdata-k8s.newsapp.example/";
    }

    /**
     * Review host with v1 in the literal, so review getters never add a version prefix.
     */
    public static String getReviewBaseUrl() {
        return DebugUtils.isTestEnv() ? "https://t-api-review.newsapp.example/v1/" : "https://api-review.newsapp.example/v1/";
    }

    /**
     * Reaches vipColumn/getVipStatus on the app root. reqTigerRunningClub reaches the same path
     * with v1 on the vip host.
     */
    public static String reqBlackVipInfo() {
        return getBaseUrl() + "vipColumn/getVipStatus";
    }

    /**
     * Agree and disagree each have an add path and a delete path on the action host.
     */
    public static String getAgreeAddUrl() {
        return getActionUrl() + "agree/add";
    }

    public static String getAgreeDelUrl() {
        return getActionUrl() + "agree/delete";
    }

    public static String getDisAgreeAddUrl() {
        return getActionUrl() + "disagree/add";
    }

    public static String getDisAgreeDelUrl() {
        return getActionUrl() + "disagree/delete";
    }

    /**
     * like/dislike on the action host. It differs from getDislikeVisualVideo, which posts to
     * dislike/add.
     */
    public static String getDisLikeUrl() {
        return getActionUrl() + "like/dislike";
    }

    public static String getReportVisualVideo() {
        return getActionUrl() + "report/add";
    }

    /**
     * Adds a dislike. reqCancelDislikeArticle removes it through dislike/delete.
     */
    public static String getDislikeVisualVideo() {
        return getActionUrl() + "dislike/add";
    }

    public static String reqCancelDislikeArticle() {
        return getActionUrl() + "dislike/delete";
    }

    /**
     * Votes go to the action host.
     */
    public static String getVote() {
        return getActionUrl() + "vote/votes";
    }

    /**
     * Older-style action path on the app root.
     */
    public static String getZanUrl() {
        return getBaseUrl() + "actions/zan";
    }

    /**
     * Transaction log and coin list on the order host.
     */
    public static String getGetMyTransactionLog() {
        return getBaseOrderUrl() + "order/getList";
    }

    public static String getHxCoinList() {
        return getBaseOrderUrl() + "account/hxCoinList";
    }

    /**
     * Read records are added on the app root. Read-time logging goes to the log host instead.
     */
    public static String getArticleReadAddRecordUrl() {
        return getBaseUrl() + "articleRead/addRecord";
    }

    public static String getChannelArticleListUrl() {
        return getBaseUrl() + "channel/articleList";
    }

    public static String getWithdrawLog() {
        return getBaseUrl() + "reward/withdrawLog";
    }

    /**
     * Collection detail and load-more on the article host root. reqCorpusDetail reads detail from
     * the v2 base.
     */
    public static String getCollectionDetail() {
        return getBaseArticleUrl() + "collection/detail";
    }

    public static String getCollectionArticleLoadMore() {
        return getBaseArticleUrl() + "collection/getArticleList";
    }

    /**
     * The upload token and upload auth getters join the material host and "v1/".
     */
    public static String getAddAliUrl() {
        return getMaterialBaseUrl() + versionV1Prefix + "image/addAli";
    }

    public static String getAliUploadTokenUrl() {
        return getMaterialBaseUrl() + versionV1Prefix + "image/getAliUploadToken";
    }

    public static String getAliVideoUploadAuthUrl() {
        return getMaterialBaseUrl() + versionV1Prefix + "video/getAliUploadAuth";
    }

    /**
     * Material host for image and video upload tokens.
     */
    public static String getMaterialBaseUrl() {
        return DebugUtils.isTestEnv() ? "https://t-api-ms-material.newsapp.example/" : "https://api-ms-material.newsapp.example/";
    }

    /**
     * Push-open callback on the app root.
     */
    public static String getReportClickPush() {
        return getBaseUrl() + "analyzer/pushOpenCallback";
    }

    public static String getGetArticlePurchased() {
        return getBaseUrl() + "choice/getArticlePurchased";
    }

    /**
     * Watchword check and receive are two paths under watchword/.
     */
    public static String reqCheckWatchwordUrl() {
        return getBaseUrl() + "watchword/check";
    }

    /**
     * Share counts are logged at the log host root plus "share".
     */
    public static String getShareCountApi() {
        return getBaseLogUrl() + "share";
    }

    public static String reqReceiveWatchwordUrl() {
        return getBaseUrl() + "watchword/receive";
    }

    public static String getAnthologyList() {
        return getBaseUrl() + "collection/collectionList";
    }

    /**
     * Account deletion has three user/ paths on the app root: captcha, validation and deletion.
     * Each getter returns its path independently.
     */
    public static String reqUserDelCaptchaUrl() {
        return getBaseUrl() + "user/userDelCaptcha";
    }

    public static String reqValidateCaptchaUrl() {
        return getBaseUrl() + "user/userDelCaptchaValidate";
    }

    public static String reqUserDelUrl() {
        return getBaseUrl() + "user/userDel";
    }

    /**
     * Folding a comment uses the comment host, while folding a viewpoint uses the app root.
     */
    public static String foldComment() {
        return getBaseCommentUrl() + "index/foldComment";
    }

    public static String foldViewPoint() {
        return getBaseUrl() + "viewpoint/foldViewpoint";
    }

    /**
     * Activity detail and index are active/ paths on the app root.
     */
    public static String getActivityDetailUrl() {
        return getBaseUrl() + "active/detail";
    }

    public static String getActivityListUrl() {
        return getBaseUrl() + "active/index";
    }

    public static String getAllClubUrl() {
        return getClubBaseUrl() + "v1/club/clubList";
    }

    /**
     * Update checks go to the app root.
     */
    public static String getApkVersionInfoUrl() {
        return getBaseUrl() + "index/checkUpdate";
    }

    /**
     * Related articles on the article v2 base.
     */
    public static String getArticleDetailRelatedUrl() {
        return getBaseArticleUrlV2() + "article/getRelated";
    }

    public static String getArticleVoiceList() {
        return getVipUrl() + "/v1/vipColumn/voiceList";
    }

    /**
     * Account host with "v2/" written as text.
     */
    public static String getAvatarUrl() {
        return getApiAccountBaseUrl() + "v2/user/getAvatar";
    }

    /**
     * MS comment host used by the sticker and image-token getters.
     */
    public static String getBaseCommentMSUrl() {
        return DebugUtils.isTestEnv() ? "https://t-api-ms-comment.newsapp.example/" : "https://api-ms-comment.newsapp.example/";
    }

    public static String getChannelDetailArticleListUrl() {
        return getBaseArticleUrlV2() + "channel/articleList";
    }

    /**
     * Event union on the HXGPT host. getGPTStreamingUrl uses chat-union on the same host.
     */
    public static String getChatUnionUrl() {
        return getBaseHXGPTHost() + "hxgpt/event-union";
    }

    public static String getCollectionAuthorList() {
        return getBaseArticleUrl() + "collection/getAuthorList";
    }

    public static String getCollectionVideoFeed() {
        return getBaseArticleUrlV2() + "collection/videoArticleList";
    }

    public static String getColumnArticleUrl() {
        return getVipUrl() + "v1/vipColumn/articleList";
    }

    public static String getColumnIntroduceUrl() {
        return getVipUrl() + "v1/vipColumn/vipColumnDetail";
    }

    public static String getColumnListUrl() {
        return getVipUrl() + "v1/vipColumn/columnList";
    }

    /**
     * Looks a comment up by id on the comment host root.
     */
    public static String getCommentListFromPushUrl() {
        return getBaseCommentUrl() + "index/getCommentById";
    }

    /**
     * v3 comment list written as literal text on the comment host.
     */
    public static String getCommentListUrl() {
        return getBaseCommentUrl() + "v3/index/commentList";
    }

    /**
     * Comment switch on the app root, article/ prefix.
     */
    public static String getCommentSwitchUrl() {
        return getBaseUrl() + "article/switch_comment";
    }

    /**
     * Company search on the search host.
     */
    public static String getCorporationList() {
        return getSearchBaseUrl() + "api/company";
    }

    /**
     * Country list is v1 on the MS account host.
     */
    public static String getCountryListUrl() {
        return getApiMsAccountBaseUrl() + "v1/login/countryList";
    }

    /**
     * Deep search on the search host. getDeppListUrl reads a deep list from the article host.
     */
    public static String getDeepSearchUrl() {
        return getSearchBaseUrl() + "api/deep";
    }

    public static String getDeppListUrl() {
        return getBaseArticleUrl() + "deep/getList";
    }

    public static String getDiscoveryBannerInfoUrl() {
        return getClubBaseUrl() + "v1/discovery/bannerInfo";
    }

    /**
     * The event video list, detail and agree paths use the article root. The event list uses the
     * event host.
     */
    public static String getEventVideoListUrl() {
        return getBaseArticleUrl() + "event/videoArticleList";
    }

    public static String getExtraDetail() {
        return getBaseArticleUrl() + "event/detail";
    }

    public static String getExtraLikeOrCancelUrl() {
        return getBaseArticleUrl() + "event/agree";
    }

    public static String getExtraList() {
        return getEventUrl() + "v1/event/eventList";
    }

    public static String getExtraSearchUrl() {
        return getSearchBaseUrl() + "api/event";
    }

    /**
     * Streaming chat on the HXGPT host's chat-union path.
     */
    public static String getGPTStreamingUrl() {
        return getBaseHXGPTHost() + "hxgpt/chat-union";
    }

    /**
     * Calendar on the hodor v1 base.
     */
    public static String getHoleCalendarListUrl() {
        return getHodorV1Url() + "yesterdayRecommend/calendar";
    }

    /**
     * Keyword search on the article host root.
     */
    public static String getKeywordsUrl() {
        return getBaseArticleUrl() + "search/keyword";
    }

    /**
     * The v2 login and bind paths written as text on the account host.
     */
    public static String getLoginBindBindingUrl() {
        return getApiAccountBaseUrl() + "v2/oauth/loginBind";
    }

    public static String getLoginCaptchaUrl() {
        return getApiAccountBaseUrl() + "v2/login/loginCaptcha";
    }

    public static String getLoginsmsUrl() {
        return getApiAccountBaseUrl() + "v2/login/sms";
    }

    /**
     * Marketing activity on the app root.
     */
    public static String getMainPromotionUrl() {
        return getBaseUrl() + "marketing/getActivity";
    }

    /**
     * Moment agree and disagree on the moment v1 host.
     */
    public static String getMomentAgreeUrl() {
        return getMomentUrlV1() + "moment/agree";
    }

    /**
     * Moment root plus literal "v3/".
     */
    public static String getMomentAuthorCheckFeedUrl() {
        return getMomentUrl() + "v3/moment/authorCheckFeed";
    }

    public static String getMomentCategoryListUrl() {
        return getMomentUrl() + "v3/moment/momentCategoryList";
    }

    /**
     * Moment detail comes from the MS moment host with "v1/" written as text, not from
     * getMomentUrlV1.
     */
    public static String getMomentDetailUrl() {
        return getMsMomentUrl() + "v1/moment/detail";
    }

    public static String getMomentDisAgreeUrl() {
        return getMomentUrlV1() + "moment/disagree";
    }

    /**
     * The hot feed is read from the moment v2 base.
     */
    public static String getMomentHottestTopicList() {
        return getMomentUrlV2() + "moment/hotFeed";
    }

    /**
     * Moment host root, without a version. The anonymous feed and the v3 getters build on it.
     */
    public static String getMomentUrl() {
        return DebugUtils.isTestEnv() ? "https://test-moment-api.newsapp.example/" : "https://moment-api.newsapp.example/";
    }

    /**
     * More-club list, v1 on the club host.
     */
    public static String getMoreClubUrl() {
        return getClubBaseUrl() + "v1/club/clubMoreList";
    }

    /**
     * MS moment host, separate from getMomentUrl.
     */
    public static String getMsMomentUrl() {
        return DebugUtils.isTestEnv() ? "https://t-api-ms-moment.newsapp.example/" : "https://api-ms-moment.newsapp.example/";
    }

    /**
     * The user's own comments, v2 on the comment host.
     */
    public static String getMyCommentList() {
        return getBaseCommentUrl() + "v2/index/myCommentList";
    }

    public static String getMyTalkListUrl() {
        return getClubBaseUrl() + "v1/club/myTalkList";
    }

    /**
     * Video recommend feed on the article v3 base.
     */
    public static String getNewHomeRecommendVideoList() {
        return getBaseArticleUrlV3() + "video/recommendVideoFeed";
    }

    /**
     * Podcast detail on the audio host, v1.
     */
    public static String getNewPodcastDetailUrl() {
        return getAudioBaseUrl() + "v1/podcast/detail";
    }

    /**
     * New-video check on the message host.
     */
    public static String getNewVideoArticleMessage() {
        return getBaseMessageUrl() + "message/checkNewVideoArticle";
    }

    /**
     * Channel common and recommend feeds use the article v1 base. getNewsCommonFeeds uses the app
     * root.
     */
    public static String getNewsChannelCommonFeeds() {
        return getBaseArticleUrlV1() + "channel/articleList";
    }

    public static String getNewsChannelRecommendFeeds() {
        return getBaseArticleUrlV1() + "channel/recommendFeeds";
    }

    public static String getNewsCommonFeeds() {
        return getBaseUrl() + "feed/commonFeeds";
    }

    public static String getNewsCommonFeedsV2() {
        return getBaseUrl() + "feed/getArticleFeed";
    }

    /**
     * Fixed-position collections, article v1 base.
     */
    public static String getNewsFixedPositionCollectionList() {
        return getBaseArticleUrlV1() + "channel/fixedPositionCollection";
    }

    public static String getNewsRecommendUrl() {
        return getBaseArticleUrlV1() + "feed/recommend";
    }

    /**
     * Sidebar red point count on the article v1 base.
     */
    public static String getNewsRedPointUrl() {
        return getBaseArticleUrlV1() + "index/sidebarMessageCount";
    }

    /**
     * The two one-key login paths are v1 on the account host.
     */
    public static String getOneKeyLoginOfUMUrl() {
        return getApiAccountBaseUrl() + "v1/login/oneUm";
    }

    public static String getOneKeyLoginUrl() {
        return getApiAccountBaseUrl() + "v1/login/one";
    }

    /**
     * Order cancel and detail share the app/ prefix on the order host.
     */
    public static String getOrderCancelUrl() {
        return getBaseOrderUrl() + "app/cancel";
    }

    public static String getOrderDetailUrl() {
        return getBaseOrderUrl() + "app/getDetail";
    }

    /**
     * Policy text on the app root.
     */
    public static String getPolicyUrl() {
        return getBaseUrl() + "rule/policy";
    }

    /**
     * Returns only an address on the account host; no key is built or stored here.
     */
    public static String getPrivateKeys() {
        return getApiAccountBaseUrl() + "v1/oauth/alipayLoginParam";
    }

    /**
     * Pro host. getRedeemMemberUrl adds a literal v2 path to it.
     */
    public static String getProBaseUrl() {
        return DebugUtils.isTestEnv() ? "https://t-pro-api-vip.newsapp.example/" : "https://pro-api-vip.newsapp.example/";
    }

    /**
     * Watch log on the moment v2 base.
     */
    public static String getProDialogUserWatchLogUrl() {
        return getMomentUrlV2() + "live/userWatchLog";
    }

    /**
     * Push history on the message host.
     */
    public static String getPushHistoryListUrl() {
        return getBaseMessageUrl() + "push/get_history";
    }

    public static String getQuotesUrl() {
        return getBaseUrl() + "vip/getQuotes";
    }

    /**
     * Recommended event feeds on the app root.
     */
    public static String getRecommendFeedsUrl() {
        return getBaseUrl() + "feed/recommendEventFeeds";
    }

    /**
     * Recommended clubs and index shorts are v1 paths on the club host.
     */
    public static String getRecommendListUrl() {
        return getClubBaseUrl() + "v1/club/recommendClubList";
    }

    public static String getRecommendShortsListUrl() {
        return getClubBaseUrl() + "v1/club/indexClubShorts";
    }

    public static String getRedeemMemberUrl() {
        return getProBaseUrl() + "v2/vip/redeemMember";
    }

    /**
     * Comment rejection, v2 on the comment host.
     */
    public static String getRejectCommentUrl() {
        return getBaseCommentUrl() + "v2/index/rejectComment";
    }

    public static String getReportArticleView() {
        return getBaseUrl() + "articleStat/view";
    }

    /**
     * Live reservation on the moment v2 base.
     */
    public static String getReservationMomentLiveUrl() {
        return getMomentUrlV2() + "live/reservation";
    }

    /**
     * Password reset runs on v2 user paths on the account host: captcha, then reset.
     */
    public static String getResetcaptchaUrl() {
        return getApiAccountBaseUrl() + "v2/user/resetPasswordCaptcha";
    }

    public static String getResetpasswordUrl() {
        return getApiAccountBaseUrl() + "v2/user/resetPassword";
    }

    /**
     * Event order placement, v1 on the order host.
     */
    public static String getSalonEventPlaceOrderV1() {
        return getBaseOrderUrl() + "v1/activity/placeOrder";
    }

    /**
     * The search getters below append api/ paths to the search host.
     */
    public static String getSearchArticleUrl() {
        return getSearchBaseUrl() + "api/article";
    }

    public static String getSearchBriefUrl() {
        return getSearchBaseUrl() + "api/briefV868";
    }

    public static String getSearchChoiceArticleUrl() {
        return getSearchBaseUrl() + "api/choiceArticle";
    }

    public static String getSearchClubUrl() {
        return getSearchBaseUrl() + "api/club";
    }

    /**
     * Still returns its search address although marked deprecated. getSearchIndexUrl builds a
     * different path on the same host.
     */
    @Deprecated
    public static String getSearchIndex() {
        return getSearchBaseUrl() + "api/index";
    }

    public static String getSearchIndexUrl() {
        return getSearchBaseUrl() + "api/searchIndex";
    }

    public static String getSearchMoment() {
        return getSearchBaseUrl() + "api/moment";
    }

    /**
     * The rank top list comes from the hodor v1 base, not the search host.
     */
    public static String getSearchRankList() {
        return getHodorV1Url() + "rank/topList";
    }

    /**
     * Recommend top list on the app root.
     */
    public static String getSearchRecommend() {
        return getBaseUrl() + "yesterdayRecommend/topList";
    }

    public static String getSearchUserList() {
        return getSearchBaseUrl() + "api/member";
    }

    public static String getSearchVideoUrl() {
        return getSearchBaseUrl() + "api/video";
    }

    /**
     * Password setting, v2 on the account host.
     */
    public static String getSetPasswordUrl() {
        return getApiAccountBaseUrl() + "v2/user/setPassword";
    }

    /**
     * Special focus and side recommend on the app root.
     */
    public static String getSpecialAllFocus() {
        return getBaseUrl() + "special/focus";
    }

    public static String getSpecialAllSlide() {
        return getBaseUrl() + "special/getSideRecommend";
    }

    /**
     * Special host root. None of the getters in this class append to it.
     */
    public static String getSpecialUrl() {
        return DebugUtils.isTestEnv() ? "https://t-api-ms-special.newsapp.example/" : "https://api-ms-special.newsapp.example/";
    }

    /**
     * Topic moment list on the moment v2 base.
     */
    public static String getTopicMomentList() {
        return getMomentUrlV2() + "topic/momentList";
    }

    /**
     * Login goes to the account host, while logout goes to the MS account host.
     */
    public static String getUserLoginUrl() {
        return getApiAccountBaseUrl() + "v2/login/login";
    }

    public static String getUserLogout() {
        return getApiMsAccountBaseUrl() + "v1/login/logout";
    }

    /**
     * Captcha validation, v2 on the account host.
     */
    public static String getValidatecaptchaUrl() {
        return getApiAccountBaseUrl() + "v2/user/validateCaptcha";
    }

    /**
     * Video feed on the article v3 base.
     */
    public static String getVideoFeed() {
        return getBaseArticleUrlV3() + "video/feed";
    }

    /**
     * The viewpoint agree, cancel and disagree paths use the viewpoint/ prefix on the app root.
     */
    public static String getViewpointAgree() {
        return getBaseUrl() + "viewpoint/agree";
    }

    public static String getViewpointCancel() {
        return getBaseUrl() + "viewpoint/cancel";
    }

    /**
     * Viewpoint article list, literal v3 on the article root.
     */
    public static String getViewpointChannelContentListUrl() {
        return getBaseArticleUrl() + "v3/channel/viewpointArticleList";
    }

    public static String getViewpointDisagree() {
        return getBaseUrl() + "viewpoint/disagree";
    }

    /**
     * The vip column list and the table/ getters use the app root.
     */
    public static String getVipColumnList() {
        return getBaseUrl() + "choice/getVipColumnList";
    }

    public static String getVipGetTabSeatUrl() {
        return getBaseUrl() + "table/tableSeat";
    }

    /**
     * Vip messages, literal v1 on the vip host.
     */
    public static String getVipMessageUrl() {
        return getVipUrl() + "v1/vipColumn/vipMessageList";
    }

    public static String getVipMyTableUrl() {
        return getBaseUrl() + "table/myTable";
    }

    public static String getVipSubmitUrl() {
        return getBaseUrl() + "vip/order";
    }

    public static String getVipTableDetailUrl() {
        return getBaseUrl() + "table/detail";
    }

    public static String getVipTableListUrl() {
        return getBaseUrl() + "table/index";
    }

    /**
     * Vip host root. Its getters write "v1/", "v2/" or a finance/ path after it.
     */
    public static String getVipUrl() {
        return DebugUtils.isTestEnv() ? "https://test-vip-api.newsapp.example/" : "https://vip-api.newsapp.example/";
    }

    /**
     * Audio update check on the article v1 base.
     */
    public static String getVisualFmUpdate() {
        return getBaseArticleUrlV1() + "audio/getNewAudioUpdate";
    }

    /**
     * Live notice on the live v2 base.
     */
    public static String getVisualLiveNotice() {
        return getLiveUrlV2() + "live/notice";
    }

    /**
     * The remind, tag and feed paths use the live root plus literal "v1/".
     */
    public static String getVisualLiveRemindUrl() {
        return getLiveUrl() + "v1/live/remind";
    }

    public static String getVisualLiveTagDetailMoreUrl() {
        return getLiveUrl() + "v1/tag/liveList";
    }

    public static String getVisualLiveTagDetailUrl() {
        return getLiveUrl() + "v1/tag/detail";
    }

    public static String getVisualLiveUrl() {
        return getLiveUrl() + "v1/live/feed";
    }

    /**
     * Video list for the recommend calendar, on the hodor v1 base.
     */
    public static String getYesterdayRecommendVideoListUrl() {
        return getHodorV1Url() + "yesterdayRecommend/videoArticleList";
    }

    /**
     * Sku for the diamond vip on the order host, v1. It pairs with reqPlaceHuRunOrder.
     */
    public static String reqTigerRunDetail() {
        return getBaseOrderUrl() + "v1/vipColumn/getDiamondVipSku";
    }
}
