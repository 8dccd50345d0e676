package com.galnera.component.umtrack.choicev2;

/**
 * Event labels used when tracking user actions.
 */
public class EventLabel {
    /**
     * Each constant's value is the label string sent to the tracking service, so editing the text
     * starts a new label there and splits its counts from the old one.
     */
    public static final String STAY_NIGHT_MODE_NUMBER = "停留在夜间模式的次数（iOS12/安卓）";

    /**
     * This pairs with STAY_NIGHT_MODE_NUMBER; the two labels keep the same wording apart from the
     * mode, so counts for both modes can be set side by side.
     */
    public static final String STAY_DN_MODE_NUMBER = "停留在日间模式的次数（iOS12/安卓）";

    public final static String TIMELINE = "点击时间线的次数";


    //--------------------------------
    //
    //          通用标签
    //
    //--------------------------------
    public static final String ONE_KEY_CLICK_LOGIN = "在标准登录页，点击一键登录的次数";
    /**
     * Both one-key labels name the page the tap came from, so a tap that is not on that page needs
     * a label of its own rather than reusing this one.
     */
    public static final String ONE_KEY_OTHER_MOBILE = "在绑定手机号页，点击使用其他手机号的次数";

    public static final String SUBSCRIBE_AND_CANCEL_SUBSCRIBE = "关注/取消关注栏目的次数";

    public static final String PROFILE_PAGE_CLICK_LOGIN = "在我的点击华为登录的次数";

    public static final String VISUAL_AUTHOR_FOLLOW_CLICK = "推荐页-点击焦点图-关注作者的次数";
    public static final String VISUAL_AUTHOR_CLICK = "推荐页-点击焦点图-作者的次数";
    public static final String VISUAL_BANNER_CLICK = "推荐页-点击焦点图的次数";
    public static final String VISUAL_FM_CLICK = "推荐页-点击FM节目的次数";
    public static final String VISUAL_FM_MORE_CLICK = "推荐页-点击FM节目-more的次数";
    public static final String VISUAL_TOPIC_CLICK = "推荐页-点击推荐话题内容的次数";
    public static final String VISUAL_LIVE_CLICK = "推荐页-点击直播的次数";

    public static final String VISUAL_LIVE_LABEL_CLICK = "推荐页-点击直播标签的次数";
    public static final String VISUAL_VIDEO_CLICK = "推荐页-点击最新内容视频的次数";
    public static final String VISUAL_VIDEO_FOLLOW_CLICK = "推荐页-点击关注最新内容作者的次数";
    /**
     * These share labels carry no page prefix, unlike the other recommend-page labels, so the same
     * text may be counted from more than one screen.
     */
    public static final String VISUAL_VIDEO_SHARE_WX_CLICK = "分享到微信好友的次数";
    public static final String VISUAL_VIDEO_SHARE_WX_CIRCLE_CLICK = "分享到朋友圈的次数";
    public static final String VISUAL_VIDEO_SHARE_QQ_CLICK = "分享到QQ好友的次数";
    public static final String VISUAL_VIDEO_SHARE_SINA_CLICK = "分享到微博的次数";
    public static final String VISUAL_VIDEO_SHARE_MORE_CLICK = "分享到更多的次数";
    /**
     * One label covers both like and unlike, so the count is taps, not the number of liked items.
     */
    public static final String VISUAL_VIDEO_LIKE_CLICK = "推荐页-点赞/取消点赞内容的次数";
    public static final String VISUAL_VIDEO_FAV_CLICK = "推荐页-收藏/取消收藏内容的次数";

    public static final String VISUAL_FOLLOW_LIVE_CLICK = "视听首页-点击推荐/直播tab的次数";

    public static final String VISUAL_VIDEO_LIST_CLICK = "点击内容视频的次数";
    /**
     * Swipe back and key back both count under this one label.
     */
    public static final String VISUAL_VIDEO_LIST_BACK_CLICK = "点返回的次数（含滑动返回&按键返回）";
    public static final String VISUAL_VIDEO_LIST_FOLLOW_AUTHOR_CLICK = "点击关注/取消关注内容作者的次数";
    public static final String VISUAL_VIDEO_LIST_FOLLOW_CLICK = "点击关注/取消关注话题的次数";
    public static final String VISUAL_VIDEO_LIST_SHARE_CLICK = "点击分享的次数";
    public static final String VISUAL_VIDEO_LIST_LIKE_CLICK = "点赞/取消点赞内容的次数";
    public static final String VISUAL_VIDEO_LIST_FAV_CLICK = "收藏/取消收藏内容的次数";

