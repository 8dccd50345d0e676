/*
 * Holds the event ids and event labels reported to Umeng analytics, plus two helpers that send
 * them. Constants with lowercase, underscore-joined values such as APP_24 or LARGESS_HOME fit the
 * eventId parameter, and the descriptive constants grouped under them fit the value parameter.
 * Both eventMap overloads build a fresh one-entry map keyed by the eventId, put the value in it,
 * and pass it to MobclickAgent. Many labels have identical text across groups, so an event is told
 * apart only by the id it is sent with. Three non-final static fields hold mutable flags shared by
 * every caller in the process.
 */
package com.galnera.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Desction:埋点的工具类
 */
@SuppressWarnings({"SpellCheckingInspection", "WeakerAccess"})
public class UMEvent {
    // Analytics sees only the string value, never the constant name. Renaming a constant changes
    // nothing in reports, but editing its text starts a new, separate label there.
    public static final String ABOUT_US = "关于我们";
    // 首页相关
    public static final String APP_HOME = "app_home";
    // Unlike the Chinese labels around it, this value uses the lowercase id style. It can
    // therefore be passed as an eventId of its own rather than as a value under APP_HOME.
    public static final String APP_HOME_SEARCH_ARTICLE = "app_home_search_article";

    // 虎嗅24小时
    public static final String APP_24 = "app_24hours";
    // Same text as APP_24_DETAIL_CLICK_OPEN_REWARD_STATUS, APP_AUTHOR_CLICK_OPEN_REWARD_BUTTON_NUM
    // and REWARD_CLICK_ENABLE_BUTTON. For example, eventMap(ctx, APP_24, this) sends event
    // "app_24hours" with the map {"app_24hours" -> this label}. Sending the detail twin under the
    // same id adds to the same count.
    public static final String APP_24_LIST_CLICK_OPEN_REWARD_STATUS = "点击开放中的赞赏按钮的数量";
    // Closed-state counterpart of the line above, with the same text as
    // REWARD_CLICK_DISABLE_BUTTON. Keeping the open and closed counts apart depends only on these
    // two strings staying different.
    public static final String APP_24_LIST_CLICK_CLOSE_REWARD_STATUS = "点击已关闭的赞赏按钮的数量";
    // Same text as REWARD_CLOSE_SHARE_DIALOG and APP_AUTHOR_LARGESS_SUCCESS_CLOSE_ALERT, so these
    // constants can be swapped without any visible change in reports.
    public static final String APP_24_LIST_CLICK_REWARD_ALERT = "关闭赞赏后分享弹层的数量";
    // The share-target labels from here to APP_24_LIST_REWARD_SUCCESS_SHARE_ALI differ only in the
    // target word inside the string. This one matches REWARD_SHARE_WECHAT_CYCLE character for
    // character.
    public static final String APP_24_LIST_REWARD_SUCCESS_SHARE_WX_CIRCLE = "赞赏后的分享弹层，分享到朋友圈的数量";
    // The lowercase "wx" suffix is only part of the name; the value equals REWARD_SHARE_WECHAT and
    // APP_24_DETAIL_REWARD_SUCCESS_SHARE_wx.
    public static final String APP_24_LIST_REWARD_SUCCESS_SHARE_wx = "赞赏后的分享弹层，分享到微信好友的数量";
    // Same text as REWARD_SHARE_QQ. A QQ share after a reward is counted in one bucket, whichever
    // of these constants the caller picks, as long as the eventId is the same.
    public static final String APP_24_LIST_REWARD_SUCCESS_SHARE_QQ = "赞赏后的分享弹层，分享到QQ的数量";
    // Same text as REWARD_SHARE_WEIBO and APP_AUTHOR_LARGESS_SUCCESS_SHARE_WEIBO.
    public static final String APP_24_LIST_REWARD_SUCCESS_SHARE_WEIBO = "赞赏后的分享弹层，分享到微博的数量";
    // The OS suffix stands for the system share sheet target in the value text. It equals
    // REWARD_SHARE_SYSTEM.
    public static final String APP_24_LIST_REWARD_SUCCESS_SHARE_OS = "赞赏后的分享弹层，分享到系统的数量";
    // Same text as REWARD_SHARE_ALIPAY and APP_AUTHOR_LARGESS_SUCCESS_SHARE_ALI_PAY. The three
    // names spell the target differently, but the reported string is one.
    public static final String APP_24_LIST_REWARD_SUCCESS_SHARE_ALI = "赞赏后的分享弹层，分享到支付宝的数量";
    // The next four labels cover the confirm and cancel taps of the open-reward and close-reward
    // dialogs. They equal REWARD_ALERT_OPEN_SURE, REWARD_ALERT_OPEN_CANCEL,
    // REWARD_ALERT_CLOSE_SURE and REWARD_ALERT_CLOSE_CANCEL in that order.
    public static final String APP_24_LIST_OPEN_ALERT_CLICK_OPEN = "在打开赞赏弹层，点击打开的数量";
    public static final String APP_24_LIST_OPEN_ALERT_CLICK_CANCEL = "在打开赞赏弹层，点击取消的数量";
    // The close-dialog labels begin with different text from the open-dialog ones. A report that
    // filters on the start of the string can therefore separate the two dialogs even under one id.
    public static final String APP_24_LIST_CLOSE_ALERT_CLICK_CLOSE = "在关闭赞赏弹层，点击关闭的数量";
    public static final String APP_24_LIST_CLOSE_ALERT_CLICK_CANCEL = "在关闭赞赏弹层，点击取消的数量";
    // This payment-confirm text is reused by at least six other constants, including
    // APP_ARTICLE_CONTENT_REWARD_CLICK_OK and YZ_DETAIL_REWARD_CLICK_OK. Only the eventId sent
    // with it tells the pages apart.
    public static final String APP_24_LIST_CLICK_PAY_CONFIRM = "支付确认弹层，点击确定的数量";
    // Cancel twin of the line above. It is reused with identical text by
    // APP_ARTICLE_CONTENT_REWARD_CLICK_CANCEL, LITONG_COLUMN_DETAIL_REWARD_CLICK_CANCEL and
    // YZ_DETAIL_REWARD_CLICK_CANCEL.
    public static final String APP_24_LIST_CLICK_PAY_CANCEL = "支付确认弹层，点击取消的数量";
    // Same text as APP_24_DETAIL_AUTHOR_OPEN_SET_REWARD_ALERT_NUM. It is the only label in this
    // block that counts an author-side action rather than a reader tap.
    public static final String APP_24_LIST_AUTHOR_OPEN_SET_REWARD_ALERT_NUM = "作者打开管理赞赏状态弹窗的数量";

    // This DETAIL block repeats the LIST block above string for string. Because eventMap looks
    // only at the strings, a list tap and a detail tap sent with the same eventId merge into one
    // count.
    public static final String APP_24_DETAIL_CLICK_OPEN_REWARD_STATUS = "点击开放中的赞赏按钮的数量";
    // Equal to APP_24_LIST_CLICK_CLOSE_REWARD_STATUS. If the two are ever meant to differ, the
    // text itself must change, because the name is not reported.
    public static final String APP_24_DETAIL_CLICK_CLOSE_REWARD_STATUS = "点击已关闭的赞赏按钮的数量";
    // Equal to APP_24_LIST_CLICK_REWARD_ALERT and REWARD_CLOSE_SHARE_DIALOG.
    public static final String APP_24_DETAIL_CLICK_REWARD_ALERT = "关闭赞赏后分享弹层的数量";
    // Equal to the LIST counterpart. The DETAIL prefix in the name is not carried into the value.
    public static final String APP_24_DETAIL_REWARD_SUCCESS_SHARE_WX_CIRCLE = "赞赏后的分享弹层，分享到朋友圈的数量";
    // Lowercase "wx" is kept in the name as it stands. The value is the friend-share text shared
    // with REWARD_SHARE_WECHAT.
    public static final String APP_24_DETAIL_REWARD_SUCCESS_SHARE_wx = "赞赏后的分享弹层，分享到微信好友的数量";
    // Equal to REWARD_SHARE_QQ and APP_24_LIST_REWARD_SUCCESS_SHARE_QQ.
    public static final String APP_24_DETAIL_REWARD_SUCCESS_SHARE_QQ = "赞赏后的分享弹层，分享到QQ的数量";
    // Equal to REWARD_SHARE_WEIBO.
    public static final String APP_24_DETAIL_REWARD_SUCCESS_SHARE_WEIBO = "赞赏后的分享弹层，分享到微博的数量";
    // Equal to REWARD_SHARE_SYSTEM.
    public static final String APP_24_DETAIL_REWARD_SUCCESS_SHARE_OS = "赞赏后的分享弹层，分享到系统的数量";
    // Equal to REWARD_SHARE_ALIPAY.
    public static final String APP_24_DETAIL_REWARD_SUCCESS_SHARE_ALI = "赞赏后的分享弹层，分享到支付宝的数量";
    // Equal to REWARD_ALERT_OPEN_SURE.
    public static final String APP_24_DETAIL_OPEN_ALERT_CLICK_OPEN = "在打开赞赏弹层，点击打开的数量";
    // Equal to REWARD_ALERT_OPEN_CANCEL.
    public static final String APP_24_DETAIL_OPEN_ALERT_CLICK_CANCEL = "在打开赞赏弹层，点击取消的数量";
    // Equal to REWARD_ALERT_CLOSE_SURE.
    public static final String APP_24_DETAIL_CLOSE_ALERT_CLICK_CLOSE = "在关闭赞赏弹层，点击关闭的数量";
    // Equal to REWARD_ALERT_CLOSE_CANCEL.
    public static final String APP_24_DETAIL_CLOSE_ALERT_CLICK_CANCEL = "在关闭赞赏弹层，点击取消的数量";
    // Payment-confirm text shared with the LIST block and the article, author and column pages.
    public static final String APP_24_DETAIL_CLICK_PAY_CONFIRM = "支付确认弹层，点击确定的数量";
    // Payment-cancel text shared with the LIST block and the other detail pages.
    public static final String APP_24_DETAIL_CLICK_PAY_CANCEL = "支付确认弹层，点击取消的数量";
    // Equal to the LIST author-dialog label, so author dialog opens from list and detail are
    // counted together under one id.
    public static final String APP_24_DETAIL_AUTHOR_OPEN_SET_REWARD_ALERT_NUM = "作者打开管理赞赏状态弹窗的数量";


    // 广告
    public static final String ADVISE_HOME = "advise_home";
    // Label for taps on the splash advert, intended with the ADVISE_HOME id just above.
    public static final String ADVISE_HOME_CLICK = "开屏广告点击";
    // Label for skipping the splash advert. It differs from ADVISE_HOME_CLICK only in its last two
    // characters, which are what keep the two counts apart.
    public static final String ADVISE_HOME_JUMP = "开屏广告跳过";

    // The value is "advise_info_home", not a form built from the constant's name. Any code or
    // report matching this id must use that exact text.
    public static final String ADVISE_LIST = "advise_info_home";
    //在首页点击通栏广告跳转到任意专题的总数
    public static final String ADVISE_LIST_HOME = "在首页点击通栏广告跳转到任意专题的总数";
    //在频道页点击通栏广告跳转到任意专题的总数
    public static final String ADVISE_LIST_CHANNEL = "在频道页点击通栏广告跳转到任意专题的总数";
    //在专栏页点击通栏广告跳转到任意专题的总数
    public static final String ADVISE_LIST_WENJI = "在专栏页点击通栏广告跳转到任意专题的总数";

    // 账号登陆
    public static final String ACCOUNT_FAST_REGISTERED = "账号登录-极速注册";
    // Shares the login-label prefix with ACCOUNT_FAST_REGISTERED and ACCOUNT_LOGIN_ERROR. The
    // fast-registration and SMS flows each have their own close labels further down, under
    // FAST_REGISTERED_ and FAST_SMS_.
    public static final String ACCOUNT_LOGIN_FAST_SMS = "账号登录-短信快捷登录";

    // 账号注册
    public static final String ACCOUNT_REGISTER = "注册成功";
    // 账号登陆
    public static final String ACCOUNT_LOGIN = "账号登录-成功";
    // The next four labels share the same prefix as ACCOUNT_LOGIN and ACCOUNT_LOGIN_FAST_SMS. Only
    // the suffix names the channel or outcome, so a prefix match groups every account-login label
    // together.
    public static final String ACCOUNT_LOGIN_WECHAT = "账号登录-微信";
    public static final String ACCOUNT_LOGIN_QQ = "账号登录-QQ";
    public static final String ACCOUNT_LOGIN_WEIBO = "账号登录-微博";
    // Failure outcome of the account login. The success outcome is ACCOUNT_LOGIN, whose value ends
    // in the matching success word.
    public static final String ACCOUNT_LOGIN_ERROR = "账号登录-失败";


    // ---------文章内容页---
    public static final String APP_ARTICLE_CONTENT = "app_article_content";
    // Identical to APP_24_LIST_CLICK_PAY_CONFIRM and the other payment-confirm labels. Send it
    // with APP_ARTICLE_CONTENT to keep article-page confirms separate.
    public static final String APP_ARTICLE_CONTENT_REWARD_CLICK_OK = "支付确认弹层，点击确定的数量";
    // Cancel counterpart of the line above, with the same text as the other payment-cancel labels.
    public static final String APP_ARTICLE_CONTENT_REWARD_CLICK_CANCEL = "支付确认弹层，点击取消的数量";
    // 文章内容页广告
    public static final String APP_ARTICLE_CONTENT_ADVIST = "app_article_content_advist";
    // Id-style value for the activity banner. AD_BANNER_CLICK_ITEM and AD_BANNER_CLOSE are its
    // labels.
    public static final String AD_BANNER = "ad_banner";
    // Contains one %s, and eventMap does no formatting. The caller must run String.format first:
    // for example, String.format(AD_BANNER_CLICK_ITEM, "2") gives the label ending in "_2". Passed
    // raw, the literal "%s" text would be recorded.
    public static final String AD_BANNER_CLICK_ITEM = "点击活动弹窗的数量_%s";
    // Plain close-tap label with no placeholder. It can be passed to eventMap unchanged.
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

    // The labels from here to APP_ACTIVITY_PAY_OK_WECHAT begin with one of two prefixes, one for
    // ticketed activities and one for sign-up activities. The prefix is the only part that
    // separates the two activity kinds under APP_ACTIVITY.
    public static final String APP_ACTIVITY_BUY = "购票活动-活动列表点击";

    // Sign-up activity list tap. Its form-submit outcome is APP_ACTIVITY_FREE_ENTRY_OK on the next
    // line.
    public static final String APP_ACTIVITY_FREE = "报名活动-活动列表点击";
    // Counts only successful form submissions, as the wording after the prefix shows. No failure
    // label exists in this group.
    public static final String APP_ACTIVITY_FREE_ENTRY_OK = "报名活动-表单提交成功";


    // Payment-method choice labels. The matching success labels are APP_ACTIVITY_PAY_OK_ZHIFUBAO
    // and APP_ACTIVITY_PAY_OK_WECHAT.
    public static final String APP_ACTIVITY_CHOICE_ZHIFUBAO_PAY = "购票活动-选择支付宝支付";
    // Method-choice twin of the line above. Comparing each choice count with its success count
    // below is possible only if both go out under the same eventId.
    public static final String APP_ACTIVITY_CHOICE_WECHAT_PAY = "购票活动-选择微信支付";

    // Success label for the method chosen in APP_ACTIVITY_CHOICE_ZHIFUBAO_PAY.
    public static final String APP_ACTIVITY_PAY_OK_ZHIFUBAO = "购票活动-支付宝支付成功";
    // Success label for the method chosen in APP_ACTIVITY_CHOICE_WECHAT_PAY.
    public static final String APP_ACTIVITY_PAY_OK_WECHAT = "购票活动-微信支付成功";

    /**
     * 黑卡会员
     * 会员栏目
     */
    public static final String APP_ENTER_HEIKA = "进入会员栏目";
    // Black-card labels. Each tap label here has a matching outcome label; for example,
    // APP_CLICK_HINT_PAST pairs with APP_CLICK_HINT_PAST_SUCCEED.
    public static final String APP_CLICK_HEIKA_NUM = "点击黑卡次数";
    // Outcome for the expiry-hint tap counted by APP_CLICK_HINT_PAST on the next line.
    public static final String APP_CLICK_HINT_PAST_SUCCEED = "点击黑卡上还有多少天过期成功续费";
    // Tap on the days-left hint; APP_CLICK_HINT_PAST_SUCCEED counts the renewals that follow it.
    public static final String APP_CLICK_HINT_PAST = "点击黑卡上还有多少天过期的数量";
    // Outcome label paired with APP_CLICK_AGAIN_START_VIP.
    public static final String APP_CLICK_AGAIN_START_VIP_SUCCEED = "通过黑卡上再次开通成功的次数";
    // The value contains curly quotes around the button text. They are part of the reported
    // string, so any report filter must include them exactly.
    public static final String APP_CLICK_AGAIN_START_VIP = "点击黑卡上“再次开通”的次数";
    // Outcome label paired with APP_CLICK_JOIN_VIP_NUM.
    public static final String APP_CLICK_JOIN_VIP_SUCCEED = "通过加入会员按钮成功加入会员的数量";
    // Tap count for the join button; see APP_CLICK_JOIN_VIP_SUCCEED for the matching outcome.
    public static final String APP_CLICK_JOIN_VIP_NUM = "点击加入会员按钮的次数";
    // Validity-date tap label; its outcome is APP_DATA_SUCCEED.
    public static final String APP_CLICK_DATA = "点击会员有效期进入续费的次数";
    // Outcome label paired with APP_CLICK_DATA.
    public static final String APP_DATA_SUCCEED = "通过黑卡有效期进行续费成功的次数";
    // Counts full swipes of the recent-updates card area, not single taps.
    // APP_CLICK_CARD_TO_DETAILS covers the taps.
    public static final String APP_CLICK_CARD_MOVE_CLEAR = "最近更新卡片区完整滑动的次数";
    // Tap-through from the same card area that APP_CLICK_CARD_MOVE_CLEAR tracks for swipes.
    public static final String APP_CLICK_CARD_TO_DETAILS = "从最近更新卡片区点击进入内容详情的次数";
    // The value describes the tap that opens the black card offer, not a login, whatever the name
    // says. Its outcome is APP_HEIKA_START_SUCCEED.
    public static final String APP_CLICK_LOGIN = "点击黑卡上立即开通虎嗅黑卡的数量";
    // The value describes the login tap on the black card, which the name alone does not show.
    public static final String APP_CLICK_LOGIN_NUM = "点击黑卡上立即登录的次数";
    // Outcome label paired with APP_CLICK_LOGIN.
    public static final String APP_HEIKA_START_SUCCEED = "通过黑卡上开通引导成功加入会员的数量";

    // Id for the black-card section. The five labels below name the list or detail page each tap
    // opens.
    public static final String APP_HEIKA = "app_heika";
    // The abbreviated name is kept as is; the value states the target list in full.
    public static final String APP_CLICK_CXAL = "点击创新案例进入列表的次数";
    // Leads to a detail page rather than a list, unlike its neighbours.
    public static final String APP_CLICK_LY = "点击会员留言进入详情页的次数";
    // List-entry label, like APP_CLICK_CXAL.
    public static final String APP_CLICK_HXYZ = "点击虎嗅圆桌进入列表的次数";
    // List-entry label, like APP_CLICK_CXAL.
    public static final String APP_CLICK_HDYH = "点击活动优惠进入列表的次数";
    // List-entry label, like APP_CLICK_CXAL.
    public static final String APP_CLICK_HYZB = "点击会员周报进入列表的次数";

    /*
         新闻
     */
    public static final String APP_NEWS = "app_news";

    // Id for the slide menu. APP_SLIDE_CHANNEL through APP_SLIDE_SPECIAL_DETAIL are its labels.
    public static final String APP_SLIDE = "app_slide";

    // Channel tap in the slide menu.
    public static final String APP_SLIDE_CHANNEL = "点击频道的次数";

    // Topic tap. APP_SLIDE_SPECIAL_MORE and APP_SLIDE_SPECIAL_DETAIL split the two ways a topic
    // can be opened.
    public static final String APP_SLIDE_SPECIAL = "点击专题的次数";

    // More-button path into the topic list, as opposed to the title path counted by
    // APP_SLIDE_SPECIAL_DETAIL.
    public static final String APP_SLIDE_SPECIAL_MORE = "点击专题更多进入专题列表页的次数";

    //点击专题标题进入专题详情页的次数
    public static final String APP_SLIDE_SPECIAL_DETAIL = "点击专题标题进入专题详情页的次数";

    //视频
    public static final String APP_VIDEO = "app_video";
    //我的表格
    public static final String APP_MYTABLE = "app_mytable";
    //我的钱包
    public static final String APP_MY_WALLET = "app_my_wallet";
    //我的会员
    public static final String APP_MY_VIP = "app_my_vip";
    //我的会员(弹窗)
    public static final String APP_MY_VIP_TANCENG = "app_vip_popup";
    //专题详情
    public static final String APP_TOPIC_DETAIL = "app_topic_detail";
    //支付宝
    public static final String APP_ZHIFUBAO = "zhifubao";


     /*
        个人中心
     */
    //个人中心
    public static final String APP_USERCENTER = "app_usercenter";
    //取消订单页-确定
    public static final String APP_MY_ORDER_CANCEL_SUER = "取消订单页-确定";
    //待支付订单-微信支付成功
    public static final String APP_MY_ORDER_WECHAT_PAY = "待支付订单-微信支付成功";
    //待支付订单-支付宝
    public static final String APP_MY_ORDER_ZHIFUBAO_PAY = "待支付订单-支付宝支付成功";

    //订单列表页-点击
    public static final String APP_MY_ORDER_DETAIL =  "订单列表页-点击";


    //订单
    public static final String APP_MY_ORDER = "app_my_order";
    //订单-取消订单
    public static final String APP_MY_ORDER_CANCEL_CLICK = "取消订单-点击";

    //app_user_vip埋点
    public static final String APP_USER_VIP =  "app_user_vip";
    //app_vip_open埋点
    public static final String APP_VIP_OPEN =  "app_vip_open";


    //个人中心
    public static final String APP_USERCENTER_485 =  "app_usercenter";
    //点击我的创作入口的数量
    public static final String APP_USERCENTER_CLICK_MYCREATION = "点击我的创作入口的数量";
    //点击我的粉丝入口的数量
    public static final String APP_USERCENTER_CLICK_MYFANS ="点击我的粉丝入口的数量";
    //点击粉丝昵称并跳转的数量
    public static final String APP_USERCENTER_CLICK_MY_FANS_NICKNAME="点击粉丝昵称并跳转的数量";
    //分享我的创作页面的数量
    public static final String APP_USERCENTER_SHARE_MY_CREATION="分享我的创作页面的数量";

    // Id-style value for the logged-out user centre. It is separate from APP_USERCENTER, so
    // logged-in and logged-out counts never merge.
    public static final String APP_USERCENTER_NOLOGIN = "app_usercenter_nologin";
    //设置
    public static final String APP_USERCENTER_SETTING = "app_usercenter_setting";
    //分享
    public static final String APP_SHARE_CARD = "app_share";
    //检查更新
    public static final String APP_UPDATA = "app_updata";
    // 我的收藏
    public static final String APP_USERCENTER_MYCOLLECT = "app_usercenter_mycollect";
    //推荐-朋友圈
    public static final String APP_TUIJIAN_WECHATTIMELINE = "推荐-朋友圈";
    //推荐-微信好友
    public static final String APP_TUIJIAN_WECHATFRIEND = "推荐-微信好友";
    //推荐-qq好友
    public static final String APP_TUIJIAN_QQ = "推荐-QQ好友";
    //推荐-微博
    public static final String APP_TUIJIAN_WEIBO = "推荐-微博";
    //推荐-支付宝
    public static final String APP_TUIJIAN_ZHIFUBAO = "推荐-支付宝";
    //推荐-支付宝生活圈
    public static final String APP_TUIJIAN_ZHIFUBAO_LIFE = "推荐-支付宝生活圈";
    //推荐-页面浏览
    public static final String APP_TUIJIAN_HOME = "app_tuijian_home";

    /*
        登录
     */

    //通过黑卡上登录引导成功登录的数量
    public static final String APP_LOGIN_SUCCEED = "通过黑卡上登录引导成功登录的数量";

    // Id-style value; it differs from the ACCOUNT_LOGIN label, which is descriptive text meant for
    // the value slot.
    public static final String APP_LOGIN_SUCCESS = "app_login_success";
    //文章类型
	public static int ARTICLE_TYPE;

    // case_detail
    public static final String ARTICLE_DETAIL = "v48_case_detail";
    //文章页底部
    public static final String ARTICLE_DETAIL_ADVIST = "文章页底部";
    //案例详情页收藏的数量
    public static final String ARTICLE_DETAIL_FAVORITES = "案例详情页点击收藏的数量";
    //案例详情页点赞的数量
    public static final String ARTICLE_DETAIL_AGREE = "案例详情页点赞的数量";
    //案例详情页取消赞的数量
    public static final String ARTICLE_DETAIL_CANCEL_AGREE = "案例详情页取消赞的数量";
    //案例详情页点击评论框的数量
    public static final String ARTICLE_DETAIL_CLCIK_COMMENT = "案例详情页点击评论框的数量";
    //案例详情页点击评论的数量
    public static final String ARTICLE_DETAIL_CLCIK_COMMENT_ICON = "案例详情页点击评论icon的数量";
    //案例详情页点击工具栏分享icon的次数
    public static final String ARTICLE_DETAIL_CLICK_TOOL_SHARE_ICON = "案例详情页点击工具栏分享icon的次数";
    //案例详情页点击正文底部邀请好友按钮的次数
    public static final String ARTICLE_DETAIL_CLICK_INVITE_FRIEND = "案例详情页点击正文底部邀请好友按钮的次数";
    //案例详情通过登录的数量
    public static final String ARTICLE_DETAIL_TO_LOGIN = "通过案例详情登录的数量";
    //案例详情成功分享到微信好友的数量
    public static final String ARTICLE_DETAIL_share_wx = "案例详情成功分享到微信好友的数量";
    //案例详情成功分享到微信朋友圈的数量
    public static final String ARTICLE_DETAIL_share_wxcycle = "案例详情成功分享到微信朋友圈的数量";
    //案例详情成功分享到支付宝好友的数量
    public static final String ARTICLE_DETAIL_share_alifriedn = "案例详情成功分享到支付宝好友的数量";
    //案例详情成功分享到支付宝生活圈的数量
    public static final String ARTICLE_DETAIL_share_alicycle = "案例详情成功分享到支付宝生活圈的数量";
    //案例详情成功分享到QQ好友的数量
    public static final String ARTICLE_DETAIL_share_QQ = "案例详情成功分享到QQ好友的数量";
    //案例详情成功分享到微博的数量
    public static final String ARTICLE_DETAIL_share_weibo = "案例详情成功分享到微博的数量";
    //点击专题标签进入专题
    public static final String ARTICLE_DETAIL_SPECIAL = "点击专题标签进入专题";
    //点击返回回到上一页
    public static final String ARTICLE_DETAIL_ENTER_BACK = "点击返回回到上一页";
    //点击专题标签进入频道
    public static final String ARTICLE_DETAIL_CHANNEL = "点击专题标签进入频道";
    //点击专题标签进入文集
    public static final String ARTICLE_DETAIL_COLLECTION = "点击专题标签进入文集";

