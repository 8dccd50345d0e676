package com.galnera.utils;

/**
 * Holds analytics event IDs as string constants; each value is the key sent with a tracked event,
 * so changing a value starts a separate event series instead of renaming the existing one.
 */
@SuppressWarnings({"SpellCheckingInspection", "WeakerAccess"})
public class UMEvent {

    // These comment-area IDs are shared word for word by the DETAIL_ACTIVITY_ and DETAIL_TABLE_
    // groups, so all three screens report into one event unless a value is made distinct.
    public static final String CHUANGXIN_PINGLUN_SHARE = "评论区-点分享评论"; // 点击分享图标，分享一条评论
    // The CHUANGXIN value differs from the DETAIL_ACTIVITY_ and DETAIL_TABLE_ reply-like values,
    // which lack the trailing count phrase, so these are two separate events.
    public static final String CHUANGXIN_HUIFU_DIANZAN_OK = "评论区-对回复内容点赞"; // 对回复内容点赞的数量
    public static final String CHUANGXIN_HUIFU_DIANZAN_NO = "评论区-对回复内容取消点赞"; // 对回复内容取消点赞的数量
    public static final String CHUANGXIN_PINGLUN_HUIFU = "评论区-点回复的数量"; // 点击回复图标，回复一条评论
    public static final String CHUANGXIN_DIANZAN_OK = "评论区-对评论内容点赞的数量"; // 对评论内容点赞的数量
    public static final String CHUANGXIN_DIANZAN_NO = "评论区-对评论内容取消点赞"; // 对评论内容取消点赞
    public static final String CHUANGXIN_LONG_COPY = "评论区-长按-点复制评论的数量"; // 长按复制评论的数量
    public static final String CHUANGXIN_LONG_TIPOFF = "评论区-长按-点举报评论的数量"; // 长按-点举报评论的数量
    public static final String CHUANGXIN_LONG_DELETE = "评论区-长按-点删除评论的数量"; // 点击删除我的评论的数量
    public static final String CHUANGXIN_LONG_CANCLE = "评论区-长按-点取消的数量"; // 长按-点取消的数量
    // The same text is used by DETAIL_ACTIVITY_CLIKE_EMPTY and DETAIL_TABLE_CLIKE_EMPTY, so taps
    // on the empty page in all three places are counted together.
    public static final String CHUANGXIN_CLIKE_EMPTY = "评论区-点空页面图片进行评论的数量"; // 点空页面图片进行评论的数量
    public static final String CHUANGXIN_CLIKE_ICON = "点击页面底部评论icon切换的数量"; // 切换评论icon的数量

    // Unlike most IDs here this value is an ASCII key rather than display text, so it is reported
    // under its own identifier form.
    public static final String GROUPE_UNLOGIN_SEARCH = "groupe_unlogin_search";

    public static final String CHUANGXINANLI_PAGE_PINGLUNKUANG = "案例详情-评论框"; // 评论框的次数
    public static final String CHUANGXINANLI_PAGE_ZHUANXIANGBAOGAO = "案例详情-会员专享报告"; // 专享报告的次数
    public static final String CHUANGXINANLI_PAGE_PINGLUNICON = "案例详情-评论icon"; // 评论icon的次数
    public static final String CHUANGXINANLI_PAGE_ZAN = "案例详情-点赞"; // 点赞
    public static final String CHUANGXINANLI_PAGE_UNZAN = "案例详情-取消赞"; // 取消赞
    public static final String CHUANGXINANLI_PAGE_SURECHANCE = "案例详情-确定消耗机会"; // 确定消耗机会
    public static final String CHUANGXINANLI_PAGE_SURECHANCE_SUCCESS = "案例详情-成功消耗机会"; // 消耗机会的次数
    // Pairs with CHUANGXINANLI_TANCHUANG0_TOVIP and the 0-chance "再考虑" entry; the digit in the
    // value tells which dialog fired.
    public static final String CHUANGXINANLI_PAGE_TANCHUANG1_TOVIP = "1次机会弹窗-成功加入会员"; // 1次机会弹窗
    public static final String CHUANGXINANLI_TANCHUANG0_TOVIP = "0次机会弹窗-开通会员"; // 0次机会弹窗
    public static final String CHUANGXINANLI_PAGE_TANCHUANG0_KAOLVKAOLV = "0次机会弹窗-再考虑考虑"; // 0次机会弹窗
    public static final String CHUANGXINANLI_PAGE_INVIST_READ_BUTTON = "案例详情-邀请好友阅读按钮";
    public static final String CHUANGXINANLI_PAGE_INVIST_READ_BUTTON_SUCCESS = "案例详情-邀请按钮分享成功";
    public static final String CHUANGXINANLI_PAGE_INVIST_ICON = "案例详情-分享icon";
    public static final String CHUANGXINANLI_PAGE_INVIST_ICONSUCCESS = "案例详情-分享icon分享成功";

