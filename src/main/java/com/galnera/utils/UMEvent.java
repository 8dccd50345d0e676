package com.galnera.utils;

// This file shows only part of the class UMEvent. The rest of the class, in other files,
// holds its remaining members. This part declares a group of string constants that name
// analytics events.
public class UMEvent {
    /**
     * All fields are compile-time String constants, so javac copies their values into the classes
     * that use them. After changing a value, recompile the callers too, or they keep the old
     * string.
     */
    public static final String ABOUT_US = "关于我们";
    // 首页相关
    public static final String APP_HOME = "app_home";
    public static final String APP_HOME_SEARCH_ARTICLE = "app_home_search_article";

    // 虎嗅24小时
    public static final String APP_24 = "app_24hours";
    /**
     * The values from here to APP_24_LIST_AUTHOR_OPEN_SET_REWARD_ALERT_NUM are the same strings as
     * the APP_24_DETAIL_ and APP_AUTHOR_ reward constants. A string comparison or switch on the
     * value cannot tell which screen the event came from, so only the constant used at the call
     * site tells them apart.
     */
    public static final String APP_24_LIST_CLICK_OPEN_REWARD_STATUS = "点击开放中的赞赏按钮的数量";
    public static final String APP_24_LIST_CLICK_CLOSE_REWARD_STATUS = "点击已关闭的赞赏按钮的数量";
    public static final String APP_24_LIST_CLICK_REWARD_ALERT = "关闭赞赏后分享弹层的数量";
    public static final String APP_24_LIST_REWARD_SUCCESS_SHARE_WX_CIRCLE = "赞赏后的分享弹层，分享到朋友圈的数量";
    /**
     * The lowercase "wx" suffix is part of the constant's name. Callers must use it exactly as
     * written, because APP_24_LIST_REWARD_SUCCESS_SHARE_WX does not exist.
     */
    public static final String APP_24_LIST_REWARD_SUCCESS_SHARE_wx = "赞赏后的分享弹层，分享到微信好友的数量";
    public static final String APP_24_LIST_REWARD_SUCCESS_SHARE_QQ = "赞赏后的分享弹层，分享到QQ的数量";
    public static final String APP_24_LIST_REWARD_SUCCESS_SHARE_WEIBO = "赞赏后的分享弹层，分享到微博的数量";
    public static final String APP_24_LIST_REWARD_SUCCESS_SHARE_OS = "赞赏后的分享弹层，分享到系统的数量";
    public static final String APP_24_LIST_REWARD_SUCCESS_SHARE_ALI = "赞赏后的分享弹层，分享到支付宝的数量";
    public static final String APP_24_LIST_OPEN_ALERT_CLICK_OPEN = "在打开赞赏弹层，点击打开的数量";
    public static final String APP_24_LIST_OPEN_ALERT_CLICK_CANCEL = "在打开赞赏弹层，点击取消的数量";
    public static final String APP_24_LIST_CLOSE_ALERT_CLICK_CLOSE = "在关闭赞赏弹层，点击关闭的数量";
    public static final String APP_24_LIST_CLOSE_ALERT_CLICK_CANCEL = "在关闭赞赏弹层，点击取消的数量";
    public static final String APP_24_LIST_CLICK_PAY_CONFIRM = "支付确认弹层，点击确定的数量";
    public static final String APP_24_LIST_CLICK_PAY_CANCEL = "支付确认弹层，点击取消的数量";
    public static final String APP_24_LIST_AUTHOR_OPEN_SET_REWARD_ALERT_NUM = "作者打开管理赞赏状态弹窗的数量";

    /**
     * This detail-page group mirrors the list group above one for one, with identical values. If a
     * value is edited here but not there, the two screens stop sharing an event name.
     */
    public static final String APP_24_DETAIL_CLICK_OPEN_REWARD_STATUS = "点击开放中的赞赏按钮的数量";
    public static final String APP_24_DETAIL_CLICK_CLOSE_REWARD_STATUS = "点击已关闭的赞赏按钮的数量";
    public static final String APP_24_DETAIL_CLICK_REWARD_ALERT = "关闭赞赏后分享弹层的数量";
    public static final String APP_24_DETAIL_REWARD_SUCCESS_SHARE_WX_CIRCLE = "赞赏后的分享弹层，分享到朋友圈的数量";
    public static final String APP_24_DETAIL_REWARD_SUCCESS_SHARE_wx = "赞赏后的分享弹层，分享到微信好友的数量";
    public static final String APP_24_DETAIL_REWARD_SUCCESS_SHARE_QQ = "赞赏后的分享弹层，分享到QQ的数量";
    public static final String APP_24_DETAIL_REWARD_SUCCESS_SHARE_WEIBO = "赞赏后的分享弹层，分享到微博的数量";
    public static final String APP_24_DETAIL_REWARD_SUCCESS_SHARE_OS = "赞赏后的分享弹层，分享到系统的数量";
    public static final String APP_24_DETAIL_REWARD_SUCCESS_SHARE_ALI = "赞赏后的分享弹层，分享到支付宝的数量";
    public static final String APP_24_DETAIL_OPEN_ALERT_CLICK_OPEN = "在打开赞赏弹层，点击打开的数量";
    public static final String APP_24_DETAIL_OPEN_ALERT_CLICK_CANCEL = "在打开赞赏弹层，点击取消的数量";
    public static final String APP_24_DETAIL_CLOSE_ALERT_CLICK_CLOSE = "在关闭赞赏弹层，点击关闭的数量";
    public static final String APP_24_DETAIL_CLOSE_ALERT_CLICK_CANCEL = "在关闭赞赏弹层，点击取消的数量";
    public static final String APP_24_DETAIL_CLICK_PAY_CONFIRM = "支付确认弹层，点击确定的数量";
    public static final String APP_24_DETAIL_CLICK_PAY_CANCEL = "支付确认弹层，点击取消的数量";
    public static final String APP_24_DETAIL_AUTHOR_OPEN_SET_REWARD_ALERT_NUM = "作者打开管理赞赏状态弹窗的数量";