    /**
     * 文集相关
     */
    public static final String ARTICLE_DETAIL_ARTICLE_LIKE = "文章点赞";
    // The article like and unlike labels around here are plain short strings. Their meaning in a
    // report depends entirely on the eventId they are sent with.
    public static final String ARTICLE_DETAIL_ARTICLE_UNLIKE = "文章取消点赞";
    // Two-word label. Because it is so generic, its counts are only meaningful together with the
    // id sent alongside it.
    public static final String ARTICLE_DETAIL_RELATE_ARTICLE = "相关文章";
    // Pairs with ARTICLE_DETAIL_COLLECT_ARTICLE. The collect label is a single word, while this
    // one spells out the article.
    public static final String ARTICLE_DETAIL_UNCOLLECT_ARTICLE = "文章取消收藏";
    // Single-word collect label; same caution as ARTICLE_DETAIL_RELATE_ARTICLE about needing a
    // distinct id.
    public static final String ARTICLE_DETAIL_COLLECT_ARTICLE = "收藏";

    /**
     * 音频相关
     */
    public static final String ARTICLE_DETAIL_AUDIO_CLICK_PLAY = "%s-点击音频播放按钮的次数";
    // Contains a leading %s, like ARTICLE_DETAIL_AUDIO_CLICK_PLAY. For example,
    // String.format(this, "X") turns it into "X-" followed by the rest of the label. Without
    // formatting, the literal "%s" is recorded.
    public static final String ARTICLE_DETAIL_AUDIO_CLICK_PAUSE = "%s-点击音频暂停按钮的次数";
    //点击订购栏目的数量
    public static final String ARTICLE_DETAIL_CLICK_CLOUMN  = "点击订购栏目的数量";
    //订阅成功支付弹窗点击确定的数量
    public static final String ARTICLE_DETAIL_REWARD_CLICK_OK = "支付确认弹层，点击确定的数量";
    //订阅成功支付弹窗点击取消的数量
    public static final String ARTICLE_DETAIL_REWARD_CLICK_CANCEL = "支付确认弹层，点击取消的数量";
    /**
     * 音频首页相关
     */
    //音频主页
    public static final String AUDIO_HOME = "audio_home";
    //点击收起收起音频主页的次数
    public static final String AUDIO_HOME_AUDIO_CLICK_CLOSE_AUDIO_HOME = "点击收起收起音频主页的次数";
    //点击分享到微信的次数
    public static final String AUDIO_HOME_AUDIO_CLICK_SHARE_TO_WX = "点击分享到微信的次数";
    //点击分享到微信朋友圈的次数
    public static final String AUDIO_HOME_AUDIO_CLICK_SHARE_TO_FRIEND = "点击分享到微信朋友圈的次数";
    //点击音频列表中顺序播放按钮的次数
    public static final String AUDIO_HOME_AUDIO_LIST_CLICK_ORDER = "点击音频列表中顺序播放按钮的次数";
    //点击音频列表中倒序播放按钮的次数
    public static final String AUDIO_HOME_AUDIO_LIST_CLICK_ORDER_UP = "点击音频列表中倒序播放按钮的次数";
    /**
     * 后台播放器相关
     */
    //点击音频列表打开音频列表的次数
    public static final String AUDIO_HOME_CLICK_AUDIO_LIST = "点击音频列表打开音频列表的次数";
    //点击上一首按钮的次数
    public static final String AUDIO_HOME_CLICK_PRE = "点击上一首按钮的次数";
    //点击下一首按钮的次数
    public static final String AUDIO_HOME_CLICK_NEXT = "点击下一首按钮的次数";
    //点击顺序播放按钮的次数
    public static final String AUDIO_HOME_CLICK_ORDER = "点击顺序播放按钮的次数";
    //点击倒序播放按钮的次数
    public static final String AUDIO_HOME_CLICK_ORDER_UP = "点击倒序播放按钮的次数";
    //点击关闭关闭悬浮播放器的次数
    public static final String AUDIO_HOME_CLICK_CLOSE_PLAY_SERVER = "点击关闭关闭悬浮播放器的次数";
    //点击进入音频主页的次数
    public static final String AUDIO_CLICK_FLOAT_TO_AUDIO_HOME_NUM = "点击进入音频主页的次数";
    //点击文章跳转对应文章详情页的次数
    public static final String AUDIO_HOME_CLICK_ARTICLE_TO_ARTICLE_DETAIL = "点击文章跳转对应文章详情页的次数";
    //音频悬浮窗
    public static final String AUDIO_FLOAT_WINDOW = "audio_float_window";
    // This comment-area set, through ARTICLE_PINGLUN_SHARE, is repeated with identical text under
    // the CHUANGXIN_, DETAIL_ACTIVITY_, DETAIL_TABLE_, YUANZHUOBIJI_ and ZHOUBAO_ prefixes. Each
    // page therefore needs its own eventId.
    public static final String ARTICLE_DIANZAN_OK = "评论区-对评论内容点赞的数量";
    // Unlike ARTICLE_DIANZAN_OK, this text has no trailing count word. The two are distinct
    // strings and will not merge.
    public static final String ARTICLE_DIANZAN_NO = "评论区-对评论内容取消点赞";
    // Reply-like label. Replies and top-level comments are counted separately only because their
    // texts differ.
    public static final String ARTICLE_HUIFU_DIANZAN_OK = "评论区-对回复内容点赞";
    // Cancel twin of ARTICLE_HUIFU_DIANZAN_OK.
    public static final String ARTICLE_HUIFU_DIANZAN_NO = "评论区-对回复内容取消点赞";
    // The long-press labels through ARTICLE_LONG_DELETE share one prefix, so a prefix match groups
    // every long-press action.
    public static final String ARTICLE_LONG_TIPOFF = "评论区-长按-点举报评论的数量";
    // Long-press cancel; see ARTICLE_LONG_TIPOFF for the shared prefix.
    public static final String ARTICLE_LONG_CANCLE = "评论区-长按-点取消的数量";
    // Long-press copy; same text as CHUANGXIN_LONG_COPY and ZHOUBAO_LONG_COPY.
    public static final String ARTICLE_LONG_COPY = "评论区-长按-点复制评论的数量";
    // Long-press delete; same text as DETAIL_TABLE_LONG_DELETE and YUANZHUOBIJI_LONG_DELETE.
    public static final String ARTICLE_LONG_DELETE = "评论区-长按-点删除评论的数量";
    // Reply tap; same text as ZHOUBAO_PINGLUN_HUIFU and YUANZHUOBIJI_PINGLUN_HUIFU.
    public static final String ARTICLE_PINGLUN_HUIFU = "评论区-点回复的数量";
    // Share tap; same text as CHUANGXIN_PINGLUN_SHARE.
    public static final String ARTICLE_PINGLUN_SHARE = "评论区-点分享评论";
    //评论区-点击空页面图片进行评论的数量
    public static final String ARTICLE_CLIKE_EMPTY = "评论区-点空页面图片进行评论的数量";
    //点击页面底部评论icon切换的数量
    public static final String ARTICLE_CLIKE_ICON  = "点击页面底部评论icon切换的数量";
    //文章评论分享
    public static final String ARTICLE_COMMENT_SHARE  = "481_article_comment_share";
    //点击分享卡上自定义分享语的数量
    public static final String ARTICLE_COMMENT_SHARE_CLICK_CRAD_SHARE = "点击分享卡上自定义分享语的数量\n";

    //文章详情点击音频
    public static final String ARTICLE = "490_article_detail_click_audio";
    //文章详情划词分享
    public static final String ARTICLE_DETAILA_SELECT_TEXT_SHARE = "481_article_detaila_select_text_share";

    //认证
    public static final String AUTH = "auth";
    /*
     *作者详情
     */
    //24
    public static final String AUTHOR_24 = "24小时-点击24小时按钮的次数";
    //24-点击24小时中评论按钮的次数
    public static final String AUTHOR_24_COMMENT = "24小时-点击24小时中评论按钮的次数";
    //24-点击24小时中分享按钮的次数
    public static final String AUTHOR_24_SHARE = "24小时-点击24小时中分享按钮的次数";
    //24-点击24小时中点赞的次数
    public static final String AUTHOR_24_DIANZAN = "24小时-点击24小时中点赞的次数";
    //文章
    //文章-点击文章按钮的次数
    public static final String AUTHOR_ARTICLE = "文章-点击文章按钮的次数";
    //文章-点击文章按热度排序的次数
    public static final String AUTHOR_ARTICLE_HOT = "文章-点击文章按热度排序的次数";
    //文章-点击文章按时间排序的次数
    public static final String AUTHOR_ARTICLE_TIME = "文章-点击文章按时间排序的次数";

    //文章-点击进入文章详情页的次数
    public static final String AUTHOR_ARTICLE_DETAIL = "文章-点击进入文章详情页的次数";
    //评论
    //评论-点击评论按钮的次数
    public static final String AUTHOR_COMMENT = "评论-点击评论按钮的次数";
    //评论-点击原文标题和24小时正文的次数
    public static final String AUTHOR_COMMENT_TODETAIL = "评论-点击原文标题和24小时正文的次数";
    //评论-点赞的数量
    public static final String AUTHOR_COMMENT_LIKE_OK = "评论-点赞的数量";
    //评论-取消点赞的数量
    public static final String AUTHOR_COMMENT_LIKE_NO = "评论-取消点赞的数量";
    //评论-点击分享按钮的数量
    public static final String AUTHOR_COMMENT_SHARE = "评论-点击分享按钮的数量";
    //评论-长按-点复制评论的数量
    public static final String AUTHOR_COMMENT_COPY = "评论-长按-点复制评论的数量";
    //评论-长按-长按-点删除评论的数量
    public static final String AUTHOR_COMMENT_DELETE = "评论-长按-长按-点删除评论的数量";
    //评论-长按-点取消的数量
    public static final String AUTHOR_COMMENT_CANLE = "评论-长按-点取消的数量";
    //作者详情页
    public static final String AUTHOR_FROM_ARTICLE = "作者详情页-从文章详情页进入作者详情页的次数";
    // Pairs with AUTHOR_FROM_ARTICLE above. Both start with the author-page prefix and differ only
    // in the entry point they name.
    public static final String AUTHOR_FROM_24 = "作者详情页-24小时点击头像进入作者卡片的次数";

    /**
     * 作者详情页-作者点击分享到支付宝的数量
     */
    public static final String AUTHOR_SHARE_ALPAY = "\u4f5c\u8005\u8be6\u60c5\u9875-\u4f5c\u8005\u70b9\u51fb\u5206\u4eab\u5230\u652f\u4ed8\u5b9d\u7684\u6570\u91cf";
    /**
     * 作者详情页-作者分享到QQ的数量
     */
    public static final String AUTHOR_SHARE_QQ = "\u4f5c\u8005\u8be6\u60c5\u9875-\u4f5c\u8005\u5206\u4eab\u5230QQ\u7684\u6570\u91cf";
    /**
     * 作者详情页-作者点击分享到系统功能的数量
     */
    public static final String AUTHOR_SHARE_SYS = "\u4f5c\u8005\u8be6\u60c5\u9875-\u4f5c\u8005\u70b9\u51fb\u5206\u4eab\u5230\u7cfb\u7edf\u529f\u80fd\u7684\u6570\u91cf";
    /**
     * 作者详情页-作者点击分享到微信的数量
     */
    public static final String AUTHOR_SHARE_WECHAT = "\u4f5c\u8005\u8be6\u60c5\u9875-\u4f5c\u8005\u70b9\u51fb\u5206\u4eab\u5230\u5fae\u4fe1\u7684\u6570\u91cf";
    /**
     * 作者详情页-作者点击分享到微博的数量
     */
    public static final String AUTHOR_SHARE_WEIBO = "\u4f5c\u8005\u8be6\u60c5\u9875-\u4f5c\u8005\u70b9\u51fb\u5206\u4eab\u5230\u5fae\u535a\u7684\u6570\u91cf";
    /**
     * 作者详情页-作者点击分享到朋友圈的数量
     */
    public static final String AUTHOR_SHARE_TIMELINE = "\u4f5c\u8005\u8be6\u60c5\u9875-\u4f5c\u8005\u70b9\u51fb\u5206\u4eab\u5230\u670b\u53cb\u5708\u7684\u6570\u91cf";
    /**
     * 作者详情页-作者点击分享到生活圈的数量
     */
    public static final String AUTHOR_SHARE_LIFE = "\u4f5c\u8005\u8be6\u60c5\u9875-\u4f5c\u8005\u70b9\u51fb\u5206\u4eab\u5230\u751f\u6d3b\u5708\u7684\u6570\u91cf";
    /**
     * 作者详情页-点击订阅按钮的次数
     */
    public static final String AUTHOR_SUB_OK = "\u4f5c\u8005\u8be6\u60c5\u9875-\u70b9\u51fb\u8ba2\u9605\u6309\u94ae\u7684\u6b21\u6570";
    /**
     * 作者详情页-点击取消订阅按钮的次数
     */
    public static final String AUTHOR_SUB_NO = "\u4f5c\u8005\u8be6\u60c5\u9875-\u70b9\u51fb\u53d6\u6d88\u8ba2\u9605\u6309\u94ae\u7684\u6b21\u6570";
    /**
     * 作者详情页-评论区点击用户头像进入作者卡片的次数
     */
    public static final String AUTHOR_FROM_COMMENT = "\u4f5c\u8005\u8be6\u60c5\u9875-\u8bc4\u8bba\u533a\u70b9\u51fb\u7528\u6237\u5934\u50cf\u8fdb\u5165\u4f5c\u8005\u5361\u7247\u7684\u6b21\u6570";
    /**
     * 登录页-支付宝登录
     */
    public static final String BIND_ZHIFUBAO = "\u767b\u5f55\u9875-\u652f\u4ed8\u5b9d\u767b\u5f55";
    /**
     * 登录页-支付宝登录成功
     */
    public static final String BIND_ZHIFUBAO_OK = "\u767b\u5f55\u9875-\u652f\u4ed8\u5b9d\u767b\u5f55\u6210\u529f";
    /**
     * 在24小时列表弹出弹窗的数量
     */
    public static final String AUTH_SHOW_ON_24 = "\u572824\u5c0f\u65f6\u5217\u8868\u5f39\u51fa\u5f39\u7a97\u7684\u6570\u91cf";
    /**
     * 在内容页弹出弹窗的数量
     */
    public static final String AUTH_SHOW_ON_ARTICLE = "\u5728\u5185\u5bb9\u9875\u5f39\u51fa\u5f39\u7a97\u7684\u6570\u91cf";
    /**
     * 点击获取验证码的数量
     */
    public static final String AUTH_CLICK_GET_CAPTCHA = "\u70b9\u51fb\u83b7\u53d6\u9a8c\u8bc1\u7801\u7684\u6570\u91cf";
    /**
     * 点击确定的数量
     */
    public static final String AUTH_CLICK_YES = "\u70b9\u51fb\u786e\u5b9a\u7684\u6570\u91cf";
    /**
     * 点击关闭的数量
     */
    public static final String AUTH_CLICK_CANCEL = "\u70b9\u51fb\u5173\u95ed\u7684\u6570\u91cf";
    /**
     * 认证成功后点击返回的数量
     */
    public static final String AUTH_CLICK_BACK_WHEN_AUTH_SUCCESS = "\u8ba4\u8bc1\u6210\u529f\u540e\u70b9\u51fb\u8fd4\u56de\u7684\u6570\u91cf";
    /**
     * 设置-修改资料
     */
    public static final String CHANGE_MYDATA = "\u8bbe\u7f6e-\u4fee\u6539\u8d44\u6599";
    /**
     * 设置-修改资料-头像
     */
    public static final String CHANGE_MYDATA_TOUXIANG = "\u8bbe\u7f6e-\u4fee\u6539\u8d44\u6599-\u5934\u50cf";
    /**
     * 设置-修改资料-介绍
     */
    public static final String CHANGE_MYDATA_YIJUHUA = "\u8bbe\u7f6e-\u4fee\u6539\u8d44\u6599-\u4ecb\u7ecd";
    /**
     * 引导更换头像弹层-在我的页面点拍照的数量
     */
    public static final String AVATOR_POP_PAIZHAO = "\u5f15\u5bfc\u66f4\u6362\u5934\u50cf\u5f39\u5c42-\u5728\u6211\u7684\u9875\u9762\u70b9\u62cd\u7167\u7684\u6570\u91cf";
    /**
     * 引导更换头像弹层-在我的页面点从手机相册选择的数量
     */
    public static final String AVATOR_POP_XIANGCE = "\u5f15\u5bfc\u66f4\u6362\u5934\u50cf\u5f39\u5c42-\u5728\u6211\u7684\u9875\u9762\u70b9\u4ece\u624b\u673a\u76f8\u518c\u9009\u62e9\u7684\u6570\u91cf";
    /**
     * 引导更换头像弹层-取消更换头像的数量
     */
    public static final String AVATOR_POP_QUXIAO = "\u5f15\u5bfc\u66f4\u6362\u5934\u50cf\u5f39\u5c42-\u53d6\u6d88\u66f4\u6362\u5934\u50cf\u7684\u6570\u91cf";

    /**
     * 栏目介绍页
     */
    public static final String CASUS_COLUMN_INTRODUCTION = "v48_case_introduction";

    /**
     * 点击栏目介绍页立即阅读的数量
     */
    public static final String CASUS_COLUMN_LJ_READ = "\u70b9\u51fb\u680f\u76ee\u4ecb\u7ecd\u9875\u7acb\u5373\u9605\u8bfb\u7684\u6570\u91cf";

    /**
     * 点击栏目介绍页立即购买的数量
     */
    public static final String CASUS_COLUMN_LJ_BUY = "\u70b9\u51fb\u680f\u76ee\u4ecb\u7ecd\u9875\u7acb\u5373\u8d2d\u4e70\u7684\u6570\u91cf";

    /**
     * 点击栏目介绍页免费试读的数量
     */
    public static final String CASUS_COLUMN_FREE_CLICK = "\u70b9\u51fb\u680f\u76ee\u4ecb\u7ecd\u9875\u514d\u8d39\u8bd5\u8bfb\u7684\u6570\u91cf";


    /**
     * 点击栏目介绍页立即续费的数量
     */
    public static final String CASUS_ZHUO_COLUMN_LJ_PAY = "\u70b9\u51fb\u680f\u76ee\u4ecb\u7ecd\u9875\u7acb\u5373\u7eed\u8d39\u7684\u6570\u91cf";
    /**
     * 栏目列表页
     */
    public static final String CASUS_CLOUMN_LIST = "v48_case_column_list";
    /**
     *未登录状态下点击付费音频播放按钮的次数
     *
     */
    public static final String CASUS_CLOUMN_LIST_CLICK_BOUGHT = "\u672a\u767b\u5f55\u72b6\u6001\u4e0b\u70b9\u51fb\u4ed8\u8d39\u97f3\u9891\u64ad\u653e\u6309\u94ae\u7684\u6b21\u6570";
    /**
     * 点击音频悬浮框进入音频主页的次数
     */
    public static final String CASUS_CLOUMN_LIST_CLICK_FLOAT_WINDOW = "\u70b9\u51fb\u97f3\u9891\u60ac\u6d6e\u6846\u8fdb\u5165\u97f3\u9891\u4e3b\u9875\u7684\u6b21\u6570";
    /**
     * 点击列表页分享到支付宝生活圈的数量
     */
    public static final String CASUS_CLOUMN_LIST_SHARE_ALI_CYCLE = "\u70b9\u51fb\u5217\u8868\u9875\u5206\u4eab\u5230\u652f\u4ed8\u5b9d\u751f\u6d3b\u5708\u7684\u6570\u91cf";
    /**
     * 点击列表页分享到支付宝好友的数量
     */
    public static final String CASUS_CLOUMN_LIST_SHARE_ALI_FRIEND = "\u70b9\u51fb\u5217\u8868\u9875\u5206\u4eab\u5230\u652f\u4ed8\u5b9d\u597d\u53cb\u7684\u6570\u91cf";
    /**
     * 点击列表页分享到微博的数量
     */
    public static final String CASUS_CLOUMN_LIST_SHARE_WEIBO = "\u70b9\u51fb\u5217\u8868\u9875\u5206\u4eab\u5230\u5fae\u535a\u7684\u6570\u91cf";
    /**
     * 点击列表页分享到朋友圈的数量
     */
    public static final String CASUS_CLOUMN_LIST_SHARE_WX_CYCLE = "\u70b9\u51fb\u5217\u8868\u9875\u5206\u4eab\u5230\u670b\u53cb\u5708\u7684\u6570\u91cf";
    /**
     * 点击列表页分享到微信好友的数量
     */
    public static final String CASUS_CLOUMN_LIST_SHARE_WX_FRIEDN = "\u70b9\u51fb\u5217\u8868\u9875\u5206\u4eab\u5230\u5fae\u4fe1\u597d\u53cb\u7684\u6570\u91cf";
    /**
     * 点击列表页分享到QQ好友的数量
     */
    public static final String CASUS_CLOUMN_LIST_SHARE_QQ_FRIEND = "\u70b9\u51fb\u5217\u8868\u9875\u5206\u4eab\u5230QQ\u597d\u53cb\u7684\u6570\u91cf";
    /**
     * 点击文章播放按钮的次数
     */
    public static final String CASUS_CLOUMN_LIST_CLICK_PLAY_AUDIO = "\u70b9\u51fb\u6587\u7ae0\u64ad\u653e\u6309\u94ae\u7684\u6b21\u6570";
    /**
     * 点击文章暂停按钮的次数
     */
    public static final String CASUS_CLOUMN_LIST_CLICK_PAUSE_AUDIO = "\u70b9\u51fb\u6587\u7ae0\u6682\u505c\u6309\u94ae\u7684\u6b21\u6570";

    //创新案例
    /**案例主页*/
    public final static String CHUANGXINANLI_PAGE = "chuangxinanli_page";
    /**案例主页登录*/
    public final static String CHUANGXINANLI_PAGE_DENGLU = "\u6848\u4f8b\u8be6\u60c5-\u767b\u5f55";
    /**案例主页收藏*/
    public final static String CHUANGXINANLI_PAGE_COLL = "\u6848\u4f8b\u8be6\u60c5-\u6536\u85cf";
    /**虎嗅黑卡*/
    public final static String CHUANGXINANLI_PAGE_HUXIUHEIKA = "\u6848\u4f8b\u8be6\u60c5-\u864e\u55c5\u9ed1\u5361";
    /**点击加入会员*/
    public final static String CHUANGXINANLI_JOINVIP = "\u6848\u4f8b\u8be6\u60c5-\u52a0\u5165\u4f1a\u5458";
    /**成功加入会员*/
    public final static String CHUANGXINANLI_JOINVIP_SUCCESS = "\u6848\u4f8b\u8be6\u60c5-\u6210\u529f\u52a0\u5165\u4f1a\u5458";
    /**热门评论*/
    public final static String CHUANGXINANLI_PAGE_HOTCOMMENT = "\u6848\u4f8b\u8be6\u60c5-\u70ed\u95e8\u8bc4\u8bba";
    /**虎嗅黑卡加入成功*/
    public final static String CHUANGXINANLI_PAGE_HUXIUHEIKASUCCESS = "\u6848\u4f8b\u8be6\u60c5-\u864e\u55c5\u9ed1\u5361\u52a0\u5165\u6210\u529f";
    /**案例评论*/
    public final static String CHUANGXINANLICOMMENT = "chuangxinanlicomment";
    /**案例评论点赞*/
    public final static String CHUANGXINANLICOMMENT_PINGLUNZAN = "\u6848\u4f8b\u8bc4\u8bba-\u8d5e";
    /**案例评论点评*/
    public final static String CHUANGXINANLICOMMENT_PINGLUNDIANPING = "\u6848\u4f8b\u8bc4\u8bba-\u70b9\u8bc4";
    /**案例评论点评成功*/
    public final static String CHUANGXINANLICOMMENT_PINGLUNDIANPINGSUCCESS = "\u6848\u4f8b\u8bc4\u8bba-\u70b9\u8bc4\u6210\u529f";
    /**案例评论点踩*/
    public final static String CHUANGXINANLICOMMENT_PINGLUNCAI = "\u6848\u4f8b\u8bc4\u8bba-\u8e29";
    /**案例弹出评论框*/
    public final static String CHUANGXINANLICOMMENT_PINGLUNKUANG = "\u6848\u4f8b\u8bc4\u8bba-\u8bc4\u8bba\u6846";
    /**案例评论成功*/
    public final static String CHUANGXINANLICOMMENT_PINGLUNSUCCESS = "\u6848\u4f8b\u8bc4\u8bba-\u8bc4\u8bba\u6210\u529f";
    /**虎嗅黑卡*/
    public final static String BLACK_CARD = "app_choice_black_card";
    /**点击虎嗅黑卡打开黑卡蒙层的数量*/
    public final static String BLACK_CARD_CLICK_OVERLAY = "\u70b9\u51fb\u864e\u55c5\u9ed1\u5361\u6253\u5f00\u9ed1\u5361\u8499\u5c42\u7684\u6570\u91cf";
    /**点击黑卡上立即登录的次数*/
    public final static String BLACK_CARD_CLICK_LOGIN = "\u70b9\u51fb\u9ed1\u5361\u4e0a\u7acb\u5373\u767b\u5f55\u7684\u6b21\u6570";
    /**通过黑卡上登录引导成功登录的数量*/
    public final static String BLACK_CARD_CLICK_LOGIN_SUCCESS = "\u901a\u8fc7\u9ed1\u5361\u4e0a\u767b\u5f55\u5f15\u5bfc\u6210\u529f\u767b\u5f55\u7684\u6570\u91cf";
    /**点击黑卡上立即开通虎嗅黑卡的数量*/
    public final static String BLACK_CARD_CLICK_BUY = "\u70b9\u51fb\u9ed1\u5361\u4e0a\u7acb\u5373\u5f00\u901a\u864e\u55c5\u9ed1\u5361\u7684\u6570\u91cf";
    /**通过黑卡上开通引导成功加入会员的数量*/
    public final static String BLACK_CARD_CLICK_BUY_SUCCESS = "\u901a\u8fc7\u9ed1\u5361\u4e0a\u5f00\u901a\u5f15\u5bfc\u6210\u529f\u52a0\u5165\u4f1a\u5458\u7684\u6570\u91cf";
    /**点击会员有效期进入续费的次数*/
    public final static String BLACK_CARD_CLICK_EXPIRATION_TIME = "\u70b9\u51fb\u4f1a\u5458\u6709\u6548\u671f\u8fdb\u5165\u7eed\u8d39\u7684\u6b21\u6570";
    /**通过黑卡快过期进行续费成功的次数*/
    public final static String BLACK_CARD_CLICK_EXPIRATION_TIME_SUCCESS = "\u901a\u8fc7\u9ed1\u5361\u5feb\u8fc7\u671f\u8fdb\u884c\u7eed\u8d39\u6210\u529f\u7684\u6b21\u6570";
    /**点击黑卡上“还有多少天过期”的数量*/
    public final static String BLACK_CARD_CLICK_HINT_PAST_SUCCEED = "\u70b9\u51fb\u9ed1\u5361\u4e0a\u201c\u8fd8\u6709\u591a\u5c11\u5929\u8fc7\u671f\u201d\u7684\u6570\u91cf";
    /**通过黑卡上再次开通成功的次数*/
    public final static String BLACK_CARD_PAY_AGAIN_SUCCESS = "\u901a\u8fc7\u9ed1\u5361\u4e0a\u518d\u6b21\u5f00\u901a\u6210\u529f\u7684\u6b21\u6570";
    /**点击黑卡上“再次开通”的次数*/
    public final static String BLACK_CARD_PAY_AGAIN = "\u70b9\u51fb\u9ed1\u5361\u4e0a\u201c\u518d\u6b21\u5f00\u901a\u201d\u7684\u6b21\u6570";

