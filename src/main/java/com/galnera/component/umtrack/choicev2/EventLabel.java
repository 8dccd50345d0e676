package com.galnera.component.umtrack.choicev2;

/**
 * 精选相关的埋点
 */
public class EventLabel {

    //主播厅tab投票标签点击次数
    public static final String ANCHOR_HALL_TAB_LABEL_C_N = "主播厅tab-投票标签点击次数";

    /**
     * 点击进入精选的次数
     */
    public static final String CHOICE = "点击进入精选的次数";
    /**
     * 点击精选页面头像
     */
    public static final String CHOICE_CLICK_HEAD = "点击头像";

    /**
     * 点击精选页面搜索
     */
    public static final String CHOICE_CLICK_SEARCH = "点击搜索";

    /**
     * 点击精选页面会员入口
     */
    public static final String CHOICE_CLICK_VIP_DOOR = "点击会员入口";

    /**
     * 点击精选banner
     */
    public static final String CHOICE_CLICK_BANNER = "点击banner";

    /**
     * 点击编辑推荐-专栏
     */
    public static final String CHOICE_CLICK_EDITORS_RECOMMEND_COLUMN = "点击编辑推荐-专栏";

    /**
     * 点击最近上新-文章
     */
    public static final String CHOICE_CLICK_MORE_RECENT_UPDATES_ARTICLE = "点击最近上新-文章";

    /**
     * 点击公司价值
     */
    public static final String CHOICE_CLICK_FIRM_VALUE = "点击公司价值";

    /**
     * 点击公司
     */
    public static final String CHOICE_CLICK_COMPANY = "点击公司";

    /**
     * 点击公司重要异动
     */
    public static final String CHOICE_CLICK_COMPANY_IMPORTANT_CHANGE = "点击公司重要异动";

    /**
     * 点击更多动态
     */
    public static final String CHOICE_CLICK_COMPANY_MORE_STATUS = "点击更多动态";

    /**
     * 点击会员消息提示条
     */
    public static final String CHOICE_CLICK_MEMBER_MESSAGE_PROMPT = "点击会员消息提示条";

    /**
     * 点击开通会员
     */
    public static final String CHOICE_CLICK_BUY_VIP = "点击开通会员";

    /**
     * 点击为您定制
     */
    public static final String CHOICE_CLICK_CUSTOM_FOR_U = "点击为您定制";

    /**
     * 点击公司列表页中的公司
     */
    public static final String CHOICE_CLICK_COMPANY_LIST_ITEM = "点击公司列表页中的公司";

    /**
     * 点击公司列表页中的开通会员button
     */
    public static final String CHOICE_CLICK_COMPANY_LIST_BUY_VIP = "点击公司列表页中的开通会员button";

    /**
     * 点击公司列表页中的公司自选button
     */
    public static final String CHOICE_CLICK_COMPANY_LIST_ITEM_ADD = "点击公司列表页中的公司自选button";

    /**
     * 点击公司列表页浏览量
     */
    public static final String CHOICE_CLICK_COMPANY_LIST_PV = "点击公司列表页浏览量";

    /**
     * 点击更多公司
     */
    public static final String CHOICE_CLICK_MORE_COMPANY = "点击更多公司";

    /**
     * 点击热门公司
     */
    public static final String CHOICE_CLICK_HOT_COMPANY = "点击热门公司";

    /**
     * 点击精选定制游学
     */
    public static final String CHOICE_CLICK_CUSTOM_TRAVEL = "点击定制游学";
    /**
     * 点击精选点击内训课程
     */
    public static final String CHOICE_CLICK_CUSTOM_COURSE = "点击内训课程";

    /**
     * 点击精选沙龙课程
     */
    public static final String CHOICE_CLICK_SALON_CLASSES = "点击沙龙课程";

    /**
     * 点击自选添加公司button
     */
    public static final String CHOICE_CLICK_GOTO_COMPANY_LIST = "点击自选添加公司button";
    /**
     * 点击自选公司
     */
    public static final String CHOICE_CLICK_OPTIONAL_COMPANY_ITEM = "点击自选公司数量";
    /**
     * 点击现价降序icon
     */
    public static final String CHOICE_CLICK_OPTIONAL_PRICE_DESC = "点击自选公司现价降序icon";
    /**
     * 点击现价升序icon
     */
    public static final String CHOICE_CLICK_OPTIONAL_PRICE_ASC = "点击自选公司现价升序icon";
    /**
     * 点击涨跌幅降序icon
     */
    public static final String CHOICE_CLICK_OPTIONAL_PRICE_LIMIT_DESC = "点击自选公司涨跌幅降序icon";
    /**
     * 点击涨跌幅升序icon
     */
    public static final String CHOICE_CLICK_OPTIONAL_PRICE_LIMIT_ASC = "点击自选公司涨跌幅升序icon";

