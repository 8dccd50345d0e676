/*
 * Defines the fixed label text attached to counted user actions: taps, exposures (an element being
 * shown), video plays and setting toggles, grouped by the screen or feature they belong to. Every
 * member is a public static final String, so there is no state and there are no methods. Callers
 * read the fields directly and pass the text along as the label of an event. Most values are
 * Chinese phrases, and many of them end in a word meaning "number of times" or "exposure". Several
 * distinct constants hold identical text, so a consumer that only sees the string cannot tell them
 * apart.
 */
package com.galnera.component.ha.business;

/**
 * The fields are compile-time constants, so javac copies each value into every class that
 * references it. Editing a string here does not reach callers compiled against the old value until
 * those callers are recompiled. Nothing here checks that values are unique; adding a constant with
 * an existing text merges its events with the older ones.
 */
public class HaLabels {

    /**
     * Pay method
     */
    public static final String ALI_PAY = "支付宝";
    /**
     * The two payment labels are the names of the two payment channels, not sentences. A caller
     * has to map its own payment type onto exactly one of these two strings.
     */
    public static final String WX_PAY = "微信";

    /**
     * Business interactive events
     */
    public static final String DD_CLICK_LAST_PERIODS_ARTICLE = "点击上期榜单-文章的次数";
    /**
     * Values in this DD_ block are full phrases naming the screen, the element and the count. A
     * prefix before a hyphen, such as the real-time list or the last-period list, locates the
     * element, and the part after it names the tapped control.
     */
    public static final String DD_CLICK_REAL_TIME_ARTICLE = "点击实时榜单-文章的次数";
    public static final String DD_CLICK_REAL_TIME_ARTICLE_HIGH_FIVE = "点击当前上榜作品-拉票的次数";
    public static final String DD_CLICK_REAL_TIME_I_WANT_TO_HIGH_FIVE = "实时榜提示卡片-点我要拉票的次数";
    public static final String DD_CLICK_EXCELLENT_COMMENT_TAB = "点击神评tab的次数";
    public static final String DD_CLICK_PERIODS_COMMENT_TAB = "点击期数的次数";
    public static final String DD_CLICK_HIGH_FIVE = "点击助力的次数";
    public static final String DD_CLICK_HIGH_FIVE_TIPS = "点击拉票提示卡片的次数";
    public static final String DD_CLICK_SHARE_EXCELLENT_COMMENT = "点击分享神评榜单的次数";
    public static final String DD_CLICK_SHARE_XIU_STAR_RANK = "点击分享作嗅之星榜单的次数";
    public static final String DD_CLICK_XIU_STAR_TAB = "点击作嗅之星tab的次数";
    public static final String DD_CLICK_REVIEW_RANK = "点击往期榜单回顾入口的次数";
    public static final String DD_CLICK_SHARE_LAST_RANK_CERTIFICATE = "上周榜单证书-点去晒一下的次数";
    public static final String DD_CLICK_SHARE_LANDING_PAGE_I_WANT_TO_RANKING = "点击我要上榜的次数";
    public static final String DD_CLICK_SHARE_LANDING_PAGE_GOTO_SEND_ARTICLE = "点击我要上榜-去投稿的次数";
    public static final String DD_CLICK_SHARE_LANDING_PAGE_RANK = "点击分享榜单的次数";


    /**
     * Pairs with DD_CLICK_SHARE_LAST_RANK_CERTIFICATE through the same certificate-card prefix:
     * one value counts "view the list" taps, the other counts "go show it off" taps. The card's
     * display is counted separately by DD_EXPOSURE_CERTIFICATE_SHOW.
     */
    public static final String DD_CLICK_LOOK_LAST_RANK = "上周榜单证书-点查看榜单的次数";

