package com.galnera.component.umtrack.choicev2;

/**
 * Public string constants that name the tracking labels for various click and view events.
 */
public class EventLabel {

    /**
     * This text is identical to HPT_TECH_INTRODUCE_PAGE_BROWSE and
     * HPT_RETAIL_INTRODUCE_PAGE_BROWSE. The three constants are equal strings, so a count under
     * this label merges with theirs unless the event name differs.
     */
    public static final String LABEL_BLACK_VIP = "页面浏览数量";
    /**
     * The label text is the key the tracking side counts under, so any change, even to spacing,
     * starts a new series. Past counts stay under the old text.
     */
    public static final String LABEL_BLACK_VIP_BTN_MONEY = "点击 续费 button数量";
    public static final String LABEL_BLACK_VIP_BTN_OPEN = "点击 立即开通 button 数量";
    public static final String LABEL_BLACK_VIP_CODE = "点击 使用兑换码 数量";

    /**
     * The “不喜欢” labels use full-width quotation marks. Typing ASCII quotes in a copy would not
     * match these values.
     */
    public static final String LABEL_DISLIKE_CLOSE = "点击关闭“不喜欢”弹层的次数";
    public static final String LABEL_DISLIKE_DISLIKE = "点击“不喜欢”的次数（即文末“不感兴趣”，重复点击也计数）";
    /**
     * Each reason has a select and an unselect label. A toggled reason counts once under each, not
     * as a net value.
     */
    public static final String LABEL_DISLIKE_REASON_1_SELECT = "点击“不感兴趣”的次数";
    public static final String LABEL_DISLIKE_REASON_1_UNSELECT = "反选“不感兴趣”的次数";
    public static final String LABEL_DISLIKE_REASON_2_SELECT = "点击“不喜欢内容”的次数";
    public static final String LABEL_DISLIKE_REASON_2_UNSELECT = "反选“不喜欢内容”的次数";
    public static final String LABEL_DISLIKE_REASON_3_SELECT = "点击“不喜欢作者”的次数";
    public static final String LABEL_DISLIKE_REASON_3_UNSELECT = "反选“不喜欢作者”的次数";

    // 我的精选专栏
    // 浏览数量
    public static final String LABEL_COLUMN_LIST = "浏览专栏列表页数量";
    // 点击button 数量
    public static final String LABEL_COLUMN_LIST_GET = "点击 订购 button数量";
    public static final String LABEL_COLUMN_LIST_HAVE = "点击 已购 button数量";
    public static final String LABEL_COLUMN_LIST_MORE = "点击 续期 button数量";
    // 点击专栏
    public static final String LABEL_COLUMN_LIST_CLICK = "点击专栏数量";
    public static final String LABEL_TIGER_LIST = "点击 零售消费团 活动页面数量";
    public static final String LABEL_TIGER_LIST_TECH = "点击 前沿技术团 活动页面数量";
    public static final String LABEL_TIGER_LIST_ITEM_RETAIL = "点击零售消费团活动数量";
    public static final String LABEL_TIGER_LIST_ITEM_TECH = "点击前沿技术团活动数量";
    public static final String LABEL_BLACK_VIP_1 = "点击会员套餐1 数量";
    public static final String LABEL_BLACK_VIP_2 = "点击会员套餐2 数量";
    /**
     * The double space before 数量 is part of the value. Trimming it yields a different label.
     */
    public static final String LABEL_BLACK_VIP_ONLINE_COLUMN = "点击 线上专栏  数量";
    public static final String LABEL_BLACK_VIP_COLUMN = "点击 深案例专栏 数量";
    public static final String LABEL_BLACK_VIP_PRIVATE = "点击 私房话实录 数量";
    /**
     * The double space is kept as written, and the same text appears again in HPT_*_EXPEND.
     */
    public static final String LABEL_BLACK_VIP_MORE = "点击 展开黑卡会员小秘书有话要说  数量";
    /**
     * These four share labels have the same text as the HPT_TECH_SHARE* and HPT_RETAIL_SHARE*
     * constants. Editing one copy alone makes the same click report differently depending on the
     * page.
     */
    public static final String LABEL_BLACK_VIP_SHARE = "点击 分享 数量";
    public static final String LABEL_BLACK_VIP_SHARE_MORE = "点击分享更多 数量";
    public static final String LABEL_BLACK_VIP_SHARE_FRIEND = "点击分享微信好友 数量";
    public static final String LABEL_BLACK_VIP_SHARE_CIRCLE = "点击 分享至朋友圈 数量";
    public static final String LABEL_BLACK_VIP_SHARE_SINA = "点击分享新浪 数量";

