package com.galnera.utils;

// Static constants holding event names for analytics tracking, plus one static flag.
public class UMEvent {
    /**
     * Every String field here is a compile-time constant, so Java copies its value into each class
     * that uses it. After changing a value, rebuild all callers, or some keep sending the old
     * text. The text itself is what gets sent, so editing it changes what is recorded, even if the
     * field name stays the same.
     */
    public static final String HOME_SEARCH = "搜索";
    public static final String HOME_SEARCH_ARTICLE = "点击搜索结果";
    public static final String HOME_SEARCH_MORE_HOURS = "点击24小时-查看更多的数量";
    public static final String HOME_SEARCH_HOURS_CLIECK = "在24小时部分点击进入24小时详情页的数量";
    public static final String HOME_SEARCH_MORE_ARTICLE = "点击文章-查看更多的数量";
    public static final String HOME_SEARCH_ARTICLE_CLIECK = "在文章部分点击进入文章详情页的数量";
    public static final String HOME_SEARCH_CLICK_AUTHOR = "在搜索结果中点击作者的数量";
    public static final String HOME_SEARCH_CLICK_AUTHOR_MORE = "在搜索结果中点击查看更多作者的数量";
    public static final String HOME_SEARCH_ARTICLE_CLICK = "从最近阅读列表进入文章内容页";
    public static final String HOME_SEARCH_CLEAR_ARTICLE_CLICK = "点击删除最近阅读按钮";
    public static final String HOME_TABBAR_ARTICLE = "底部导航-资讯";
    public static final String HOME_TABBAR_REYI = "底部导航-24小时";
    public static final String HOME_TABBAR_HUODONG = "底部导航-精选";
    public static final String HOME_TABBAR_USERCENTER = "底部导航-个人中心";
    public static final String HOME_PM_NEWS = "早晚报-点击进入晚报详情页的次数";
    public static final String HOME_AM_NEWS = "早晚报-点击进入早报详情页的次数";
    public static final String HOME_APM_DETAIL_TOP = "早晚报-从文章详情页进入作者详情页的次数";
    /**
     * The first, second and third article each have their own constant. The same holds for the
     * HOME_72POP group. Adding a fourth position needs a new field here.
     */
    public static final String HOME_72_DETAIL1 = "X小时错过的热文列表-第一篇文章点击次数";
    public static final String HOME_72_DETAIL2 = "X小时错过的热文列表-第二篇文章点击次数";
    public static final String HOME_72_DETAIL3 = "X小时错过的热文列表-第三篇文章点击次数";
    public static final String HOME_72_MORE = "X小时错过的热文列表-更多按钮点击次数";
    public static final String HOME_72POP = "X小时错过的热文弹窗-X小时错过热文弹窗被触发的次数";
    public static final String HOME_72POP_DETAIL1 = "X小时错过的热文弹窗-第一篇文章点击次数";
    public static final String HOME_72POP_DETAIL2 = "X小时错过的热文弹窗-第二篇文章点击次数";
    public static final String HOME_72POP_DETAIL3 = "X小时错过的热文弹窗-第三篇文章点击次数";
    public static final String HOME_72POP_MORE = "X小时错过的热文弹窗-更多按钮点击次数";
    public static final String HOME_SPECIAL_LIST = "专题内容页";
    public static final String HOME_SPECIAL_MORE = "专题-每个专题点击更多进入专题列表的次数";
    public static final String HOME_SPECIAL_DETAIL = "专题-每个专题点击热区进入专题详情的次数";
    public static final String HOME_COLUMNS_MORE = "通用专栏-每个专栏点击更多进入专栏列表页的次数";
    public static final String HOME_COLUMN_ARTICLE = "通用专栏-每个专栏点击文章进入专栏详情页的次数";
    public static final String HOME_24_DETAIL = "24小时-点击进入详情页的次数";
    public static final String HOME_24_MORE = "24小时-点击更多的次数";
    /**
     * These values are plain section titles with no prefix. "24小时" here differs from
     * HOME_TABBAR_REYI and HOME_24_DETAIL, which carry their own prefixes.
     */
    public static final String HOME_PAGECONTROL_TJ = "推荐";
    public static final String HOME_PAGECONTROL_ZT = "生活腔调";
    public static final String HOME_PAGECONTROL_ZWJ = "车与出行";
    public static final String HOME_PAGECONTROL_SZJ = "24小时";
    public static final String HOME_PAGECONTROL_SQD = "创业维艰";
    public static final String HOME_PAGECONTROL_NCC = "娱乐淘金";
    public static final String HOME_VIP_WEEKLY = "会员-点击会员模块进入会员周报详情页的次数";
    public static final String HOME_VIP_TABLE = "会员-点击虎嗅圆桌进入圆桌详情页的次数";
    public static final String HOME_VIP_CXAL = "会员-点击会员模块进入创新案例详情页的次数";
    public static final String HOME_VIP_WEEKLY_LIST = "会员-点击更多进入会员周报列表的次数";
    public static final String HOME_VIP_TABLE_LIST = "会员-点击更多进入圆桌列表页的次数";
    public static final String HOME_VIP_CXAL_LIST = "会员-点击更多进入创新案例列表的次数";
    public static final String HOME_TUIGUANG_DETAIL = "内容推广-详情";
    /**
     * This lowercase ASCII value differs in form from the labels beside it. The same holds for
     * GROUP_PAGE_UNLOGIN, GROUP_PAGE_LOGIN and LARGESS_HOME. Keep that form unless every use is
     * changed with it.
     */
    public static final String GUANFANGBIJI_PAGE = "guanfangbiji_page";
    public static final String GUANFANGBIJI_INVIST_ICON = "笔记详情-会员分享icon";
    public static final String GUANFANGBIJI_HUXIUHEIKA = "笔记详情-虎嗅黑卡";
    public static final String GUANFANGBIJI_INVIST_READ_BUTTON = "笔记详情-会员邀请好友阅读按钮";
    public static final String GUANFANGBIJI_INVIST_ICONSUCCESS = "笔记详情-会员分享icon分享成功";
    public static final String GUANFANGBIJI_INVIST_READ_BUTTON_SUCCESS = "笔记详情-会员邀请按钮分享成功";
    public static final String GUANFANGBIJI_HEIKASUCCESSVIP = "笔记详情-虎嗅黑卡加入成功";
    public static final String GUANFANGBIJI_SURE_CHANCE = "笔记详情-确定消耗机会";
    public static final String GUANFANGBIJI_SURE_CHANCE_SUCCESS = "笔记详情-成功消耗机会";
    public static final String GUANFANGBIJI_SUCCESSJOINVIP = "笔记详情-成功加入会员";
    public static final String GUANFANGBIJI_TANCHUANG0_TOVIP = "0次机会弹窗-开通会员";
    public static final String GUANFANGBIJI_TANCHUANG0_KAOLVKAOLV = "0次机会弹窗-再考虑考虑";
    public static final String GUANFANGBIJI_TANCHUANG1_TOVIP = "1次机会弹窗-成功加入会员";
    public static final String GUANFANGBIJI_JOINVIP = "笔记详情-加入会员";
    public static final String GUANFANGBIJI_ZHUANGXIAN = "笔记详情-会员专享报告";
    public static final String GUANFANGBIJI_COMMENT = "笔记详情-热门评论";
    public static final String GUANFANGBIJI_DENGLU = "笔记详情-登录";
    public static final String GUANFANGBIJI_ZAN = "笔记详情-点赞";
    public static final String GUANFANGBIJI_DISZAN = "笔记详情-取消赞";
    public static final String GUANFANGBIJI_PINGLUNKUANG_ICON = "笔记详情-评论框ICON";
    public static final String GUANFANGBIJI_PINGLUNKUANG = "笔记详情-评论框";
    public static final String GUANFANGBIJI_COLL = "笔记详情-收藏";
    public static final String GUANFANGBIJI_QQZONE = "笔记详情分享-QQ空间";
    public static final String GUANFANGBIJI_SINA = "笔记详情分享-微博";
    public static final String GUANFANGBIJI_ZHIFUBAO = "笔记详情分享-支付宝好友";
    public static final String GUANFANGBIJI_ZHIFUBAOSHENGHUOQUAN = "笔记详情分享-支付宝生活圈";
    public static final String GUANFANGBIJI_WECHAT = "笔记详情分享-微信好友";
    public static final String GUANFANGBIJI_PENGYOUQUAN = "笔记详情分享-微信朋友圈";
    public static final String GUANFANGBIJI_QQ = "笔记详情分享-QQ好友";
    public static final String GROUP_PAGE_UNLOGIN = "group_page_unlogin";
    public static final String GROUP_PAGE_UNLOGIN_MY = "我的tab";
    public static final String GROUP_PAGE_UNLOGIN_DISCOVER = "发现tab";
    public static final String GROUP_PAGE_UNLOGIN_MYLOGIN = "我的-登录";
    public static final String GROUP_UNLOGIN_TOPIC = "发现-话题tab";
    public static final String GROUP_UNLOGIN_GROUP = "发现-群组tab";
    public static final String GROUP_UNLOGIN_MAIN_TOPIC = "我的-话题-话题详情";
    public static final String GROUP_UNLOGIN_JOIN_GROUP = "发现-群组-推荐群组详情";
    public static final String GROUP_UNLOGIN_JOINRECOMMEND = "发现-群组-推荐群组-加入按钮";
    public static final String GROUP_UNLOGIN_BUILD_GROUP = "发现-群组-热门群组详情";
    public static final String GROUP_UNLOGIN_JOINHOT = "发现-群组-热门群组-加入按钮";
    public static final String GROUP_UNLOGIN_MYCHANNEL_LOGIN = "我的频道-登录";
    public static final String GROUP_PAGE_LOGIN = "group_page_login";
    /**
     * Same text as GROUP_PAGE_UNLOGIN_MY. Editing only one of the pair makes the logged-in and
     * logged-out values differ where they are equal now.
     */
    public static final String GROUP_PAGE_LOGIN_MY = "我的tab";
    /**
     * Same text as GROUP_PAGE_UNLOGIN_DISCOVER. Keep the pair in step when editing either.
     */
    public static final String GROUP_PAGE_LOGIN_DISCOVER = "发现tab";
    public static final String GROUP_LOGIN_TOPIC = "我的-话题tab";
    public static final String GROUP_LOGIN_LIST_TOPIC = "发现-话题-话题（列表详情）";
    public static final String GROUP_LOGIN_MY_PUBLISH = "我的-话题-我发表按钮";
    public static final String GROUP_LOGIN_MY_REPLY = "我的-话题-我回复按钮";
    public static final String LARGESS_HOME = "largess_home";
    public static final String LARGESS_HOME_ALI_PAY = "使用支付宝支付赞赏的次数";
    /**
     * Defined in reverse order, fourth to first. Each value names its own position, so the field
     * order has no effect.
     */
    public static final String HOME_ARTICLELIST_TOPIMG_FORE_CLICK = "点击头图第四屏进入内容页";
    public static final String HOME_ARTICLELIST_TOPIMG_THREE_CLICK = "点击头图第三屏进入内容页";
    public static final String HOME_ARTICLELIST_TOPIMG_TWO_CLICK = "点击头图第二屏进入内容页";
    public static final String HOME_ARTICLELIST_TOPIMG_ONE_CLICK = "点击头图第一屏进入内容页";
    public static final String HOME_ARTICLELIST_CLICK = "文章";
    public static final String HOME_ARTICLELIST_CLICK_SLIDE = "点击侧滑按钮";
    public static final String HOME_ARTICLELIST_CLICK_SPECIAL = "点击专题标签进入各个专题";
    /**
     * This is the only mutable member: it is not final, starts as false, and is shared by the
     * whole process until something resets it. Any code that sets it should clear it again, or
     * later reads see the stale value.
     */
    public static boolean IS_FROM_MYSUBSRCIBE;
    public static final String JUIJU_CLICK = "金句点击跳转的次数";
    public static final String JUIJU_DIANZAN = "金句点赞的次数";
    public static final String JIN_SHARE_WEIXIN = "JIN句成功分享到微信好友的数量";
    public static final String JIN_SHARE_WEIXINPENGYOU = "JIN句成功分享到微信朋友圈的数量";
    public static final String JIN_SHARE_WEIBO = "JIN句成功分享到微博的数量";
    public static final String JIN_SHARE_QQ = "JIN句成功分享到QQ好友的数量";
    public static final String JIN_SHARE_ZHIFUBAO = "JIN句成功分享到支付宝好友的数量";
    public static final String JIN_SHARE_ZFB_LIFE = "JIN句成功分享到支付宝生活圈的数量";

}
