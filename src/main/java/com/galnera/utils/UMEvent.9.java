package com.galnera.utils;

/**
 * Event-name constants for screenshot, settings, live-detail and share-card tracking.
 */
public class UMEvent {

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

    /**
     * Unlike the other constants, whose value is the Chinese label itself, this value is a short
     * ASCII key, so nothing about the event can be read from it. The constants below share its
     * SFH_LIVE_DETAIL prefix, but each has its own Chinese string; the prefix only groups them in
     * code and does not join their values to this key. Each value is the event name as recorded,
     * so editing any string here starts a new event and leaves the counts under the old name
     * separate.
     */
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


}