    public static final String GROUP_LOGIN_GROUP = "我的-群组tab";
    public static final String GROUP_LOGIN_BUILD_GROUP = "我的-群组-建立的群组";
    public static final String GROUP_LOGIN_JOIN_GROUP = "我的-群组-加入的群组";
    public static final String GROUP_LOGIN_JOINHOT = "加入-热门小组"; // 加入热门小组的数量
    public static final String GROUP_LOGIN_JOINRECOMMEND = "加入-推荐小组"; // 加入推荐小组的数量

    public static final String CLICK_EVENT_TITLE_JMP_EVENT_DETAIL = "点击活动名称进入活动详情的数量";
    public static final String CLICK_EVENT_IMAGE_JMP_EVENT_DETAIL = "点击活动图片进入活动详情的数量";
    public static final String EVENT_LIST_CLICK_RIGHT_SHARE = "活动列表点击右上角分享";

    public static final String CLICK_COMPANY = "点击公司的数量";
    public static final String CLICK_JOB = "点击职业的数量";

    public static final String CLEAR_CACHE = "清除缓存";
    public static final String CLICK_SHARE_CRAD_SHARE_TEXT_NUM = "点击分享卡上自定义分享语的数量";

    public static final String DARK_START = "点击打开护眼模式的数量"; // 打开护眼模式
    public static final String DARK_CLOSE = "点击关闭护眼模式的数量";// 关闭护眼模式

    public static final String CLOSE_PUSH_DINGYUE = "点击关闭订阅的人更新的数量";

    public static final String CLOSE_PUSH_VIP = "点击关闭会员内容提醒的数量";
    public static final String CLOSE_PUSH_LIUYAN = "点击关闭留言上墙通知的数量";

    // The name says close, but the value records turning the autoplay switch on; callers should go
    // by the value, since that is the key that gets reported.
    public static final String CLOSE_AUTO_VIDEO_PLAYER = "视频自动播放页，点击打开自动播放开关的数量";

    //login
    public static final String FAST_REGISTERED_ERROR = "极速注册-注册失败关闭";
    // Each login flow splits closing into with-input and without-input events, so the caller must
    // pick the constant by whether the fields are empty.
    public static final String FAST_REGISTERED_CLOSE_HAVE_TEXT = "极速注册-有输入关闭";
    public static final String FAST_REGISTERED_CLOSE_TEXT = "极速注册-未输入关闭";
    public static final String FAST_REGISTERED_TO_ACCOUNT_LOGIN = "极速注册-账号密码登录";

    public static final String FAST_SMS_CLOSE_HAVE_TEXT = "短信快捷-有输入关闭";
    public static final String FAST_SMS_CLOSE_NO_TEXT = "短信快捷-未输入关闭";
    public static final String FAST_SMS_TO_ACCOUNT_LOGIN = "短信快捷-账号密码登录";
    public static final String FAST_SMS_LOGIN_ERROR = "短信快捷-登录失败关闭";

    public static final String EXIT_HAVA_TEXT = "找回密码-有输入返回";
    public static final String EXIT_NO_TEXT = "找回密码-未输入返回";
    public static final String FIND_PASSWORD_ERROR = "找回密码-验证失败后关闭";
    public static final String FORGET_PASSWORD = "账号登录-忘记密码";
    // The value is only the word for submit, with no screen prefix, so any other event reusing
    // this text would be merged with it.
    public static final String FORGET_PASSWORD_SURE = "提交";
    public static final String FIND_PASSWORD_SUCCESS = "找回密码成功";


    /*
     * 24小时
     */
    public static final String DETAIL_24_YUANWEN = "24详情_点击查看原文";
    // The 24-hour detail IDs use an underscore after the prefix, while DETAIL_24_CLICK_VOTE_ITEM
    // uses a different wording, so they do not share a common prefix for filtering.
    public static final String DETAIL_24_PINGLUN = "24详情_点击评论按钮的数量";
    public static final String DETAIL_24_DIANZAN = "24详情_点赞的数量";
    public static final String DETAIL_24_QUXIAO = "24详情_取消点赞的数量";
    public static final String DETAIL_24_SHOUQI = "24详情_点击展开/收起的总数";
    public static final String DETAIL_24_TUPIAN = "24详情_点击图片并查看图片预览";
    public static final String DETAIL_24_HUIFU = "24详情_点击评论内容并进行回复";
    public static final String DETAIL_24_SHANCHU = "24详情_点击我的评论并删除的数量";
    public static final String DETAIL_24_CLICK_VOTE_ITEM = "24小时详情，点击投票选项的数量";