    /**
     * Exposure labels end in "曝光" rather than "次数", so they count displays, not taps. The
     * full-width parentheses in some of these values are part of the text, and exact-match
     * consumers need the same characters.
     */
    public static final String DD_EXPOSURE_ARTICLE_STAR_PAGE = "作嗅之星榜单页的曝光";
    public static final String DD_EXPOSURE_HIGH_FIVE = "拉票提示卡片（弹窗）的曝光";
    public static final String DD_EXPOSURE_CERTIFICATE_SHOW = "上周榜单证书卡片（弹窗）的曝光";
    public static final String DD_EXPOSURE_REVIEW_RANK = "往期榜单回顾入口的曝光";
    public static final String DD_EXPOSURE_REAL_TIME_TIPS = "实时榜提示卡片（榜单底部）的曝光";


    // 个股业务页面
    public static final String COMPANY_LIST_OPTIONAL_ADD = "自选";
    /**
     * These stock-page labels are single words (add to watchlist, add company), unlike the
     * descriptive phrases elsewhere.
     */
    public static final String COMPANY_VALUE_ADD = "添加公司";

    // 首页
    public static final String HOME_PAGE_NINE_POINTS_BTN = "栏目按钮";
    /**
     * All four video labels that follow start with the home-page prefix, including the two whose
     * names begin with NEWS. Going by value, they all describe home-page positions: normal slot,
     * carousel and large card.
     */
    public static final String HOME_PAGE_SEARCH_BTN = "搜索框";
    public static final String HOME_PAGE_COMMEND_VIDEO_ARTICLE = "首页-普通位-视频文章";
    public static final String NEWS_SHUFFLING_VIDEO_ARTICLE = "首页-轮播位-视频文章";
    public static final String NEWS_VIDEO_RECOMMEND = "首页-大卡片-视频文章";
    /**
     * The value records a path: recommended topic, then "see more", then back.
     */
    public static final String HOME_PAGE_COMMEND_TOPIC_TO_VIDEO_ARTICLE_TO_VIDEO_DETAIL = "首页-推荐话题_查看更多_返回";

    // 个股（公司）详情页，点击TAB次数
    public static final String COMPANY_DETAIL_CLICK_TAB_COMPANY_COLUMN= "个股（公司）详情页，点击“专栏“次数";
    public static final String COMPANY_DETAIL_CLICK_TAB_COMPANY_NOTICE= "个股（公司）详情页，点击“公告“次数";
    public static final String COMPANY_DETAIL_CLICK_TAB_COMPANY_FINANCE = "个股（公司）详情页，点击“财务“次数";
    public static final String COMPANY_DETAIL_CLICK_TAB_COMPANY_DATA = "个股（公司）详情页，点击“资料“次数";
    public static final String COMPANY_DETAIL_CLICK_TAB_NEWS = "个股（公司）详情页，点击“新闻”次数";
    public static final String COMPANY_DETAIL_CLICK_TAB_RESEARCH_AND_INVESTMENT = "个股（公司）详情页，点击“虎嗅投研“次数";

    // 个股（公司）详情页，财务tab页点击TAB次数
    public static final String COMPANY_DETAIL_FINANCE_TAB_CLICK_BALANCE_SHEET= "个股（公司）详情页，财务tab，点击进入“资产负债表”次数";
    public static final String COMPANY_DETAIL_FINANCE_TAB_CLICK_CASH_FLOW_STATEMENT= "个股（公司）详情页，财务tab，点击进入“现金流量表”次数";
    public static final String COMPANY_DETAIL_FINANCE_TAB_CLICK_INCOME_STATEMENT = "个股（公司）详情页，财务tab，点击进入“利润表”次数";

    // 个股（公司）详情页，新闻tab页点击次数
    public static final String COMPANY_DETAIL_NEWS_TAB_CLICK_EXTERNAL_ARTICLE = "个股（公司）详情页，新闻tab，点击某一条新闻次数";

    // 挑选视频
    public static final String VIDEO_PLAY_AUTO = "自动播放视频";
    /**
     * These two values separate playback that started automatically from playback started by a
     * tap. CHANNEL_VIDEO_CLICK_VIDEO_START_PLAY_AUTO makes the same split for the channel list:
     * its value says automatic even though its name contains CLICK.
     */
    public static final String VIDEO_PLAY_CLICK = "点击播放视频";