    // 广告
    public static final String ADVISE_HOME = "advise_home";
    public static final String ADVISE_HOME_CLICK = "开屏广告点击";
    public static final String ADVISE_HOME_JUMP = "开屏广告跳过";

    /**
     * The value "advise_info_home" does not follow the constant name. Look the constant up by
     * name, not by guessing its value.
     */
    public static final String ADVISE_LIST = "advise_info_home";
    //在首页点击通栏广告跳转到任意专题的总数
    public static final String ADVISE_LIST_HOME = "在首页点击通栏广告跳转到任意专题的总数";
    //在频道页点击通栏广告跳转到任意专题的总数
    public static final String ADVISE_LIST_CHANNEL = "在频道页点击通栏广告跳转到任意专题的总数";
    //在专栏页点击通栏广告跳转到任意专题的总数
    public static final String ADVISE_LIST_WENJI = "在专栏页点击通栏广告跳转到任意专题的总数";

    // 账号登陆
    public static final String ACCOUNT_FAST_REGISTERED = "账号登录-极速注册";
    public static final String ACCOUNT_LOGIN_FAST_SMS = "账号登录-短信快捷登录";

    // 账号注册
    public static final String ACCOUNT_REGISTER = "注册成功";
    // 账号登陆
    public static final String ACCOUNT_LOGIN = "账号登录-成功";
    public static final String ACCOUNT_LOGIN_WECHAT = "账号登录-微信";
    public static final String ACCOUNT_LOGIN_QQ = "账号登录-QQ";
    public static final String ACCOUNT_LOGIN_WEIBO = "账号登录-微博";
    public static final String ACCOUNT_LOGIN_ERROR = "账号登录-失败";


    // ---------文章内容页---
    public static final String APP_ARTICLE_CONTENT = "app_article_content";
    /**
     * These two values equal APP_24_*_CLICK_PAY_CONFIRM/CANCEL and the APP_AUTHOR_PAY_ALERT
     * constants, so they are the same string under a different group.
     */
    public static final String APP_ARTICLE_CONTENT_REWARD_CLICK_OK = "支付确认弹层，点击确定的数量";
    public static final String APP_ARTICLE_CONTENT_REWARD_CLICK_CANCEL = "支付确认弹层，点击取消的数量";
    // 文章内容页广告
    public static final String APP_ARTICLE_CONTENT_ADVIST = "app_article_content_advist";
    public static final String AD_BANNER = "ad_banner";
    /**
     * This is a format pattern with one %s. It needs String.format with exactly one argument
     * before use. Passing it raw leaves the literal "%s" in the event name.
     */
    public static final String AD_BANNER_CLICK_ITEM = "点击活动弹窗的数量_%s";
    /**
     * This value is generic and does not name the banner. Only AD_BANNER, as its group, gives it
     * context.
     */
    public static final String AD_BANNER_CLOSE = "点击关闭的数量";