    /**
     * The text says this counts how often a Pro code copied to the clipboard brought up the
     * prompt, not clicks on it.
     */
    public static final String LABEL_SHOW_REDEMPTION_CODE_FROM_CLIPBOARD = "复制Pro兑换码唤起的次数";
    //兑换码入口 点击次数
    public static final String LABEL_CLICK_REDEMPTION_CODE_PAY_PAGE = "确认支付页面，兑换码入口，点击次数";

    //pro会员首页顶部card的点击次数
    public static final String LABEL_CLICK_PRO_CARD = "Pro首页顶部card的点击次数";
    /**
     * The gift-pack labels are split between the popup, which has receive and close, and the card,
     * which has receive and three content links. Keep the prefixes distinct when adding items.
     */
    public static final String LABEL_CLICK_PRO_GIFT_PACK_RECEIVE = "Pro体验大礼包弹窗，点击领取次数";
    public static final String LABEL_CLICK_PRO_GIFT_PACK_CLOSE = "Pro体验大礼包弹窗，点击关闭次数";
    public static final String LABEL_CLICK_PRO_CARD_RECEIVE = "Pro体验大礼包权益展示，点击领取次数";
    public static final String LABEL_CLICK_PRO_CARD_DEEP_CASE = "pro体验大礼包，深案例点击次数";
    public static final String LABEL_CLICK_PRO_CARD_COMPANY_VALUE = "pro体验大礼包，公司价值点击次数";
    public static final String LABEL_CLICK_PRO_CARD_COLUMN = "pro体验大礼包，专栏点击次数";

    //这儿主要是pro会员权益
    public static final String LABEL_CLICK_BLACK_CARD_DEEP_CASE = "pro黑卡权益，深案例点击次数";
    /**
     * These mirror LABEL_CLICK_PRO_CARD_* in content type but carry the 黑卡权益 text, so the two sets
     * stay separate.
     */
    public static final String LABEL_CLICK_BLACK_CARD_COMPANY_VALUE = "pro黑卡权益，公司价值点击次数";
    public static final String LABEL_CLICK_BLACK_CARD_COLUMN = "pro黑卡权益，专栏点击次数";
    public static final String LABEL_CLICK_BLACK_CARD_BOOKS = "pro黑卡权益，图书点击次数";
    public static final String LABEL_CLICK_BLACK_CARD_COMMUNITY = "pro黑卡权益，社群点击次数";

    //续费按钮点击次数
    public static final String LABEL_CLICK_BLACK_CARD_RENEWAL = "Pro会员续费按钮，点击次数";
    //会员开通按钮点击次数
    public static final String LABEL_CLICK_BLACK_CARD_JOIN = "Pro会员开通按钮，点击次数";
    //Pro会员即将到期提醒，点击次数
    public static final String LABEL_CLICK_BLACK_CARD_EXPIRE_REMIND = "Pro会员即将到期提醒，点击次数";
    //Pro会员已过期，点击次数
    public static final String LABEL_CLICK_BLACK_CARD_EXPIRED = "Pro会员已过期提醒，点击次数";


    ////////////////////////////////////////////////////////////////////////////////////////////
    public static final String INVITE_CODE_PAGE_LOOK = "点击兑换码页浏览量";

    ////////////////////////////////////////////////////////////////////////////////////////////
    // 聚合页动态入口
    // 浏览数量
    public static final String LABEL_DYNAMIC = "我的精选动态页 浏览数量";
    // 点击文章数量
    public static final String LABEL_DYNAMIC_ARTICLE = "我的精选动态页 点击文章数量";