    // 视听tab
    public static final String VISUAL_TAB= "视听tab";
    /**
     * VISUAL_TAB_LIVE holds the same text as LIVE, so the two produce indistinguishable labels.
     */
    public static final String VISUAL_TAB_LIVE = "直播";
    public static final String VISUAL_TAB_RECOMMEND = "推荐";



    //视频频道列表
    public static final String CHANNEL_VIDEO_CLICK_VIDEO_START_PLAY = "视频频道列表-视频的播放量（点击视频播放）";
    public static final String CHANNEL_VIDEO_CLICK_VIDEO_START_PLAY_AUTO = "视频频道列表-视频的播放量（自动播放）";
    /**
     * Share and favorite taps made directly on the channel list, without opening the video.
     */
    public static final String CHANNEL_VIDEO_CLICK_SHARE = "在视频频道列表点击分享";
    public static final String CHANNEL_VIDEO_CLICK_FAVORITE = "在视频频道列表点击收藏";


    // 商业化打点

    // PRO-首页-banner位
    public static final String PRO_PAGE_BANNER_CLICK_ITEM= "banner位";

    // PRO-首页-顶部bar
    public static final String PRO_PAGE_TOP = "会员中心页";
    /**
     * The PRO_PAGE_ values are bare button captions. The surrounding comments, not the text, tell
     * which region of the page they come from.
     */
    public static final String PRO_PAGE_MORE = "更多";

    //  PRO-首页-专栏矩阵
    public static final String PRO_PAGE_CUSTOM_COURSE= "内训课程";
    public static final String PRO_PAGE_OVERSEAS_STUDY_TOUR = "海外游学";


    //  PRO-首页-自选模块
    public static final String PRO_PAGE_MORE_OPTIONAL= "更多自选";

    // 顶部关闭点击次数
    public static final String PRO_PAGE_VIP_MSG_CLOSE = "关闭";

    // Pro体验大礼包弹窗
    public static final String LABEL_CLICK_PRO_GIFT_PACK_CLOSE = "Pro体验大礼包弹窗，点击关闭次数";
    /**
     * Close and receive on the gift-pack popup. The receive count inside the rights view is kept
     * apart by LABEL_CLICK_PRO_CARD_RECEIVE.
     */
    public static final String LABEL_CLICK_PRO_GIFT_PACK_RECEIVE = "Pro体验大礼包弹窗，点击领取次数";

    // pro体验大礼包权益
    public static final String LABEL_CLICK_PRO_CARD_RECEIVE = "Pro体验大礼包权益展示，点击领取次数";
    /**
     * The gift pack's three items (company value, column, deep case) are mirrored in the
     * black-card block below, which adds community and books.
     */
    public static final String LABEL_CLICK_PRO_CARD_COMPANY_VALUE = "pro体验大礼包，公司价值点击次数";
    public static final String LABEL_CLICK_PRO_CARD_COLUMN = "pro体验大礼包，专栏点击次数";
    public static final String LABEL_CLICK_PRO_CARD_DEEP_CASE = "pro体验大礼包，深案例点击次数";

    // pro黑卡权益
    public static final String LABEL_CLICK_BLACK_CARD_JOIN = "Pro会员开通按钮，点击次数";
    /**
     * Join, bottom-button join, renew, expired reminder and expiring-soon reminder are separate
     * labels, so each entry point to payment is counted on its own.
     */
    public static final String LABEL_CLICK_BLACK_CARD_JOIN_BOTTOM_BUTTON = "pro黑卡权益，底部按钮，立即开通次数";
    public static final String LABEL_CLICK_BLACK_CARD_RENEWAL = "Pro会员续费按钮，点击次数";
    public static final String LABEL_CLICK_BLACK_CARD_EXPIRED = "Pro会员已过期提醒，点击次数";
    public static final String LABEL_CLICK_BLACK_CARD_EXPIRE_REMIND = "Pro会员即将到期提醒，点击次数";
    public static final String LABEL_CLICK_BLACK_CARD_COMPANY_VALUE = "pro黑卡权益，公司价值点击次数";
    public static final String LABEL_CLICK_BLACK_CARD_DEEP_CASE = "pro黑卡权益，深案例点击次数";
    public static final String LABEL_CLICK_BLACK_CARD_COLUMN = "pro黑卡权益，专栏点击次数";
    public static final String LABEL_CLICK_BLACK_CARD_COMMUNITY = "pro黑卡权益，社群点击次数";
    public static final String LABEL_CLICK_BLACK_CARD_BOOKS = "pro黑卡权益，图书点击次数";