    /**通过黑卡有效期进行续费成功的次数*/
    public final static String BLACK_CARD_BUY_SUCCESS_BY_CLICK_EXPIRATION_TIME = "\u901a\u8fc7\u9ed1\u5361\u6709\u6548\u671f\u8fdb\u884c\u7eed\u8d39\u6210\u529f\u7684\u6b21\u6570";

    /**购买时嗅币不足在购物结算页点击去充值按钮的数量*/
    public final static String BLACK_BALANCE_NOT_ENOUGH = "\u8d2d\u4e70\u65f6\u55c5\u5e01\u4e0d\u8db3\uff0c\u5728\u8d2d\u7269\u7ed3\u7b97\u9875\u70b9\u51fb\u53bb\u5145\u503c\u6309\u94ae\u7684\u6570\u91cf";
    /**购买时在购物结算页点击立即开通的数量*/
    public final static String BLACK_CLICK_PAY = "\u8d2d\u4e70\u65f6\u5728\u8d2d\u7269\u7ed3\u7b97\u9875\u70b9\u51fb\u7acb\u5373\u5f00\u901a\u7684\u6570\u91cf";

    /**精选-我的订阅-已登录-加载更多*/
    public final static String CHOICE_LOGIN_ORDER_LOAD_MORE = "\u70b9\u51fb\u52a0\u8f7d\u66f4\u591a\u7684\u6570\u91cf";
    /**发现-精选-全部-点击进入栏目详情页数据统计*/
    public final static String CHOICE_ALL_RECOMMEND_CLICK_ITEM = "\u70b9\u51fb%s\u8fdb\u5165\u680f\u76ee\u8be6\u60c5\u9875\u7684\u6570\u91cf";
    // Escaped text identical to CHOICE_ALL_RECOMMEND_CLICK_ITEM, including its single %s. Format
    // it with String.format before calling eventMap, and send it under CHOICE_ALL_MY_ORDER to keep
    // it apart from the recommend list.
    public final static String CHOICE_ALL_MY_ORDER_CLICK_ITEM = "\u70b9\u51fb%s\u8fdb\u5165\u680f\u76ee\u8be6\u60c5\u9875\u7684\u6570\u91cf";

    /**发现-精选Loop-banner*/
    public final static String CHOICE = "app_choice_loop_banner";
    // Id-style value. CHOICE_ALL_RECOMMEND_CLICK_ITEM is the label that goes with it.
    public final static String CHOICE_ALL_RECOMMEND = "app_choice_all_recommend";
    // Id-style value, separate from CHOICE_ALL_RECOMMEND even though both names mention recommend.
    public final static String CHOICE_RECOMMEND = "app_choice_recommend";
    // Id-style value. CHOICE_ALL_MY_ORDER_CLICK_ITEM is its label, and it has the same text as the
    // recommend one.
    public final static String CHOICE_ALL_MY_ORDER = "app_choice_all_my_order";
    /**发现-精选通栏*/
    public final static String CHOICE_AD_BANNER = "app_choice_ad_banner";
    /**点击通栏进入通栏详情页的数量*/
    public final static String CHOICE_AD_BANNER_CLICK_ITEM = "\u70b9\u51fb\u901a\u680f\u8fdb\u5165\u901a\u680f\u8be6\u60c5\u9875\u7684\u6570\u91cf";
    /**发现-精选-点击栏目图标进入栏目列表页数据统计*/
    public final static String CHOICE_RECOMMEND_CLICK_COLUMN_ITEM = "\u70b9\u51fb\u680f\u76ee\uff08%s\uff09\u56fe\u6807\u8fdb\u5165\u680f\u76ee\u5217\u8868\u9875\u7684\u6570\u91cf";
    /**发现-精选-点击更多数据统计*/
    public final static String CHOICE_RECOMMEND_CLICK_MORE = "\u70b9\u51fb\u66f4\u591a\u8fdb\u5165\u5168\u90e8\u680f\u76ee\u9875\u7684\u6570\u91cf";


    //发现-精选
    /**
     * 点击第一张轮播图进入的数量
     */
    public static final String CAROUSEL_CLICK_1 = "\u70b9\u51fb\u7b2c\u4e00\u5f20\u8f6e\u64ad\u56fe\u8fdb\u5165\u7684\u6570\u91cf";
    /**
     * 点击第二张轮播图进入的数量
     */
    public static final String CAROUSEL_CLICK_2 = "\u70b9\u51fb\u7b2c\u4e8c\u5f20\u8f6e\u64ad\u56fe\u8fdb\u5165\u7684\u6570\u91cf";
    /**
     * 点击第三张轮播图进入的数量
     */
    public static final String CAROUSEL_CLICK_3 = "\u70b9\u51fb\u7b2c\u4e09\u5f20\u8f6e\u64ad\u56fe\u8fdb\u5165\u7684\u6570\u91cf";
    /**
     * 点击第四张轮播图进入的数量
     */
    public static final String CAROUSEL_CLICK_4 = "\u70b9\u51fb\u7b2c\u56db\u5f20\u8f6e\u64ad\u56fe\u8fdb\u5165\u7684\u6570\u91cf";
    /**
     * 点击第五张轮播图进入的数量
     */
    public static final String CAROUSEL_CLICK_5 = "\u70b9\u51fb\u7b2c\u4e94\u5f20\u8f6e\u64ad\u56fe\u8fdb\u5165\u7684\u6570\u91cf";
    /**
     * 黄金文案
     */
    public static final String CHOICE_GOLDEN_WORD = "app_choice_golden_word";
    /** 已登录无订阅-点击图片进入全部服务页 */
    public static final String CHOICE_LOGIN_NO_ORDER_CLICK_ORDER_EMPTY_IMAGE_MORE = "\u70b9\u51fb\u56fe\u7247\u8fdb\u5165\u5168\u90e8\u670d\u52a1\u9875\u7684\u6570\u91cf";
    /**
     * 未登录-精选-我的订阅-提示登录
     */
    public static final String CHOICE_ORDER_LOGOUT = "app_choice_order_logout";
    /**
     * 未登录-精选-我的订阅-提示登录-点击全部进入全部服务
     */
    public static final String CHOICE_ORDER_LOGOUT_CLICK_MORE = "\u70b9\u51fb\u201c\u5168\u90e8\u201d\u8fdb\u5165\u5168\u90e8\u670d\u52a1\u9875\u7684\u6570\u91cf";
    /**
     * 未登录-精选-我的订阅-提示登录-点击图片进入全部服务
     */
    public static final String CHOICE_ORDER_LOGOUT_CLICK_ORDER_EMPTY_IMAGE_MORE = "\u70b9\u51fb\u56fe\u7247\u8fdb\u5165\u5168\u90e8\u670d\u52a1\u9875\u7684\u6570\u91cf";
    /**
     * 未登录-精选-我的订阅-提示登录-点击暂停
     */
    public static final String CHOICE_ORDER_LOGOUT_CLICK_PAUSE = "\u70b9\u51fb\u6587\u7ae0\u6682\u505c\u6309\u94ae\u505c\u6b62\u64ad\u653e\u97f3\u9891\u7684\u6570\u91cf";
    /**
     * 未登录-精选-我的订阅-提示登录-点击播放
     */
    public static final String CHOICE_ORDER_LOGOUT_CLICK_PLAY = "\u70b9\u51fb\u6587\u7ae0\u64ad\u653e\u6309\u94ae\u5f00\u59cb\u64ad\u653e\u97f3\u9891\u7684\u6b21\u6570";

    /**
     * 精选-我的订阅-已登录-点击栏目顶部图标进入栏目列表页
     */
    public static final String CHOICE_LOGIN_ORDER_CLICK_COLUMN_ICON = "\u70b9\u51fb\u680f\u76ee\uff08%s\uff09\u56fe\u6807\u8fdb\u5165\u680f\u76ee\u5217\u8868\u9875\u7684\u6570\u91cf";

    /**
     * 精选-我的订阅-已登录-点击全部进入栏目介绍页
     */
    public static final String CHOICE_LOGIN_ORDER_CLICK_ITEM = "\u70b9\u51fb\u5168\u90e8\u8fdb\u5165\u680f\u76ee\u4ecb\u7ecd\u9875\u7684\u6570\u91cf";

    /**
     * 精选-我的订阅-已登录-点击“去付款”跳转大咖私房话列表页
     */
    public static final String CHOICE_LOGIN_ORDER_GOTO_TABLE_LIST = "\u70b9\u51fb\u53bb\u4ed8\u6b3e\u8df3\u8f6c\u5927\u5496\u79c1\u623f\u8bdd\u5217\u8868\u9875\u7684\u6570\u91cf";

    /**
     * 精选-我的订阅-已登录-点击大咖私房话区域进入我的大咖私房话页面
     */
    public static final String CHOICE_LOGIN_ORDER_GOTO_MY_TABLE_LIST = "\u70b9\u51fb\u5927\u5496\u79c1\u623f\u8bdd\u533a\u57df\u8fdb\u5165\u6211\u7684\u5927\u5496\u79c1\u623f\u8bdd\u9875\u9762\u7684\u6570\u91cf";
    /**
     * 精选-我的订阅-已登录状态-点击栏目顶部item跳转至详情页的次数统计
     */
    public static final String CHOICE_LOGIN_ORDER_CLICK_COLUMN_ITEM = "\u70b9\u51fb\u680f\u76ee\uff08%s\uff09\u5185\u5bb9\u8fdb\u5165\u5185\u5bb9\u8be6\u60c5\u9875\u7684\u6570\u91cf";
    /**
     * 精选--我的订阅--已登录无订阅
     */
    public static final String CHOICE_LOGIN_NO_ORDER = "app_choice_order_login_empty";
    /**
     * 精选--我的订阅--已登录无订阅-点击全部进入全部服务
     */
    public static final String CHOICE_LOGIN_NO_ORDER_CLICK_MORE = "\u70b9\u51fb\u201c\u5168\u90e8\u201d\u8fdb\u5165\u5168\u90e8\u670d\u52a1\u9875\u7684\u6570\u91cf";
    /**
     * 精选--我的订阅--已登录
     */
    public static final String CHOICE_LOGIN_ORDER = "app_choice_order_login";

    // The comment-area labels from here to CHUANGXIN_CLIKE_ICON copy the ARTICLE_ ones string for
    // string. Reported separately, they count apart only under a different eventId.
    public static final String CHUANGXIN_PINGLUN_SHARE = "评论区-点分享评论"; // 点击分享图标，分享一条评论
    // Same text as ARTICLE_HUIFU_DIANZAN_OK.
    public static final String CHUANGXIN_HUIFU_DIANZAN_OK = "评论区-对回复内容点赞"; // 对回复内容点赞的数量
    // Same text as ARTICLE_HUIFU_DIANZAN_NO.
    public static final String CHUANGXIN_HUIFU_DIANZAN_NO = "评论区-对回复内容取消点赞"; // 对回复内容取消点赞的数量
    // Same text as ARTICLE_PINGLUN_HUIFU.
    public static final String CHUANGXIN_PINGLUN_HUIFU = "评论区-点回复的数量"; // 点击回复图标，回复一条评论
    // Same text as ARTICLE_DIANZAN_OK.
    public static final String CHUANGXIN_DIANZAN_OK = "评论区-对评论内容点赞的数量"; // 对评论内容点赞的数量
    // Same text as ARTICLE_DIANZAN_NO.
    public static final String CHUANGXIN_DIANZAN_NO = "评论区-对评论内容取消点赞"; // 对评论内容取消点赞
    // Same text as ARTICLE_LONG_COPY.
    public static final String CHUANGXIN_LONG_COPY = "评论区-长按-点复制评论的数量"; // 长按复制评论的数量
    // Same text as ARTICLE_LONG_TIPOFF.
    public static final String CHUANGXIN_LONG_TIPOFF = "评论区-长按-点举报评论的数量"; // 长按-点举报评论的数量
    // Same text as ARTICLE_LONG_DELETE.
    public static final String CHUANGXIN_LONG_DELETE = "评论区-长按-点删除评论的数量"; // 点击删除我的评论的数量
    // Same text as ARTICLE_LONG_CANCLE.
    public static final String CHUANGXIN_LONG_CANCLE = "评论区-长按-点取消的数量"; // 长按-点取消的数量
    // Same text as ARTICLE_CLIKE_EMPTY.
    public static final String CHUANGXIN_CLIKE_EMPTY = "评论区-点空页面图片进行评论的数量"; // 点空页面图片进行评论的数量
    // Same text as ARTICLE_CLIKE_ICON.
    public static final String CHUANGXIN_CLIKE_ICON = "点击页面底部评论icon切换的数量"; // 切换评论icon的数量

    // The id is spelled "groupe_unlogin_search" exactly as shown. A lookup using a different
    // spelling would not match it.
    public static final String GROUPE_UNLOGIN_SEARCH = "groupe_unlogin_search";

    // The case-detail labels from here to CHUANGXINANLI_PAGE_INVIST_ICONSUCCESS share the
    // case-detail prefix, except the two dialog labels, which start with the chance count instead.
    public static final String CHUANGXINANLI_PAGE_PINGLUNKUANG = "案例详情-评论框"; // 评论框的次数
    public static final String CHUANGXINANLI_PAGE_ZHUANXIANGBAOGAO = "案例详情-会员专享报告"; // 专享报告的次数
    public static final String CHUANGXINANLI_PAGE_PINGLUNICON = "案例详情-评论icon"; // 评论icon的次数
    public static final String CHUANGXINANLI_PAGE_ZAN = "案例详情-点赞"; // 点赞
    public static final String CHUANGXINANLI_PAGE_UNZAN = "案例详情-取消赞"; // 取消赞
    // Tap on confirm; CHUANGXINANLI_PAGE_SURECHANCE_SUCCESS on the next line is the matching
    // outcome.
    public static final String CHUANGXINANLI_PAGE_SURECHANCE = "案例详情-确定消耗机会"; // 确定消耗机会
    // Outcome paired with CHUANGXINANLI_PAGE_SURECHANCE.
    public static final String CHUANGXINANLI_PAGE_SURECHANCE_SUCCESS = "案例详情-成功消耗机会"; // 消耗机会的次数
    // The leading "1" is literal text, not a placeholder. This string is also used by
    // GUANFANGBIJI_TANCHUANG1_TOVIP and ZHOUBAOXIANGQING_PAGE_TANCHUANG1_TOVIP.
    public static final String CHUANGXINANLI_PAGE_TANCHUANG1_TOVIP = "1次机会弹窗-成功加入会员"; // 1次机会弹窗
    // Literal "0" dialog label, shared with GUANFANGBIJI_TANCHUANG0_TOVIP and
    // ZHOUBAOXIANGQING_PAGE_TANCHUANG0_TOVIP.
    public static final String CHUANGXINANLI_TANCHUANG0_TOVIP = "0次机会弹窗-开通会员"; // 0次机会弹窗
    // Decline choice of the same dialog; its text is shared with
    // GUANFANGBIJI_TANCHUANG0_KAOLVKAOLV.
    public static final String CHUANGXINANLI_PAGE_TANCHUANG0_KAOLVKAOLV = "0次机会弹窗-再考虑考虑"; // 0次机会弹窗
    // Button tap; its success twin is CHUANGXINANLI_PAGE_INVIST_READ_BUTTON_SUCCESS.
    public static final String CHUANGXINANLI_PAGE_INVIST_READ_BUTTON = "案例详情-邀请好友阅读按钮";
    // Counts completed shares from the invite button, not taps.
    public static final String CHUANGXINANLI_PAGE_INVIST_READ_BUTTON_SUCCESS = "案例详情-邀请按钮分享成功";
    // Icon tap; its success twin is on the next line.
    public static final String CHUANGXINANLI_PAGE_INVIST_ICON = "案例详情-分享icon";
    // Completed share via the icon, paired with CHUANGXINANLI_PAGE_INVIST_ICON.
    public static final String CHUANGXINANLI_PAGE_INVIST_ICONSUCCESS = "案例详情-分享icon分享成功";

    // Logged-in group labels. Their texts all start with the "mine" section word, while the
    // GROUP_UNLOGIN_ ones mostly start with the discover section word.
    public static final String GROUP_LOGIN_GROUP = "我的-群组tab";
    // The name mentions building, and the value names groups the user created.
    public static final String GROUP_LOGIN_BUILD_GROUP = "我的-群组-建立的群组";
    // Joined-groups tab label; unrelated to the join-button labels below despite the similar name.
    public static final String GROUP_LOGIN_JOIN_GROUP = "我的-群组-加入的群组";
    // Join-button label for the hot list. Its value differs from GROUP_UNLOGIN_JOINHOT, so
    // logged-in and logged-out joins stay apart even under one id.
    public static final String GROUP_LOGIN_JOINHOT = "加入-热门小组"; // 加入热门小组的数量
    // Recommended-list counterpart of GROUP_LOGIN_JOINHOT.
    public static final String GROUP_LOGIN_JOINRECOMMEND = "加入-推荐小组"; // 加入推荐小组的数量

    // Title and image taps are separate labels, so the two entry points into an activity detail
    // can be compared.
    public static final String CLICK_EVENT_TITLE_JMP_EVENT_DETAIL = "点击活动名称进入活动详情的数量";
    // Image-tap counterpart of CLICK_EVENT_TITLE_JMP_EVENT_DETAIL.
    public static final String CLICK_EVENT_IMAGE_JMP_EVENT_DETAIL = "点击活动图片进入活动详情的数量";
    // Share button at the top right of the activity list.
    public static final String EVENT_LIST_CLICK_RIGHT_SHARE = "活动列表点击右上角分享";

    // Company and job taps; MODIFY_COMPANY and MODIFY_JOB count completed edits of the same
    // fields.
    public static final String CLICK_COMPANY = "点击公司的数量";
    // Job counterpart of CLICK_COMPANY.
    public static final String CLICK_JOB = "点击职业的数量";

    // Plain label with no paired id constant nearby; pick the eventId when sending it.
    public static final String CLEAR_CACHE = "清除缓存";
    // Same text as TWENTYFOUR_SHARE_CLICK_CRAD_SHARE.
    public static final String CLICK_SHARE_CRAD_SHARE_TEXT_NUM = "点击分享卡上自定义分享语的数量";

    // Eye-care mode on and off are separate labels, so a caller must choose the one matching the
    // new state.
    public static final String DARK_START = "点击打开护眼模式的数量"; // 打开护眼模式
    public static final String DARK_CLOSE = "点击关闭护眼模式的数量";// 关闭护眼模式

    // Notification-toggle labels: each CLOSE_PUSH_ constant pairs with an OPEN_PUSH_ constant that
    // differs only in the verb.
    public static final String CLOSE_PUSH_DINGYUE = "点击关闭订阅的人更新的数量";

    // Close twin of OPEN_PUSH_VIP.
    public static final String CLOSE_PUSH_VIP = "点击关闭会员内容提醒的数量";
    // Close twin of OPEN_PUSH_LIUYAN.
    public static final String CLOSE_PUSH_LIUYAN = "点击关闭留言上墙通知的数量";

    // The value records turning the autoplay switch on. START_AUTO_VIDEO_PLAYER records turning it
    // off, so choose by value rather than by name.
    public static final String CLOSE_AUTO_VIDEO_PLAYER = "视频自动播放页，点击打开自动播放开关的数量";

    //login
    public static final String FAST_REGISTERED_ERROR = "极速注册-注册失败关闭";
    // The fast-registration close labels split on whether the user had typed anything. The caller
    // must check its input fields to pick between this one and FAST_REGISTERED_CLOSE_TEXT.
    public static final String FAST_REGISTERED_CLOSE_HAVE_TEXT = "极速注册-有输入关闭";
    // No-input close; see FAST_REGISTERED_CLOSE_HAVE_TEXT.
    public static final String FAST_REGISTERED_CLOSE_TEXT = "极速注册-未输入关闭";
    // Switch from fast registration to password login.
    public static final String FAST_REGISTERED_TO_ACCOUNT_LOGIN = "极速注册-账号密码登录";

    // Same input-or-not split as the fast-registration labels, for the SMS login sheet.
    public static final String FAST_SMS_CLOSE_HAVE_TEXT = "短信快捷-有输入关闭";
    // No-input close for the SMS sheet.
    public static final String FAST_SMS_CLOSE_NO_TEXT = "短信快捷-未输入关闭";
    // Switch from SMS login to password login.
    public static final String FAST_SMS_TO_ACCOUNT_LOGIN = "短信快捷-账号密码登录";
    // Close after a failed SMS login, distinct from the two plain close labels above.
    public static final String FAST_SMS_LOGIN_ERROR = "短信快捷-登录失败关闭";

    // Password-recovery back press with input. EXIT_NO_TEXT is the empty-input twin.
    public static final String EXIT_HAVA_TEXT = "找回密码-有输入返回";
    // Empty-input twin of EXIT_HAVA_TEXT.
    public static final String EXIT_NO_TEXT = "找回密码-未输入返回";
    // Close after failed verification in password recovery.
    public static final String FIND_PASSWORD_ERROR = "找回密码-验证失败后关闭";
    // Entry tap into password recovery from account login.
    public static final String FORGET_PASSWORD = "账号登录-忘记密码";
    // A single generic word for submit. It means something in a report only under a specific
    // eventId.
    public static final String FORGET_PASSWORD_SURE = "提交";
    // Final success of the recovery flow that FORGET_PASSWORD starts.
    public static final String FIND_PASSWORD_SUCCESS = "找回密码成功";


    /*
     * 24小时
     */
    public static final String DETAIL_24_YUANWEN = "24详情_点击查看原文";
    // The 24-hour detail labels up to DETAIL_24_SHANCHU use the "24详情_" prefix. The list page uses
    // a different prefix, so detail and list taps never share text.
    public static final String DETAIL_24_PINGLUN = "24详情_点击评论按钮的数量";
    // Like, with its cancel twin DETAIL_24_QUXIAO.
    public static final String DETAIL_24_DIANZAN = "24详情_点赞的数量";
    // Cancel twin of DETAIL_24_DIANZAN.
    public static final String DETAIL_24_QUXIAO = "24详情_取消点赞的数量";
    // A single label counts both expand and collapse, so the two directions cannot be told apart.
    public static final String DETAIL_24_SHOUQI = "24详情_点击展开/收起的总数";
    // Image tap leading to preview.
    public static final String DETAIL_24_TUPIAN = "24详情_点击图片并查看图片预览";
    // Tap on comment text to reply.
    public static final String DETAIL_24_HUIFU = "24详情_点击评论内容并进行回复";
    // Counts deletion of the user's own comment from the detail page.
    public static final String DETAIL_24_SHANCHU = "24详情_点击我的评论并删除的数量";
    // Uses a comma after the page words instead of the underscore the other detail labels use; the
    // text must be matched exactly.
    public static final String DETAIL_24_CLICK_VOTE_ITEM = "24小时详情，点击投票选项的数量";

    // 活动详情评论区
    public static final String DETAIL_ACTIVITY_CLIKE_EMPTY = "评论区-点空页面图片进行评论的数量";
    // The activity comment-area labels below copy the ARTICLE_ comment texts. The one addition is
    // this say-something tap, which is shared with DETAIL_TABLE_CLIKE_SAYSOMTHING.
    public static final String DETAIL_ACTIVITY_CLIKE_SAYSOMTHING = "点击说点什么吧的数量";
    // Same text as ARTICLE_DIANZAN_NO.
    public static final String DETAIL_ACTIVITY_DIANZAN_NO = "评论区-对评论内容取消点赞";
    // Same text as ARTICLE_DIANZAN_OK.
    public static final String DETAIL_ACTIVITY_DIANZAN_OK = "评论区-对评论内容点赞的数量";
    // Same text as ARTICLE_HUIFU_DIANZAN_NO.
    public static final String DETAIL_ACTIVITY_HUIFU_DIANZAN_NO = "评论区-对回复内容取消点赞";
    // Same text as ARTICLE_HUIFU_DIANZAN_OK.
    public static final String DETAIL_ACTIVITY_HUIFU_DIANZAN_OK = "评论区-对回复内容点赞";
    // Same text as ARTICLE_LONG_CANCLE.
    public static final String DETAIL_ACTIVITY_LONG_CANCLE = "评论区-长按-点取消的数量";
    // Same text as ARTICLE_LONG_COPY.
    public static final String DETAIL_ACTIVITY_LONG_COPY = "评论区-长按-点复制评论的数量";
    // Same text as ARTICLE_LONG_DELETE.
    public static final String DETAIL_ACTIVITY_LONG_DELETE = "评论区-长按-点删除评论的数量";
    // Same text as ARTICLE_LONG_TIPOFF.
    public static final String DETAIL_ACTIVITY_LONG_TIPOFF = "评论区-长按-点举报评论的数量";
    // Same text as ARTICLE_PINGLUN_HUIFU.
    public static final String DETAIL_ACTIVITY_PINGLUN_HUIFU = "评论区-点回复的数量";
    // Same text as ARTICLE_PINGLUN_SHARE.
    public static final String DETAIL_ACTIVITY_PINGLUN_SHARE = "评论区-点分享评论";

    // Id-style value. A number sent with it would go through the counting eventMap overload, which
    // passes the int unchanged to onEventValue.
    public static final String DETAIL_REQUEST_CONSUME_TIME = "detail_request_consume_time";

    /**
     * 大咖私房话
     */
    public static final String DETAIL_TABLE = "detail_table";
    // Round-table detail labels are in action/outcome pairs: grab seat and seat grabbed, join and
    // joined, write comment and comment posted.
    public static final String DETAIL_TABLE_QIANGWEI = "大咖私房话详情-立即抢位";
    // Outcome of DETAIL_TABLE_QIANGWEI.
    public static final String DETAIL_TABLE_QIANGWEI_OK = "大咖私房话详情-抢位成功";
    // Join tap from the web page; DETAIL_TABLE_VIP_H5_OK is the outcome.
    public static final String DETAIL_TABLE_VIP_H5 = "大咖私房话详情-加入会员";
    // Outcome of DETAIL_TABLE_VIP_H5.
    public static final String DETAIL_TABLE_VIP_H5_OK = "大咖私房话详情-成功加入会员";
    // Write-comment tap; DETAIL_TABLE_XIEPINGLUN_OK is the outcome.
    public static final String DETAIL_TABLE_XIEPINGLUN = "大咖私房话详情-写评论";
    // Outcome of DETAIL_TABLE_XIEPINGLUN.
    public static final String DETAIL_TABLE_XIEPINGLUN_OK = "大咖私房话详情-评论成功";
    // Tap through to the transcript page.
    public static final String DETAIL_TABLE_TO_BIJI = "大咖私房话详情-查看大咖私房话实录";
    // Hot-comments tap.
    public static final String DETAIL_TABLE_REMEN = "大咖私房话详情-热门评论";
    // Past-episodes tap.
    public static final String DETAIL_TABLE_OTHER = "大咖私房话详情-往期回顾";

