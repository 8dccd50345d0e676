package com.galnera.component.umtrack.choicev2;

/**
 * Event label strings used for analytics tracking.
 */
public class EventLabel {

    // 发布
    public static final String C_LIVE = "在发布入口弹层-点击开始直播的次数";
    /**
     * These are compile-time constants, so Java copies each value into every class that uses it. A
     * changed string only takes effect where callers are recompiled. Changing the text also starts
     * a new label, so counts under the old and new text no longer add up.
     */
    public static final String C_MOMENT = "在发布入口弹层-点击发24小时的次数";

    // 会员
    public static final String CLICK_OPEN_VIP = "点击会员消息列表页开通会员";


    // 赞赏
    public static final String C_LARGESS_TOTICE = "点击“赞赏提醒”开关的次数";

    // 设置页
    public static final String C_CUSTOM_SWITCH = "点击“个性化资讯”开关的次数";
    public static final String C_ADVICE_REPLY_NOTICE = "点击“意见反馈回复提醒”开关的次数";
    public static final String C_CONTRIBUTIONS_PROGRESS = "点击“文章投稿进度跟踪”开关的次数";
    public static final String C_MOMENT_AT_GUN = "点击“24小时内容上墙”开关的次数";
    public static final String C_NOT_DISTURB_TIME = "点击“免打扰时段”设置的次数";
    public static final String C_ALL_MAIN_PUSH_SWITCH = "点击“重要资讯通知”开关的次数";
    public static final String C_COMMENT_NOTICE = "点击“评论提醒”开关的次数";
    public static final String C_ALL_PUSH_SWITCH = "点击“全部通知”开关的次数";


    // 公司
    public static final String CLICK_COMPANY_INFO = "点击公司资料";
    public static final String CLICK_COMPANY_FINANCE = "点击公司财务";
    public static final String CLICK_COMPANY_ANNOUNCEMENT = "点击公司公告";
    public static final String CLICK_COMPANY_OPEN_NUMBER = "点击公司详情页浏览量";
    public static final String CLICK_MARKET_ANALYSIS = "点击市场分析";
    public static final String CLICK_HR_ANALYSIS = "点击人事分析";
    public static final String CLICK_OPERATIONAL_ANALYSIS = "点击经营分析";
    public static final String CLICK_FINANCE_ANALYSIS = "点击财务分析";
    public static final String CLICK_SUPPLY_CHAIN_ANALYSIS = "点击供应链分析";