    /**
     * 点击沙龙课程列表
     */
    public static final String CHOICE_CLICK_SALON_CLASSES_LIST = "点击沙龙课程";

    /**
     * 点击查看更多沙龙课程
     */
    public static final String CHOICE_CLICK_LOOK_MORE_SALON_CLASSES_LIST = "点击查看更多沙龙课程";

    /**
     * 点击探访名企
     */
    public static final String CHOICE_CLICK_VISIT_STAR_ENTERPRISE = "点击探访名企";
    /**
     * 点击参访企业列表页更多
     */
    public static final String CHOICE_CLICK_MORE_VISIT_STAR_ENTERPRISE_LIST = "点击更多参访";

    /**
     * 点击明星会员说
     */
    public static final String CHOICE_CLICK_STAR_MEMBER_INTERVIEW_LIST = "点击明星会员说";
    /**
     * 点击明星会员说查看更多
     */
    public static final String CHOICE_CLICK_MORE_STAR_MEMBER_INTERVIEW_LIST = "点击查看更多明星会员说";

    /**
     * 点击参访企业列表页
     */
    public static final String CHOICE_CLICK_VISIT_STAR_ENTERPRISE_LIST = "点击参访企业";

    /**
     * 点击最近上新的更多
     */
    public static final String CHOICE_CLICK_MORE_RECENT_UPDATES = "点击更多上新";

    /**
     * 点击精选页面热门专栏
     */
    public static final String CHOICE_CLICK_HOT_COLUMN = "点击热门专栏";

    /**
     * 点击精选页面更多专栏
     */
    public static final String CHOICE_CLICK_MORE_COLUMN = "点击更多专栏";

    /**
     * 点击首页精选价值清单
     */
    public static final String CHOICE_CLICK_VALUE_LIST = "点击公司价值清单";

    /**
     * 点击文章
     */
    public static final String ARTICLE = "点击文章的次数";

    /**
     * 点返回的次数
     */
    public static final String AUDIO_INDEX_CLOSE = "点返回的次数（含滑动返回&按键返回）";

    /**
     * 点击黑卡会员icon
     */
    public static final String BLACK_MEMBER_ICON = "点击黑卡会员icon数量";

    /**
     * 浏览记录点击精选内容的次数
     */
    public static final String BROWSE_RECORD_CHOICE = "在浏览记录点击精选内容的次数";

    /**
     * Label for opening a regular article or a morning/evening report from the browsing history.
     * Renaming the constant is fine, but changing the string starts a new label in the reports,
     * apart from the counts already collected.
     */
    public static final String BROWSE_RECROD_ARTICLE = "在浏览记录点击文章的次数（普通文章+早晚报）";

    /**
     * Counts sponsored articles opened from the browsing history. They are kept apart from the
     * regular article label above, so the two counts do not overlap.
     */
    public static final String BROWSE_RECORD_SOFT_AD = "在浏览记录点击赞助文章的次数";

    /**
     * Counted once per single item deleted from the browsing history. Clearing the whole history
     * is counted by the labels below.
     */
    public static final String BROWSE_RECORD_DELETE_ITEM = "在浏览记录删除单个内容的数量";

    /**
     * Counts taps on the clear-history entry, before the user confirms. Adding the confirm and
     * cancel counts below should give this total.
     */
    public static final String BROWSE_RECORD_EMPTY = "在浏览记录点击清空记录的次数";

    /**
     * Counts confirmed clears in the clear-history dialog. It is paired with the cancel label
     * below.
     */
    public static final String BROWSE_RECORD_EMPTY_YES = "在浏览记录点击清空记录-清空的次数";

    /**
     * Counts cancelled clears in the clear-history dialog.
     */
    public static final String BROWSE_RECORD_EMPTY_NO = "在浏览记录点击清空记录-取消的次数";

    /**
     * Counts taps on the watchlist button on the company update detail page.
     */
    public static final String CHOICE_DYNAMIC_DETAIL_ADD = "点击公司动态详情自选button";