    // The DETAIL_TABLE_ comment-area labels match the DETAIL_ACTIVITY_ ones string for string,
    // including the say-something tap.
    public static final String DETAIL_TABLE_CLIKE_EMPTY = "评论区-点空页面图片进行评论的数量";
    // Same text as DETAIL_ACTIVITY_CLIKE_SAYSOMTHING.
    public static final String DETAIL_TABLE_CLIKE_SAYSOMTHING = "点击说点什么吧的数量";
    // Same text as ARTICLE_DIANZAN_NO.
    public static final String DETAIL_TABLE_DIANZAN_NO = "评论区-对评论内容取消点赞";
    // Same text as ARTICLE_DIANZAN_OK.
    public static final String DETAIL_TABLE_DIANZAN_OK = "评论区-对评论内容点赞的数量";
    // Same text as ARTICLE_HUIFU_DIANZAN_NO.
    public static final String DETAIL_TABLE_HUIFU_DIANZAN_NO = "评论区-对回复内容取消点赞";
    // Same text as ARTICLE_HUIFU_DIANZAN_OK.
    public static final String DETAIL_TABLE_HUIFU_DIANZAN_OK = "评论区-对回复内容点赞";
    // Same text as ARTICLE_LONG_CANCLE.
    public static final String DETAIL_TABLE_LONG_CANCLE = "评论区-长按-点取消的数量";
    // Same text as ARTICLE_LONG_COPY.
    public static final String DETAIL_TABLE_LONG_COPY = "评论区-长按-点复制评论的数量";
    // Same text as ARTICLE_LONG_DELETE.
    public static final String DETAIL_TABLE_LONG_DELETE = "评论区-长按-点删除评论的数量";
    // Same text as ARTICLE_LONG_TIPOFF.
    public static final String DETAIL_TABLE_LONG_TIPOFF = "评论区-长按-点举报评论的数量";
    // Same text as ARTICLE_PINGLUN_HUIFU.
    public static final String DETAIL_TABLE_PINGLUN_HUIFU = "评论区-点回复的数量";
    // Same text as ARTICLE_PINGLUN_SHARE.
    public static final String DETAIL_TABLE_PINGLUN_SHARE = "评论区-点分享评论";

    // Id-style value, kept separate from DETAIL_REQUEST_CONSUME_TIME so that the two timings do
    // not merge into one event.
    public static final String DETAIL_UI_DRAW_REQUEST_CONSUME_TIME = "detail_ui_draw_request_consume_time";

    // Id-style value with no labels defined beside it.
    public static final String GO_TOP = "go_top";

    // The tab double-tap label; DOUBLE_CLICK_MOMENT_FEED_TAB is its twin for the 24-hour tab.
    public static final String DOUBLE_CLICK_HOME_TAB = "双击资讯tab回到列表顶部并刷新的数量";
    // Twin of DOUBLE_CLICK_HOME_TAB. The SHUANGJI_ labels further down are shorter strings for the
    // same two tabs, and they do not merge with these.
    public static final String DOUBLE_CLICK_MOMENT_FEED_TAB = "双击24小时tab回到列表顶部并刷新的数量";
    // The avatar tap on the pinned video; CLICK_VIDEO_CHANNEL_AVATAR is the same tap from the
    // channel list.
    public static final String CLICK_NEWS_TOP_VIDEO_AVATAR = "点击置顶视频-作者头像的次数";
    // Channel-list counterpart of CLICK_NEWS_TOP_VIDEO_AVATAR.
    public static final String CLICK_VIDEO_CHANNEL_AVATAR = "在视频频道列表点击作者头像";

    // A single word for search. Give it a distinct eventId so it does not blend with other generic
    // labels.
    public static final String HOME_SEARCH = "搜索";
    // Search-result tap label; the more specific HOME_SEARCH_ labels below split results by
    // section.
    public static final String HOME_SEARCH_ARTICLE = "点击搜索结果";
    // Section "more" tap for 24-hour results; HOME_SEARCH_MORE_ARTICLE is the article twin.
    public static final String HOME_SEARCH_MORE_HOURS = "点击24小时-查看更多的数量";
    // Tap into a 24-hour result's detail.
    public static final String HOME_SEARCH_HOURS_CLIECK = "在24小时部分点击进入24小时详情页的数量";
    // Article-section "more" tap.
    public static final String HOME_SEARCH_MORE_ARTICLE = "点击文章-查看更多的数量";
    // Tap into an article result's detail.
    public static final String HOME_SEARCH_ARTICLE_CLIECK = "在文章部分点击进入文章详情页的数量";
    // Author-result tap; HOME_SEARCH_CLICK_AUTHOR_MORE covers the more button of the same section.
    public static final String HOME_SEARCH_CLICK_AUTHOR = "在搜索结果中点击作者的数量";
    // More-authors tap.
    public static final String HOME_SEARCH_CLICK_AUTHOR_MORE = "在搜索结果中点击查看更多作者的数量";
    // The value names the recent-reading list, not search results. Pick this label for that entry
    // path.
    public static final String HOME_SEARCH_ARTICLE_CLICK = "从最近阅读列表进入文章内容页";
    // Clear-recent-reading tap, paired with HOME_SEARCH_ARTICLE_CLICK.
    public static final String HOME_SEARCH_CLEAR_ARTICLE_CLICK = "点击删除最近阅读按钮";
    // The bottom-bar labels all share one prefix; only the tab word differs.
    public static final String HOME_TABBAR_ARTICLE = "底部导航-资讯";
    // Bottom-bar tab for the 24-hour section.
    public static final String HOME_TABBAR_REYI = "底部导航-24小时";
    // The value names the featured tab, whatever the name suggests.
    public static final String HOME_TABBAR_HUODONG = "底部导航-精选";
    // Bottom-bar tab for the user centre.
    public static final String HOME_TABBAR_USERCENTER = "底部导航-个人中心";
    // Evening-edition entry; HOME_AM_NEWS is the morning twin.
    public static final String HOME_PM_NEWS = "早晚报-点击进入晚报详情页的次数";
    // Morning-edition entry.
    public static final String HOME_AM_NEWS = "早晚报-点击进入早报详情页的次数";
    // Author-page entry from inside an edition article.
    public static final String HOME_APM_DETAIL_TOP = "早晚报-从文章详情页进入作者详情页的次数";
    // "X" is literal text, not a format placeholder, so this label goes to eventMap as is. The
    // three DETAIL labels number the article positions in words.
    public static final String HOME_72_DETAIL1 = "X小时错过的热文列表-第一篇文章点击次数";
    // Second-position twin of HOME_72_DETAIL1.
    public static final String HOME_72_DETAIL2 = "X小时错过的热文列表-第二篇文章点击次数";
    // Third-position twin of HOME_72_DETAIL1.
    public static final String HOME_72_DETAIL3 = "X小时错过的热文列表-第三篇文章点击次数";
    // More button of the missed-articles list.
    public static final String HOME_72_MORE = "X小时错过的热文列表-更多按钮点击次数";
    // Counts how often the missed-articles dialog is shown. Its DETAIL and MORE labels below
    // mirror the list versions with a different prefix.
    public static final String HOME_72POP = "X小时错过的热文弹窗-X小时错过热文弹窗被触发的次数";
    // First-position tap inside the dialog.
    public static final String HOME_72POP_DETAIL1 = "X小时错过的热文弹窗-第一篇文章点击次数";
    // Second-position tap inside the dialog.
    public static final String HOME_72POP_DETAIL2 = "X小时错过的热文弹窗-第二篇文章点击次数";
    // Third-position tap inside the dialog.
    public static final String HOME_72POP_DETAIL3 = "X小时错过的热文弹窗-第三篇文章点击次数";
    // More button inside the dialog.
    public static final String HOME_72POP_MORE = "X小时错过的热文弹窗-更多按钮点击次数";
    // Topic content page label.
    public static final String HOME_SPECIAL_LIST = "专题内容页";
    // Per-topic more tap; HOME_SPECIAL_DETAIL counts the hot-area tap instead.
    public static final String HOME_SPECIAL_MORE = "专题-每个专题点击更多进入专题列表的次数";
    // Per-topic hot-area tap.
    public static final String HOME_SPECIAL_DETAIL = "专题-每个专题点击热区进入专题详情的次数";
    // Column more tap; HOME_COLUMN_ARTICLE counts article taps in the same column block.
    public static final String HOME_COLUMNS_MORE = "通用专栏-每个专栏点击更多进入专栏列表页的次数";
    // Column article tap.
    public static final String HOME_COLUMN_ARTICLE = "通用专栏-每个专栏点击文章进入专栏详情页的次数";
    // 24-hour block detail tap; HOME_24_MORE is its more-button twin.
    public static final String HOME_24_DETAIL = "24小时-点击进入详情页的次数";
    // 24-hour block more tap.
    public static final String HOME_24_MORE = "24小时-点击更多的次数";
    // The HOME_PAGECONTROL_ values are bare channel titles. They can collide with other short
    // labels, such as HOME_TABBAR_REYI's suffix, unless sent under a distinct id.
    public static final String HOME_PAGECONTROL_TJ = "推荐";
    // Channel title label.
    public static final String HOME_PAGECONTROL_ZT = "生活腔调";
    // Channel title label.
    public static final String HOME_PAGECONTROL_ZWJ = "车与出行";
    // Same short text as the tab suffix in HOME_TABBAR_REYI, but the strings are not equal, so
    // they do not merge.
    public static final String HOME_PAGECONTROL_SZJ = "24小时";
    // Channel title label.
    public static final String HOME_PAGECONTROL_SQD = "创业维艰";
    // Channel title label.
    public static final String HOME_PAGECONTROL_NCC = "娱乐淘金";
    // Member-module detail taps; each pairs with a _LIST label for the more button.
    public static final String HOME_VIP_WEEKLY = "会员-点击会员模块进入会员周报详情页的次数";
    // Round-table detail tap; HOME_VIP_TABLE_LIST is its list twin.
    public static final String HOME_VIP_TABLE = "会员-点击虎嗅圆桌进入圆桌详情页的次数";
    // Case detail tap; HOME_VIP_CXAL_LIST is its list twin.
    public static final String HOME_VIP_CXAL = "会员-点击会员模块进入创新案例详情页的次数";
    // List twin of HOME_VIP_WEEKLY.
    public static final String HOME_VIP_WEEKLY_LIST = "会员-点击更多进入会员周报列表的次数";
    // List twin of HOME_VIP_TABLE.
    public static final String HOME_VIP_TABLE_LIST = "会员-点击更多进入圆桌列表页的次数";
    // List twin of HOME_VIP_CXAL.
    public static final String HOME_VIP_CXAL_LIST = "会员-点击更多进入创新案例列表的次数";
    // Promoted-content detail label.
    public static final String HOME_TUIGUANG_DETAIL = "内容推广-详情";
    // Id-style value for the notes detail page. The GUANFANGBIJI_ labels below are meant for it.
    public static final String GUANFANGBIJI_PAGE = "guanfangbiji_page";
    // The icon and invite-button labels each have an ...SUCCESS twin a few lines down that counts
    // completed shares.
    public static final String GUANFANGBIJI_INVIST_ICON = "笔记详情-会员分享icon";
    // Black-card tap on the notes page; GUANFANGBIJI_HEIKASUCCESSVIP is the outcome.
    public static final String GUANFANGBIJI_HUXIUHEIKA = "笔记详情-虎嗅黑卡";
    // Invite-button tap; GUANFANGBIJI_INVIST_READ_BUTTON_SUCCESS is the outcome.
    public static final String GUANFANGBIJI_INVIST_READ_BUTTON = "笔记详情-会员邀请好友阅读按钮";
    // Outcome of GUANFANGBIJI_INVIST_ICON.
    public static final String GUANFANGBIJI_INVIST_ICONSUCCESS = "笔记详情-会员分享icon分享成功";
    // Outcome of GUANFANGBIJI_INVIST_READ_BUTTON.
    public static final String GUANFANGBIJI_INVIST_READ_BUTTON_SUCCESS = "笔记详情-会员邀请按钮分享成功";
    // Outcome of GUANFANGBIJI_HUXIUHEIKA.
    public static final String GUANFANGBIJI_HEIKASUCCESSVIP = "笔记详情-虎嗅黑卡加入成功";
    // Confirm tap; GUANFANGBIJI_SURE_CHANCE_SUCCESS is the outcome.
    public static final String GUANFANGBIJI_SURE_CHANCE = "笔记详情-确定消耗机会";
    // Outcome of GUANFANGBIJI_SURE_CHANCE.
    public static final String GUANFANGBIJI_SURE_CHANCE_SUCCESS = "笔记详情-成功消耗机会";
    // Outcome of GUANFANGBIJI_JOINVIP.
    public static final String GUANFANGBIJI_SUCCESSJOINVIP = "笔记详情-成功加入会员";
    // Same text as CHUANGXINANLI_TANCHUANG0_TOVIP; the dialog text carries no page name.
    public static final String GUANFANGBIJI_TANCHUANG0_TOVIP = "0次机会弹窗-开通会员";
    // Same text as CHUANGXINANLI_PAGE_TANCHUANG0_KAOLVKAOLV.
    public static final String GUANFANGBIJI_TANCHUANG0_KAOLVKAOLV = "0次机会弹窗-再考虑考虑";
    // Same text as CHUANGXINANLI_PAGE_TANCHUANG1_TOVIP.
    public static final String GUANFANGBIJI_TANCHUANG1_TOVIP = "1次机会弹窗-成功加入会员";
    // Join tap, paired with GUANFANGBIJI_SUCCESSJOINVIP.
    public static final String GUANFANGBIJI_JOINVIP = "笔记详情-加入会员";
    // Exclusive-report tap on the notes page.
    public static final String GUANFANGBIJI_ZHUANGXIAN = "笔记详情-会员专享报告";
    // Hot-comments tap.
    public static final String GUANFANGBIJI_COMMENT = "笔记详情-热门评论";
    // Login tap.
    public static final String GUANFANGBIJI_DENGLU = "笔记详情-登录";
    // Like; GUANFANGBIJI_DISZAN is the cancel twin.
    public static final String GUANFANGBIJI_ZAN = "笔记详情-点赞";
    // Cancel twin of GUANFANGBIJI_ZAN.
    public static final String GUANFANGBIJI_DISZAN = "笔记详情-取消赞";
    // Icon variant of the comment box, kept apart from GUANFANGBIJI_PINGLUNKUANG by its suffix.
    public static final String GUANFANGBIJI_PINGLUNKUANG_ICON = "笔记详情-评论框ICON";
    // Comment-box tap.
    public static final String GUANFANGBIJI_PINGLUNKUANG = "笔记详情-评论框";
    // Collect tap.
    public static final String GUANFANGBIJI_COLL = "笔记详情-收藏";
    // The share-target labels through GUANFANGBIJI_QQ use a second prefix for sharing, so a prefix
    // match separates shares from other notes actions.
    public static final String GUANFANGBIJI_QQZONE = "笔记详情分享-QQ空间";
    // Share target label under the notes share prefix.
    public static final String GUANFANGBIJI_SINA = "笔记详情分享-微博";
    // Share target label under the notes share prefix.
    public static final String GUANFANGBIJI_ZHIFUBAO = "笔记详情分享-支付宝好友";
    // Share target label under the notes share prefix.
    public static final String GUANFANGBIJI_ZHIFUBAOSHENGHUOQUAN = "笔记详情分享-支付宝生活圈";
    // Share target label under the notes share prefix.
    public static final String GUANFANGBIJI_WECHAT = "笔记详情分享-微信好友";
    // Share target label under the notes share prefix.
    public static final String GUANFANGBIJI_PENGYOUQUAN = "笔记详情分享-微信朋友圈";
    // Share target label under the notes share prefix.
    public static final String GUANFANGBIJI_QQ = "笔记详情分享-QQ好友";
    // Id-style value for the logged-out group page. GROUP_PAGE_LOGIN is the logged-in twin.
    public static final String GROUP_PAGE_UNLOGIN = "group_page_unlogin";
    // Same text as GROUP_PAGE_LOGIN_MY. They are told apart only by being sent under
    // GROUP_PAGE_UNLOGIN or GROUP_PAGE_LOGIN.
    public static final String GROUP_PAGE_UNLOGIN_MY = "我的tab";
    // Same text as GROUP_PAGE_LOGIN_DISCOVER; the same rule applies.
    public static final String GROUP_PAGE_UNLOGIN_DISCOVER = "发现tab";
    // Login tap inside the "mine" section while logged out.
    public static final String GROUP_PAGE_UNLOGIN_MYLOGIN = "我的-登录";
    // The discover-section tabs split into topic and group tabs.
    public static final String GROUP_UNLOGIN_TOPIC = "发现-话题tab";
    // Group tab of the discover section.
    public static final String GROUP_UNLOGIN_GROUP = "发现-群组tab";
    // The value places this in the "mine" section even though the name says unlogin.
    public static final String GROUP_UNLOGIN_MAIN_TOPIC = "我的-话题-话题详情";
    // The value names the recommended-group detail, whatever the name says.
    public static final String GROUP_UNLOGIN_JOIN_GROUP = "发现-群组-推荐群组详情";
    // Join button on a recommended group.
    public static final String GROUP_UNLOGIN_JOINRECOMMEND = "发现-群组-推荐群组-加入按钮";
    // The value names the hot-group detail, whatever the name says.
    public static final String GROUP_UNLOGIN_BUILD_GROUP = "发现-群组-热门群组详情";
    // Join button on a hot group.
    public static final String GROUP_UNLOGIN_JOINHOT = "发现-群组-热门群组-加入按钮";
    // Login prompt from my channels.
    public static final String GROUP_UNLOGIN_MYCHANNEL_LOGIN = "我的频道-登录";
    // Id-style value for the logged-in group page.
    public static final String GROUP_PAGE_LOGIN = "group_page_login";
    // Same text as GROUP_PAGE_UNLOGIN_MY; see that line.
    public static final String GROUP_PAGE_LOGIN_MY = "我的tab";
    // Same text as GROUP_PAGE_UNLOGIN_DISCOVER.
    public static final String GROUP_PAGE_LOGIN_DISCOVER = "发现tab";
    // Topic tab in the "mine" section.
    public static final String GROUP_LOGIN_TOPIC = "我的-话题tab";
    // The full-width brackets are part of the text and must match exactly.
    public static final String GROUP_LOGIN_LIST_TOPIC = "发现-话题-话题（列表详情）";
    // My-published filter; GROUP_LOGIN_MY_REPLY is its twin.
    public static final String GROUP_LOGIN_MY_PUBLISH = "我的-话题-我发表按钮";
    // My-replied filter.
    public static final String GROUP_LOGIN_MY_REPLY = "我的-话题-我回复按钮";
    // Id-style value for the reward page. The LARGESS_HOME_ labels are its values.
    public static final String LARGESS_HOME = "largess_home";
    // Payment-method label; LARGESS_HOME_WX_PAY and LARGESS_HOME_COIN_PAY_NUM are its twins.
    public static final String LARGESS_HOME_ALI_PAY = "使用支付宝支付赞赏的次数";
    // The four top-image labels count by screen position, written in words, not digits, so no
    // formatting is needed.
    public static final String HOME_ARTICLELIST_TOPIMG_FORE_CLICK = "点击头图第四屏进入内容页";
    // Third-screen tap.
    public static final String HOME_ARTICLELIST_TOPIMG_THREE_CLICK = "点击头图第三屏进入内容页";
    // Second-screen tap.
    public static final String HOME_ARTICLELIST_TOPIMG_TWO_CLICK = "点击头图第二屏进入内容页";
    // First-screen tap.
    public static final String HOME_ARTICLELIST_TOPIMG_ONE_CLICK = "点击头图第一屏进入内容页";
    // A single word for article. Like the other very short labels, it needs a specific eventId to
    // mean anything.
    public static final String HOME_ARTICLELIST_CLICK = "文章";
    // Slide-button tap.
    public static final String HOME_ARTICLELIST_CLICK_SLIDE = "点击侧滑按钮";
    // Topic-tag tap from the article list.
    public static final String HOME_ARTICLELIST_CLICK_SPECIAL = "点击专题标签进入各个专题";
    // Mutable and shared by every caller in the process; it starts false and is not synchronized.
    // Any value set here persists until some code sets it again.
    public static boolean IS_FROM_MYSUBSRCIBE;
    // Golden-quote tap-through; JUIJU_DIANZAN counts likes.
    public static final String JUIJU_CLICK = "金句点击跳转的次数";
    // Golden-quote like.
    public static final String JUIJU_DIANZAN = "金句点赞的次数";
    // The share labels through JIN_SHARE_ZFB_LIFE mix Latin letters into a Chinese prefix; the
    // text must be matched exactly as written.
    public static final String JIN_SHARE_WEIXIN = "JIN句成功分享到微信好友的数量";
    // Share-success label under the same prefix.
    public static final String JIN_SHARE_WEIXINPENGYOU = "JIN句成功分享到微信朋友圈的数量";
    // Share-success label under the same prefix.
    public static final String JIN_SHARE_WEIBO = "JIN句成功分享到微博的数量";
    // Share-success label under the same prefix.
    public static final String JIN_SHARE_QQ = "JIN句成功分享到QQ好友的数量";
    // Share-success label under the same prefix.
    public static final String JIN_SHARE_ZHIFUBAO = "JIN句成功分享到支付宝好友的数量";
    // Share-success label under the same prefix.
    public static final String JIN_SHARE_ZFB_LIFE = "JIN句成功分享到支付宝生活圈的数量";

    /*##################################mine页面######################################*/
    public static final String MINE_24_PINGLUN="我的24小时_点击评论按钮";
    // Part of the "my 24-hour" set; the rest of that set, from MINE_24_PINGLUN_TIAOZHUAN on, is
    // declared further down.
    public static final String MINE_24_DIANZAN="我的24小时_点赞的数量";
    // More-comments tap.
    public static final String MINE_24_GENGDUO="我的24小时_点击查看更多精彩评论跳转到详情";


    /*########################列表页：24小时###############################################*/
    public static final String LIST_24_PINGLUN = "24小时列表_点击评论按钮";
    // The 24-hour list labels use their own prefix, so they never share text with the detail, mine
    // or TA variants.
    public static final String LIST_24_DIANZAN = "24小时列表_点赞";
    // Tap on existing comment text leading to detail.
    public static final String LIST_24_YIYOUPINGLUN = "24小时列表_点击评论内容跳到详情页";
    // A single label for both expand and collapse.
    public static final String LIST_24_SHOUQI = "24小时列表_点击展开/收起的总数";
    // Image tap.
    public static final String LIST_24_TUPIAN = "24小时列表_点击图片并查看图片";
    // Publish button on the list.
    public static final String LIST_24_FABU = "24小时列表_点击发布按钮";
    // Reply to an existing comment.
    public static final String LIST_24_HUIFU = "24小时列表_点击已有评论并回复";
    // More-comments tap.
    public static final String LIST_24_GENGDUO = "24小时列表_点击查看更多精彩评论";
    // Nickname tap; LIST_24_TOUXIANG is the avatar twin with the same destination.
    public static final String LIST_24_NICHENG = "24小时列表_点击昵称进入24小时个人页";
    // Avatar twin of LIST_24_NICHENG.
    public static final String LIST_24_TOUXIANG = "24小时列表_点击头像进入24小时个人页";
    // New-message prompt tap.
    public static final String LIST_24_XIAOXI = "24小时列表_点击新消息提示";
    // Cancel twin of LIST_24_DIANZAN.
    public static final String LIST_24_QUXIAO = "24小时列表_取消点赞";
    // View-original tap.
    public static final String LIST_24_YUANWEN = "24小时列表_点击查看原文";
    // Uses a comma rather than the underscore of the other list labels.
    public static final String LIST_24_CLICK_VOTE_ITEM = "24小时列表，点击投票选项的数量";

    /*########################列表页：消息24小时###############################################*/
    /**消息列表_点击返回的数量*/
    public static final String LIST_MESSAGE24_BACK = "消息列表_点击返回的数量";
    /**消息列表_点击查看TA的24小时的数量*/
    public static final String LIST_MESSAGE24_TA = "消息列表_点击查看TA的24小时的数量";
    /**消息列表_点击XXX更新进入内容详情页的数量*/
    public static final String LIST_MESSAGE24_GENGXIN = "消息列表_点击XXX更新进入内容详情页的数量";
    /**消息列表_点击全部忽略的数量*/
    public static final String LIST_MESSAGE24_HULUE = "消息列表_点击全部忽略的数量";
    /**消息列表_点击该消息进入历史消息的数量*/
    public static final String LIST_MESSAGE24_CLICK_HISTORY = "点击历史消息的数量";
    /**消息列表_点击XXX赞了进入内容详情页的数量*/
    public static final String LIST_MESSAGE24_ZAN = "消息列表_点击XXX赞了进入内容详情页的数量";
    /**消息列表_点击XXX评论了进入内容详情页的数量*/
    public static final String LIST_MESSAGE24_PINGLUN = "消息列表_点击XXX评论了进入内容详情页的数量";
    /**消息列表_点击XXX回复了进入内容详情页的数量*/
    public static final String LIST_MESSAGE24_HUIFU = "消息列表_点击XXX回复了进入内容详情页的数量";

    /*##################################### 专栏 #########################################*/
    public static final String LITONG_COLUMN_DETAIL="v48_wangchen_live_detail";
    /**案例详情页点赞的数量*/
    public static final String LITONG_COLUMN_DETAIL_AGREE="案例详情页点赞的数量";
    /**案例详情页取消赞的数量*/
    public static final String LITONG_COLUMN_DETAIL_CANCEL_AGREE="案例详情页取消赞的数量";
    /**案例详情页完成分享到支付宝生活圈的数量*/
    public static final String LITONG_COLUMN_DETAIL_share_alicycle="案例详情成功分享到支付宝生活圈的数量";
//	案例详情页完成分享到支付宝朋友的数量
    public static final String LITONG_COLUMN_DETAIL_share_alifriedn="案例详情成功分享到支付宝好友的数量";
    /**案例详情页完成分享到微信生活圈的数量*/
    public static final String LITONG_COLUMN_DETAIL_share_wxcycle="案例详情成功分享到微信朋友圈的数量";
    /**案例详情页完成分享到QQ朋友的数量*/
    public static final String LITONG_COLUMN_DETAIL_share_QQ="案例详情成功分享到QQ好友的数量";
    /**案例详情页完成分享到微博的数量*/
    public static final String LITONG_COLUMN_DETAIL_share_weibo="案例详情成功分享到微博的数量";
    /**案例详情页完成分享到微信朋友的数量*/
    public static final String LITONG_COLUMN_DETAIL_share_wx="案例详情成功分享到微信好友的数量";
    /**通过案例详情登录的数量*/
    public static final String LITONG_COLUMN_DETAIL_TO_LOGIN="通过案例详情登录的数量";
    /**支付确认弹层，点击取消的数量*/
    public static final String LITONG_COLUMN_DETAIL_REWARD_CLICK_CANCEL="支付确认弹层，点击取消的数量";
    /**支付确认弹层，点击确定的数量*/
    public static final String LITONG_COLUMN_DETAIL_REWARD_CLICK_OK="支付确认弹层，点击确定的数量";
    /**案例详情页点击邀请好友按钮的次数*/
    public static final String LITONG_COLUMN_DETAIL_CLICK_INVITE_FRIEND="案例详情页点击正文底部邀请好友按钮的次数";
    /**案例详情页点击工具栏分享icon的次数*/
    public static final String LITONG_COLUMN_DETAIL_CLICK_TOOL_SHARE_ICON="案例详情页点击工具栏分享icon的次数";
    /**案例详情页点击评论icon的数量*/
    public static final String LITONG_COLUMN_DETAIL_CLCIK_COMMENT_ICON="案例详情页点击评论icon的数量";
    /**案例详情页点击收藏的数量*/
    public static final String LITONG_COLUMN_DETAIL_FAVORITES="案例详情页点击收藏的数量";
    /**案例详情页点击评论框的数量*/
    public static final String LITONG_COLUMN_DETAIL_CLCIK_COMMENT="案例详情页点击评论框的数量";