    // 活动详情评论区
    public static final String DETAIL_ACTIVITY_CLIKE_EMPTY = "评论区-点空页面图片进行评论的数量";
    // The same text is used by DETAIL_TABLE_CLIKE_SAYSOMTHING, so both screens add to one count.
    public static final String DETAIL_ACTIVITY_CLIKE_SAYSOMTHING = "点击说点什么吧的数量";
    public static final String DETAIL_ACTIVITY_DIANZAN_NO = "评论区-对评论内容取消点赞";
    public static final String DETAIL_ACTIVITY_DIANZAN_OK = "评论区-对评论内容点赞的数量";
    public static final String DETAIL_ACTIVITY_HUIFU_DIANZAN_NO = "评论区-对回复内容取消点赞";
    public static final String DETAIL_ACTIVITY_HUIFU_DIANZAN_OK = "评论区-对回复内容点赞";
    public static final String DETAIL_ACTIVITY_LONG_CANCLE = "评论区-长按-点取消的数量";
    public static final String DETAIL_ACTIVITY_LONG_COPY = "评论区-长按-点复制评论的数量";
    public static final String DETAIL_ACTIVITY_LONG_DELETE = "评论区-长按-点删除评论的数量";
    public static final String DETAIL_ACTIVITY_LONG_TIPOFF = "评论区-长按-点举报评论的数量";
    public static final String DETAIL_ACTIVITY_PINGLUN_HUIFU = "评论区-点回复的数量";
    public static final String DETAIL_ACTIVITY_PINGLUN_SHARE = "评论区-点分享评论";

    // Its name suggests a duration rather than a click; the unit and how the value is attached are
    // set by the caller.
    public static final String DETAIL_REQUEST_CONSUME_TIME = "detail_request_consume_time";

    /**
     * 大咖私房话
     */
    public static final String DETAIL_TABLE = "detail_table";
    // Values under this group start with the screen name, except DETAIL_TABLE, which is a plain
    // ASCII key.
    public static final String DETAIL_TABLE_QIANGWEI = "大咖私房话详情-立即抢位";
    public static final String DETAIL_TABLE_QIANGWEI_OK = "大咖私房话详情-抢位成功";
    public static final String DETAIL_TABLE_VIP_H5 = "大咖私房话详情-加入会员";
    public static final String DETAIL_TABLE_VIP_H5_OK = "大咖私房话详情-成功加入会员";
    public static final String DETAIL_TABLE_XIEPINGLUN = "大咖私房话详情-写评论";
    public static final String DETAIL_TABLE_XIEPINGLUN_OK = "大咖私房话详情-评论成功";
    public static final String DETAIL_TABLE_TO_BIJI = "大咖私房话详情-查看大咖私房话实录";
    public static final String DETAIL_TABLE_REMEN = "大咖私房话详情-热门评论";
    public static final String DETAIL_TABLE_OTHER = "大咖私房话详情-往期回顾";

    // This whole comment block repeats the CHUANGXIN comment-area values exactly; a distinct value
    // is needed if this screen should be reported separately.
    public static final String DETAIL_TABLE_CLIKE_EMPTY = "评论区-点空页面图片进行评论的数量";
    public static final String DETAIL_TABLE_CLIKE_SAYSOMTHING = "点击说点什么吧的数量";
    public static final String DETAIL_TABLE_DIANZAN_NO = "评论区-对评论内容取消点赞";
    public static final String DETAIL_TABLE_DIANZAN_OK = "评论区-对评论内容点赞的数量";
    public static final String DETAIL_TABLE_HUIFU_DIANZAN_NO = "评论区-对回复内容取消点赞";
    public static final String DETAIL_TABLE_HUIFU_DIANZAN_OK = "评论区-对回复内容点赞";
    public static final String DETAIL_TABLE_LONG_CANCLE = "评论区-长按-点取消的数量";
    public static final String DETAIL_TABLE_LONG_COPY = "评论区-长按-点复制评论的数量";
    public static final String DETAIL_TABLE_LONG_DELETE = "评论区-长按-点删除评论的数量";
    public static final String DETAIL_TABLE_LONG_TIPOFF = "评论区-长按-点举报评论的数量";
    public static final String DETAIL_TABLE_PINGLUN_HUIFU = "评论区-点回复的数量";
    public static final String DETAIL_TABLE_PINGLUN_SHARE = "评论区-点分享评论";

    public static final String DETAIL_UI_DRAW_REQUEST_CONSUME_TIME = "detail_ui_draw_request_consume_time";

    public static final String GO_TOP = "go_top";

    // Double tapping both tabs scrolls to the top and refreshes, and each tab has its own event so
    // the two can be told apart.
    public static final String DOUBLE_CLICK_HOME_TAB = "双击资讯tab回到列表顶部并刷新的数量";
    public static final String DOUBLE_CLICK_MOMENT_FEED_TAB = "双击24小时tab回到列表顶部并刷新的数量";
    public static final String CLICK_NEWS_TOP_VIDEO_AVATAR = "点击置顶视频-作者头像的次数";
    public static final String CLICK_VIDEO_CHANNEL_AVATAR = "在视频频道列表点击作者头像";
}