    public static final String VISUAL_LIVE_PAGE_CONTENT_CLICK = "直播页-点击直播的次数";
    public static final String VISUAL_LIVE_PAGE_LABEL_CLICK = "直播页-点击直播标签的次数";
    public static final String VISUAL_TOPIC_MORE_CLICK = "推荐页-点击推荐话题-more的次数";
    public static final String VISUAL_LIVE_MORE_CLICK = "推荐页-点击直播-more的次数";


    //--------------------------------
    //
    //          视频直播
    //
    //--------------------------------
    public static final String RECOMMENDED_MOMENT_TO_VIDEO_LIVE = "从24推荐位进入24小时直播的次数";
    public static final String VIDEO_LIVE_END_CLICK_PLAY_BACK = "视频直播-已结束状态-点击播放回看的次数";
    public static final String VIDEO_LIVE_RESERVE_ING_STATUS_CLICK_RESERVE = "视频直播-预约中状态-点击预约的次数";
    public static final String VIDEO_LIVE_RESERVE_ING_STATUS_SWITCH_INTRODUCTION_TAB = "视频直播-预约中状态-切换直播简介互动区的次数";
    /**
     * PARSE in these names is paired with like-count labels; read it as the like action when
     * matching constants to events.
     */
    public static final String VIDEO_LIVE_PARSE = "视频直播-点赞的次数";
    /**
     * Double-tap likes have their own label, separate from VIDEO_LIVE_PARSE, so the two counts do
     * not overlap.
     */
    public static final String VIDEO_LIVE_DOUBLE_CLICK_PARSE = "视频直播-双击点赞的次数";
    public static final String VIDEO_LIVE_CLICK_ANCHOR_HALL_IMAGE = "视频直播-点击主播厅图片的次数";
    public static final String VIDEO_LIVE_CLICK_BROADCAST_LINK = "视频直播-点击房间广播链接的次数";
    public static final String VIDEO_LIVE_CLICK_IMAGE_AD = "视频直播-点击图片广告的次数";
    public static final String VIDEO_LIVE_CLICK_IMAGE_AD_CLOSE = "视频直播-关闭图片广告的次数";
    public static final String VIDEO_LIVE_CLICK_SEND_DANMU = "视频直播-点击发布弹幕入口的次数";
    /**
     * This name ends in an underscore with no suffix; callers refer to it by this exact name, so
     * renaming it means updating every use.
     */
    public static final String VIDEO_LIVE_CLICK_ = "视频直播-点击切换互动区直播厅的次数";
    public static final String VIDEO_LIVE_PARSE_ANCHOR_HALL_CONTENT = "视频直播-点赞主播厅内容的次数";
    public static final String VIDEO_LIVE_ANCHOR_HALL_CANCEL_PARSE = "视频直播-取消点赞主播厅内容的次数";
    /**
     * The share labels in this group say "数量" where most others say "次数"; keep each string as it
     * is, since the text is the label that is sent.
     */
    public static final String VIDEO_LIVE_CLICK_SHARE = "视频直播-点击分享详情页的数量";
    public static final String VIDEO_LIVE_SHARE_CIRCLE = "视频直播-分享详情页至朋友圈的数量";
    public static final String VIDEO_LIVE_SHARE_WX = "视频直播-分享详情页至微信的数量";
    public static final String VIDEO_LIVE_SHARE_QQ = "视频直播-分享详情页至QQ的数量";
    public static final String VIDEO_LIVE_SHARE_WEIBO = "视频直播-分享详情页至微博的数量";
    public static final String VIDEO_LIVE_ANCHOR_HALL_CONTENT_SHARE_CIRCLE = "视频直播-分享主播厅内容至朋友圈的数量";
    public static final String VIDEO_LIVE_ANCHOR_HALL_CONTENT_SHARE_WX = "视频直播-分享主播厅内容至微信的数量";
    public static final String VIDEO_LIVE_ANCHOR_HALL_CONTENT_SHARE_QQ = "视频直播-分享主播厅内容至QQ的数量";
    public static final String VIDEO_LIVE_ANCHOR_HALL_CONTENT_SHARE_WEIBO = "视频直播-分享主播厅内容至微博的数量";
    /**
     * Both 4G labels record choices on the mobile-data prompt before playback.
     */
    public static final String VIDEO_LIVE_4G_CLICK_MORE_MONEY_IGNORE = "视频直播-4G网络-点击土豪无视的次数";
    public static final String VIDEO_LIVE_4G_CURRENT_MONTH_NO_HINT = "视频直播-4G网络-点击本月不再提醒的次数";
    public static final String VIDEO_LIVE_ANCHOR_HALL_CLICK_VIDEO = "视频直播-点击主播厅视频的次数";
    public static final String VIDEO_LIVE_ANCHOR_HALL_SUBMIT_VOTE = "视频直播-在主播厅提交投票的次数";

