package com.galnera.component.umtrack.choicev2;

// Public constant string keys for analytics event labels.
public class EventLabel {
    /**
     * These values are the label text recorded with each event, so editing the wording, even
     * spacing or punctuation, starts a new label and splits its counts from those already
     * collected.
     */
    public static final String EXTRA_MORE = "点击号外more的次数";
    public static final String EXTRA_DETAIL_CLICK_SHARE_WECHAT = "分享号外详情，点击微信好友的次数";
    public static final String EXTRA_DETAIL_CLICK_SHARE_SINA = "分享号外详情，点击微博的次数";
    public static final String EXTRA_DETAIL_CLICK_YOU_TALK = "点击你来谈谈的次数";
    public static final String EXTRA_DETAIL_SCROLL_TO_DISCUSS = "向上滑动看点/特写列表，进入话题讨论区的次数";
    public static final String EXTRA_DETAIL_TAB_SWITCH = "点击横滑切换tab的次数";
    public static final String EXTRA_DETAIL_DISCUSS_CLICK_VOTE = "在话题讨论区，点击提交投票的次数";
    public static final String EXTRA_DETAIL_DISCUSS_COMMENT_CHANGE_TYPE = "在号外-发布评论，点击切换话题讨论区的次数";
    public static final String EXTRA_DETAIL_DISCUSS_COMMENT_DOCUMENT = "在号外-发布评论，点击虎嗅APP社区交流公约的次数";
    public static final String EXTRA_DETAIL_DISCUSS_COMMENT_COMMIT = "在号外-发布评论，点击发表评论的次数";
    public static final String EXTRA_DETAIL_DISCUSS_CLICK_SUPPORT = "在话题讨论区，点击支持观点/评论内容的次数";
    public static final String EXTRA_DETAIL_DISCUSS_CLICK_SUPPORT_CANCEL = "在话题讨论区，取消支持观点/评论内容的次数";
    public static final String EXTRA_DETAIL_DISCUSS_CLICK_UN_SUPPORT = "在话题讨论区，点击反对观点/评论内容的次数";
    public static final String EXTRA_DETAIL_DISCUSS_CLICK_UN_SUPPORT_CANCEL = "在话题讨论区，取消反对观点/评论内容的次数";
    public static final String EXTRA_DETAIL_DISCUSS_GO_USER_CENTER = "在话题讨论区，点击用户头像/昵称跳转个人中心页的次数";
    public static final String EXTRA_DETAIL_DISCUSS_CLICK_CONTENT = "在话题讨论区，点击观点/评论内容的次数";

    /**
     * Open and close are counted under separate labels, so a toggle must report the one matching
     * its new state rather than a single toggle label.
     */
    public static final String EXTRA_DETAIL_DAN_MU_OPEN = "打开弹幕的次数";
    public static final String EXTRA_DETAIL_DAN_MU_CLOSE = "关闭弹幕的次数";
    public static final String EXTRA_DETAIL_DAN_MU_CLICK = "点击弹幕的次数";


    /**
     * The detail-page labels carry a page prefix in the text itself, because the same gesture is
     * also counted on other screens and the prefix keeps those counts apart.
     */
    public static final String FEATURE_CONTENT_WEEKS_MOVE_NUM = "精编详情页-在周历滑动的次数";
    public static final String FEATURE_CONTENT_WEEKS_C_DATA_NUM = "精编详情页-在周历点击日期的次数";
    /**
     * This single label covers clicks on articles and on collection timeline entries alike;
     * telling them apart would need a second label.
     */
    public static final String FEATURE_CONTENT_DETAIL_C_CONTENT = "精编详情页-点击内容的次数（包含文章、号外文集时间线）";

    public static final String FEATURE_CONTENT_DETAIL_MONTHLY_CALENDAR_DATE_NUM = "精编详情页-在月历弹层点击日期的次数";
    public static final String FEATURE_CONTENT_DETAIL_MONTHLY_CALENDAR_MOVE_NUM = "精编详情页-在月历弹层滑动的次数";
    public static final String FEATURE_CONTENT_DETAIL_MONTHLY_CALENDAR_CLOSE_NUM = "精编详情页-关闭月历弹层的次数";

    public static final String HOME_COLLECTION_SCROLL_NUM = "在文集推荐位横滑的次数";

    public static final String HOT_COLUMN_LIST_LOOK = "点击热门专栏的浏览量";

    public static final String FM_ACTIVITY_CLICK = "FM专题悬浮入口的点击次数";

