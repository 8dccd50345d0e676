package com.galnera.utils;

public class UMEvent {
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
    /**
     * Has exactly the same value as CHOICE_ALL_RECOMMEND_CLICK_ITEM above, including the single
     * %s. Once formatted with the same argument, the two produce identical keys, so the string
     * alone cannot separate the "all recommend" click from the "my order" click. Format it with
     * one argument before use, as in String.format(CHOICE_ALL_MY_ORDER_CLICK_ITEM, name). If name
     * is "abc", the %s is replaced by "abc" and the rest of the text stays unchanged. Any % in the
     * argument is copied as is, because only the format string is parsed.
     */
    public final static String CHOICE_ALL_MY_ORDER_CLICK_ITEM = "\u70b9\u51fb%s\u8fdb\u5165\u680f\u76ee\u8be6\u60c5\u9875\u7684\u6570\u91cf";

    /**发现-精选Loop-banner*/
    public final static String CHOICE = "app_choice_loop_banner";
    /**
     * Plain ASCII id sharing the "app_choice_" prefix with the other ids in this group. It has no
     * placeholder, so it is used as written without formatting. Renaming it starts a new key
     * rather than continuing the existing one.
     */
    public final static String CHOICE_ALL_RECOMMEND = "app_choice_all_recommend";
    /**
     * Differs from CHOICE_ALL_RECOMMEND only by the missing "all_" part, so the two are separate
     * keys. Mixing them up sends counts to the wrong key with no error. Changing the value here
     * starts a new key, as with the other ids.
     */
    public final static String CHOICE_RECOMMEND = "app_choice_recommend";
    /**
     * Plain id for the "all my order" group. Like the ids above, it has no %s and must not be
     * passed through String.format with extra arguments expecting substitution.
     */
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
}