    //主页
    public static final String PRO_CENTRE_AVATAR = "我的订阅";
    public static final String PRO_CENTRE_BLACK_CARD_PROTOCOL = "虎嗅Pro会员服务协议";
    public static final String PRO_CENTRE_BLACK_CARD_RENEW = "续费";
    public static final String PRO_CENTRE_BLACK_CARD_EXPAND= "展开";
    public static final String PRO_CENTRE_BLACK_CARD_CALL = "申请企业VIP服务";
    /**
     * "分享" is also the value of TIMELINE_CLICK_SHARE, ANTHOLOGY_CLICK_SHARE,
     * EXTRA_DETAIL_CLICK_SHARE, MOMENT_HOTTEST_TOPIC_ITEM_CLICK_SHARE and
     * MOMENT_DETAIL_CLICK_SHARE.
     */
    public static final String PRO_CENTRE_SHARE = "分享";



    //确认支付页面
    public static final String PAYMENT_PAGE_RECHARGE = "余额不足请充值";
    public static final String PAYMENT_PAGE_SERVICE_PROTOCOL = "会员服务协议";
    /**
     * The redemption-code entry on the confirm-payment page.
     * LABEL_SHOW_REDEMPTION_CODE_FROM_CLIPBOARD counts code prompts raised by copying a code
     * instead.
     */
    public static final String LABEL_CLICK_REDEMPTION_CODE_PAY_PAGE = "确认支付页面，兑换码入口，点击次数";

    // 盘中点评
    public static final String PUSH_HISTORY = "推送历史";

    // 兑换码
    public static final String LABEL_SHOW_REDEMPTION_CODE_FROM_CLIPBOARD = "复制Pro兑换码唤起的次数";

    // 时间线
    public static final String TIMELINE_LIST_CLICK_ITEM = "点击各个时间线卡片";
    public static final String TIMELINE_CLICK_SHARE = "分享";
    public static final String TIMELINE_CLICK_SHARE_LONG_PIC = "点击分享长图";
    /**
     * Follow and unfollow share their text with ANTHOLOGY_FOLLOW and ANTHOLOGY_CANCEL_FOLLOW.
     * "取消关注" is also the value of FOLLOW_CANCEL and AUDIO_INDEX_CANCEL_SUBSCRIBE.
     */
    public static final String TIMELINE_FOLLOW = "点击关注";
    public static final String TIMELINE_CANCEL_FOLLOW = "取消关注";
    public static final String TIMELINE_DETAIL_CLICK_TELL_US = "点击告诉我们";

    // 话题
    public static final String ANTHOLOGY_LIST_CLICK_ITEM = "点击各个文集卡片";
    public static final String ANTHOLOGY_DETAIL_CLICK_ARTICLE = "点击文章";
    /**
     * The appended heart marker makes this praise label differ from the plain "点赞" used by the
     * moment, audio and generic constants.
     */
    public static final String ANTHOLOGY_CLICK_PRAISE = "点赞（爱心）";
    public static final String ANTHOLOGY_CLICK_CANCEL_PRAISE = "取消赞";
    public static final String ANTHOLOGY_CLICK_SHARE = "分享";
    public static final String ANTHOLOGY_FOLLOW = "点击关注";
    public static final String ANTHOLOGY_CANCEL_FOLLOW = "取消关注";


    // 文章详情页
    public static final String ARTICLE_DETAIL_FOLLOW_AUTHOR = "点击关注作者";
    public static final String ARTICLE_DETAIL_CANCEL_FOLLOW_AUTHOR = "点击取消关注作者";
    public static final String ARTICLE_DETAIL_BUY_VIP = "立即开通";


