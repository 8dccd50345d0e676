package com.galnera.utils;

// Constants holding analytics event names.
public class UMEvent 	{
    /*
         新闻
     */
    public static final String APP_NEWS = "app_news";

    /**
     * Slide events use an English key, while the clicks under it use Chinese labels. The two kinds
     * are not interchangeable.
     */
    public static final String APP_SLIDE = "app_slide";

    /**
     * The string values, not the constant names, are what the analytics backend records. Editing a
     * value starts a new event series and splits its counts from the old one.
     */
    public static final String APP_SLIDE_CHANNEL = "点击频道的次数";

    /**
     * This must differ from the channel and more-list labels beside it, so that each click kind is
     * counted separately.
     */
    public static final String APP_SLIDE_SPECIAL = "点击专题的次数";

    /**
     * Keep this distinct from the special-detail label that follows, because they measure two
     * different entry points.
     */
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

    /**
     * This differs from the logged-in user center key, so logged-out visits are counted apart from
     * it.
     */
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

    /**
     * This is a separate key from the Chinese login-success label above it. Both exist, so pick
     * the one whose series should grow.
     */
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
    /**
     * This pairs with the like label above it. Keep the two worded in parallel so reports can
     * match likes against unlikes.
     */
    public static final String ARTICLE_DETAIL_ARTICLE_UNLIKE = "文章取消点赞";
    /**
     * This is a bare label with no count suffix. Its wording must stay exactly as the backend
     * already has it.
     */
    public static final String ARTICLE_DETAIL_RELATE_ARTICLE = "相关文章";
    /**
     * This pairs with the collect label below. The two are matched by meaning, not by any shared
     * prefix.
     */
    public static final String ARTICLE_DETAIL_UNCOLLECT_ARTICLE = "文章取消收藏";
    /**
     * This is only the single word for collect. The detail-page collect count earlier uses a
     * different, longer label, so the two are tracked as separate events.
     */
    public static final String ARTICLE_DETAIL_COLLECT_ARTICLE = "收藏";

    /**
     * 音频相关
     */
    public static final String ARTICLE_DETAIL_AUDIO_CLICK_PLAY = "%s-点击音频播放按钮的次数";
    /**
     * Like the play event above it, this is a format template. The %s slot must be filled through
     * String.format before the event is sent, or the literal "%s" becomes part of the reported
     * name.
     */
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
    /**
     * Every comment-area event starts with the 评论区 prefix, which groups them in reports. Only this
     * one ends with the count suffix, and changing its text would break continuity with data
     * already collected.
     */
    public static final String ARTICLE_DIANZAN_OK = "评论区-对评论内容点赞的数量";
    /**
     * This is the reverse of the like event above. Keep the prefix identical so the pair stays
     * grouped.
     */
    public static final String ARTICLE_DIANZAN_NO = "评论区-对评论内容取消点赞";
    /**
     * Reply likes are tracked apart from likes on top-level comments.
     */
    public static final String ARTICLE_HUIFU_DIANZAN_OK = "评论区-对回复内容点赞";
    /**
     * This is the reverse of the reply like above.
     */
    public static final String ARTICLE_HUIFU_DIANZAN_NO = "评论区-对回复内容取消点赞";
    /**
     * The long-press menu events share the 评论区-长按 prefix. Each menu choice has its own label.
     */
    public static final String ARTICLE_LONG_TIPOFF = "评论区-长按-点举报评论的数量";
    /**
     * This counts dismissing the long-press menu without picking an action.
     */
    public static final String ARTICLE_LONG_CANCLE = "评论区-长按-点取消的数量";
    /**
     * This is the copy choice of the long-press menu.
     */
    public static final String ARTICLE_LONG_COPY = "评论区-长按-点复制评论的数量";
    /**
     * This is the delete choice of the long-press menu.
     */
    public static final String ARTICLE_LONG_DELETE = "评论区-长按-点删除评论的数量";
    /**
     * This counts taps on reply, not replies actually sent.
     */
    public static final String ARTICLE_PINGLUN_HUIFU = "评论区-点回复的数量";
    /**
     * Author-page comment events use a different prefix, 评论-, so the two comment areas report
     * separately even for the same action.
     */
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
    /**
     * This is one of two entry-point counters for the author detail page. Together with the
     * article entry above, it splits arrivals by where the user came from.
     */
    public static final String AUTHOR_FROM_24 = "作者详情页-24小时点击头像进入作者卡片的次数";

}