    public static final String FAVORITE_LIST_CLICK_FAVORITE = "在我的收藏-点击取消收藏的次数";


    /**
     * The labels in this group carry no page prefix, so they only identify the screen when they
     * are sent with an event that does.
     */
    public static final String FISSION_CLICK_GET_RUSH_TO_PURCHASE = "点击抢礼包";
    public static final String FISSION_CLICK_SHARE_TO_WECHAT_FRIEND = "点击分享微信好友";
    public static final String FISSION_CLICK_SHARE_TO_WECHAT_CYCLE = "点击分享朋友圈";
    public static final String FISSION_CLICK_COLUMN = "点击专栏";
    public static final String FISSION_CLICK_CLOSE = "点击关闭";
    public static final String FISSION_CLICK_SHARE_TO_SINA = "点击分享微博";
    public static final String FISSION_CLICK_SHARE_TO_QQ = "点击分享QQ好友";
    public static final String FISSION_CLICK_LOOKUP_GIFT = "点击立即查看礼包";
    public static final String FISSION_CLICK_MORE_CONTENT = "点击发现更多会员专享内容";
    public static final String FISSION_CLICK_RULES = "点击活动规则";
    public static final String FISSION_CLICK_KNOW_MORE_RIGHTS = "点击了解更多会员权益";
    public static final String FISSION_CLICK_BUY_VIP = "点击开通黑卡会员，全平台付费内容免费看";
    public static final String FISSION_CLICK_DETAIL_PV = "点击页面浏览量";
    public static final String FISSION_CLICK_SHARE_FRIEND = "点击分享好友，立即领取";
    public static final String FISSION_CLICK_GOTO_VIP_DETAIL_PAGE = "点击进入会员中心了解详情";

    /**
     * The "x" is literal text in the label and is never replaced by a number here.
     */
    public static final String FISSION_CLICK_BUTTON_AGAIN_SHARE = "点击分享好友再领x天免费黑卡会员";



    public static final String HOTTEST_LIVE_END_TO_DETAIL = "24热门列表-视频直播结束状态，点击进入详情的数量";
    public static final String HOTTEST_L_RESERVE_L_TO_LIVE_DETAIL = "24热门列表-已预约弹层，点击进入视频直播详情的数量";

    public static final String HPT_MEMBER_ICON_RETAIL = "点击虎跑零售消费团icon数量";
    public static final String HPT_MEMBER_ICON_TECH = "点击虎跑前沿技术团icon数量";


    /**
     * The repeated spaces inside this value are part of the key and must be kept as they are.
     */
    public static final String HPT_RETAIL_ALREADY_JOIN_STATUS = "点击 已开通  按钮数量";

    public static final String HPT_MEMBER_ARTICLER_RECOMMEND_ITEM = "点击虎跑团员说文章 数量";
    public static final String HPT_MEMBER_ARTICLER_RECOMMEND_MORE = "点击虎跑团员说 - more数量";

    /**
     * Several labels in this group, such as avatar or login clicks, are generic text; they depend
     * on the event they are sent with to mean this page.
     */
    public static final String FEATURED_HOME_PAGE_BROWSE = "浏览精选主页的数量";
    public static final String FEATURED_HOME_LOGIN_BUTTON = "点击登录按钮数量";
    public static final String FEATURED_HOME_LOGIN_BLACK_CARD = "点击开通黑卡会员数量";
    public static final String FEATURED_HOME_LOGIN_AVATAR = "点击头像数量";
    public static final String FEATURED_HOME_BANNER = "点击banner数量";
    public static final String FEATURED_NAVIGATION_AREA_COLUMN = "点击 专栏 图标数量";
    public static final String FEATURED_NAVIGATION_AREA_BLACK_CARD = "点击 黑卡会员 图标数量";
    /**
     * The doubled space is part of the key, unlike the single-spaced neighbouring navigation
     * labels.
     */
    public static final String FEATURED_NAVIGATION_AREA_HPT = "点击  虎跑团 图标数量";
    public static final String FEATURED_SPECIAL_COLUMN_ITEM = "点击专栏数量";
    public static final String FEATURED_SPECIAL_COLUMN_MORE = "点击专栏推荐 - more数量";
    public static final String FEATURED_SPECIAL_COLUMN_RENEW = "点击 专栏 续费 button 数量";
    public static final String FEATURED_SPECIAL_COLUMN_ALREADY_BOUGHT = "点击 专栏 已购 button 数量";
    public static final String FEATURED_SPECIAL_COLUMN_ORDER = "点击专栏 订购 button 数量";
    public static final String FEATURED_MY_ORDER_DYNAMIC_ITEM = "点击文章数量";
    public static final String FEATURED_MY_ORDER_DYNAMIC_TIP = "点击订购动态 button数量";
    public static final String FEATURED_MY_ORDER_DYNAMIC_MORE = "点击-我的订购-more-数量";
    public static final String FEATURED_RECENT_UPDATES_ITEM = "点击 最近上新 文章数量";
    public static final String FEATURED_RECENT_UPDATES_MORE = "点击 最近上新 - more - 数量";
    public static final String FEATURED_ACTIVITY = "精选_活动优选";
    public static final String FEATURED_HPT_BANNER_TECH = "点击 零售消费团 数量";
    public static final String FEATURED_HPT_BANNER_RETAIL = "点击 前沿技术团 数量";