    // Id-style value for the column list page; the LI_TONG_COLUMN_LIST_ labels are its values.
    public static final String LI_TONG_COLUMN_LIST = "v48_wangchen_column_list";
    /**列表页-支付宝生活圈*/
    public static final String LI_TONG_COLUMN_LIST_SHARE_ALI_CYCLE = "点击列表页分享到支付宝生活圈的数量";
    /**列表页-微信生活圈*/
    public static final String LI_TONG_COLUMN_LIST_SHARE_WX_CYCLE = "点击列表页分享到朋友圈的数量";
    /**列表页-QQ朋友*/
    public static final String LI_TONG_COLUMN_LIST_SHARE_QQ_FRIEND = "点击列表页分享到QQ好友的数量";
    /**列表页-微博*/
    public static final String LI_TONG_COLUMN_LIST_SHARE_WEIBO = "点击列表页分享到微博的数量";
    /**列表页-微信朋友*/
    public static final String LI_TONG_COLUMN_LIST_SHARE_WX_FRIEDN ="点击列表页分享到微信好友的数量";
    /**列表页-支付宝朋友*/
    public static final String LI_TONG_COLUMN_LIST_SHARE_ALI_FRIEND ="点击列表页分享到支付宝好友的数量";

    /**未登录状态下点击付费音频播放按钮的次数*/
    public static final String LI_TONG_COLUMN_LIST_CLICK_BOUGHT = "未登录状态下点击付费音频播放按钮的次数";
    /**点击文章播放按钮的次数*/
    public static final String LI_TONG_COLUMN_LIST_CLICK_PLAY = "点击文章播放按钮的次数";
    /**点击文章暂停按钮的次数*/
    public static final String LI_TONG_COLUMN_LIST_CLICK_PAUSE = "点击文章暂停按钮的次数";
    /**点击音频悬浮框进入音频主页的次数*/
    public static final String LI_TONG_COLUMN_LIST_CLICK_FLOAT_WINDOW = "点击音频悬浮框进入音频主页的次数";

    // Id-style value for the column introduction page.
    public static final String LI_TONG_COLUMN_INTRODUCTION = "v48_wangchen_column";

    /**点击栏目的数量*/
    public static final String LITONG_COLUMN_DETAIL_CLICK_CLOUMN = "点击订购栏目的数量";
    /**点击栏目介绍页立即购买的数量*/
    public static final String LI_TONG_COLUMN_LJ_BUY = "点击栏目介绍页立即购买的数量";
    /**点击栏目介绍页立即阅读的数量*/
    public static final String LI_TONG_COLUMN_LJ_READ = "点击栏目介绍页立即阅读的数量";
    /**点击栏目介绍页立即续费的数量*/
    public static final String LI_TONG_COLUMN_LJ_PAY = "点击栏目介绍页立即续费的数量";
    /**点击栏目介绍页免费试读的数量*/
    public static final String LI_TONG_COLUMN_FREE_CLICK = "点击栏目介绍页免费试读的数量";


    // Id-style value for the round-table list; the LIST_TABLE labels go with it.
    public static final String LIST_TABLE = "list_table";
    // Tab label; the LIST_TABLEMINE_ labels below continue from it.
    public static final String LIST_TABLE_MINE = "我的大咖私房话";
    /**全部-大咖私房话详情*/
    public static final String LIST_TABLEALL_TO_DETAIL = "全部-大咖私房话详情";

    /**我的大咖私房话-大咖私房话详情*/
    public static final String LIST_TABLEMINE_TO_DETAIL = "我的大咖私房话-大咖私房话详情";
    /**全部-官方笔记*/
    public static final String LIST_TABLEALL_TO_BIJI = "全部-官方笔记";
    /**我的大咖私房话-官方笔记*/
    public static final String LIST_TABLEMINE_TO_BIJI = "我的大咖私房话-官方笔记";


    // Id-style value for the weekly list.
    public static final String LIST_ZHOUBAO = "list_zhoubao";
    /**列表-会员周报详情*/
    public static final String LIST_ZHOUBAO_TO_DETAIL = "列表-会员周报详情";

    // The id spells out the case list in full, while the constant name is short.
    public static final String LIST_ANLI = "list_chuangxinanli";
    /**列表-创新案例详情*/
    public static final String LIST_ANLI_TO_DETAIL = "列表-创新案例详情";


    /*####################################点赞大赏######################################*/
    /**用户选择匿名赞赏的数量-文章*/
    public static final String LARGESS_HOME_SELECT_ANONYMOUS_ARTICLE="用户选择匿名赞赏的数量-文章";
    /**用户编写附言的数量-文章*/
    public static final String LARGESS_HOME_EDIT_POSTSCRIPT_ARTICLE="用户编写附言的数量-文章";
    // Payment-method labels for rewards; LARGESS_HOME_ALI_PAY is the third.
    public static final String LARGESS_HOME_WX_PAY="使用微信支付赞赏的次数";
    // Coin payment; LARGESS_HOME_COIN_PAY_JMP_PAY_ACTIVITY counts redirects to top-up when that
    // option is chosen.
    public static final String LARGESS_HOME_COIN_PAY_NUM="使用嗅币支付赞赏的次数";
    // Redirect to the coin top-up page.
    public static final String LARGESS_HOME_COIN_PAY_JMP_PAY_ACTIVITY="选择嗅币支付，跳转到嗅币充值页的次数";
    // The postscript and anonymous labels through LARGESS_HOME_EDIT_POSTSCRIPT_FOUR_LIST end with
    // the source page after a dash. Each page therefore has its own text even under one id.
    public static final String LARGESS_HOME_EDIT_POSTSCRIPT_FOUR_DETAIL="用户编写附言的数量-24小时详情页";
    // Postscript label, source page after the dash.
    public static final String LARGESS_HOME_EDIT_POSTSCRIPT_FOUR_AUTHOR_CENTER="用户编写附言的数量-作者落地页-24小时";
    // Anonymous label, source page after the dash.
    public static final String LARGESS_HOME_SELECT_ANONYMOUS_FOUR_DETAIL="用户选择匿名赞赏的数量-24小时详情页";
    // Anonymous label, source page after the dash.
    public static final String LARGESS_HOME_SELECT_ANONYMOUS_FOUR_AUTHOR_CENTER="用户选择匿名赞赏的数量-作者落地页-24小时";
    // Anonymous label, source page after the dash.
    public static final String LARGESS_HOME_SELECT_ANONYMOUS_INNOVATION_CASE_DETAIL="用户选择匿名赞赏的数量-深案例详情页";
    // Postscript label, source page after the dash.
    public static final String LARGESS_HOME_EDIT_POSTSCRIPT_INNOVATION_CASE_DETAIL="用户编写附言的数量-深案例详情页";
    // Postscript label, source page after the dash.
    public static final String LARGESS_HOME_EDIT_POSTSCRIPT_SFH="用户编写附言的数量-私房话实录详情页";
    // Anonymous label, source page after the dash.
    public static final String LARGESS_HOME_SELECT_ANONYMOUS_SFH="用户选择匿名赞赏的数量-私房话实录详情页";
    // The value names a specific column page, while the name says PAY; go by the value.
    public static final String LARGESS_HOME_SELECT_ANONYMOUS_PAY="用户选择匿名赞赏的数量-王晨专栏详情页";
    // Postscript twin of LARGESS_HOME_SELECT_ANONYMOUS_PAY.
    public static final String LARGESS_HOME_EDIT_POSTSCRIPT_PAY="用户编写附言的数量-王晨专栏详情页";
    // Anonymous label, source page after the dash.
    public static final String LARGESS_HOME_SELECT_ANONYMOUS_FOUR_LIST="用户选择匿名赞赏的数量-24小时列表页";
    // Postscript label, source page after the dash.
    public static final String LARGESS_HOME_EDIT_POSTSCRIPT_FOUR_LIST="用户编写附言的数量-24小时列表页";
    /**点击返回上一页的数量*/
    public static final String LARGESS_HOME_CLICK_BACK="点击返回上一页的数量";
    /**点击更换支付方式的数量*/
    public static final String LARGESS_HOME_CLICK_PAY_TYPE="点击更换支付方式的数量";

    /*###################################登录###########################################*/
    /**登录页面-支付宝登录成功*/
    public static final  String LOGIN_ZHIFUBAO_OK="登录页-支付宝登录成功";
    /**登录页面-支付宝登录*/
    public static final  String LOGIN_ZHIFUBAO="登录页-支付宝登录";
    /**账号登录-有输入关闭*/
    public static final  String LOGIN_CLOSE_HAVE_TEXT="账号登录-有输入关闭";
    /**账号登录-未输入关闭*/
    public static final  String LOGIN_CLOSE_NO_TEXT="账号登录-未输入关闭";

    /*#############################菜单栏部分#######################################*/
    public static final String MENU_EVENT_CLICK_EVENT_TAB_JMP_DETAIL="点击“活动”进入活动列表的数量";
    // The activity-menu labels include curly quotes in their text.
    public static final String MENU_EVENT_CLICK_MORE="点击查看全部进入活动完整列表的数量";
    // Name tap in the activity menu.
    public static final String MENU_EVENT_CLICK_EVENT_NAME_JMP_DETAIL="点击活动名称进入活动页面的数量";
    /*##############################关于升级较部分#############################################*/
    /**强制更新-立即更新*/
    public static final  String MANDATORY_UPDATA_OK="强制更新-立即更新";
    /**强制更新*/
    public static final  String MANDATORY_UPDATA="强制更新";

    //================================ 我的 ================================
    /**
     * 在编辑公司页面点完成的数量
     */
    public static final String MODIFY_COMPANY = "在编辑公司页面点完成的数量";
    /**
     * 在编辑职业页面点完成的数量
     */
    public static final String MODIFY_JOB = "在编辑职业页面点完成的数量";


    /**
     * 我-支付宝登录
     */
    public static final String MINE_ZHIFUBAO = "我-支付宝登录";
    /**
     * 我-支付宝登录成功
     */
    public static final String MINE_ZHIFUBAO_OK = "我-支付宝登录成功";

    /**
     * 我的24小时_点击回复
     */
    public static final String MINE_24_PINGLUN_HUIFU= "点击已有评论并回复";
    /**
     * 我的24小时_点击更多评论跳转到详情页的数量
     */
    public static final String MINE_24_PINGLUN_TIAOZHUAN = "我的24小时_点击更多评论跳转到详情页的数量";
    /**
     * 我的24小时_点击展开/收起的总数
     */
    public static final String MINE_24_ZANKAI= "我的24小时_点击展开/收起的总数";
    /**
     * 我的24小时_点击图片并查看图片预览
     */
    public static final String MINE_24_TUPIAN= "我的24小时_点击图片并查看图片预览";
    /**
     * 我的24小时_点击查看原文
     */
    public static final String MINE_24_YUANWEN = "我的24小时_点击查看原文";
    /**
     * 我的24小时_取消点赞
     */
    public static final String MINE_24_QUXIAO = "我的24小时_取消点赞";
    /**
     * 我的24小时_点击删除内容的数量
     */
    public static final String MINE_24_SHANCHU = "我的24小时_点击删除内容的数量";
    /**
     * 我的24小时_成功删除内容的数量
     */
    public static final String MINE_24_SHANCHU_OK = "我的24小时_成功删除内容的数量";



    /******************************* 评论分享开始 **************************************/
    /**
     * 我的评论分享卡-关闭分享弹层
     */
    public static final String MYCOMMENT_SHARE_CLOSE = "我的评论分享卡-关闭分享弹层";
    /**
     * 我的评论分享卡-点击自定义分享语
     */
    public static final String MYCOMMENT_SHARE_FENXIANGYU = "我的评论分享卡-点击自定义分享语";
    /******************************* 评论分享结束 **************************************/

    /******************************* 我的-订阅-开始 **************************************/
    /**
     * 我的订阅-点击我的订阅的次数
     */
    public static final String MYSUBSCRIBE_CLIEK = "我的订阅-点击我的订阅的次数";
    /**
     * 我的订阅-点击订阅列表进入作者详情的次数
     */
    public static final String MYSUBSCRIBE_TO_AUTHOR = "我的订阅-点击订阅列表进入作者详情的次数";
    /**
     * 我的订阅-点击作者详情订阅的次数
     */
    public static final String MYSUBSCRIBE_AUTHOR_SUB_OK = "我的订阅-点击作者详情订阅的次数";
    /**
     * 我的订阅-点击作者详情取消订阅的次数
     */
    public static final String MYSUBSCRIBE_AUTHOR_SUB_NO = "我的订阅-点击作者详情取消订阅的次数";
    /******************************* 我的-订阅-结束 **************************************/

    /******************************* 我的-收藏整理-开始 **************************************/
    /**
     * 收藏-修改
     */
    public static final String MY_COLLECT_CHANGE = "收藏修改";

    /**
     * 收藏-删除
     */
    public static final String MY_COLLECT_DEL = "收藏删除";

    /**
     * 单个文章删除
     */
    public static final String MY_COLLECT_ONE_DEL = "单个文章删除";
    /******************************* 我的-收藏整理-结束 **************************************/


    /******************************* 我的-订阅-购买-开始 **************************************/
    /**
     * 我的-订阅-点击我的嗅币的数量
     */
    public static final String MYSUBSCRIBE_MY_COIN = "点击我的嗅币的数量";
    /**
     * 我的-订阅-点击交易记录的次数
     */
    public static final String MYSUBSCRIBE_PAY_RECORD = "点击交易记录的次数";
    /**
     * 我的-订阅-点击用户菜单的数量
     */
    public static final String MYSUBSCRIBE_CLIKC_USER_TAB = "点击用户菜单的数量";
    /**
     * 我的-订阅-点击专栏菜单的数量
     */
    public static final String MYSUBSCRIBE_CLIKC_COLUMN_TAB = "点击专栏菜单的数量";
    /**
     * 我的-订阅-点击专栏的数量
     */
    public static final String MYSUBSCRIBE_CLIKC_COLUMN_ITEM_TAB = "点击专栏的数量";
    /**
     * 我的-订阅-点击立即购买的数量
     */
    public static final String MYSUBSCRIBE_PAY_BTN = "点击立即购买的数量";



    /**
     * 我的大咖私房话-发现
     */
    public static final String MYTABLE_VIP_FAXIAN = "我的大咖私房话-发现";
    /**
     * 我的大咖私房话-列表点击
     */
    public static final String MYTABLE_VIP_LIST = "我的大咖私房话-列表点击";

    /**
     * 长按拍摄视频的数量
     */
    public static final String MOMENT_LONGCLICK_RECORDER = "长按拍摄视频的数量";
    /**
     * 点X删除已提交的视频的数量
     */
    public static final String MOMENT_CLICK_CHA_DEL_VIDEO = "点X删除已提交的视频的数量";


    /**
     * 拍摄后点取消的数量
     */
    public static final String MOMENT_TAKE_CLICK_CANCEL = "拍摄后点取消的数量";

    /**
     * 拍摄后点确定的数量
     */
    public static final String MOMENT_TAKE_CLICK_OK = "拍摄后点确定的数量";
    /**
     * 编辑视频长度的数量
     */
    public static final String MOMENT_EDIT_VIDEO_LENGHT_NUMBER = "编辑视频长度的数量";

    /**
     * 小视频自动播放的数量(开关打开且在wifi环境)
     */
    public static final String MOMENT_AUTO_PLAYER_NUMBER = "小视频自动播放的数量(开关打开且在wifi环境)";

    /**
     * 小视频由用户手动播放的数量(4G环境)
     */
    public static final String MOMENT_AUTO_PLAYER_NUMBER_NET = "小视频由用户手动播放的数量(4G环境)";

    /**
     * 小视频由用户手动播放的数量(开关打开且在wifi环境)
     */
    public static final String MOMENT_PLAYER_NUMBER_WIFI = "小视频由用户手动播放的数量(开关打开且在wifi环境)";

    /**
     * 用户重新播放小视频的数量
     */
    public static final String MOMENT_AGAIN_PLAYER_NUMBER = "用户重新播放小视频的数量";
    /**
     * 分享小视频到系统的数量（链接形式）
     */
    public static final String MOMENT_FEED_SHARE_VIDEO_TO_SYSTEM_SHARE = "分享小视频到系统的数量（链接形式）";
    /**
     * 分享小视频到微信的数量（链接形式）
     */
    public static final String MOMENT_FEED_SHARE_VIDEO_TO_WECHAT_FRIEND = "分享小视频到微信的数量（链接形式）";
    /**
     * 分享小视频到朋友圈的数量（链接形式）
     */
    public static final String MOMENT_FEED_SHARE_VIDEO_TO_WECHAT_CYCLE = "分享小视频到朋友圈的数量（链接形式）";
    /**
     * 分享小视频到微博的数量（链接形式）
     */
    public static final String MOMENT_FEED_SHARE_VIDEO_TO_SINA = "分享小视频到微博的数量（链接形式）";
    /**
     * 分享小视频到支付宝的数量（链接形式）
     */
    public static final String MOMENT_FEED_SHARE_VIDEO_TO_ALIPAY = "分享小视频到支付宝的数量（链接形式）";

    /**
     * 分享小视频到生活圈的数量（链接形式）
     */
    public static final String MOMENT_FEED_SHARE_VIDEO_TO_ALIPAY_CYCLE = "分享小视频到生活圈的数量（链接形式）";
    /**
     * 分享小视频到QQ的数量（链接形式）
     */
    public static final String MOMENT_FEED_SHARE_VIDEO_TO_QQ = "分享小视频到QQ的数量（链接形式）";



    /**
     * 分享小视频到系统的数量（链接形式）
     */
    public static final String MOMENT_AUTHOR_DETAIL_SHARE_VIDEO_TO_SYSTEM_SHARE = "分享小视频到系统的数量（链接形式）";
    /**
     * 分享小视频到微信的数量（链接形式）
     */
    public static final String MOMENT_AUTHOR_DETAIL_SHARE_VIDEO_TO_WECHAT_FRIEND = "分享小视频到微信的数量（链接形式）";
    /**
     * 分享小视频到朋友圈的数量（链接形式）
     */
    public static final String MOMENT_AUTHOR_DETAIL_SHARE_VIDEO_TO_WECHAT_CYCLE = "分享小视频到朋友圈的数量（链接形式）";
    /**
     * 分享小视频到微博的数量（链接形式）
     */
    public static final String MOMENT_AUTHOR_DETAIL_SHARE_VIDEO_TO_SINA = "分享小视频到微博的数量（链接形式）";
    /**
     * 分享小视频到支付宝的数量（链接形式）
     */
    public static final String MOMENT_AUTHOR_DETAIL_SHARE_VIDEO_TO_ALIPAY = "分享小视频到支付宝的数量（链接形式）";

    /**
     * 分享小视频到生活圈的数量（链接形式）
     */
    public static final String MOMENT_AUTHOR_DETAIL_SHARE_VIDEO_TO_ALIPAY_CYCLE = "分享小视频到生活圈的数量（链接形式）";
    /**
     * 分享小视频到QQ的数量（链接形式）
     */
    public static final String MOMENT_AUTHOR_DETAIL_SHARE_VIDEO_TO_QQ = "分享小视频到QQ的数量（链接形式）";


    /**
     * 分享小视频到系统的数量（链接形式）
     */
    public static final String MOMENT_DETAIL_SHARE_VIDEO_TO_SYSTEM_SHARE = "分享小视频到系统的数量（链接形式）";
    /**
     * 分享小视频到微信的数量（链接形式）
     */
    public static final String MOMENT_DETAIL_SHARE_VIDEO_TO_WECHAT_FRIEND = "分享小视频到微信的数量（链接形式）";
    /**
     * 分享小视频到朋友圈的数量（链接形式）
     */
    public static final String MOMENT_DETAIL_SHARE_VIDEO_TO_WECHAT_CYCLE = "分享小视频到朋友圈的数量（链接形式）";
    /**
     * 分享小视频到微博的数量（链接形式）
     */
    public static final String MOMENT_DETAIL_SHARE_VIDEO_TO_SINA = "分享小视频到微博的数量（链接形式）";
    /**
     * 分享小视频到支付宝的数量（链接形式）
     */
    public static final String MOMENT_DETAIL_SHARE_VIDEO_TO_ALIPAY = "分享小视频到支付宝的数量（链接形式）";

    /**
     * 分享小视频到生活圈的数量（链接形式）
     */
    public static final String MOMENT_DETAIL_SHARE_VIDEO_TO_ALIPAY_CYCLE = "分享小视频到生活圈的数量（链接形式）";
    /**
     * 分享小视频到QQ的数量（链接形式）
     */
    public static final String MOMENT_DETAIL_SHARE_VIDEO_TO_QQ = "分享小视频到QQ的数量（链接形式）";




    /**
     * 分享小视频到系统的数量（链接形式）
     */
    public static final String MOMENT_MY_CREATE_SHARE_VIDEO_TO_SYSTEM_SHARE = "分享小视频到系统的数量（链接形式）";
    /**
     * 分享小视频到微信的数量（链接形式）
     */
    public static final String MOMENT_MY_CREATE_SHARE_VIDEO_TO_WECHAT_FRIEND = "分享小视频到微信的数量（链接形式）";
    /**
     * 分享小视频到朋友圈的数量（链接形式）
     */
    public static final String MOMENT_MY_CREATE_SHARE_VIDEO_TO_WECHAT_CYCLE = "分享小视频到朋友圈的数量（链接形式）";
    /**
     * 分享小视频到支付宝的数量（链接形式）
     */
    public static final String MOMENT_MY_CREATE_SHARE_VIDEO_TO_ALIPAY = "分享小视频到支付宝的数量（链接形式）";

    /**
     * 分享小视频到生活圈的数量（链接形式）
     */
    public static final String MOMENT_MY_CREATE_SHARE_VIDEO_TO_ALIPAY_CYCLE = "分享小视频到生活圈的数量（链接形式）";
    /**
     * 分享小视频到QQ的数量（链接形式）
     */
    public static final String MOMENT_MY_CREATE_SHARE_VIDEO_TO_QQ = "分享小视频到QQ的数量（链接形式）";



    /**
     * 小视频全屏状态，点赞的数量
     */
    public static final String MOMENT_DETAIL_MAX_SCREEN_ARGEE = "小视频全屏状态，点赞的数量";
    /**
     * 小视频全屏状态，取消赞的数量
     */
    public static final String MOMENT_DETAIL_MAX_SCREEN_UN_ARGEE = "小视频全屏状态，取消赞的数量";
    /**
     * 小视频全屏状态，拖动进度条的数量
     */
    public static final String MOMENT_DETAIL_MAX_SCREEN_TOUCH_SEEKBAR = "小视频全屏状态，拖动进度条的数量";
    /**
     * 播放广告视频的数量
     */
    public static final String MOMENT_DETAIL_MAX_SCREEN_PLAYER_AD = "播放广告视频的数量";
    /**
     * 小视频全屏状态，点返回的数量
     */
    public static final String MOMENT_DETAIL_MAX_SCREEN_CLICK_BACK= "小视频全屏状态，点返回的数量";




    /**
     * 小视频自动播放的数量(开关打开且在wifi环境)
     */
    public static final String MOMENT_DETAIL_AUTO_PLAYER_NUMBER = "小视频自动播放的数量(开关打开且在wifi环境)";

    /**
     * 小视频由用户手动播放的数量(4G环境)
     */
    public static final String MOMENT_DETAIL_AUTO_PLAYER_NUMBER_NET = "小视频由用户手动播放的数量(4G环境)";

    /**
     * 小视频由用户手动播放的数量(开关打开且在wifi环境)
     */
    public static final String MOMENT_DETAIL_PLAYER_NUMBER_WIFI = "小视频由用户手动播放的数量(开关打开且在wifi环境)";

    /**
     * 用户重新播放小视频的数量
     */
    public static final String MOMENT_DETAIL_AGAIN_PLAYER_NUMBER = "用户重新播放小视频的数量";










    /**
     * 小视频全屏状态，点赞的数量
     */
    public static final String MOMENT_MAX_SCREEN_ARGEE = "小视频全屏状态，点赞的数量";
    /**
     * 小视频全屏状态，取消赞的数量
     */
    public static final String MOMENT_MAX_SCREEN_UN_ARGEE = "小视频全屏状态，取消赞的数量";
    /**
     * 小视频全屏状态，拖动进度条的数量
     */
    public static final String MOMENT_MAX_SCREEN_TOUCH_SEEKBAR = "小视频全屏状态，拖动进度条的数量";
    /**
     * 播放广告视频的数量
     */
    public static final String MOMENT_MAX_SCREEN_PLAYER_AD = "播放广告视频的数量";
    /**
     * 小视频全屏状态，点返回的数量
     */
    public static final String MOMENT_MAX_SCREEN_CLICK_BACK= "小视频全屏状态，点返回的数量";
    /**
     * 我的评论-点赞的数量
     */
    public static final String MYCOMMENT_DIANZAN= "我的评论-点赞的数量";
    /**
     * 我的评论-取消点赞
     */
    public static final String MYCOMMENT_QUXIAODIANZAN= "我的评论-取消点赞";
    /**
     * 我的评论-点击分享按钮的数量
     */
    public static final String MYCOMMENT_FENXIANG = "我的评论-点击分享按钮的数量";
    /**
     * 我的评论-点击原文标题和24小时正文
     */
    public static final String MYCOMMENT_YUANWEN = "我的评论-点击原文标题和24小时正文";

    /**
     * 我的评论-长按点取消的数量
     */
    public static final String MYCOMMENT_CHANGANQUXIAO = "我的评论-长按点取消的数量";
    /**
     * 我的评论-长按点删除评论的数量
     */
    public static final String MYCOMMENT_CHAGNANSHANCHU = "我的评论-长按点删除评论的数量";
    /**
     * 我的评论-长按点复制评论的数量
     */
    public static final String MYCOMMENT_CHAGNANFUZHI = "我的评论-长按点复制评论的数量";

    /**
     * 会员服务-研究报告分享
     */
    public static final String MY_VIP_BAOGAO_FENXIANG = "会员服务-研究报告分享";
    /**
     * 会员服务-研究报告评论
     */
    public static final String MY_VIP_BAOGAO_PINGLUN = "会员服务-研究报告评论";
    /**
     * 会员服务-研究报告收藏
     */
    public static final String MY_VIP_BAOGAO_SHOUCANG = "会员服务-研究报告收藏";

	/**
	 * * 会员服务页
	 * 会员服务-抢鲜看
	 * */
	public static final String MY_VIP_QIANGXIANKAN = "会员服务页-抢鲜看";
	
	/**
	 * * 会员服务页
	 * 会员服务-抢鲜看列表点击
	 * */
	public static final String MY_VIP_CLICK_QIANGXIANKAN = "会员服务页-抢鲜看列表点击";
	
	/**
	 * * 会员服务页
	 * 会员服务-研究报告
	 * */
	public static final String MY_VIP_YANJIUBAOGAO = "会员服务页-研究报告";
	