    ////////////////////////////////////////////////////////////////////////////////////////////
    // 我的精选订购页面
    // 浏览数量
    public static final String LABEL_ORDER = "我的精选订购页 浏览数量";
    // 点击-续期-数量
    public static final String LABEL_ORDER_BTN = "我的精选订购页 点击-续期-数量";
    // 点击-了解会员优惠 button数量
    public static final String LABEL_ORDER_VIP = "我的精选订购页 点击 -了解会员优惠 button数量";
    // 点击-发现更多专栏button  数量
    public static final String LABEL_ORDER_COLUMN = "我的精选订购页 点击-发现更多专栏button  数量";

    ////////////////////////////////////////////////////////////////////////////////////////////
    // 共读计划推送弹层
    // 点关闭的次数
    public static final String IREADER_CLICK_GUIDE_CLOSE = "共读计划弹层-点关闭的次数";
    // 点开启通知的次数
    public static final String IREADER_CLICK_OPEN_PUSH = "共读计划推送提醒弹层-点开启通知的次数";

    ////////////////////////////////////////////////////////////////////////////////////////////
    // 新赞赏弹窗埋点
    // 赞赏弹窗-点击复制链接的次数
    public static final String IREADER_REWARD_NEW_DIALOG_CLICK_COPY_URL = "新赞赏弹窗-点击复制链接的次数";
    // 赞赏弹窗-点击分享到微信的次数
    public static final String IREADER_REWARD_NEW_DIALOG_CLICK_WX = "新赞赏弹窗-点击分享到微信的次数";
    // 赞赏弹窗-点击分享到朋友圈的次数
    public static final String IREADER_REWARD_NEW_DIALOG_CLICK_WX_F = "新赞赏弹窗-点击分享到朋友圈的次数";



    // same topic detail page.  -- start
    // same topic detail page content live.

    public static final String LIVE_LABEL_DETAIL_CONTENT_DISCUSS_CLICK_MORE = "同题详情页-内容-点击展开的数量";

    /**
     * Share counts are split into the tap on share and one label per target. The target labels are
     * not a subset of the tap count unless every share passes through that tap.
     */
    public static final String LIVE_LABEL_DETAIL_CONTENT_DISCUSS_SHARE = "同题详情页-内容-点击分享的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_DISCUSS_SHARE_CIRCLE = "同题详情页-内容-分享链接至朋友圈的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_DISCUSS_SHARE_WX = "同题详情页-内容-分享链接至微信的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_DISCUSS_SHARE_QQ = "同题详情页-内容-分享链接至QQ的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_DISCUSS_SHARE_SINA = "同题详情页-内容-分享链接至微博的数量";

    /**
     * Sharing as an image has its own label, apart from the link-share targets above.
     */
    public static final String LIVE_LABEL_DETAIL_CONTENT_DISCUSS_SHARE_PIC = "同题详情页-内容-分享图片的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_DISCUSS_COMMENT = "同题详情页-内容-评论的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_DISCUSS_ZAN = "同题详情页-内容-点赞的数量";

    /**
     * Like and unlike are counted separately, as are follow and unfollow.
     */
    public static final String LIVE_LABEL_DETAIL_CONTENT_DISCUSS_UN_ZAN = "同题详情页-内容-取消点赞的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_DISCUSS_SUB = "同题详情页-内容-点击关注的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_DISCUSS_UN_SUB = "同题详情页-内容-点击取消关注的数量";

    public static final String LIVE_LABEL_DETAIL_CONTENT_DISCUSS_SEE_MORE = "同题详情页-内容-点击查看全部评论的数量";

    /**
     * These two use the 直播详情页 prefix while sitting in the same-topic block, so they count apart
     * from the 同题详情页 labels.
     */
    public static final String LIVE_LABEL_DETAIL_CONTENT_LIVE_CLICK_MORE = "直播详情页-内容-点击展开的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_LIVE_COMMENT = "直播详情页-内容-评论的数量";