    // 打点
    public static final String EXTRA_DETAIL_CLICK_CANCEL_FAVORITE = "取消收藏";
    /**
     * Favorite and cancel-favorite on the extra detail page. The moment blocks use a shorter
     * favorite text, "收藏", without the "click" verb.
     */
    public static final String EXTRA_DETAIL_CLICK_FAVORITE = "点击收藏";
    public static final String EXTRA_DETAIL_CLICK_SHARE = "分享";
    public static final String EXTRA_DETAIL_CLICK_COMMENT_AREA = "评论";
    public static final String EXTRA_DETAIL_CLICK_TAB = "点击讨论";
    public static final String EXTRA_DETAIL_CLICK_ARTICLE = "点击文章";

    /**
     * Labels for the hottest-topic moment feed: praise and favorite with their reversals, author
     * avatar and follow, opening the detail, sharing, the full comment list and comment reactions.
     */
    public static final String MOMENT_HOTTEST_TOPIC_CLICK_PRAISE = "点赞";
    public static final String MOMENT_HOTTEST_TOPIC_CLICK_CANCEL_PRAISE = "取消点赞";
    public static final String MOMENT_HOTTEST_TOPIC_CLICK_FAVORITE = "收藏";
    public static final String MOMENT_HOTTEST_TOPIC_CLICK_CANCEL_FAVORITE = "取消收藏";
    public static final String MOMENT_HOTTEST_TOPIC_CLICK_AVATAR= "点击各个作者头像";
    public static final String MOMENT_HOTTEST_TOPIC_CLICK_FOLLOW= "点击关注作者";
    public static final String MOMENT_HOTTEST_TOPIC_ITEM_CLICK_GOTO_DETAIL= "点击内容进入详情页";
    public static final String MOMENT_HOTTEST_TOPIC_ITEM_CLICK_SHARE= "分享";
    public static final String MOMENT_HOTTEST_TOPIC_ITEM_CLICK_MORE_COMMENT= "点击查看全部评论";
    public static final String MOMENT_HOTTEST_TOPIC_COMMENT_CLICK_PRAISE= "评论的点赞";
    public static final String MOMENT_HOTTEST_TOPIC_COMMENT_CLICK_CANCEL_PRAISE= "评论的点踩";

    public static final String MOMENT_HOTTEST_TOPIC_CLICK_COMMENT_ICON= "评论icon";


    public static final String MOMENT_DETAIL_CLICK_PRAISE= "点赞";
    public static final String MOMENT_DETAIL_CLICK_CANCEL_PRAISE= "取消点赞";
    public static final String MOMENT_DETAIL_CLICK_FOLLOW_AUTHOR= "点击关注";
    /**
     * Taps on the live-stream entry shown inside 24-hour content.
     */
    public static final String MOMENT_DETAIL_CLICK_LIVE_TAG= "24小时内容下的直播入口-点击次数";
    public static final String MOMENT_DETAIL_CLICK_FAVORITE = "收藏";
    public static final String MOMENT_DETAIL_CLICK_CANCEL_FAVORITE = "取消收藏";
    public static final String MOMENT_DETAIL_CLICK_SHARE = "分享";
    public static final String MOMENT_DETAIL_CLICK_COMMENT_AREA = "点击评论框";

    public static final String MOMENT_RELATERD_RECOMMEND= "24小时相关推荐";


    // 文章
    public static final String ARTICLE = "文章";


    // 图文
    public static final String IMAGE_TEXT= "图文";
    /**
     * ARTICLE, IMAGE_TEXT, MOMENT, VIDEO, PAPER and REVIEW hold short content-type names rather
     * than action phrases.
     */
    public static final String MOMENT= "24小时";


    // PUSH 视频文章
    public static final String PUSH_VIDEO_ARTICLE = "push视频文章";

    public static final String NO_LOGIN = "未登录";
    /**
     * Login state as a label, paired with NO_LOGIN.
     */
    public static final String LOGIN = "已登录";
    public static final String CHOICE = "精选";
    public static final String ONE_KEY_SUBSCRIBE = "一键关注";