    /**
     * The day and week tabs have separate labels, and the twin page keeps its own set with a
     * different prefix, so every rank action exists in two parallel forms.
     */
    public static final String HOLE_RANK_CLICK_DAY_RANK = "在洞洞-榜单，点击日榜tab的次数";
    public static final String HOLE_RANK_CLICK_WEEKS_RANK = "在洞洞-榜单，点击周榜tab的次数";
    public static final String HOLE_RANK_CLICK_AT_RANK_COMMENT = "在洞洞-榜单，点击上榜评论的次数";
    public static final String HOLE_RANK_TWIN_CLICK_DAY_RANK_TAB = "在孪生页-榜单，点击日榜tab的次数";
    public static final String HOLE_RANK_TWIN_CLICK_WEEKS_RANK_TAB = "在孪生页-榜单，点击周榜tab的次数";

    public static final String HOLE_RANK_CLICK_COMMENT_ORIGIN = "在洞洞-榜单，点击评论原文的次数";
    /**
     * Nickname and avatar clicks deliberately share one label, so the two cannot be separated in
     * the counts.
     */
    public static final String HOLE_RANK_CLICK_COMMENT_AUTHOR = "在洞洞-榜单，点击评论者昵称或头像的次数（昵称头像统计在一起）";
    public static final String HOLE_RANK_CLICK_COMMENT_AGREE = "在洞洞-榜单，给评论点赞的次数";
    /**
     * Cancelling an agree or disagree has its own label instead of lowering the original count, so
     * net totals have to be computed from both labels.
     */
    public static final String HOLE_RANK_CLICK_COMMENT_CANCEL_AGREE = "在洞洞-榜单，给评论取消点赞的次数";
    public static final String HOLE_RANK_CLICK_DISAGREE = "在洞洞-榜单，给评论点踩的次数";
    public static final String HOLE_RANK_CLICK_CANCEL_DISAGREE = "在洞洞-榜单，给评论取消点踩的次数";
    /**
     * Only sharing the rank list itself is counted here; sharing a single comment is not covered
     * by this label.
     */
    public static final String HOLE_RANK_CLICK_SHARE = "在洞洞-榜单，点击分享的次数（仅指分享榜单）";

    /**
     * Each twin-page value matches its hole-page counterpart except for the page prefix, so
     * changes to one set should be made to the other as well.
     */
    public static final String HOLE_RANK_TWIN_CLICK_AT_RANK_COMMENT = "在孪生页-榜单，点击上榜评论的次数";

    public static final String HOLE_RANK_TWIN_CLICK_COMMENT_ORIGIN = "在孪生页-榜单，点击评论原文的次数";
    public static final String HOLE_RANK_TWIN_CLICK_COMMENT_AUTHOR = "在孪生页-榜单，点击评论者昵称或头像的次数（昵称头像统计在一起）";
    public static final String HOLE_RANK_TWIN_CLICK_COMMENT_AGREE = "在孪生页-榜单，给评论点赞的次数";
    public static final String HOLE_RANK_TWIN_CLICK_COMMENT_CANCEL_AGREE = "在孪生页-榜单，给评论取消点赞的次数";
    public static final String HOLE_RANK_TWIN_CLICK_DISAGREE = "在孪生页-榜单，给评论点踩的次数";
    public static final String HOLE_RANK_TWIN_CLICK_CANCEL_DISAGREE = "在孪生页-榜单，给评论取消点踩的次数";
    public static final String HOLE_RANK_TWIN_CLICK_SHARE = "在孪生页-榜单，点击分享的次数（仅指分享榜单）";

}