    public static final String CLICK_COMPANY_DYNAMIC_DETAIL_COMMENT_ADD_COMMENT = "点击公司动态详情中添加你的评论";
    public static final String CLICK_COMPANY_DYNAMIC_DETAIL_COMMENT_LOOK = "点击公司动态详情中的评论列表浏览量";
    public static final String CLICK_COMPANY_ANNOUNCEMENT_DETAIL = "点击公司公告详情页";
    public static final String CHOICE_DYNAMIC_DETAIL_DISAGREE = "点击公司动态详情动态内容的不赞同";
    public static final String CHOICE_DYNAMIC_DETAIL_DISAGREE_COMMENT = "点击公司动态详情中评论的不赞同";
    public static final String CHOICE_DYNAMIC_DETAIL_LOOK_UP_ALL_COMMENT = "点击公司动态详情中查看全部评论";
    public static final String CHOICE_DYNAMIC_DETAIL_SHARE = "点击公司动态详情分享按钮";
    // 黑卡会员
    public static final String CLICK_BLACK_INTRODUCTION = "点击黑卡介绍页权益介绍";
    /**
     * The 黑卡 and 钻卡 labels share a pattern and differ only in the card name. Keep that name in
     * each string so the two pages are counted apart.
     */
    public static final String CLICK_BLACK_INTRODUCTION_NOW_BUY = "点击黑卡介绍页立即开通button";
    public static final String CLICK_BLACK_INTRODUCTION_RENEW = "点击黑卡介绍页续费button";
    public static final String CLICK_BUSINESS_COOPERATION = "点击黑卡介绍页企业服务采购电话";
    public static final String CLICK_XIAOMISHU_EXPAND = "点击黑卡介绍页小秘书有话要说_展开";
    // 钻卡会员
    public static final String CLICK_DIAMOND_INTRODUCTION = "点击钻卡介绍页权益介绍";
    /**
     * This matches the 黑卡 buy label except for the card name, for the reason given there.
     */
    public static final String CLICK_DIAMOND_BUY_DIAMOND = "点击钻卡介绍页立即开通button";
    public static final String CLICK_DIAMOND_REENW = "点击钻卡介绍页续费button";
    public static final String CLICK_DIAMOND_LINGSHOUXIAOFEITUAN_VISIT = "点击钻卡介绍页零售消费团全年参访计划";
    public static final String CLICK_DIAMOND_QIANYANJISHUTUAN_VISIT = "点击钻卡介绍页前沿技术团全年参访计划";
    public static final String CLICK_DIAMOND_MORE_SEEK = "点击钻卡介绍页更多问答与咨询";
    public static final String CLICK_DIAMOND_INTRODUCTION_LOOK = "点击钻卡介绍页浏览";
    public static final String CLICK_HOT_COLUMN_LIST_ITEM = "点击热门专栏中的专栏数量";
    public static final String CLICK_RECENT_ARTICLE_COLUMN_TITLE = "点击最近上新中的专栏名称";
    public static final String CLICK_RECENT_ARTICLE_COMPANY_NAME = "点击最近上新中的公司名称";
    /**
     * Play and pause share this one label, so its count does not tell them apart.
     */
    public static final String CLICK_PLAY = "点击播放/暂停的次数";
    public static final String CLICK_STICKY_VIDEO = "点击置顶视频的次数";
    public static final String COLLECTION_DETAIL_CLICK_SPEAKER = "点击读者说内容跳转文章详情页的次数";
    public static final String CLICK_COLUMN_INTRODUCE_CONDITIONAL_ADMISSION = "点击专栏介绍页试读 button";
    public static final String CLICK_COLUMN_INTRODUCE_TO_READ = "点击专栏介绍页进入阅读button";
    public static final String CLICK_COLUMN_INTRODUCE_SUBSCTIBE = "点击专栏介绍页订阅button";
    /**
     * The subscribed state has its own label, apart from CLICK_COLUMN_INTRODUCE_SUBSCTIBE. Each
     * button state gets a separate count.
     */
    public static final String CLICK_COLUMN_INTRODUCE_SUBSCTIBEED = "点击专栏介绍页已订阅button";
    public static final String CLICK_COLUMN_INTRODUCE_RENEW = "点击专栏介绍页续费专栏button";
    public static final String CLICK_COLUMN_INTRODUCE_BUY_COLUMN = "点击专栏介绍页购买专栏button";
    public static final String CLICK_COLUMN_INTRODUCE_BUY_VIP = "点击专栏介绍页开通会员免费看button";
    /**
     * There are two prompts, the system-permission one and the reply-notice one, and each has a
     * "not now" and a "go to settings" label. All four strings must stay distinct.
     */
    public static final String COMMENT_NOTIFY_OPEN_DIALOG_SYSTEM_NO = "在评论-“提示打开系统通知权限弹窗”上点击暂时不开的次数";
    public static final String COMMENT_NOTIFY_OPEN_DIALOG_SYSTEM_SET = "在评论-“提示打开系统通知权限弹窗”上点击去设置的次数";
    public static final String COMMENT_NOTIFY_OPEN_DIALOG_NO = "在评论-“提示打开回复通知弹窗”上点击暂时不开的次数";
    public static final String COMMENT_NOTIFY_OPEN_DIALOG_SET = "在评论-“提示打开回复通知弹窗”上点击去设置的次数";
    public static final String CLICK_CLOSE_CHANNEL = "在首页栏目菜单点击关闭的次数";
    public static final String CLICK_EDIT_CHANNEL_EXIT = "在首页栏目菜单点击完成的次数";
    public static final String CLICK_EDIT_CHANNEL_ENTER = "在首页栏目菜单点击编辑的次数";
    public static final String CLICK_VIDEO_ARTICLE = "点击进入视频文章详情页的次数";
    public static final String CORPUS = "点击文集的次数";
    public static final String CORPUS_MORE = "点击文集more的次数";

    /**
     * Clicking and swiping the member message list both count under this single label.
     */
    public static final String CLICK_MOVE_TOP_TAB = "点击或滑动会员消息列表页";