    //--------------------------------
    //
    //          评测频道
    //
    //--------------------------------
    public static final String REVIEW_CHANNEL_CLICK_MORE_NUM = "评测频道推荐用户点击更多的数量";


    //--------------------------------
    //
    //          赞助文章
    //
    //--------------------------------
    public static final String SOFT_AD_ARTICLE = "点击赞助文章的次数";


    //--------------------------------
    //
    //          搜索
    //
    //--------------------------------
    public static final String SEARCH_COMPANY_MORE = "点击搜索公司-查看更多";
    /**
     * The search "查看更多" labels drop the "的次数" ending the other labels use; the text is matched as
     * it stands.
     */
    public static final String SEARCH_CHOICE_ARTICLE_MORE = "点击搜索付费内容-查看更多";


    //--------------------------------
    //
    //          时间线
    //
    //--------------------------------
    public static final String TIMELINE_MORE = "点击时间线more的次数";
    public static final String TIME_LINE_DETAIL_COMMENT_EXPAND = "点击评论区-展开查看的数量";
    public static final String TIME_LINE_DETAIL_COMMENT_WHY_FOLD = "点击评论区-为何折叠的数量";
    public static final String TIME_LINE_DETAIL_CLICK_VIDEO = "点击播放事件-视频的次数";
    public static final String TIME_LINE_DETAIL_PIC_GO_PREVIEW = "点击事件-图片进入预览的次数";
    public static final String TIME_LINE_DETAIL_PIC_LEFT_RIGHT = "在事件-图片预览左右横滑的次数";
    public static final String TIME_LINE_DETAIL_PIC_DOWNLOAD = "在事件-图片预览点击下载的次数";


    //--------------------------------
    //
    //          通知开关的点击
    //
    //--------------------------------
    public static final String SETTING_CLICK_USER_NOTIFY_SWITCH = "点击关注的用户更新开关的次数";
    public static final String SETTING_CLICK_TIME_LINE_NOTIFY_SWITCH = "点击关注的时间线更新开关的次数";
    public static final String SETTING_CLICK_COLLECTION_NOTIFY_SWITCH = "点击关注的文集更新开关的次数";
    public static final String SETTING_CLICK_REPLY_NOTIFY_SWITCH = "点击被回复通知开关的次数";


    //--------------------------------
    //
    //          PRO会员直播试看
    //
    //--------------------------------
    public static final String PRO_DIALOG_C_SEE = "Pro会员直播试看前提醒弹层-点击先看看的次数";
    public static final String PRO_DIALOG_C_BUY_VIP = "Pro会员直播试看前提醒弹层-点击开通Pro黑卡的次数";
    public static final String PRO_DIALOG_C_LOGIN = "Pro会员直播试看前提醒弹层-点击登录的次数";
    public static final String PRO_DIALOG_SEE_END_C_BUY_VIP = "Pro会员直播试看结束弹层-点击开通Pro黑卡的次数";
    public static final String PRO_DIALOG_SEE_END_C_LOGIN = "Pro会员直播试看结束弹层-点击登录的次数";
    public static final String PRO_DIALOG_SEE_END_C_CLOSE_LIVE = "Pro会员直播试看结束弹层-点击关闭直播的次数";


    //--------------------------------
    //
    //          手机登录后绑定微信引导弹窗
    //
    //--------------------------------
    public static final String ONE_KEY_LOGIN_GUIDE_WECHAT_THINK = "手机登录后绑定微信引导弹窗-点击我再想想的次数";
    public static final String ONE_KEY_LOGIN_GUIDE_WECHAT_TO_BIND = "手机登录后绑定微信引导弹窗-点击去绑定的次数";


    //--------------------------------
    //
    //          黑卡与榜单
    //
    //--------------------------------
    public static final String TO_BLACK_NUMBER = "点击进入黑卡介绍页浏览量";
    public static final String OPEN_HOLE_RANK = "打开洞洞-榜单页的次数";
    public static final String OPEN_RANK_TWIN = "打开榜单孪生页的次数";
    public static final String OTHER_C_UP_RANK_MARK = "在其他页面，点击作者上榜标识的次数";
    public static final String PROFILE_C_UP_RANK_MARK = "在我的页面，点击作者上榜标识的次数";
}