	/**
	 * * 会员服务页
	 * 会员服务-研究报告列表点击
	 * */
	public static final String MY_VIP_CLICK_YANJIUBAOGAO = "会员服务页-研究报告列表点击";
	
	/**
	 * * 会员服务页
	 * 会员服务-虎嗅大咖私房话
	 * */
	public static final String MY_VIP_HUXIUYUANZHUO = "会员服务页-虎嗅大咖私房话";
	
	/**
	 * * 会员服务页
	 * 会员服务-虎嗅大咖私房话
	 * 列表点击
	 * */
	public static final String MY_VIP_CLICK_HUXIUYUANZHUO = "会员服务页-虎嗅大咖私房话列表点击";
	
	
	/**
	 * * 非会员参与评论回复点立即开通的数量
	 * */
	public static final String NOVIP_CLICK_COMMENT = "非会员参与评论回复点立即开通的数量";
	
	/**
	 * * 点击开启留言上墙通知的数量
	 * */
	public static final String OPEN_PUSH_LIUYAN = "点击开启留言上墙通知的数量";
	/**
	 * * 点击开启订阅的人更新的数量
	 * */
	public static final String OPEN_PUSH_DINGYUE = "点击开启订阅的人更新的数量";
	/**
	 * * 点击开启会员内容提醒的数量
	 * */
	public static final String OPEN_PUSH_VIP = "点击开启会员内容提醒的数量";
	
	
	// Member-service round-table labels; share and seat-grab success.
	public static final String MY_VIP_YUANZHUO_FENXIANG = "会员服务-大咖私房话分享";
	// Seat-grab success, distinct from DETAIL_TABLE_QIANGWEI_OK by prefix.
	public static final String MY_VIP_YUANZHUO_QIANGWEI = "会员服务-大咖私房话抢位成功";
	
	// Early-look comment label.
	public static final String MY_VIP_QIANGXIAN_PINGLUN ="会员服务-抢鲜看评论";
	// Early-look collect label.
	public static final String MY_VIP_QIANGXIAN_SHOUCANG ="会员服务-抢鲜看收藏";

	// The publish-page labels use an underscore after the page name; PUBLISH_24_CLIKC_IMAGE_MAX
	// uses a dash instead.
	public static final String PUBLISH_24_TIANJIA = "发布页_点击添加图片的数量";
	// Delete-image tap.
	public static final String PUBLISH_24_SHANCHU = "发布页_点击删除图片的数量";
	// Publish tap.
	public static final String PUBLISH_24_FABIAO = "发布页_点击发表的数量";
	// Cancel tap.
	public static final String PUBLISH_24_BACK = "发布页_点击取消的数量";
	// Original-link filled in; PUBLISH_24_YUANWEN_SHANCHU is the removal twin.
	public static final String PUBLISH_24_YUANWEN = "发布页_填写原文链接的数量";
	// Original-link removed.
	public static final String PUBLISH_24_YUANWEN_SHANCHU = "发布页_删除原文链接的数量";
	// Create-poll tap; PUBLISH_24_QUXIAOTOUPIAO is the cancel twin.
	public static final String PUBLISH_24_TOUPIAO = "发布页_点击创建投票的数量";
	// Cancel-poll tap.
	public static final String PUBLISH_24_QUXIAOTOUPIAO = "发布页_点击取消投票的数量";
	
	// The continue-editing dialog has two choices, with the quoted button text kept in the string.
	public static final String PUBLISH_24_GO_ON_EDIT = "继续编辑弹窗-“好的”的数量";
	// Second choice of the continue-editing dialog.
	public static final String PUBLISH_24_CREATE_NEW = "继续编辑弹窗-创建新内容的数量";
	
	
	// The two publish entry choices; TWENTYFOUR_CLICK_CAMERA_NUMBER and
	// TWENTYFOUR_CLICK_PHOTO_NUMBER are shorter, separate strings.
	public static final String PUBLISH_24_TAKE_PHOTO = "点击发布-拍摄照片的数量";
	// Album choice.
	public static final String PUBLISH_24_SELECT_PHOTO= "点击发布-手机相册的数量";
	// Image enlarge tap on the publish page.
	public static final String PUBLISH_24_CLIKC_IMAGE_MAX = "发布页-点击图片放大预览的数量";
	
	
	// Update-dialog shown label; _NO and _OK are its two choices.
	public static final String NORMAL_UPDATA = "普通更新弹窗";
	// Decline choice.
	public static final String NORMAL_UPDATA_NO = "普通更新-暂不更新";
	// Accept choice.
	public static final String NORMAL_UPDATA_OK = "普通更新-立即更新";
	
	
	/** 关闭赞赏弹层，点击关闭的数量 */
	public static final String REWARD_ALERT_CLOSE_SURE = "在关闭赞赏弹层，点击关闭的数量";
	
	/** 关闭赞赏弹层，点击取消的数量 */
	public static final String REWARD_ALERT_CLOSE_CANCEL = "在关闭赞赏弹层，点击取消的数量";
	
	/** 打开赞赏弹层，点击打开的数量 */
	public static final String REWARD_ALERT_OPEN_SURE = "在打开赞赏弹层，点击打开的数量"; 
	
	/** 打开赞赏弹层，点击取消的数量 */
	public static final String REWARD_ALERT_OPEN_CANCEL = "在打开赞赏弹层，点击取消的数量";
	
	/** 作者点击“想打开赞赏”的数量 */
	public static final String REWARD_AUTHOR_CLICK_OPEN = "作者点击“想打开赞赏”的数量";
	
	/** 作者点击“想关闭赞赏”的数量 */
	public static final String REWARD_AUTHOR_CLICK_CLOSE = "作者点击“想关闭赞赏”的数量";
	
	/** 点击已关闭的赞赏按钮的数量 */
	public static final String REWARD_CLICK_DISABLE_BUTTON = "点击已关闭的赞赏按钮的数量";
	
	/** 点击开放中的赞赏按钮的数量 */
	public static final String REWARD_CLICK_ENABLE_BUTTON = "点击开放中的赞赏按钮的数量";
	
	/** 关闭赞赏后分享弹层的数量 */
	public static final String REWARD_CLOSE_SHARE_DIALOG = "关闭赞赏后分享弹层的数量";
	
	/** 赞赏后的分享弹层，分享到微信好友的数量 */
	public static final String REWARD_SHARE_WECHAT = "赞赏后的分享弹层，分享到微信好友的数量";
	
	/** 赞赏后的分享弹层，分享到朋友圈的数量 */
	public static final String REWARD_SHARE_WECHAT_CYCLE = "赞赏后的分享弹层，分享到朋友圈的数量";
	
	/** 赞赏后的分享弹层，分享到微博的数量 */
	public static final String REWARD_SHARE_WEIBO = "赞赏后的分享弹层，分享到微博的数量";
	
	/** 赞赏后的分享弹层，分享到QQ的数量 */
	public static final String REWARD_SHARE_QQ = "赞赏后的分享弹层，分享到QQ的数量";
	
	/** 赞赏后的分享弹层，分享到支付宝的数量 */
	public static final String REWARD_SHARE_ALIPAY = "赞赏后的分享弹层，分享到支付宝的数量";
	
	/** 赞赏后的分享弹层，分享到系统的数量 */
	public static final String REWARD_SHARE_SYSTEM = "赞赏后的分享弹层，分享到系统的数量";
	
	/** 点击编辑赞赏引导文案按钮的数量 */
	public static final String REWARD_CLICK_GUIDE_EDIT = "点击编辑赞赏引导文案按钮的数量";
	
	/** 推送设置 */
	public static final String PUSH_SETTING = "push_setting";
	
	/** 普通文章的截图后确定的数量 -- begin */
	
	/** 在文章内容页截屏的数量 */
	public static final String SCREENSHOT_OK_ARTICLE = "在文章内容页截屏的数量";
	
	/** 在文章内容页截图，点击分享QQ的数量 */
	public static final String SCREENSHOT_QQ_ARTICLE = "资讯文章详情页截图-分享QQ数量";
	
	/** 在文章内容页截图，点击分享微信的数量 */
	public static final String SCREENSHOT_WEIXIN_ARTICLE = "资讯文章详情页截图-分享微信数量";
	
	/** 在文章内容页截图，点击分享朋友圈的数量 */
	public static final String SCREENSHOT_TIMELINE_ARTICLE = "资讯文章详情页截图-分享朋友圈数量";
	
	/** 在文章内容页截图，点击分享微博的数量 */
	public static final String SCREENSHOT_WEIBO_ARTICLE = "资讯文章详情页截图-分享微博数量";
	
	/** 在文章内容页截图，点击系统分享的数量 */
	public static final String SCREENSHOT_SYSTEM_ARTICLE = "资讯文章详情页截图-系统分享数量";
	
	/** 在文章内容页截图，分享到生活圈的数量 */
	public static final String SCREENSHOT_LIFE_ARTICLE = "资讯文章详情页截图-分享生活圈数量";
	
	/** 普通文章的截图后确定的数量 -- end */
	
	/** 大咖私房话的截图后确定的数量 -- begin */
	
	/** 在大咖私房话详情页截屏的数量 */
	public static final String SCREENSHOT_OK_YUANZHUO = "在大咖私房话详情页截屏的数量";
	
	/** 在大咖私房话详情页截图，点击分享QQ的数量 */
	public static final String SCREENSHOT_QQ_YUANZHUO = "大咖私房话详情页截图-分享QQ数量";
	
	/** 在大咖私房话详情页截图，点击分享微信的数量 */
	public static final String SCREENSHOT_WEIXIN_YUANZHUO = "大咖私房话详情页截图-分享微信数量";
	
	/** 在大咖私房话详情页截图，点击分享朋友圈的数量 */
	public static final String SCREENSHOT_TIMELINE_YUANZHUO = "大咖私房话详情页截图-分享朋友圈数量";
	
	/** 在大咖私房话详情页截图，点击分享微博的数量 */
	public static final String SCREENSHOT_WEIBO_YUANZHUO = "大咖私房话详情页截图-分享微博数量";
	
	/** 在大咖私房话详情页截图，点击系统分享的数量 */
	public static final String SCREENSHOT_SYSTEM_YUANZHUO = "大咖私房话详情页截图-系统分享数量";
	
	/** 在大咖私房话详情页截图，分享到生活圈的数量 */
	public static final String SCREENSHOT_LIFE_YUANZHUO = "大咖私房话详情页截图-分享生活圈数量";
	
	/** 大咖私房话的截图后确定的数量 -- end */
	
	/** 创新案例的截图后确定的数量 -- begin */
	
	/** 在创新案例详情页截屏的数量 */
	public static final String SCREENSHOT_OK_CHUAGNXINANLI = "在创新案例详情页截屏的数量";
	
	/** 在创新案例详情页截图，点击分享QQ的数量 */
	public static final String SCREENSHOT_QQ_CHUAGNXINANLI = "创新案例详情页截图-分享QQ数量";
	
	/** 在创新案例详情页截图，点击分享微信的数量 */
	public static final String SCREENSHOT_WEIXIN_CHUAGNXINANLI = "创新案例详情页截图-分享微信数量";
	
	/** 在创新案例详情页截图，点击分享朋友圈的数量 */
	public static final String SCREENSHOT_TIMELINE_CHUAGNXINANLI = "创新案例详情页截图-分享朋友圈数量";
	
	/** 在创新案例详情页截图，点击分享微博的数量 */
	public static final String SCREENSHOT_WEIBO_CHUAGNXINANLI = "创新案例详情页截图-分享微博数量";
	
	/** 在创新案例详情页截图，点击系统分享的数量 */
	public static final String SCREENSHOT_SYSTEM_CHUAGNXINANLI = "创新案例详情页截图-系统分享数量";
	
	/** 在创新案例详情页截图，分享到生活圈的数量 */
	public static final String SCREENSHOT_LIFE_CHUAGNXINANLI = "创新案例详情页截图-分享生活圈数量";
	
	/** 创新案例的截图后确定的数量 -- end */
	
	/** 活动详情页的截图后确定的数量 -- begin */
	
	/** 在活动详情页截屏的数量 */
	public static final String SCREENSHOT_OK_HUODONG = "在活动详情页截屏的数量";
	
	/** 在活动详情页截图，点击分享QQ的数量 */
	public static final String SCREENSHOT_QQ_HUODONG = "活动详情页截图-分享QQ数量";
	
	/** 在活动详情页截图，点击分享微信的数量 */
	public static final String SCREENSHOT_WEIXIN_HUODONG = "活动详情页截图-分享微信数量";
	
	/** 在活动详情页截图，点击分享朋友圈的数量 */
	public static final String SCREENSHOT_TIMELINE_HUODONG = "活动详情页截图-分享朋友圈数量";
	
	/** 在活动详情页截图，点击分享微博的数量 */
	public static final String SCREENSHOT_WEIBO_HUODONG = "活动详情页截图-分享微博数量";
	
	/** 在活动详情页截图，点击系统分享的数量 */
	public static final String SCREENSHOT_SYSTEM_HUODONG = "活动详情页截图-系统分享数量";
	
	/** 在活动详情页截图，分享到生活圈的数量 */
	public static final String SCREENSHOT_LIFE_HUODONG = "活动详情页截图-分享生活圈数量";
	
	/** 活动详情页的截图后确定的数量 -- end */
	
	/** 会员周报的截图后确定的数量 -- begin */
	
	/** 在会员周报详情页截屏的数量 */
	public static final String SCREENSHOT_OK_ZHOUBAO = "在会员周报详情页截屏的数量";
	
	/** 在会员周报详情页截图，点击分享QQ的数量 */
	public static final String SCREENSHOT_QQ_ZHOUBAO = "会员周报详情页截图-分享QQ数量";
	
	/** 在会员周报详情页截图，点击分享朋友圈的数量 */
	public static final String SCREENSHOT_TIMELINE_ZHOUBAO = "会员周报详情页截图-分享朋友圈数量";
	
	/** 在会员周报详情页截图，点击分享微博的数量 */
	public static final String SCREENSHOT_WEIBO_ZHOUBAO = "会员周报详情页截图-分享微博数量";
	
	/** 在会员周报详情页截图，点击系统分享的数量 */
	public static final String SCREENSHOT_SYSTEM_ZHOUBAO = "会员周报详情页截图-系统分享数量";
	
	/** 在会员周报详情页截图，分享到生活圈的数量 */
	public static final String SCREENSHOT_LIFE_ZHOUBAO = "会员周报详情页截图-分享生活圈数量";
	
	/** 会员周报的截图后确定的数量 -- end */
	
	/** 私房话实录的截图后确定的数量 -- begin */
	
	/** 在私房话实录详情页截屏的数量 */
	public static final String SCREENSHOT_OK_YUANZHUOBIJI = "在私房话实录详情页截屏的数量";
	
	/** 在私房话实录详情页截图，点击分享QQ的数量 */
	public static final String SCREENSHOT_QQ_YUANZHUOBIJI = "私房话实录详情页截图-分享QQ数量";
	
	/** 在私房话实录详情页截图，点击分享微信的数量 */
	public static final String SCREENSHOT_WEIXIN_YUANZHUOBIJI = "私房话实录详情页截图-分享微信数量";
	
	/** 在私房话实录详情页截图，点击分享朋友圈的数量 */
	public static final String SCREENSHOT_TIMELINE_YUANZHUOBIJI = "私房话实录详情页截图-分享朋友圈数量";
	
	/** 在私房话实录详情页截图，点击分享微博的数量 */
	public static final String SCREENSHOT_WEIBO_YUANZHUOBIJI = "私房话实录详情页截图-分享微博数量";
	
	/** 在私房话实录详情页截图，点击系统分享的数量 */
	public static final String SCREENSHOT_SYSTEM_YUANZHUOBIJI = "私房话实录详情页截图-系统分享数量";
	
	/** 在私房话实录详情页截图，分享到生活圈的数量 */
	public static final String SCREENSHOT_LIFE_YUANZHUOBIJI = "私房话实录详情页截图-分享生活圈数量";
	
	/** 私房话实录的截图后确定的数量 -- end */
	
	/** 第三方登录-去关联*/
	public static final String SAN_FANG_TO_ASSOCIATED = "第三方-去关联";
	
	/** 第三方登录-确定*/
	public static final String SAN_FANG_LOGIN_SUCCESS = "第三方-确定";
	
	/** 第三方登录-去关联-关联成功*/
	public static final String SAN_FANG_ASSOCIATED_SUCCESS = "第三方-关联成功";
	
	/** 第三方登录-输入关闭- 有输入不关联*/
	public static final String SAN_FANG_CLOSE_HAVE_TEXT = "第三方-有输入不关联";
	
	/** 第三方登录-输入关闭- 未输入不关联*/
	public static final String SAN_FANG_CLOSE_NO_TEXT = "第三方-未输入不关联";

	// 推荐阅读
	public static final String RECOMMEND_READING_SHOWN_EVENT_ID = "496_recommend_reading_shown"; // 推荐阅读展示量

	// Label paired with the RECOMMEND_READING_SHOWN_EVENT_ID id above it.
	public static final String RECOMMEND_READING_SHOWN = "推荐阅读展示量"; // 推荐阅读展示量

	// Id-style value; the numeric prefix is part of the id text.
	public static final String RECOMMEND_READING_CLICK_EVENT_ID = "496_recommend_reading_click"; // 推荐阅读点击量

	// Label paired with RECOMMEND_READING_CLICK_EVENT_ID.
	public static final String RECOMMEND_READING_CLICK = "推荐阅读点击量"; // 推荐阅读点击量

	// 虎嗅赞赏
	public static final String REWARD = "492_app_reward";

    // 设置-检测更新
    public static final String SETTING_UPDATA = "设置-检测更新";
    // 推荐给好友
    public static final String SETTING_TUIJIAN_FRIEND = "推荐给好友";
    // 退出登录
    public static final String SETTING_LOGOUT = "退出登录";
    // 账号绑定
    public static final String SETTING_ACCOUNT_BIND = "账号绑定";
    // 推送设置-开启
    public static final String SETTING_TUISONG_OPEN = "推送设置-开启";
    // 推送设置-关闭
    public static final String SETTING_TUISONG_CLOSE = "推送设置-关闭";

    // 资讯文章详情页评论区-分享微博数量
    public static final String SHARECARD_WEIBO_ARTICLE = "资讯文章详情页评论-分享微博数量";
    // 资讯文章详情页评论区-分享微信数量
    public static final String SHARECARD_WEIXIN_ARTICLE = "资讯文章详情页评论-分享微信数量";
    // 资讯文章详情页评论区-分享朋友圈数量
    public static final String SHARECARD_TIMELINE_ARTICLE = "资讯文章详情页评论-分享朋友圈数量";
    // 资讯文章详情页评论区-分享QQ数量
    public static final String SHARECARD_QQ_ARTICLE = "资讯文章详情页评论-分享QQ数量";
    // 资讯文章详情页评论区-分享生活圈数量
    public static final String SHARECARD_LIFE_ARTICLE = "资讯文章详情页评论-分享生活圈数量";
    // 资讯文章详情页评论区-分享系统分享数量
    public static final String SHARECARD_SYSTEM_ARTICLE = "资讯文章详情页评论-系统分享数量";
    // 资讯文章详情页评论区-分享支付宝数量
    public static final String SHARECARD_ZFB_ARTICLE = "资讯文章详情页评论-分享支付宝数量";

    //创新案例详情页评论区-分享微信数量
    public static final String SHARECARD_WEIXIN_CHUAGNXINANLI = "创新案例详情页评论-分享微信数量";
    //创新案例详情页评论区-分享朋友圈数量
    public static final String SHARECARD_TIMELINE_CHUAGNXINANLI = "创新案例详情页评论-分享朋友圈数量";
    //创新案例详情页评论区-分享QQ数量
    public static final String SHARECARD_QQ_CHUAGNXINANLI = "创新案例详情页评论-分享QQ数量";
    //创新案例详情页评论区-分享微博数量
    public static final String SHARECARD_WEIBO_CHUAGNXINANLI = "创新案例详情页评论-分享微博数量";
    //创新案例详情页评论区-分享生活圈数量
    public static final String SHARECARD_LIFE_CHUAGNXINANLI = "创新案例详情页评论-分享生活圈数量";
    //创新案例详情页评论区-系统分享数量
    public static final String SHARECARD_SYSTEM_CHUAGNXINANLI = "创新案例详情页评论-系统分享数量";
    //创新案例详情页评论区-分享支付宝数量
    public static final String SHARECARD_ZFB_CHUAGNXINANLI = "创新案例详情页评论-分享支付宝数量";

    //活动详情页评论区-分享微信数量
    public static final String SHARECARD_WEIXIN_HUODONG = "活动详情页评论-分享微信数量";
    //活动详情页评论区-分享朋友圈数量
    public static final String SHARECARD_TIMELINE_HUODONG = "活动详情页评论-分享朋友圈数量";
    //活动详情页评论区-分享QQ数量
    public static final String SHARECARD_QQ_HUODONG = "活动详情页评论-分享QQ数量";
    //活动详情页评论区-分享微博数量
    public static final String SHARECARD_WEIBO_HUODONG = "活动详情页评论-分享微博数量";
    //活动详情页评论区-分享生活圈数量
    public static final String SHARECARD_LIFE_HUODONG = "活动详情页评论-分享生活圈数量";
    //活动详情页评论区-系统分享数量
    public static final String SHARECARD_SYSTEM_HUODONG = "活动详情页评论-系统分享数量";
    //活动详情页评论区-分享支付宝数量
    public static final String SHARECARD_ZFB_HUODONG = "活动详情页评论-分享支付宝数量";


    //会员周报详情页评论区-分享微信数量
    public static final String SHARECARD_WEIXIN_ZHOUBAO = "会员周报详情页评论-分享微信数量";
    //会员周报详情页评论区-分享朋友圈数量
    public static final String SHARECARD_TIMELINE_ZHOUBAO = "会员周报详情页评论-分享朋友圈数量";
    //会员周报详情页评论区-分享QQ数量
    public static final String SHARECARD_QQ_ZHOUBAO = "会员周报详情页评论-分享QQ数量";
    //会员周报详情页评论区-分享微博数量
    public static final String SHARECARD_WEIBO_ZHOUBAO = "会员周报详情页评论-分享微博数量";
    //会员周报详情页评论区-分享生活圈数量
    public static final String SHARECARD_LIFE_ZHOUBAO = "会员周报详情页评论-分享生活圈数量";
    //会员周报详情页评论区-系统分享数量
    public static final String SHARECARD_SYSTEM_ZHOUBAO = "会员周报详情页评论-系统分享数量";
    //会员周报详情页评论区-分享支付宝数量
    public static final String SHARECARD_ZFB_ZHOUBAO = "会员周报详情页评论-分享支付宝数量";


    //大咖私房话详情页评论区-分享微信数量
    public static final String SHARECARD_WEIXIN_YUANZHUO = "大咖私房话详情页评论-分享微信数量";
    //大咖私房话详情页评论区-分享朋友圈数量
    public static final String SHARECARD_TIMELINE_YUANZHUO = "大咖私房话详情页评论-分享朋友圈数量";
    //大咖私房话详情页评论区-分享QQ数量
    public static final String SHARECARD_QQ_YUANZHUO = "大咖私房话详情页评论-分享QQ数量";
    //大咖私房话详情页评论区-分享微博数量
    public static final String SHARECARD_WEIBO_YUANZHUO = "大咖私房话详情页评论-分享微博数量";
    //大咖私房话详情页评论区-分享生活圈数量
    public static final String SHARECARD_LIFE_YUANZHUO = "大咖私房话详情页评论-分享生活圈数量";
    //大咖私房话详情页评论区-系统分享数量
    public static final String SHARECARD_SYSTEM_YUANZHUO = "大咖私房话详情页评论-系统分享数量";
    //大咖私房话详情页评论区-分享支付宝数量
    public static final String SHARECARD_ZFB_YUANZHUO = "大咖私房话详情页评论-分享支付宝数量";


    //私房话实录详情页评论区-分享微信数量
    public static final String SHARECARD_WEIXIN_YUANZHUOBIJI = "私房话实录详情页评论-分享微信数量";
    //私房话实录详情页评论区-分享朋友圈数量
    public static final String SHARECARD_TIMELINE_YUANZHUOBIJI = "私房话实录详情页评论-分享朋友圈数量";
    //私房话实录详情页评论区-分享QQ数量
    public static final String SHARECARD_QQ_YUANZHUOBIJI = "私房话实录详情页评论-分享QQ数量";
    //私房话实录详情页评论区-分享微博数量
    public static final String SHARECARD_WEIBO_YUANZHUOBIJI = "私房话实录详情页评论-分享微博数量";
    //私房话实录详情页评论区-分享生活圈数量
    public static final String SHARECARD_LIFE_YUANZHUOBIJI = "私房话实录详情页评论-分享生活圈数量";
    //私房话实录详情页评论区-系统分享数量
    public static final String SHARECARD_SYSTEM_YUANZHUOBIJI = "私房话实录详情页评论-系统分享数量";
    //私房话实录详情页评论区-分享支付宝数量
    public static final String SHARECARD_ZFB_YUANZHUOBIJI = "私房话实录详情页评论-分享支付宝数量";

    //我的评论-分享微信数量
    public static final String SHARECARD_WEIXIN_MYCOMMENT = "我的评论-分享微信数量";
    //我的评论-分享朋友圈数量
    public static final String SHARECARD_TIMELINE_MYCOMMENT = "我的评论-分享朋友圈数量";
    //我的评论-分享QQ数量
    public static final String SHARECARD_QQ_MYCOMMENT = "我的评论-分享QQ数量";
    //我的评论-分享微博数量
    public static final String SHARECARD_WEIBO_MYCOMMENT = "我的评论-分享微博数量";
    //我的评论-分享生活圈数量
    public static final String SHARECARD_LIFE_MYCOMMENT = "我的评论-分享生活圈数量";
    //我的评论-系统分享数量
    public static final String SHARECARD_SYSTEM_MYCOMMENT = "我的评论-系统分享数量";
    //我的评论-分享支付宝数量
    public static final String SHARECARD_ZFB_MYCOMMENT = "我的评论-分享支付宝数量";

    /**************************************************************************************************************************************/
    //选中文字后点击生成图片分享的数量
    public static final String SELECT_TEXT_CLICK_IMAGE = "选中文字后点击生成图片分享的数量";

    //资讯文章详情页截图-分享支付宝数量
    public static final String SCREENSHOT_ZFB_ARTICLE = "资讯文章详情页截图-分享支付宝数量";
    //创新案例详情页截图-分享支付宝数量
    public static final String SCREENSHOT_ZFB_CHUAGNXINANLI = "创新案例详情页截图-分享支付宝数量";
    //活动详情页截图-分享支付宝数量
    public static final String SCREENSHOT_ZFB_HUODONG = "活动详情页截图-分享支付宝数量";
    //会员周报详情页截图-分享支付宝数量
    public static final String SCREENSHOT_ZFB_ZHOUBAO = "会员周报详情页截图-分享支付宝数量";
    //大咖私房话详情页截图-分享支付宝数量
    public static final String SCREENSHOT_ZFB_YUANZHUO = "大咖私房话详情页截图-分享支付宝数量";
    //私房话实录详情页截图-分享支付宝数量
    public static final String SCREENSHOT_ZFB_YUANZHUOBIJI = "私房话实录详情页截图-分享支付宝数量";

    //会员周报详情页截图-分享微信数量
    public static final String SCREENSHOT_WEIXIN_ZHOUBAO = "会员周报详情页截图-分享微信数量";
    /**************************************************************************************************************************************/