    // same topic end.


    // new pro begin 前沿技术团

    public static final String HPT_TECH_INTRODUCE_PAGE_BROWSE = "页面浏览数量";

    /**
     * Every label in this group except the two status labels shares its exact text with the
     * matching HPT_RETAIL_* label. A label alone therefore cannot tell tech from retail. Any split
     * between them has to come from the event it is reported with.
     */
    public static final String HPT_TECH_JOIN_BUTTON = "点击 申请报名 button 数量";

    /**
     * The text has no space between 续费 and button, unlike LABEL_BLACK_VIP_BTN_MONEY, so the two
     * are different labels.
     */
    public static final String HPT_TECH_RENEW_BUTTON = "点击 续费button 数量"; // 点击+续费 button 数量

    /**
     * 已开通 is followed by two spaces.
     */
    public static final String HPT_TECH_ALREADY_JOIN_STATUS = "点击 已开通  按钮数量"; // 点击 已开通 button 数量

    public static final String HPT_TECH_EXPEND = "点击 展开虎跑团员更多问答与咨询  数量"; // 点击 FAQ

    public static final String HPT_TECH_SHARE = "点击 分享 数量"; // 点击分享 button 数量

    public static final String HPT_TECH_SHARE_SINA = "点击分享新浪 数量"; //分享类  区分一下

    public static final String HPT_TECH_SHARE_WECHAT_FRIEND = "点击分享微信好友 数量";  //分享类  区分一下

    public static final String HPT_TECH_SHARE_WECHAT_CIRCLE = "点击 分享至朋友圈 数量"; //分享类  区分一下

    public static final String HPT_TECH_SHARE_MORE = "点击分享更多 数量"; //分享类  区分一下

    /**
     * 资料审核中 here is a different value from HPT_TECH_UNDER_REVIEW_STATUS (审核中).
     */
    public static final String HPT_TECH_UNDER_REVIEW_BUTTON = "点击 资料审核中 button 数量";


    /**
     * These status labels have the same text as the HPT_RETAIL_* status labels.
     */
    public static final String HPT_TECH_NOT_APPROVED_STATUS = "点击 未通过 按钮数量";
    public static final String HPT_TECH_UNDER_REVIEW_STATUS = "点击 审核中 按钮数量";


    // new pro begin 零售消费团

    public static final String HPT_RETAIL_INTRODUCE_PAGE_BROWSE = "页面浏览数量";

    /**
     * This matches HPT_TECH_JOIN_BUTTON and LABEL_BLACK_VIP_BTN_OPEN in spacing only partly. Only
     * the first is an equal string.
     */
    public static final String HPT_RETAIL_JOIN_BUTTON = "点击 申请报名 button 数量";

    public static final String HPT_RETAIL_RENEW_BUTTON = "点击 续费button 数量"; // 点击+续费 button 数量

    public static final String HPT_RETAIL_NOT_APPROVED_STATUS = "点击 未通过 按钮数量";

    public static final String HPT_RETAIL_UNDER_REVIEW_STATUS = "点击 审核中 按钮数量";

    public static final String HPT_RETAIL_EXPEND = "点击 展开虎跑团员更多问答与咨询  数量"; // 点击 FAQ

    public static final String HPT_RETAIL_SHARE = "点击 分享 数量"; // 点击分享 button 数量

    public static final String HPT_RETAIL_SHARE_SINA = "点击分享新浪 数量"; //分享类  区分一下

    public static final String HPT_RETAIL_SHARE_WECHAT_FRIEND = "点击分享微信好友 数量";  //分享类  区分一下

    public static final String HPT_RETAIL_SHARE_WECHAT_CIRCLE = "点击 分享至朋友圈 数量"; //分享类  区分一下

    public static final String HPT_RETAIL_SHARE_MORE = "点击分享更多 数量"; //分享类  区分一下

    /**
     * This has the same text as HPT_TECH_UNDER_REVIEW_BUTTON.
     */
    public static final String HPT_RETAIL_UNDER_REVIEW_BUTTON = "点击 资料审核中 button 数量";

}