    public static final String CLICK_RETAIL_INTRODUCTION_LOOK = "点击零售消费团全年权益介绍页浏览量";
    public static final String CLICK_TECHNOLOGY_INTRODUCTION_LOOK = "点击前沿技术团全年权益介绍页浏览量";

    //课程相关
    public static final String CLICK_SALON_LIST_LOOK = "点击沙龙课程列表页浏览量";
    public static final String CLICK_SALON_LIST_ITEM = "点击沙龙课程中的活动";
    public static final String CLICK_SALON_DETAIL_NOW_SCRAMBLE_POSITION = "点击沙龙课程立即报名";
    public static final String CLICK_SALON_DETAIL_RECORD = "点击沙龙课程活动实录";
    public static final String CLICK_SALON_DETAIL_SAY_WHAT = "点击沙龙课程说点什么吧";
    public static final String CLICK_SALON_DETAIL_SHARE = "点击沙龙课程分享icon";

    public static final String C_COMMENT_INPUT = "点击评论输入框的次数";
    /**
     * Liking and unliking a comment share one label. The count is total toggles, not net likes.
     */
    public static final String C_COMMENT_AGREE_AND_CANCEL = "点赞/取消点赞评论的次数";
    public static final String CLICK_COMMENT_FLOAT = "在评论区点击神评榜单横幅的次数";
    public static final String CORPUS_D_C_RANK_MARK = "在文集详情页，点击作品上榜标识的次数";


    //视频栏目
    public static final String CLICK_VIDEO_TAB = "点击视频tab的次数";
    public static final String CLICK_COLUMN_TAB = "点击栏目名称tab的次数";
    public static final String C_NEWS_LIVE = "轮播-点击直播的次数";
    public static final String C_NEWS_VIDEO = "轮播-点击视频的次数";
    public static final String C_NEWS_FM = "轮播-点击FM内容的次数";
    public static final String C_NEWS_FM_PLAY = "轮播-点击FM-收听的次数";
    public static final String C_AUDIO = "点击音频的次数";
    public static final String CVERSEAS_STUDY_CUSTOMIZED_PAGE = "点击海外游学页浏览量";
    public static final String CLICK_BUY_VIP = "点击开通会员";
    public static final String CLICK_I_KNOW = "自定义频道蒙层-点知道了的次数";
    public static final String CLICK_ICON = "自定义频道蒙层-点栏目icon的次数";
    /**
     * Expanding and collapsing are counted together under this label.
     */
    public static final String CLICK_VIDEO_ARTICLE_EXPAND_BTN = "视频文章-点击展开折叠的次数";
    /**
     * Cancel-collect and collect are separate labels, unlike the shared like/unlike label for
     * comments.
     */
    public static final String CLICK_CANCEL_COLLECT = "视频-取消收藏的次数";
    public static final String CLICK_COLLECT = "视频-点收藏的次数";
    public static final String CLICK_SHARE = "视频-点击分享icon的次数";
    /**
     * Only clicks on the first four articles of a collection use this label.
     * COLLECTION_DETAIL_SEE_MORE counts the rest.
     */
    public static final String COLLECTION_DETAIL_FOUR_ARTICLE = "点击文集内前四篇文章的次数";
    public static final String COLLECTION_DETAIL_SEE_MORE = "点击查看更多的次数";
    public static final String CLICK_EDIT_CHANNEL_ADD = "编辑频道-添加频道的次数";
    public static final String CLICK_EDIT_CHANNEL_DELETE = "编辑频道-点击删除的次数";
    public static final String CLICK_EDIT_CHANNEL_DRAG = "编辑频道-拖动调整排序的次数";

    // 个人中心
    public static final String C_INSTEREST = "点击“兴趣管理”的次数";
    public static final String C_NEWS_FEATURE_CONTENT_ENTER = "首页-点击昨日精编入口的次数";
    public static final String C_FEATURE_CONTENT_DETAIL_MONTHLY_CALENDAR = "精编详情页-点击月历入口的次数";


    // 浮层
    public static final String C_FLOAT = "点击浮层的次数";
    public static final String C_CLOSE_PUSH_SET_FLOAT = "点击关闭推送设置引导浮层的次数";

    public static final String CLICK_MY_ACHIEVEMENT = "在我的成就弹窗，点击查看榜单的次数";

}