    //24小时
    //我的24小时_分享到生活圈的数量
    public static final String SHARESHENGHUOQUAN_MINE24 = "我的24小时_分享到生活圈的数量";
    //24详情_分享到生活圈的数量
    public static final String SHARESHENGHUOQUAN_DETAIL24 = "24详情_分享到生活圈的数量";
    //24列表_分享到生活圈的数量
    public static final String SHARESHENGHUOQUAN_LIST24 = "24列表_分享到生活圈的数量";
    //TA的24小时_分享到生活圈的数量
    public static final String SHARESHENGHUOQUAN_TA24 = "TA的24小时_分享到生活圈的数量";

    //我的24小时_分享到朋友圈的数量
    public static final String SHAREPENGYOUQUAN_MINE24 = "我的24小时_分享到朋友圈的数量";
    //24详情_分享到朋友圈的数量
    public static final String SHAREPENGYOUQUAN_DETAIL24 = "24详情_分享到朋友圈的数量";
    //24列表_分享到朋友圈的数量
    public static final String SHAREPENGYOUQUAN_LIST24 = "24列表_分享到朋友圈的数量";
    //TA的24小时_分享到朋友圈的数量
    public static final String SHAREPENGYOUQUAN_TA24 = "TA的24小时_分享到朋友圈的数量";


    //我的24小时_分享到QQ的数量
    public static final String SHAREQQ_MINE24 = "我的24小时_分享到QQ的数量";
    //24详情_分享到QQ的数量
    public static final String SHAREQQ_DETAIL24 = "24详情_分享到QQ的数量";
    //24列表_分享到QQ的数量
    public static final String SHAREQQ_LIST24 = "24列表_分享到QQ的数量";
    //TA的24小时_分享到QQ的数量
    public static final String SHAREQQ_TA24 = "TA的24小时_分享到QQ的数量";


    //我的24小时_分享到系统功能的数量
    public static final String SHARESYSTEM_MINE24 = "我的24小时_分享到系统功能的数量";
    //24详情_分享到系统功能的数量
    public static final String SHARESYSTEM_DETAIL24 = "24详情_分享到系统功能的数量";
    //24列表_分享到系统功能的数量
    public static final String SHARESYSTEM_LIST24 = "24列表_分享到系统功能的数量";

    // Id-style value for the transcript detail page. Its SFH_LIVE_DETAIL_ labels repeat the
    // ARTICLE_DETAIL_ and LITONG_COLUMN_DETAIL_ texts word for word.
    public static final String SFH_LIVE_DETAIL = "v48_sfh_live_detail";
    //案例详情页分享朋友圈的数量
    public static final String SFH_LIVE_DETAIL_share_wxcycle = "案例详情成功分享到微信朋友圈的数量";
    //案例详情页分享微信好友的数量
    public static final String SFH_LIVE_DETAIL_share_wx = "案例详情成功分享到微信好友的数量";
    //案例详情页分享微博的数量。
    public static final String SFH_LIVE_DETAIL_share_weibo = "案例详情成功分享到微博的数量";
    //案例详情页分享支付宝好友的数量。
    public static final String SFH_LIVE_DETAIL_share_alifriedn = "案例详情成功分享到支付宝好友的数量";
    //案例详情页分享支付宝生活圈的数量。
    public static final String SFH_LIVE_DETAIL_share_alicycle = "案例详情成功分享到支付宝生活圈的数量";
    //案例详情页分享到QQ的数量。
    public static final String SFH_LIVE_DETAIL_share_QQ = "案例详情成功分享到QQ好友的数量";
    //点击收藏的数量
    public static final String SFH_LIVE_DETAIL_FAVORITES = "案例详情页点击收藏的数量";
    //点击订购栏目的数量
    public static final String SFH_LIVE_DETAIL_CLICK_CLOUMN = "点击订购栏目的数量";
    //通过案例详情登录的数量
    public static final String SFH_LIVE_DETAIL_TO_LOGIN = "通过案例详情登录的数量";

    //案例详情页点击评论icon的数量
    public static final String SFH_LIVE_DETAIL_CLCIK_COMMENT_ICON = "案例详情页点击评论icon的数量";
    //案例详情页点击评论框的次数
    public static final String SFH_LIVE_DETAIL_CLCIK_COMMENT = "案例详情页点击评论框的数量";
    //案例详情页点赞的数量。
    public static final String SFH_LIVE_DETAIL_AGREE = "案例详情页点赞的数量";
    //案例详情页取消赞的数量。
    public static final String SFH_LIVE_DETAIL_CANCEL_AGREE = "案例详情页取消赞的数量";
    //案例详情页点击工具栏分享icon的次数。
    public static final String SFH_LIVE_DETAIL_CLICK_TOOL_SHARE_ICON = "案例详情页点击工具栏分享icon的次数";
    //案例详情页点击正文底部邀请好友按钮的次数
    public static final String SFH_LIVE_DETAIL_CLICK_INVITE_FRIEND = "案例详情页点击正文底部邀请好友按钮的次数";

	// The TA labels use their own prefix; TA_24_QUXIAO counts unsubscribes, not cancelled likes,
	// which is what TA_24_QUXIAODIANZAN counts.
	public static final String TA_24_DIANZAN = "TA的24小时_点赞的数量";
	// Cancel twin of TA_24_DIANZAN.
	public static final String TA_24_QUXIAODIANZAN = "TA的24小时_取消点赞的数量";
	// Subscribe tap; TA_24_QUXIAO is the unsubscribe twin.
	public static final String TA_24_DINGYUE = "TA的24小时_点击订阅的数量";
	// Unsubscribe label; see TA_24_DINGYUE.
	public static final String TA_24_QUXIAO = "TA的24小时_取消订阅的数量";
	// Comment-button tap.
	public static final String TA_24_PINGLUN = "TA的24小时_点击评论按钮";
	// More-comments tap to detail.
	public static final String TA_24_GENGDUO = "TA的24小时_点击查看更多精彩评论跳转到详情";
	// A single label for both expand and collapse.
	public static final String TA_24_SHOUQI = "TA的24小时_点击展开/收起的总数";
	// More-comments jump, worded separately from TA_24_GENGDUO.
	public static final String TA_24_PINGLUN_TIAOZHUAN = "TA的24小时_点击更多评论跳转到详情页的数量";
	// Reply to an existing comment.
	public static final String TA_24_PINGLUN_HUIFU = "TA的24小时_点击已有评论并回复的数量";
	// Image preview tap.
	public static final String TA_24_TUPIAN = "TA的24小时_点击图片并查看图片预览";
	// View-original tap.
	public static final String TA_24_YUANWEN = "TA的24小时_点击查看原文";

	// The name is used as it stands; the value is the same short-video share text as
	// MOMENT_FEED_SHARE_VIDEO_TO_SINA.
	public static final String SMOMENT_MY_CREATE_HARE_VIDEO_TO_SINA = "分享小视频到微博的数量（链接形式）";

	// Guide-dialog choices: learn more, or close.
	public static final String TANCENG_LIAOJIE = "引导弹层-了解虎嗅会员";
	// Close choice of the guide dialog.
	public static final String TANCENG_GUANBI = "引导弹层-关闭";

	// 虎嗅App - 生活圈分享
	public static final String TIMELINE_HUODONG = "活动-生活圈分享";
	// Share labels for one target; each names its source page before the dash.
	public static final String TIMELINE_REPORT = "创新案例-生活圈分享";
	// Source page named before the dash.
	public static final String TIMELINE_REYI = "热议-生活圈分享";
	// Source page named before the dash.
	public static final String TIMELINE_REYIPINGLUN = "热议评论-生活圈分享";
	// Source page named before the dash.
	public static final String TIMELINE_TABLE_DETAIL = "大咖私房话详情-生活圈分享";
	// Source page named before the dash.
	public static final String TIMELINE_TABLE_BIJI = "私房话实录-生活圈分享";
	// Source page named before the dash.
	public static final String TIMELINE_VIDEO = "视频详情-生活圈分享";
	// Source page named before the dash.
	public static final String TIMELINE_ZHOUBAO_DETAIL = "周报详情-生活圈分享";
	// Source page named before the dash.
	public static final String TIMELINE_ZHOUBAO = "会员周报列表-生活圈分享";
	// Source page named before the dash.
	public static final String TIMELINE_VIPH5 = "会员专题页-生活圈分享";
	// Source page named before the dash.
	public static final String TIMELINE_ZHUANTI = "专题内容页-生活圈分享";
	// Share tap; TIMELINE_VIPITEM_OK is its success twin.
	public static final String TIMELINE_VIPITEM = "会员专享-生活圈分享";
	// Success twin of TIMELINE_VIPITEM.
	public static final String TIMELINE_VIPITEM_OK = "会员专享-生活圈分享成功";

	// List-page variants of the share labels above.
	public static final String TIMELINE_HUODONG_LIST = "活动列表-生活圈分享";
	// List-page variant.
	public static final String TIMELINE_REPORT_LIST = "创新案例列表-生活圈分享";
	// List-page variant.
	public static final String TIMELINE_TABLE_LIST = "大咖私房话列表-生活圈分享";
	// Article share label.
	public static final String TIMELINE_ARTICLE = "资讯文章-生活圈分享";
	// Generic success label with no source page in the text.
	public static final String TIMELINE_SHARE_OK = "生活圈分享成功";

	// 虎嗅App - 微信
	public static final String SHARE_WEIXIN_ARTICLE_DETAIL = "文章页分享-微信";
	// Friend-share labels; the round-table entries here name the page differently from the
	// TIMELINE_ ones, so the same page yields unlike strings per target.
	public static final String SHARE_WEIXIN_HUODONG = "活动详情分享-微信";
	// Source page named before the dash.
	public static final String SHARE_WEIXIN_REYI = "热议详情分享-微信";
	// Source page named before the dash.
	public static final String SHARE_WEIXIN_REYI_PINGLUN = "热议评论分享-微信";
	// Source page named before the dash.
	public static final String SHARE_WEIXIN_TABLE_DETAIL = "圆桌详情分享-微信";
	// Source page named before the dash.
	public static final String SHARE_WEIXIN_TABLE_BIJI = "私房话实录详情分享-微信";
	// Source page named before the dash.
	public static final String SHARE_WEIXIN_VIDEO = "视频详情分享-微信";
	// Source page named before the dash.
	public static final String SHARE_WEIXIN_ZHOUBAO = "非会员周报详情分享-微信";
	// Source page named before the dash.
	public static final String SHARE_WEIXIN_VIP_H5 = "会员专题分享-微信";
	// Source page named before the dash.
	public static final String SHARE_WEIXIN_ANLI = "非会员创新案例详情分享-微信";

	// List-page friend-share labels.
	public static final String SHARE_WEIXIN_HUODONG_LIST = "活动列表分享-微信";
	// List-page variant.
	public static final String SHARE_WEIXIN_TABLE_LIST = "圆桌列表分享-微信";
	// List-page variant.
	public static final String SHARE_WEIXIN_ZHOUBAO_LIST = "会员周报列表分享-微信";
	// List-page variant.
	public static final String SHARE_WEIXIN_ANLI_LIST = "创新案例列表分享-微信";

	// Lacks the share word that the QUAN and QQ topic labels include, so this string cannot be
	// grouped with them by a pattern that expects it.
	public static final String SHARE_WEIXIN_ZHUANTILISE = "专题内容页-微信";

	// 虎嗅App - 微信朋友圈
	public static final String SHARE_WEIXIN_QUAN_ARTICLE_DETAIL = "文章页分享-微信朋友圈";
	// Moments-share labels, mirroring the SHARE_WEIXIN_ set with a different suffix.
	public static final String SHARE_WEIXIN_QUAN_HUODONG = "活动详情分享-微信朋友圈";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_WEIXIN_QUAN_REYI = "热议详情分享-微信朋友圈";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_WEIXIN_QUAN_REYI_PINGLUN = "热议评论分享-微信朋友圈";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_WEIXIN_QUAN_TABLE_DETAIL = "圆桌详情分享-微信朋友圈";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_WEIXIN_QUAN_TABLE_BIJI = "私房话实录详情分享-微信朋友圈";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_WEIXIN_QUAN_VIDEO = "视频详情分享-微信朋友圈";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_WEIXIN_QUAN_ZHOUBAO = "非会员周报详情分享-微信朋友圈";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_WEIXIN_QUAN_VIP_H5 = "会员专题分享-微信朋友圈";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_WEIXIN_QUAN_ANLI = "非会员创新案例详情分享-微信朋友圈";

	// List-page variant.
	public static final String SHARE_WEIXIN_QUAN_HUODONG_LIST = "活动列表分享-微信朋友圈";
	// List-page variant.
	public static final String SHARE_WEIXIN_QUAN_TABLE_LIST = "圆桌列表分享-微信朋友圈";
	// List-page variant.
	public static final String SHARE_WEIXIN_QUAN_ZHOUBAO_LIST = "会员周报列表分享-微信朋友圈";
	// List-page variant.
	public static final String SHARE_WEIXIN_QUAN_ANLI_LIST = "创新案例列表分享-微信朋友圈";

	// Includes the share word, unlike SHARE_WEIXIN_ZHUANTILISE.
	public static final String SHARE_WEIXIN_QUAN_ZHUANTILISE = "专题内容页分享-微信朋友圈";

	// 虎嗅App - 微博
	public static final String SHARE_WEIBO_ARTICLE_DETAIL = "文章页分享-微博";
	// Weibo-share labels, mirroring the SHARE_WEIXIN_ set.
	public static final String SHARE_WEIBO_HUODONG = "活动详情分享-微博";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_WEIBO_REYI = "热议详情分享-微博";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_WEIBO_REYI_PINGLUN = "热议评论分享-微博";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_WEIBO_TABLE_DETAIL = "圆桌详情分享-微博";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_WEIBO_TABLE_BIJI = "私房话实录详情分享-微博";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_WEIBO_VIDEO = "视频详情分享-微博";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_WEIBO_ZHOUBAO = "非会员周报详情分享-微博";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_WEIBO_VIP_H5 = "会员专题分享-微博";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_WEIBO_ANLI = "非会员创新案例详情分享-微博";

	// List-page variant.
	public static final String SHARE_WEIBO_HUODONG_LIST = "活动列表分享-微博";
	// List-page variant.
	public static final String SHARE_WEIBO_TABLE_LIST = "圆桌列表分享-微博";
	// List-page variant.
	public static final String SHARE_WEIBO_ZHOUBAO_LIST = "会员周报列表分享-微博";
	// List-page variant.
	public static final String SHARE_WEIBO_ANLI_LIST = "创新案例列表分享-微博";

	// Like SHARE_WEIXIN_ZHUANTILISE, it has no share word after the page name.
	public static final String SHARE_WEIBO_ZHUANTI = "专题内容页-微博";

	// 虎嗅App - QQ分享
	public static final String SHARE_QQ_ARTICLE_DETAIL = "文章页分享-QQ";
	// QQ-share labels, mirroring the SHARE_WEIXIN_ set.
	public static final String SHARE_QQ_HUODONG = "活动详情分享-QQ";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_QQ_REYI = "热议详情分享-QQ";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_QQ_REYI_PINGLUN = "热议评论分享-QQ";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_QQ_TABLE_DETAIL = "圆桌详情分享-QQ";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_QQ_TABLE_BIJI = "私房话实录详情分享-QQ";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_QQ_VIDEO = "视频详情分享-QQ";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_QQ_ZHOUBAO = "非会员周报详情分享-QQ";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_QQ_VIP_H5 = "会员专题分享-QQ";
	// Mirror of the SHARE_WEIXIN_ entry.
	public static final String SHARE_QQ_ANLI = "非会员创新案例详情分享-QQ";

	// List-page variant.
	public static final String SHARE_QQ_HUODONG_LIST = "活动列表分享-QQ";
	// List-page variant.
	public static final String SHARE_QQ_TABLE_LIST = "圆桌列表分享-QQ";
	// List-page variant.
	public static final String SHARE_QQ_ZHOUBAO_LIST = "会员周报列表分享-QQ";
	// List-page variant.
	public static final String SHARE_QQ_ANLI_LIST = "创新案例列表分享-QQ";

	// Includes the share word, like SHARE_WEIXIN_QUAN_ZHUANTILISE.
	public static final String SHARE_QQ_ZHUANTILIST = "专题内容页分享-QQ";

	// Short double-tap labels; their text differs from DOUBLE_CLICK_MOMENT_FEED_TAB and
	// DOUBLE_CLICK_HOME_TAB, so each pair is counted separately.
	public static final String SHUANGJI_REYI = "24小时双击";
	// Short double-tap label for the news tab.
	public static final String SHUANGJI_ZIXUN = "资讯双击";

	// The value records turning autoplay off; see CLOSE_AUTO_VIDEO_PLAYER for the on tap.
	public static final String START_AUTO_VIDEO_PLAYER = "视频自动播放页，点击关闭自动播放开关的数量";

	// TA的24小时，分享系统功能的数量
	public static final String SHARESYSTEM_TA24 = "TA的24小时_分享到系统功能的数量";

	// 我的24小时.分享微信
	public static final String SHAREWEIXIN_MINE24 = "我的24小时_分享到微信的数量";

	// 我的24小时.分享微博
	public static final String SHAREWEIBO_MINE24 = "我的24小时_分享到微博的数量";

	// 24小时 分享到微博、微信
	public static final String SHAREWEIBO_DETAIL24 = "24详情_分享到微博的数量";
	// The weibo and wechat share labels for the detail, list and TA pages name the page before the
	// underscore.
	public static final String SHAREWEIBO_LIST24 = "24列表_分享到微博的数量";
	// Page named before the underscore.
	public static final String SHAREWEIBO_TA24 = "TA的24小时_分享到微博的数量";
	// Page named before the underscore.
	public static final String SHAREWEIXIN_DETAIL24 = "24详情_分享到微信的数量";
	// Page named before the underscore.
	public static final String SHAREWEIXIN_LIST24 = "24列表_分享到微信的数量";
	// Page named before the underscore.
	public static final String SHAREWEIXIN_TA24 = "TA的24小时_分享到微信的数量";

	// 24小时 分享到支付宝
	public static final String SHAREZHIFUBAO_MINE24 = "我的24小时_分享到支付宝的数量";
	// Alipay share labels per page; SHAREZHIFUBAO_MINE24 above completes the set.
	public static final String SHAREZHIFUBAO_DETAIL24 = "24详情_分享到支付宝的数量";
	// Page named before the underscore.
	public static final String SHAREZHIFUBAO_LIST24 = "24列表_分享到支付宝的数量";
	// Page named before the underscore.
	public static final String SHAREZHIFUBAO_TA24 = "TA的24小时_分享到支付宝的数量";

	// Id-style value; SHARE_SCREENSHOT is its twin for screenshot shares.
	public static final String SHARE_ALL = "share_all";
	// Id-style value for screenshot shares.
	public static final String SHARE_SCREENSHOT = "share_screenshot";

	// 分享专栏
	public static final String SHARE_COMMON_COLUMN_TO_WECHATCYCLE = "分享专栏至微信朋友圈的数量";
	// Column-share labels; each names its target before the count word.
	public static final String SHARE_COMMON_COLUMN_TO_WXFRIEND = "分享专栏至微信好友的数量";
	// Target named before the count word.
	public static final String SHARE_COMMON_COLUMN_TO_ALICYCLE = "分享专栏至支付宝生活圈的数量";
	// Target named before the count word.
	public static final String SHARE_COMMON_COLUMN_TO_ALIPAY = "分享专栏至支付宝好友的数量";
	// Target named before the count word.
	public static final String SHARE_COMMON_COLUMN_TO_QQ = "分享专栏至QQ的数量";
	// Target named before the count word.
	public static final String SHARE_COMMON_COLUMN_TO_WEIBO = "分享专栏至微博的数量";
	// Target named before the count word.
	public static final String SHARE_COMMON_COLUMN_TO_SYSTEM = "分享专栏至系统的数量";

	// 订阅专栏
	public static final String SUBSCRIBE_COLUMN_SUCCESS = "订阅专栏的数量";

    // 个人24小时(微头条)


    public static final String USERCENTER_MY_HOURS = "个人中心-点击我的24小时，进入个人24小时列表的数量";

    // Subscribe tap; TWENTYFOUR_SHARE_CLICK_UNSUBSCRIBE is its twin.
    public static final String TWENTYFOUR_SHARE_CLICK_SUBSCRIBE = "点击订阅TA的数量";

    // Unsubscribe twin.
    public static final String TWENTYFOUR_SHARE_CLICK_UNSUBSCRIBE = "点击取消订阅的数量";

    // Same text as CLICK_SHARE_CRAD_SHARE_TEXT_NUM.
    public static final String TWENTYFOUR_SHARE_CLICK_CRAD_SHARE = "点击分享卡上自定义分享语的数量";

    // Same text as USERCENTER_CLICKLONG_COPY.
    public static final String TWENTYFOUR_SHARE_CLICKLONG_COPY_COMMENT = "长按-点击复制评论的数量";

    // The long-press word appears twice in the value, so it does not equal
    // USERCENTER_CLICKLONG_REPORT and never merges with it.
    public static final String TWENTYFOUR_SHARE_CLICKLONG_REPORT = "长按-长按-点击举报评论的数量";

    // Error-badge choices: republish, or delete on TWENTYFOUR_SHARE_CLICKLONG_ERRORICON_DEL.
    public static final String TWENTYFOUR_SHARE_CLICKLONG_ANEW_PUBLISH = "点击异常标识-重新发布的数量";

    // Delete choice on the error badge.
    public static final String TWENTYFOUR_SHARE_CLICKLONG_ERRORICON_DEL = "点击异常标识-删除的数量";

    // Publish using the default text.
    public static final String TWENTYFOUR_CLICK_DEFAULT_TEXT_NUMBER = "点击默认文案发布24小时内容的数量";

    // Album tap.
    public static final String TWENTYFOUR_CLICK_PHOTO_NUMBER = "点击相册的数量";

    // Camera tap.
    public static final String TWENTYFOUR_CLICK_CAMERA_NUMBER = "点击拍摄的数量";

    // Save-image from preview.
    public static final String TUPIAN_YULAN = "图片预览_保存图片的数量";

    // Same text as SELECT_TEXT_CLICK_IMAGE.
    public static final String VIP_SELECT_TEXT_CLICK_IMAGE = "选中文字后点击生成图片分享的数量";




    //开通会员


    public static final String VIP_COLUMN_INTRODUCTION = "v48_vip_introduction";


    // Open-now tap on the introduction page; the id is VIP_COLUMN_INTRODUCTION.
    public static final String VIP_COLUMN_LIJIKAITONG = "点击栏目介绍页立即开通的数量";

    // The open-membership labels share one prefix; the suffix names the entry or the step.
    public static final String VIP_YUANZHUO = "开通会员-大咖私房话";

    // Entry named by suffix.
    public static final String VIP_YANBAO = "开通会员-研报";

    // Skip of the interest-selection step; VIP_ATTITION_CHOSEGOOD is the done twin.
    public static final String VIP_ATTITION_JUMP = "开通会员-关注领域跳过";

    // Done twin of VIP_ATTITION_JUMP.
    public static final String VIP_ATTITION_CHOSEGOOD = "开通会员-关注领域选好了";

    // Entry named by suffix.
    public static final String VIP_QIANGXIANKAN = "开通会员-抢鲜看";

    // Entry named by suffix.
    public static final String VIP_HUODONG = "开通会员-活动";

    // The "8" is literal text in the label, not a placeholder.
    public static final String VIP_8_ORDER = "活动-开通会员享8折";

    // Method choice; VIP_WECHAT_PAY_SUCCESS is its outcome.
    public static final String VIP_WECHATE_PAY = "开通会员-选择微信支付";

    // Method choice; VIP_ZHIFUBAO_PAY_SUCCESS is its outcome.
    public static final String VIP_ZHIFUBAO_PAY = "开通会员-选择支付宝支付";

    // Outcome of VIP_WECHATE_PAY.
    public static final String VIP_WECHAT_PAY_SUCCESS = "开通会员-微信支付成功";

    // Outcome of VIP_ZHIFUBAO_PAY.
    public static final String VIP_ZHIFUBAO_PAY_SUCCESS = "开通会员-支付宝支付成功";

    // Buy-now tap.
    public static final String VIP_QUILK_BUY = "开通会员-立即购买";

    // 去续费

    public static final String USER_VIP_XUFEI = "我的会员-去续费";

    // Round-table entry from my membership.
    public static final String USER_VIP_YUANZHUO = "我的会员-我的大咖私房话";

    // Renewal method choices and outcomes use their own prefix, separate from the open-membership
    // set.
    public static final String USER_VIP_WECHAT_PAY = "去续费-选择微信支付";

    // Renewal method choice.
    public static final String USER_VIP_ZHIFUBAO_PAY = "去续费-选择支付宝支付";

    // Renewal outcome.
    public static final String USER_VIP_WECHATPAYSUCCESS = "去续费-微信支付成功";

    // Renewal outcome.
    public static final String USER_VIP_ZHIFUBAOPAY_SUCCESS = "去续费-支付宝支付成功";

    // 再次开通

    public static final String USER_VIP_AGAIN_VIP = "我的会员-再次开通";

    // Reopen method choices and outcomes use their own prefix.
    public static final String USER_VIP_AGAIN_WECHAT_PAY = "再次开通-选择微信支付";

    // Reopen method choice.
    public static final String USER_VIP_AGAIN_ZHIFUBAO_PAY = "再次开通-选择支付宝支付";

    // Reopen outcome.
    public static final String USER_VIP_AGAIN_WECHATPAY_SUCCESS = "再次开通-微信支付成功";

    // Reopen outcome.
    public static final String USER_VIP_AGAIN_ZHIFUBAOPAY_SUCCESS = "再次开通-支付宝支付成功";

    //我的会员

    public static final String USER_VIP_PROBLEMS = "我的会员-常见问题";

    // The name is used as it stands; the value is the contact entry of my membership.
    public static final String USER_VIP_CONNUS = "我的会员-联系我们";

    // Privileges entry.
    public static final String USER_VIP_TEQUAN = "我的会员-会员特权";

    //取消订阅

    public static final String UN_SUBSCRIBE = "取消订阅专栏的数量";


    //个人中心事件
    public static final String USERCENTER_MYCOLLECT = "我的收藏";
    // User-centre entries; several are bare words without a page prefix.
    public static final String USERCENTER_MY_MESSAGE = "个人中心-我的消息";
    // Bare-word label.
    public static final String USERCENTER_MYCOMMENT = "我的评论";  //评论点击量
    // Bare-word label.
    public static final String USERCENTER_MY_ORDER = "我的订单";
    // Bare-word label.
    public static final String USERCENTER_SUGGEST = "反馈意见";
    // Same bare word as the settings id's meaning, but an unrelated string to
    // APP_USERCENTER_SETTING.
    public static final String USERCENTER_SETTING = "设置";

    // Login-channel labels from the user centre share one prefix.
    public static final String USERCENTER_LOGIN_PHONE = "个人中心-手机验证码";


    // Channel named after the prefix.
    public static final String USERCENTER_LOGIN_SINA = "个人中心-微博";
    // Channel named after the prefix.
    public static final String USERCENTER_LOGIN_WEIXIN = "个人中心-微信";
    // Channel named after the prefix.
    public static final String USERCENTER_LOGIN_QQ = "个人中心-QQ";

    // Avatar login tap.
    public static final String USERCENTER_LOGIN_ACCOUNT = "个人中心-登录头像";