    // 作者相关
    public static final String APP_AUTHOR = "app_author";
    // 点击关闭的赞赏按钮的数量
    public static final String APP_AUTHOR_CLICK_CLOSE_REWARD_BUTTON_NUM = "点击已关闭的赞赏按钮的数量";
    // 点击开放中的赞赏按钮的数量
    public static final String APP_AUTHOR_CLICK_OPEN_REWARD_BUTTON_NUM = "点击开放中的赞赏按钮的数量";
    // 关闭赞赏后分享弹层的数量
    public static final String APP_AUTHOR_LARGESS_SUCCESS_CLOSE_ALERT = "关闭赞赏后分享弹层的数量";
    // 赞赏后的分享弹层，分享到微博的数量
    public static final String APP_AUTHOR_LARGESS_SUCCESS_SHARE_WEIBO = "赞赏后的分享弹层，分享到微博的数量";
    // 赞赏后的分享弹层，分享到朋友圈的数量
    public static final String APP_AUTHOR_LARGESS_SUCCESS_SHARE_WX_CIRCLE = "赞赏后的分享弹层，分享到朋友圈的数量";
    // 赞赏后的分享弹层，分享到微信好友的数量
    public static final String APP_AUTHOR_LARGESS_SUCCESS_SHARE_WX = "赞赏后的分享弹层，分享到微信好友的数量";
    // 赞赏后的分享弹层，分享到QQ的数量
    public static final String APP_AUTHOR_LARGESS_SUCCESS_SHARE_QQ_ = "赞赏后的分享弹层，分享到QQ的数量";
    // 赞赏后的分享弹层，分享到支付宝的数量
    public static final String APP_AUTHOR_LARGESS_SUCCESS_SHARE_ALI_PAY = "赞赏后的分享弹层，分享到支付宝的数量";
    // 赞赏后的分享弹层，分享到系统的数量
    public static final String APP_AUTHOR_LARGESS_SUCCESS_SHARE_OS = "赞赏后的分享弹层，分享到系统的数量";
    // 支付确认弹层，点击确定的数量
    public static final String APP_AUTHOR_PAY_ALERT_CLICK_CONFIRG_NUM = "支付确认弹层，点击确定的数量";
    // 支付确认弹层，点击取消的数量
    public static final String APP_AUTHOR_PAY_ALERT_CLICK_CANCEL_NUM = "支付确认弹层，点击取消的数量";

    /**
     * 活动
     */
    public static final String APP_ACTIVITY = "app_activity";

    /**
     * The ticketed ("购票") and sign-up ("报名") activity events are separate constants. Pick the one
     * that matches the activity type.
     */
    public static final String APP_ACTIVITY_BUY = "购票活动-活动列表点击";

    public static final String APP_ACTIVITY_FREE = "报名活动-活动列表点击";
    public static final String APP_ACTIVITY_FREE_ENTRY_OK = "报名活动-表单提交成功";


    /**
     * The choice events and the APP_ACTIVITY_PAY_OK_* success events are separate. A started
     * payment and a completed payment are counted apart.
     */
    public static final String APP_ACTIVITY_CHOICE_ZHIFUBAO_PAY = "购票活动-选择支付宝支付";
    public static final String APP_ACTIVITY_CHOICE_WECHAT_PAY = "购票活动-选择微信支付";

    public static final String APP_ACTIVITY_PAY_OK_ZHIFUBAO = "购票活动-支付宝支付成功";
    public static final String APP_ACTIVITY_PAY_OK_WECHAT = "购票活动-微信支付成功";

    /**
     * 黑卡会员
     * 会员栏目
     */
    public static final String APP_ENTER_HEIKA = "进入会员栏目";
    /**
     * These member-section events have no group key declared right before them. APP_ENTER_HEIKA is
     * itself a Chinese event name, unlike APP_HEIKA further down.
     */
    public static final String APP_CLICK_HEIKA_NUM = "点击黑卡次数";
    public static final String APP_CLICK_HINT_PAST_SUCCEED = "点击黑卡上还有多少天过期成功续费";
    public static final String APP_CLICK_HINT_PAST = "点击黑卡上还有多少天过期的数量";
    public static final String APP_CLICK_AGAIN_START_VIP_SUCCEED = "通过黑卡上再次开通成功的次数";
    public static final String APP_CLICK_AGAIN_START_VIP = "点击黑卡上“再次开通”的次数";
    public static final String APP_CLICK_JOIN_VIP_SUCCEED = "通过加入会员按钮成功加入会员的数量";
    public static final String APP_CLICK_JOIN_VIP_NUM = "点击加入会员按钮的次数";
    public static final String APP_CLICK_DATA = "点击会员有效期进入续费的次数";
    public static final String APP_DATA_SUCCEED = "通过黑卡有效期进行续费成功的次数";
    public static final String APP_CLICK_CARD_MOVE_CLEAR = "最近更新卡片区完整滑动的次数";
    public static final String APP_CLICK_CARD_TO_DETAILS = "从最近更新卡片区点击进入内容详情的次数";
    public static final String APP_CLICK_LOGIN = "点击黑卡上立即开通虎嗅黑卡的数量";
    public static final String APP_CLICK_LOGIN_NUM = "点击黑卡上立即登录的次数";
    public static final String APP_HEIKA_START_SUCCEED = "通过黑卡上开通引导成功加入会员的数量";

    /**
     * The constants after APP_HEIKA use short letter abbreviations in their names. Their meaning
     * is carried only by the Chinese values.
     */
    public static final String APP_HEIKA = "app_heika";
    public static final String APP_CLICK_CXAL = "点击创新案例进入列表的次数";
    public static final String APP_CLICK_LY = "点击会员留言进入详情页的次数";
    public static final String APP_CLICK_HXYZ = "点击虎嗅圆桌进入列表的次数";
    public static final String APP_CLICK_HDYH = "点击活动优惠进入列表的次数";
    public static final String APP_CLICK_HYZB = "点击会员周报进入列表的次数";

}