    /**
     * Counts taps on adding a comment on the company update detail page.
     */
    public static final String CHOICE_DYNAMIC_DETAIL_ADD_COMMENT = "点击公司动态详情添加评论";

    /**
     * Counts likes on the update itself. Likes on comments use the next label.
     */
    public static final String CHOICE_DYNAMIC_DETAIL_AGREE = "点击公司动态详情动态内容的赞同";

    /**
     * Counts likes on comments under a company update.
     */
    public static final String CHOICE_DYNAMIC_DETAIL_AGREE_COMMENT = "点击公司动态详情中评论的赞同";

    /**
     * Counts taps on the membership purchase entry on the company update detail page.
     */
    public static final String CHOICE_DYNAMIC_DETAIL_BUY_VIP = "点击公司动态详情中的开通会员";

    /*------------------公司价值------------------------*/
    public static final String CHOICE_CLICK_TAB_OPTIONAL_LIST = "点击公司价值自选列表页浏览数量";

    /**
     * Page-view label for the all-companies update list. It counts visits to the list, not taps on
     * its items.
     */
    public static final String CHOICE_CLICK_CORPORATE_VALUE_ALL_PV = "点击全部公司动态列表页浏览量";

    /**
     * Counts taps on the membership button on the all-companies update page.
     */
    public static final String CHOICE_CLICK_CORPORATE_VALUE_ALL_BUY_VIP = "点击公司动态全部页中开通会员button";

    /**
     * Counts taps on a company name in the all-companies list.
     */
    public static final String CHOICE_CLICK_CORPORATE_VALUE_ALL_ITEM_NAME = "点击全部公司列表页中的公司名称";

    /**
     * Counts taps on the like icon in the all-companies update list.
     */
    public static final String CHOICE_CLICK_CORPORATE_VALUE_ALL_ITEM_AGREE = "点击全部公司动态列表页中的点赞icon";

    /**
     * Counts taps on the comment icon in the all-companies update list.
     */
    public static final String CHOICE_CLICK_CORPORATE_VALUE_ALL_ITEM_COMMENT = "点击全部公司动态列表页中的评论icon";

    /**
     * Counts taps that open the share panel. The labels that follow count which share target is
     * then chosen.
     */
    public static final String CHOICE_CLICK_CORPORATE_VALUE_ALL_ITEM_SHARE = "点击全部公司动态列表页中的分享icon";

    /**
     * Share to Weibo. The subscribed-company list below has no separate share-target labels, so
     * this label may cover both lists.
     */
    public static final String CHOICE_CLICK_CORPORATE_VALUE_ALL_ITEM_SHARE_WEIBO = "点击公司动态分享微博";

    /**
     * Share to a WeChat friend.
     */
    public static final String CHOICE_CLICK_CORPORATE_VALUE_ALL_ITEM_SHARE_WECHAT_FRIEND = "点击公司动态分享微信好友";

    /**
     * Share to WeChat Moments.
     */
    public static final String CHOICE_CLICK_CORPORATE_VALUE_ALL_ITEM_SHARE_WECHAT_CYCLE = "点击公司动态分享微信朋友圈";

    /**
     * Share to a QQ friend.
     */
    public static final String CHOICE_CLICK_CORPORATE_VALUE_ALL_ITEM_SHARE_QQ = "点击公司动态分享qq好友";

    /**
     * Counts taps on "more" in the share panel.
     */
    public static final String CHOICE_CLICK_CORPORATE_VALUE_ALL_ITEM_SHARE_MORE = "点击公司动态分享更多";


    //公司动态
    public static final String CHOICE_CLICK_CORPORATE_VALUE_SUBSCRIBE_PV = "点击关注公司动态列表页浏览量";

    /**
     * Counts taps on a company name in the followed-companies update list.
     */
    public static final String CHOICE_CLICK_CORPORATE_VALUE_SUBSCRIBE_ITEM_NAME = "点击关注公司动态列表页中的公司名称";

    /**
     * Counts taps on the like icon in the followed-companies update list.
     */
    public static final String CHOICE_CLICK_CORPORATE_VALUE_SUBSCRIBE_ITEM_AGREE = "点击关注公司动态列表页中的点赞icon";

    /**
     * Counts taps on the comment icon in the followed-companies update list.
     */
    public static final String CHOICE_CLICK_CORPORATE_VALUE_SUBSCRIBE_ITEM_COMMENT = "点击关注公司动态列表页中的评论icon";