    // System-notice entry.
    public static final String USERCENTER_MY_MESSAGE_SYSTEM = "我的消息-系统通知";
    // Avatar tap count.
    public static final String USERCENTER_CLICKE_TOUXIANG = "个人中心-头像点击量";

    // Same text as TWENTYFOUR_SHARE_CLICKLONG_COPY_COMMENT.
    public static final String USERCENTER_CLICKLONG_COPY = "长按-点击复制评论的数量";
    // Same text as USERCENTER_CLICK_COMMENT_REPORT.
    public static final String USERCENTER_CLICKLONG_REPORT = "长按-点击举报评论的数量";


    /**
     * 文章评论列表事件
     */
    public static final String TO_LOGIN_COMMENTACTIVITY = "文章评论列表-发表评论登录";
    // Review-login counterpart of TO_LOGIN_COMMENTACTIVITY.
    public static final String TO_LOGIN_COMMENTA_REVIEW = "文章评论列表-点评登录";

    // Reply tap on comment content.
    public static final String USERCENTER_CLICK_COMMENT = "点击评论内容，进行回复的数量";
    // "XX" is literal text in the label, not a placeholder.
    public static final String USERCENTER_CLICK_TO_SEE = "XX订阅了我-点击去看看的数量";


    // The value names offline download, whatever the name says.
    public static final String USERCENTER_LOGIN_DOWNLOAD = "离线下载";
    // Same text as USERCENTER_CLICKLONG_REPORT.
    public static final String USERCENTER_CLICK_COMMENT_REPORT = "长按-点击举报评论的数量";



    /**
     * 主题列表事件
     */

    public static final String TOPIC_LIST_SHAREWECHAT = "微信分享";
    // Short share labels for the topic list.
    public static final String TOPIC_LIST_SHAREWECHATTIMELINE = "朋友圈分享";

    // Topic like.
    public static final String TOPIC_DETAIL_LIKE = "话题点赞";
    // Comment like.
    public static final String TOPIC_DETAIL_COMMENT_LIKE = "评论点赞";
    // Weibo share.
    public static final String TOPIC_DETAIL_SHAREWEIBO = "微博分享";

    /**
     * 视频区，视频信息页面
     */
    public static final String VIDEO_HOME_TITLE = "信息流视频-标题";
    // Image tap; VIDEO_HOME_TITLE is the title twin.
    public static final String VIDEO_HOME_IMAGE = "信息流视频-图片";

    /**
     * 活动详情页
     */
    public static final String TO_LOGIN_HUODONG = "活动详情页-立即购票";
    /**
     * 会员专题页
     */
    public static final String TO_LOGIN_VIP_H5 = "会员专题页-立即购买登录";
    /**
     * 详情页 收藏
     */
    public static final String TO_LOGIN_DETAIL_COLLECTION = "内容页-内容页收藏登录";

    /**
     * 详情页评论
     */
    public static final String TO_LOGIN_DETAILACTIVITY = "内容页-内容发表评论登录";


    // Invite-friends tap on the member home page.
    public static final String YAOQINGHAOYOU = "会员主页点击邀请好友的次数";

    // Portrait-mode video detail labels share one prefix.
    public static final String VIDEO_DETAIL_SHOUCANG = "视频详情页竖屏-收藏";
    // Like in portrait mode.
    public static final String VIDEO_DETAIL_DIANZAN = "视频详情页竖屏-点赞";

    // Comment box; VIDEO_DETAIL_PINGLUN_ICON is the icon twin.
    public static final String VIDEO_DETAIL_PINGLUN = "视频详情页竖屏-评论框";
    // Comment icon.
    public static final String VIDEO_DETAIL_PINGLUN_ICON = "视频详情页竖屏-评论icon";
    // Has no video prefix, so it can merge with any other sender of the same text under the same
    // id.
    public static final String VIDEO_DETAIL_PINGLUN_OK = "评论页评论成功";

    // Related-video tap.
    public static final String VIDEO_DETAIL_XIANGGUAN_VIDEO = "竖屏-相关-视频";
    // Related-article tap.
    public static final String VIDEO_DETAIL_XIANGGUAN_WENZHANG = "竖屏-相关-文章";
    // The FOOT labels are bottom-toolbar shares; the OVER labels below are end-of-playback shares.
    public static final String VIDEO_DETAIL_FOOT_TIMELINE = "竖屏-底部工具微信朋友圈分享";
    // Bottom-toolbar share.
    public static final String VIDEO_DETAIL_FOOT_WEIXIN = "竖屏-底部工具微信分享";
    // Bottom-toolbar share.
    public static final String VIDEO_DETAIL_FOOT_WEIBO = "竖屏-底部工具微博分享";
    // Bottom-toolbar share.
    public static final String VIDEO_DETAIL_FOOT_QQ = "竖屏-底部工具QQ分享";
    // Bottom-toolbar share.
    public static final String VIDEO_DETAIL_FOOT_ZHIFUBAO = "竖屏-底部工具支付宝分享";
    // Bottom-toolbar share.
    public static final String VIDEO_DETAIL_FOOT_ZHIFUBAO_LIFE = "竖屏-底部工具支付宝生活圈分享";

    // End-of-playback shares, distinct in text from the FOOT set.
    public static final String VIDEO_DETAIL_OVER_TIMELINE = "竖屏-视频区播放完微信朋友圈分享";
    // End-of-playback share.
    public static final String VIDEO_DETAIL_OVER_WEIXIN = "竖屏-视频区播放完微信分享";
    // End-of-playback share.
    public static final String VIDEO_DETAIL_OVER_WEIBO = "竖屏-视频区播放完微博分享";
    // End-of-playback share.
    public static final String VIDEO_DETAIL_OVER_ZHIFUBAO = "竖屏-视频区播放完支付宝分享";
    // End-of-playback share.
    public static final String VIDEO_DETAIL_OVER_ZHIFUBAO_LIFE = "竖屏-视频区播放完支付宝生活圈分享";
    // End-of-playback share.
    public static final String VIDEO_DETAIL_OVER_QQ = "竖屏-视频区播放完QQ分享";

    // Landscape label; VIDEO_SMALL_NET is the portrait twin.
    public static final String VIDEO_FULL_NET = "横屏-土豪移动";
    // Portrait to fullscreen; VIDEO_FULL_SMALL is the reverse.
    public static final String VIDEO_SMALL_FULL = "竖屏-全屏播放";
    // Landscape share labels.
    public static final String VIDEO_FULL_TIMELINE = "横屏分享微信朋友圈分享";
    // Landscape share.
    public static final String VIDEO_FULL_WEIXIN = "横屏分享微信分享";
    // Landscape share.
    public static final String VIDEO_FULL_WEIBO = "横屏分享微博分享";

    // Landscape share.
    public static final String VIDEO_FULL_QQ = "横屏分享QQ分享";
    // Landscape share.
    public static final String VIDEO_FULL_ZHIFUBAO = "横屏分享支付宝分享";
    // Landscape share.
    public static final String VIDEO_FULL_ZHIFUBAO_LIFE = "横屏分享支付宝生活圈分享";

    // Landscape like.
    public static final String VIDEO_FULL_DIANZAN = "横屏-点赞";
    // Landscape collect.
    public static final String VIDEO_FULL_SHOUCANG = "横屏-收藏";

    // Landscape back to portrait.
    public static final String VIDEO_FULL_SMALL = "横屏-切回竖屏";
    // Portrait twin of VIDEO_FULL_NET.
    public static final String VIDEO_SMALL_NET = "竖屏-土豪移动";





    // Open and close of the reward notice.
    public static final String UM_LARGESS_OPEN_NOTICE_CLICKED = "推送设置-打开被赞赏通知的次数";
    // Close twin.
    public static final String UM_LARGESS_CLOSE_NOTICE_CLICKED = "推送设置-关闭被赞赏通知的次数";
    // Balance tap.
    public static final String UM_MY_BALANCE_CLICKED = "点击我的余额的数量";
    // Same text as MYSUBSCRIBE_MY_COIN.
    public static final String UM_MY_XCION_CLICKED = "点击我的嗅币的数量";
    // Same text as UM_MINE_Y_BALANCE_CLICKED.
    public static final String UM_MY_WALLET_CLICKED = "点击我的钱包的数量";
    // Same text as UM_MY_WALLET_CLICKED.
    public static final String UM_MINE_Y_BALANCE_CLICKED = "点击我的钱包的数量";


    //圆桌必记事件埋点
    public static final String YUANZHUOBIJI_DIANZAN_OK = "评论区-对评论内容点赞的数量";
    // Same text as ARTICLE_DIANZAN_NO.
    public static final String YUANZHUOBIJI_DIANZAN_NO = "评论区-对评论内容取消点赞";
    // Same text as ARTICLE_HUIFU_DIANZAN_OK.
    public static final String YUANZHUOBIJI_HUIFU_DIANZAN_OK = "评论区-对回复内容点赞";
    // Same text as ARTICLE_HUIFU_DIANZAN_NO.
    public static final String YUANZHUOBIJI_HUIFU_DIANZAN_NO = "评论区-对回复内容取消点赞";
    // Same text as ARTICLE_CLIKE_ICON.
    public static final String YUANZHUOBIJI_CLIKE_ICON = "点击页面底部评论icon切换的数量";
    // Same text as ARTICLE_CLIKE_EMPTY.
    public static final String YUANZHUOBIJI_CLIKE_EMPTY = "评论区-点空页面图片进行评论的数量";

    // Alipay share from the member page.
    public static final String ZHIFUBAO_VIPH5 = "会员专题页-支付宝分享";

    //圆桌相关
    public static final String YUAN_ZHUO_LIVE_COLUMN_FREE_CLICK = "点击栏目介绍页免费试读的数量";
    // Same text as YUAN_ZHUO_COLUMN_LJ_READ and LI_TONG_COLUMN_LJ_READ.
    public static final String YUAN_ZHUO_LIVE_COLUMN_LJ_READ = "点击栏目介绍页立即阅读的数量";//点击栏目介绍页立即阅读的数量
    // Same text as YUAN_ZHUO_COLUMN_LJ_PAY.
    public static final String YUAN_ZHUO_LIVE_COLUMN_LJ_PAY = "点击栏目介绍页立即续费的数量";//点击栏目介绍页立即续费的数量
    // Same text as YUAN_ZHUO_COLUMN_LJ_BUY.
    public static final String YUAN_ZHUO_LIVE_COLUMN_LJ_BUY = "点击栏目介绍页立即购买的数量";//点击栏目介绍页立即购买的数量

    //大咖活动下的私房话----不理解
    public static final String ZHIFUBAO_YUANZHUO_DETAIL = "大咖私房话详情-支付宝分享";
    // Alipay share labels name the source page before the dash.
    public static final String ZHIFUBAO_YUANZHUO_LIST = "大咖私房话列表-支付宝分享";
    // Source page named before the dash.
    public static final String ZHIFUBAO_ARTICLE = "资讯文章-支付宝分享";
    // Source page named before the dash.
    public static final String ZHIFUBAO_HUODONG = "活动-支付宝分享";
    // Source page named before the dash.
    public static final String ZHIFUBAO_HUODONG_LIST = "活动列表-支付宝分享";
    // Source page named before the dash.
    public static final String ZHIFUBAO_REPORT = "创新案例-支付宝分享";
    // Source page named before the dash.
    public static final String ZHIFUBAO_REPORT_LIST = "创新案例列表-支付宝分享";
    // Source page named before the dash.
    public static final String ZHIFUBAO_REYI = "热议-支付宝分享";
    // Source page named before the dash.
    public static final String ZHIFUBAO_REYIPINGLUN = "热议评论-支付宝分享";
    // Source page named before the dash.
    public static final String ZHIFUBAO_VIDEO = "视频详情-支付宝分享";
    // Source page named before the dash.
    public static final String ZHIFUBAO_YUANZHUO_BIJI = "私房话实录-支付宝分享";
    // Source page named before the dash.
    public static final String ZHIFUBAO_ZHUANTI = "专题内容页-支付宝分享";
    // Source page named before the dash.
    public static final String ZHIFUBAO_ZHOUBAO = "非会员周报详情-支付宝分享";
    // Source page named before the dash.
    public static final String ZHIFUBAO_ZHOUBAO_LIST = "会员周报列表-支付宝分享";
    //大咖私房话的评论区
    public static final String YUANZHUOBIJI_PINGLUN_HUIFU = "评论区-点回复的数量";
    // Same text as ARTICLE_PINGLUN_SHARE.
    public static final String YUANZHUOBIJI_PINGLUN_SHARE = "评论区-点分享评论";
    // Same text as ARTICLE_LONG_CANCLE.
    public static final String YUANZHUOBIJI_LONG_CANCLE = "评论区-长按-点取消的数量";
    // Same text as ARTICLE_LONG_COPY.
    public static final String YUANZHUOBIJI_LONG_COPY = "评论区-长按-点复制评论的数量";
    // Same text as ARTICLE_LONG_DELETE.
    public static final String YUANZHUOBIJI_LONG_DELETE = "评论区-长按-点删除评论的数量";
    // Same text as ARTICLE_LONG_TIPOFF.
    public static final String YUANZHUOBIJI_LONG_TIPOFF = "评论区-长按-点举报评论的数量";

    /**
     * 圆桌大咖
     */
    //列表下我的圆桌
    public static final String YUAN_ZHUO_LIVE_LIST = "v48_sfh_column_list";
    //          【圆桌】列表页下的分享
//       点击列表页分享到支付宝好友的数量
    public static final String YUAN_ZHUO_LIVE_LIST_SHARE_ALI_FRIEND = "点击列表页分享到支付宝好友的数量";
    //        点击列表页分享到支付宝生活圈的数量
    public static final String YUAN_ZHUO_LIVE_LIST_SHARE_ALI_CYCLE = "点击列表页分享到支付宝生活圈的数量";
    //        点击列表页分享到微信好友的数量
    public static final String YUAN_ZHUO_LIVE_LIST_SHARE_WX_FRIEDN = "点击列表页分享到微信好友的数量";
    //        点击列表页分享到微博的数量
    public static final String YUAN_ZHUO_LIVE_LIST_SHARE_WEIBO = "点击列表页分享到微博的数量";
    //        点击列表页分享到QQ好友的数量
    public static final String YUAN_ZHUO_LIVE_LIST_SHARE_QQ_FRIEND = "点击列表页分享到QQ好友的数量";
    //         点击列表页分享到朋友圈的数量
    public static final String YUAN_ZHUO_LIVE_LIST_SHARE_WX_CYCLE = "点击列表页分享到朋友圈的数量";
    //      【圆桌】列表页下的播放按钮
    //        未登录状态下点击付费音频播放按钮的次数
    public static final String YUAN_ZHUO_LIVE_LIST_CLICK_BOUGHT = "未登录状态下点击付费音频播放按钮的次数";
    //        点击文章播放按钮的次数
    public static final String YUAN_ZHUO_LIVE_LIST_CLICK_PLAY = "点击文章播放按钮的次数";
    //        点击文章暂停按钮的次数
    public static final String YUAN_ZHUO_LIVE_LIST_CLICK_PAUSE = "点击文章暂停按钮的次数";

    //圆桌播放详情页
    public static final String YZ_DETAIL = "v48_sfh_detail";
    //	圆桌详情页点击写评论的数量
    public static final String YZ_DETAIL_CLICK_WRITE_COMMENT = "圆桌详情页点击写评论的数量";
    //	圆桌详情页点击查看私房话实录的数量
    public static final String YZ_DETAIL_CLICK_SFH_LIVE = "圆桌详情页点击查看私房话实录的数量";
    //	支付确认弹层，点击取消的数量
    public static final String YZ_DETAIL_REWARD_CLICK_CANCEL = "支付确认弹层，点击取消的数量";
    //	支付确认弹层，点击确定的数量
    public static final String YZ_DETAIL_REWARD_CLICK_OK = "支付确认弹层，点击确定的数量";
    //	点击立即抢位的数量
    public static final String YZ_DETAIL_CLICK_IN_NO_TIME_SNATCH = "点击立即抢位的数量";
    //	点击往期回顾的数量
    public static final String YZ_DETAIL_CLICK_BEFORE_BACK = "点击往期回顾的数量";
    //通过APP抢位成功的数量
    public static final String YZ_DETAIL_SNATCH_SUCCESS = "通过APP抢位成功的数量";


    //栏目介绍页
    public static final String YUAN_ZHUO_COLUMN_INTRODUCTION = "v48_yz_introduction";
    //        点击栏目介绍页立即阅读的数量
    public static final String YUAN_ZHUO_COLUMN_LJ_READ = "点击栏目介绍页立即阅读的数量";
    //        点击栏目介绍页立即续费的数量
    public static final String YUAN_ZHUO_COLUMN_LJ_PAY = "点击栏目介绍页立即续费的数量";
    //        点击栏目介绍页立即购买的数量
    public static final String YUAN_ZHUO_COLUMN_LJ_BUY = "点击栏目介绍页立即购买的数量";
    //点击栏目介绍页免费试读的数量
    public static final String YUAN_ZHUO_COLUMN_FREE_CLICK = "点击栏目介绍页免费试读的数量";

    //栏目列表页
    public static final String YUAN_ZHUO_COLUMN_LIST = "v48_sfh_list";
    //点击我的圆桌的数量
    public static final String YUAN_ZHUO_COLUMN_LIST_CLICK_MINE_YUANZHUO = "点击我的圆桌的数量";
    //点击笔记的数量----------------------------------------------------------
    public static final String YUAN_ZHUO_COLUMN_LIST_CLICK_BIJI = "点击笔记的数量";
    //        点击音频悬浮框进入音频主页的次数
    public static final String YUAN_ZHUO_COLUMN_LIST_CLICK_FLOAT_WINDOW = "点击音频悬浮框进入音频主页的次数";
    //    列表页下的分享
    //        点击列表页分享到支付宝好友的数量
    public static final String YUAN_ZHUO_COLUMN_LIST_SHARE_ALI_FRIEND = "点击列表页分享到支付宝好友的数量";
    //        点击列表页分享到支付宝生活圈的数量
    public static final String YUAN_ZHUO_COLUMN_LIST_SHARE_ALI_CYCLE = "点击列表页分享到支付宝生活圈的数量";
    //        点击列表页分享到微信好友的数量
    public static final String YUAN_ZHUO_COLUMN_LIST_SHARE_WX_FRIEDN = "点击列表页分享到微信好友的数量";
    //        点击列表页分享到微博的数量
    public static final String YUAN_ZHUO_COLUMN_LIST_SHARE_WEIBO = "点击列表页分享到微博的数量";
    //        点击列表页分享到QQ好友的数量
    public static final String YUAN_ZHUO_COLUMN_LIST_SHARE_QQ_FRIEND = "点击列表页分享到QQ好友的数量";
    //点击列表页分享到朋友圈的数量
    public static final String YUAN_ZHUO_COLUMN_LIST_SHARE_WX_CYCLE = "点击列表页分享到朋友圈的数量";


    /**
     * 大咖私房话
     */
    public static boolean isAuthorComment = false;  //大咖私房话的评论区里需要该数据
    // Id-style value for the weekly comment area. The ZHOUBAO_ labels below copy the ARTICLE_
    // comment texts, so this id is what separates them.
    public static final String ZHOUBAOCOMMENT = "zhoubaocomment";
    //	评论区-点回复的数量
    public static final String ZHOUBAO_PINGLUN_HUIFU = "评论区-点回复的数量";
    //	评论区-点分享评论
    public static final String ZHOUBAO_PINGLUN_SHARE = "评论区-点分享评论";
    //	评论区-点空页面图片进行评论的数量
    public static final String ZHOUBAO_CLIKE_EMPTY = "评论区-点空页面图片进行评论的数量";
    //	评论区-对评论内容点赞的数量
    public static final String ZHOUBAO_DIANZAN_OK = "评论区-对评论内容点赞的数量";
    //	评论区-对评论内容取消点赞
    public static final String ZHOUBAO_DIANZAN_NO = "评论区-对评论内容取消点赞";
    //	评论区-对回复内容取消点赞
    public static final String ZHOUBAO_HUIFU_DIANZAN_NO = "评论区-对回复内容取消点赞";
    //	评论区-对回复内容点赞
    public static final String ZHOUBAO_HUIFU_DIANZAN_OK = "评论区-对回复内容点赞";
    //      评论区-长按-点复制评论的数量
    public static final String ZHOUBAO_LONG_COPY = "评论区-长按-点复制评论的数量";
    //        评论区-长按-点删除评论的数量
    public static final String ZHOUBAO_LONG_DELETE = "评论区-长按-点删除评论的数量";
    //        评论区-长按-点举报评论的数量
    public static final String ZHOUBAO_LONG_TIPOFF = "评论区-长按-点举报评论的数量";
    //        评论区-长按-点取消的数量
    public static final String ZHOUBAO_LONG_CANCLE = "评论区-长按-点取消的数量";
    //点击页面底部评论icon切换的数量
    public static final String ZHOUBAO_CLIKE_ICON = "点击页面底部评论icon切换的数量";

    //周报评论区
    public static final String ZHOUBAOCOMMENT_PINGLUNKUANG = "周报评论-评论框";
    // Weekly comment labels with their own prefix, so they do not merge with the ZHOUBAO_
    // comment-area texts.
    public static final String ZHOUBAOCOMMENT_PINGLUNZAN = "周报评论-赞";
    // Dislike label.
    public static final String ZHOUBAOCOMMENT_PINGLUNCAI = "周报评论-踩";
    // Review label; ZHOUBAOCOMMENT_PINGLUNDIANPINGSUCCESS is its outcome.
    public static final String ZHOUBAOCOMMENT_PINGLUNDIANPING = "周报评论-点评";
    // Comment outcome.
    public static final String ZHOUBAOCOMMENT_PINGLUNSUCCESS = "周报评论-评论成功";
    // Review outcome.
    public static final String ZHOUBAOCOMMENT_PINGLUNDIANPINGSUCCESS = "周报评论-点评成功";

    //	周报详情页
    public static final String ZHOUBAOXIANGQING_PAGE = "zhoubaoxiangqing_page";
    // Weekly detail labels share one prefix; the dialog labels in this block start with the chance
    // count instead.
    public static final String ZHOUBAOXIANGQING_PAGE_WANGZHOUHUIGU = "周报详情-往周回顾";
    // Black-card tap; ZHOUBAOXIANGQING_PAGE_HEIKA_SUCCESS is its outcome.
    public static final String ZHOUBAOXIANGQING_PAGE_HEIKA = "周报详情-虎嗅黑卡";
    // Hot comments.
    public static final String ZHOUBAOXIANGQING_PAGE_HOTCOMMENT = "周报详情-热门评论";
    // Collect.
    public static final String ZHOUBAOXIANGQING_PAGE_COLL = "周报详情-收藏";
    // Confirm tap; ZHOUBAOXIANGQING_PAGE_SURESUCCESS_CHANCE is its outcome.
    public static final String ZHOUBAOXIANGQING_PAGE_SURE_CHANCE = "周报详情-确定消耗机会";
    // Like; ZHOUBAOXIANGQING_PAGE_UNZAN is the cancel twin.
    public static final String ZHOUBAOXIANGQING_PAGE_ZAN = "周报详情-点赞";
    // Cancel twin of the like.
    public static final String ZHOUBAOXIANGQING_PAGE_UNZAN = "周报详情-取消赞";
    // Comment box; the icon twin follows.
    public static final String ZHOUBAOXIANGQING_PAGE_PINGLUNKUANG = "周报详情-评论框";
    // Comment icon.
    public static final String ZHOUBAOXIANGQING_PAGE_PINGLUNKUANG_ICON = "周报详情-评论icon";
    // Join tap; ZHOUBAOXIANGQING_PAGE_SUCCESS_VIP is its outcome.
    public static final String ZHOUBAOXIANGQING_PAGE_JIARUHUIYUAN = "周报详情-加入会员";
    // Weekly entry.
    public static final String ZHOUBAOXIANGQING_PAGE_HUIYUANZHOUBAO = "周报详情-会员周报";
    // Icon share; ZHOUBAOXIANGQING_PAGE_INVIST_ICONSUCCESS is its outcome.
    public static final String ZHOUBAOXIANGQING_PAGE_INVIST_ICON = "周报详情-会员分享icon";
    // Invite button; ZHOUBAOXIANGQING_PAGE_INVIST_READ_BUTTON_SUCCESS is its outcome.
    public static final String ZHOUBAOXIANGQING_PAGE_INVIST_READ_BUTTON = "周报详情-会员邀请好友阅读按钮";
    // Same text as CHUANGXINANLI_TANCHUANG0_TOVIP.
    public static final String ZHOUBAOXIANGQING_PAGE_TANCHUANG0_TOVIP = "0次机会弹窗-开通会员";
    // Same text as GUANFANGBIJI_TANCHUANG0_KAOLVKAOLV.
    public static final String ZHOUBAOXIANGQING_PAGE_TANCHUANG0_KAOLVKAOLV = "0次机会弹窗-再考虑考虑";
    // Login tap.
    public static final String ZHOUBAOXIANGQING_PAGE_DNEGLU = "周报详情-登录";
    // Outcome of ZHOUBAOXIANGQING_PAGE_SURE_CHANCE.
    public static final String ZHOUBAOXIANGQING_PAGE_SURESUCCESS_CHANCE = "周报详情-成功消耗机会";
    // Outcome of the icon share.
    public static final String ZHOUBAOXIANGQING_PAGE_INVIST_ICONSUCCESS = "周报详情-会员分享icon分享成功";
    // Outcome of the invite button.
    public static final String ZHOUBAOXIANGQING_PAGE_INVIST_READ_BUTTON_SUCCESS = "周报详情-会员邀请按钮分享成功";
    // Same text as CHUANGXINANLI_PAGE_TANCHUANG1_TOVIP.
    public static final String ZHOUBAOXIANGQING_PAGE_TANCHUANG1_TOVIP = "1次机会弹窗-成功加入会员";
    // Outcome of the black-card tap.
    public static final String ZHOUBAOXIANGQING_PAGE_HEIKA_SUCCESS = "周报详情-虎嗅黑卡加入成功";
    // Outcome of the join tap.
    public static final String ZHOUBAOXIANGQING_PAGE_SUCCESS_VIP = "周报详情-成功加入会员";


    // Sends one event whose attribute map holds exactly one entry, keyed by the event id. For
    // example, eventMap(ctx, "app_24hours", label) reports event "app_24hours" with {"app_24hours"
    // -> label}. No formatting or validation happens here, so a label with %s must be formatted by
    // the caller first.
    public static void eventMap(Context context, String eventId, String value) {
        // A new map is built on every call and never stored, so repeated calls do not share state.
        HashMap<String, String> map = new HashMap<String, String>();
        // The key is the event id itself rather than a fixed attribute name, so each event's
        // single attribute is named after that event.
        map.put(eventId, value);
        // Hands context, id and map straight to MobclickAgent.onEvent; nothing is returned or
        // caught here.
        MobclickAgent.onEvent(context, eventId, map);
    }

    //带计数的埋点
    public static void eventMap(Context context, String eventId, String value, int code) {
        // Same one-entry map as the other overload, built fresh on each call.
        HashMap<String, String> map = new HashMap<String, String>();
        // The eventId again doubles as the attribute name.
        map.put(eventId, value);
        // Passes code unchanged as the numeric value of onEventValue. For example, 350 is reported
        // as 350 alongside the map.
        MobclickAgent.onEventValue(context, eventId, map, code);
    }
}