    // 文集
    public static final String CORPUS_DETAIL = "文集详情页";
    public static final String CUR_DAY_HOT = "当天最热";
    /**
     * Day and week variants of the hottest list, used beside CORPUS_DETAIL.
     */
    public static final String WEEK_HOT = "本周最热";

    // 作嗅之星视频榜单
    public static final String XIU_STAR_RANK= "作嗅之星视频榜单%s期";
    /**
     * XIU_STAR_RANK is a Formatter pattern with one %s slot before the period suffix, so it must
     * go through String.format. For example, String.format(XIU_STAR_RANK, 7) yields the list title
     * followed by "7期". This constant is the same title with no period and can be used as is.
     */
    public static final String XIU_STAR_VIDEO_RANK = "作嗅之星视频榜单";


    // 直播互动标签类型
    public static final String USER_MESSAGE = "互动消息";
    public static final String VIP_MESSAGE = "会员消息";
    /**
     * Three interaction tag types in a live room: user messages, member messages and system
     * notices.
     */
    public static final String SYSTEM_NOTICE = "系统通知";

    //直播
    public static final String LIVE = "直播";
    public static final String LIVEING = "直播中";
    public static final String LIVE_END = "已结束";
    /**
     * LIVEING, LIVE_END and ADVANCE are the three status labels (live, ended, booked), and LIVE is
     * the generic section label.
     */
    public static final String ADVANCE = "预约中";

    // 勿打
    public static final String VIDEO = "视频";


    // 黑暗模式
    public static final String DARK_MODE_DAY = "日间模式";
    public static final String DARK_MODE_NIGHT = "夜间模式";
    /**
     * Day, night and follow-system: the three dark-mode choices.
     */
    public static final String DARK_MODE_SYS = "跟随系统模式";

    // 点击模式切换
    public static final String PROFILE_LEFT_DARK_SWITCH = "左上角模式切换";


    // 向上向下滑动
    public static final String UP_SLIDE = "up_slide";
    /**
     * Unlike the rest, the slide labels are ASCII snake_case, so consumers that group by language
     * or script will treat them differently.
     */
    public static final String DOWN_SLIDE = "down_slide";

    public static final String PAPER = "早晚报";

    public static final String REVIEW = "评测";

    //活动类
    public static final String LABEL_EXPOSURE_ARTICLE_STAR= "上榜标识的曝光次数";
    /**
     * Exposure and tap counts for the same ranking badge.
     */
    public static final String LABEL_CLICK_ARTICLE_STAR= "点击上榜标识的次数";

    //号外打点
    public static final String EXTRA_DETAIL = "号外详情页";
    public static final String EXTRA_LIST_CLICK_ITEM = "点击各个号外卡片";

    //作嗅之星打点
    public static final String HONOR_CERTIFICATE_CLICK_SHARE = "获奖证书页-点击去晒一下的次数";
    public static final String HONOR_CERTIFICATE_CLICK_GOTO_RANK = "获奖证书页-点击去榜单看看的次数";