    /**
     * Counts taps that open sharing in the followed-companies update list.
     */
    public static final String CHOICE_CLICK_CORPORATE_VALUE_SUBSCRIBE_ITEM_SHARE = "点击关注公司动态列表页中的分享icon";

    /**
     * Counts taps on the author's ranking badge on the article detail page. The author landing
     * page has its own label for the same badge.
     */
    public static final String ARTICLE_DETAIL_C_UP_RANK_MARK = "在文章详情页，点击作者上榜标识的次数";
    public static final String ARTICLE_DETAIL_COMMENT_EXPAND = "点击评论区-展开查看的数量";
    public static final String ARTICLE_DETAIL_COMMENT_WHY_FOLD = "点击评论区-为何折叠的数量";
    /**
     * Counted when the Moments icon is shown, which the string equates with the user finishing the
     * article. It serves as the base for the click label on the next line.
     */
    public static final String ARTICLE_DETAIL_SHOW_WECHAT_CIRCLE_ICON = "展示朋友圈icon的数量（用户完成阅读的次数）";
    public static final String ARTICLE_DETAIL_CLICK_WECHAT_CIRCLE_ICON = "点击朋友圈icon的数量（6.0.2 分享引导策略）";
    /**
     * Counts taps on copy link in the share panel of the article detail page.
     */
    public static final String ARTICLE_DETAIL_SHARE_COPY_URL = "点击分享弹层-复制链接的数量";

    /**
     * Counts taps on one-tap binding on the bind-phone page.
     */
    public static final String BIND_MOBILE_CLICK_BIND = "在绑定手机号页，点击一键绑定的次数";

    //作者落地页
    public static final String AUTHOR_CENTER_CRANK_MARK = "在作者落地页，点击作品上榜标识的次数";
    /**
     * Counts taps on the author's ranking badge on the author landing page. The line above covers
     * the badge on a single work.
     */
    public static final String AUTHOR_CENTER_C_UP_RANK_MARK = "在作者落地页，点击作者上榜标识的次数";
    /**
     * Counts taps on content in the 24-hour section that open its detail page.
     */
    public static final String AUTHOR_CENTER_CLICK_CONTENT_TO_DETAIL = "在作者落地页-24小时，点内容进入详情的次数";
    /**
     * Counts taps on a live label in the 24-hour section.
     */
    public static final String AUTHOR_CENTER_CLICK_LIVE_LABEL = "在作者落地页-24小时，点击直播标签的次数";
    //c上榜
    public static final String AMY_CREATE_C_ARTICLE_RANK_MARK = "在作者-我的创作-文章，点击作品上榜标识的次数";

    //c证书
    public static final String CERTIFICATE_C_SAVE_SHARE_IMAGE = "在获奖证书页，点击保存图片去分享的次数";

    /**
     * Counts taps on close in the achievement dialog.
     */
    public static final String ACHIEVEMENT_DIALOG_CLICK_CLOSE = "在我的成就弹窗，点击关闭的次数";
    /**
     * Counts taps on share in the achievement dialog. The share-card labels below count which
     * platform is then chosen.
     */
    public static final String ACHIEVEMENT_DIALOG_CLICK_SHARE = "在我的成就弹窗，点击去晒一下（分享）的次数";
    public static final String ACHIEVEMENT_DIALOG_SHARE_CIRCLE = "榜单分享卡，点击分享到朋友圈的次数";
    public static final String ACHIEVEMENT_DIALOG_SHARE_WX = "榜单分享卡，点击分享到微信的次数";
    public static final String ACHIEVEMENT_DIALOG_SHARE_QQ = "榜单分享卡，点击分享到QQ的次数";
    public static final String ACHIEVEMENT_DIALOG_SHARE_WEIBO = "榜单分享卡，点击分享到微博的次数";

    //弹幕开关
    public static final String AUDIENCE_C_SWITCH_N = "观众端弹幕开关点击次数";

    //更换头像昵称引导蒙层
    public static final String AVATAR_SWITCH_GUIDE_CANCEL = "更换头像昵称引导蒙层，点击先不换的次数";
    /**
     * Counts taps on "change now" in the avatar and nickname guide overlay. It is paired with the
     * "not now" label above.
     */
    public static final String AVATAR_SWITCH_GUIDE_TO_SWITCH = "更换头像昵称引导蒙层，点击立即去换的次数";

    /**
     * Counts taps on the share button in its basic state.
     */
    public static final String ARTICLE_SHARE_BASIC_STATE_CLICK_NUM = "点击分享按钮(基本状态) 的数量";
}