    //直播详情页打点
    public static final String LIVE_DETAIL_COMMENT_SWITCH = "观众端弹幕开关点击次数";
    /**
     * Live detail labels cover the danmaku toggle, tab switches, comment input and send, and
     * praise and vote actions in the host room. They also cover exposures for preheat media, image
     * ads and room broadcasts.
     */
    public static final String LIVE_DETAIL_TAB_SWITCH = "直播简介/互动区/主播间切换点击次数";
    public static final String LIVE_DETAIL_COMMENT_CLICK_USERNAME = "弹幕-点用户昵称跳转个人中心的次数";
    public static final String LIVE_DETAIL_CLICK_BARRAGE_INPUT = "弹幕输入框-点击次数";
    public static final String LIVE_DETAIL_BARRAGE_SEND = "弹幕-点发表次数";
    public static final String LIVE_DETAIL_MOMENT_LIST_CONTENT_PRAISE = "主播厅-内容点赞次数";
    public static final String LIVE_DETAIL_MOMENT_LIST_CONTENT_CANCEL_PRAISE = "主播厅-内容取消点赞次数";
    public static final String LIVE_DETAIL_CLICK_VOTE_LABEL = "主播厅tab-投票标签点击次数";
    public static final String LIVE_DETAIL_EXPOSURE_MOMENT_VOTE = "主播厅-投票曝光量";
    public static final String LIVE_DETAIL_EXPOSURE_MOMENT_NORMAL = "主播厅-内容曝光量";
    public static final String LIVE_DETAIL_MOMENT_LIST_VOTE_SUCCESS = "主播厅-投票提交数量";
    /**
     * The photo-content exposure labels mirror the host-room vote and normal exposures, so a vote
     * seen in the two places is counted under different texts.
     */
    public static final String LIVE_PHOTO_DETAIL_EXPOSURE_MOMENT_VOTE = "图文内容-投票曝光量";
    public static final String LIVE_PHOTO_DETAIL_EXPOSURE_MOMENT_NORMAL = "图文内容-内容曝光量";
    public static final String LIVE_DETAIL_PREHEAT_VIDEO = "预热视频曝光量";
    public static final String LIVE_DETAIL_AD_EXPOSURE = "图片广告曝光量";
    public static final String LIVE_DETAIL_CLICK_AD_IMAGE = "图片广告点击次数";
    public static final String LIVE_DETAIL_PREHEAT_IMAGE = "预热图片曝光量";
    public static final String LIVE_DETAIL_APPOINT = "预约按钮点击量";
    public static final String LIVE_DETAIL_CLICK_BROADCAST = "房间广播点击次数";
    public static final String LIVE_DETAIL_BROADCAST_EXPOSURE = "房间广播曝光量";
    /**
     * According to its text, the preheat play count rises once for each page entry in which
     * playback starts, not once per replay.
     */
    public static final String LIVE_DETAIL_APPOINT_VIDEO_PLAY_COUNT = "预热视频播放量（每次进入页面并开始播放即记一次）";
    public static final String LIVE_DETAIL_CLICK_PRAISE = "点赞直播内容-点击次数";
    public static final String LIVE_DETAIL_PLAYBACK_NOW = "已结束的直播-立即回看曝光量";
    public static final String LIVE_DETAIL_CLICK_REVIEW_VIDEO = "已结束的直播-点击立即回看次数";
    public static final String LIVE_DETAIL_CLICK_SHARE = "分享直播内容-点击次数";
    /**
     * Each share target adds a suffix to the prefix already used by LIVE_DETAIL_CLICK_SHARE:
     * friends, moments, QQ friends, Weibo and copy link.
     */
    public static final String LIVE_DETAIL_CLICK_SHARE_WECHAT = "分享直播内容-点击微信好友";
    public static final String LIVE_DETAIL_CLICK_SHARE_WECHAT_CYCLE = "分享直播内容-点击朋友圈";
    public static final String LIVE_DETAIL_CLICK_SHARE_QQ = "分享直播内容-点击QQ好友";
    public static final String LIVE_DETAIL_CLICK_SHARE_SINA = "分享直播内容-点击微博";
    public static final String LIVE_DETAIL_CLICK_SHARE_COPY_LINK = "分享直播内容-点击复制链接";

    //直播悬浮窗打点
    public static final String LIVE_FLOAT_WINDOW_MOVE = "的次数";
    /**
     * Return-to-room, close and sound toggle on the floating live window.
     */
    public static final String LIVE_FLOAT_WINDOW_CLICK_TO_LIVE_DETAIL = "直播浮窗-点击回到直播间的次数";
    public static final String LIVE_FLOAT_WINDOW_CLICK_CLOSE = "直播浮窗-点击关闭的次数";
    public static final String LIVE_FLOAT_WINDOW_SWITCH_VOICE = "直播浮窗-开关声音的次数";

    //首页-帮助-关于我们
    public static final String IGNORE_JMP = "暂时跳过";

    //首页-设置-播放设置
    public static final String LIVE_SETTING_FLOAT_WINDOW_SWITCH = "直播设置-悬浮播放的开关数量";
    /**
     * These two settings labels count switch changes for floating playback and background
     * playback.
     */
    public static final String LIVE_SETTING_BACK_PLAY_SWITCH = "直播设置-后台播放的开关数量";

    // Pro会员直播试看前提醒弹层打点
    public static final String TRY_SEE_DIALOG_EXPOSURE = "Pro会员会员直播试看前提醒弹层-曝光次数";
    public static final String TRY_SEE_DIALOG_CLICK_FIRST_SEE = "Pro会员直播试看前提醒弹层-点击先看看的次数";
    public static final String TRY_SEE_DIALOG_CLICK_LOGIN = "Pro会员直播试看前提醒弹层-点击登录的次数";
    public static final String TRY_SEE_DIALOG_CLICK_BUY_VIP = "Pro会员直播试看前提醒弹层-点击开通Pro黑卡的次数";

    // Pro会员直播试看结束弹层打点
    public static final String TRY_SEE_END_DIALOG_EXPOSURE = "Pro会员会员直播试看结束提醒弹层-曝光次数";
    /**
     * The end-of-trial popup offers login, buy and close-the-live-stream, while the pre-trial
     * popup offers "look first" in place of close.
     */
    public static final String TRY_SEE_END_DIALOG_CLICK_LOGIN = "Pro会员直播试看结束弹层-点击登录的次数";
    public static final String TRY_SEE_END_DIALOG_CLICK_BUY_VIP = "Pro会员直播试看结束弹层-点击开通Pro黑卡的次数";
    public static final String TRY_SEE_END_DIALOG_CLICK_CLOSE_LIVE = "Pro会员直播试看结束弹层-点击关闭直播的次数";

    // 音频首页
    public static final String AUDIO_INDEX_AGREE = "点赞";
    /**
     * Audio home labels come in action/reversal pairs, plus play and pause.
     */
    public static final String AUDIO_INDEX_CANCEL_AGREE = "取消点赞";
    public static final String AUDIO_INDEX_SUBSCRIBE = "关注";
    public static final String AUDIO_INDEX_CANCEL_SUBSCRIBE = "取消关注";
    public static final String AUDIO_INDEX_PLAY = "播放";
    public static final String AUDIO_INDEX_PAUSE = "暂停";

    //我的-更新头像
    public static final String UPDATE_AVATAR = "更新头像";

    //我的-订阅
    public static final String SUBSCRIBE = "关注";
    /**
     * SUBSCRIBE, FOLLOW and AUDIO_INDEX_SUBSCRIBE share one value, so they cannot be told apart
     * downstream.
     */
    public static final String FOLLOW = "关注";
    public static final String AGREE = "点赞";
    /**
     * AGREE_CANCEL and CANCEL_AGREE hold identical text, and either one yields the same label.
     */
    public static final String AGREE_CANCEL = "取消点赞";
    public static final String FAVORITE = "收藏";
    public static final String FAVORITE_CANCEL = "取消收藏";
    public static final String OPEN = "打开";
    public static final String CLOSE = "关闭";
    public static final String ACCEPT = "接受";
    public static final String NO_ACCEPT = "不接受";
    /**
     * ACCEPT_NEW and NO_ACCEPT_NEW use "接收" (receive), while ACCEPT and NO_ACCEPT use "接受"
     * (accept). The texts differ by one character and are not interchangeable.
     */
    public static final String ACCEPT_NEW = "接收";
    public static final String NO_ACCEPT_NEW = "不接收";
    /**
     * Video play count and share-guide icon taps on a video article's detail page.
     */
    public static final String ARTICLE_DETAIL_VIDEO_CLICK_VIDEO_START_PLAY = "视频文章-视频播放量";
    public static final String ARTICLE_DETAIL_VIDEO_CLICK_SHARE_GUIDE = "视频文章-分享朋友圈引导icon";

    public static final String CANCEL = "取消";
    public static final String CANCEL_AGREE = "取消点赞";

    public static final String FOLLOW_CANCEL = "取消关注";
    public static final String FULLSCREEN = "全屏";
    /**
     * Fullscreen state pair, read together with FULLSCREEN.
     */
    public static final String NO_FULLSCREEN = "非全屏";

}
