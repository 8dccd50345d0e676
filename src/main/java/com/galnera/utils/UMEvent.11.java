package com.galnera.utils;

/**
 * Holds analytics event keys as compile-time String constants. Java inlines such constants into
 * every class that reads them, so after changing a value, rebuild all callers, or they keep
 * sending the old key. The string itself is the key; the field name only exists in source.
 */
public class UMEvent {

    // 个人24小时(微头条)


    public static final String USERCENTER_MY_HOURS = "个人中心-点击我的24小时，进入个人24小时列表的数量";

    /**
     * Keys in this group describe a count. Renaming a key's text starts a fresh event rather than
     * relabelling the old one.
     */
    public static final String TWENTYFOUR_SHARE_CLICK_SUBSCRIBE = "点击订阅TA的数量";

    public static final String TWENTYFOUR_SHARE_CLICK_UNSUBSCRIBE = "点击取消订阅的数量";

    /**
     * The field name's spelling "CRAD" stands as it is. Only the string value matters to the
     * analytics key.
     */
    public static final String TWENTYFOUR_SHARE_CLICK_CRAD_SHARE = "点击分享卡上自定义分享语的数量";

    public static final String TWENTYFOUR_SHARE_CLICKLONG_COPY_COMMENT = "长按-点击复制评论的数量";

    /**
     * The doubled "长按-" prefix is part of the key. Removing it would merge this event with the
     * personal-centre report events and break continuity with counts already recorded.
     */
    public static final String TWENTYFOUR_SHARE_CLICKLONG_REPORT = "长按-长按-点击举报评论的数量";

    public static final String TWENTYFOUR_SHARE_CLICKLONG_ANEW_PUBLISH = "点击异常标识-重新发布的数量";

    public static final String TWENTYFOUR_SHARE_CLICKLONG_ERRORICON_DEL = "点击异常标识-删除的数量";

    public static final String TWENTYFOUR_CLICK_DEFAULT_TEXT_NUMBER = "点击默认文案发布24小时内容的数量";

    public static final String TWENTYFOUR_CLICK_PHOTO_NUMBER = "点击相册的数量";

    public static final String TWENTYFOUR_CLICK_CAMERA_NUMBER = "点击拍摄的数量";

    public static final String TUPIAN_YULAN = "图片预览_保存图片的数量";

    public static final String VIP_SELECT_TEXT_CLICK_IMAGE = "选中文字后点击生成图片分享的数量";




    //开通会员


    public static final String VIP_COLUMN_INTRODUCTION = "v48_vip_introduction";


    public static final String VIP_COLUMN_LIJIKAITONG = "点击栏目介绍页立即开通的数量";

    public static final String VIP_YUANZHUO = "开通会员-大咖私房话";

    public static final String VIP_YANBAO = "开通会员-研报";

    public static final String VIP_ATTITION_JUMP = "开通会员-关注领域跳过";

    public static final String VIP_ATTITION_CHOSEGOOD = "开通会员-关注领域选好了";

    public static final String VIP_QIANGXIANKAN = "开通会员-抢鲜看";

    public static final String VIP_HUODONG = "开通会员-活动";

    public static final String VIP_8_ORDER = "活动-开通会员享8折";

    public static final String VIP_WECHATE_PAY = "开通会员-选择微信支付";

    public static final String VIP_ZHIFUBAO_PAY = "开通会员-选择支付宝支付";

    public static final String VIP_WECHAT_PAY_SUCCESS = "开通会员-微信支付成功";

    public static final String VIP_ZHIFUBAO_PAY_SUCCESS = "开通会员-支付宝支付成功";

    public static final String VIP_QUILK_BUY = "开通会员-立即购买";

    // 去续费

    public static final String USER_VIP_XUFEI = "我的会员-去续费";

    public static final String USER_VIP_YUANZHUO = "我的会员-我的大咖私房话";

    public static final String USER_VIP_WECHAT_PAY = "去续费-选择微信支付";

    public static final String USER_VIP_ZHIFUBAO_PAY = "去续费-选择支付宝支付";

    public static final String USER_VIP_WECHATPAYSUCCESS = "去续费-微信支付成功";

    public static final String USER_VIP_ZHIFUBAOPAY_SUCCESS = "去续费-支付宝支付成功";

    // 再次开通

    public static final String USER_VIP_AGAIN_VIP = "我的会员-再次开通";

    public static final String USER_VIP_AGAIN_WECHAT_PAY = "再次开通-选择微信支付";

    public static final String USER_VIP_AGAIN_ZHIFUBAO_PAY = "再次开通-选择支付宝支付";

    public static final String USER_VIP_AGAIN_WECHATPAY_SUCCESS = "再次开通-微信支付成功";

    public static final String USER_VIP_AGAIN_ZHIFUBAOPAY_SUCCESS = "再次开通-支付宝支付成功";

    //我的会员

    public static final String USER_VIP_PROBLEMS = "我的会员-常见问题";

    public static final String USER_VIP_CONNUS = "我的会员-联系我们";

    public static final String USER_VIP_TEQUAN = "我的会员-会员特权";

    //取消订阅

    public static final String UN_SUBSCRIBE = "取消订阅专栏的数量";


    //个人中心事件
    public static final String USERCENTER_MYCOLLECT = "我的收藏";
    public static final String USERCENTER_MY_MESSAGE = "个人中心-我的消息";
    /**
     * Counts clicks on the comment entry in the personal centre.
     */
    public static final String USERCENTER_MYCOMMENT = "我的评论";  //评论点击量
    public static final String USERCENTER_MY_ORDER = "我的订单";
    public static final String USERCENTER_SUGGEST = "反馈意见";
    public static final String USERCENTER_SETTING = "设置";

    /**
     * The login keys below carry the "个人中心-" prefix, which separates them from login events fired
     * on other pages, such as the TO_LOGIN_ keys.
     */
    public static final String USERCENTER_LOGIN_PHONE = "个人中心-手机验证码";


    public static final String USERCENTER_LOGIN_SINA = "个人中心-微博";
    public static final String USERCENTER_LOGIN_WEIXIN = "个人中心-微信";
    public static final String USERCENTER_LOGIN_QQ = "个人中心-QQ";

    /**
     * Counted as a login entry through the avatar.
     */
    public static final String USERCENTER_LOGIN_ACCOUNT = "个人中心-登录头像";


    public static final String USERCENTER_MY_MESSAGE_SYSTEM = "我的消息-系统通知";
    /**
     * A separate key from USERCENTER_LOGIN_ACCOUNT, although both concern the avatar.
     */
    public static final String USERCENTER_CLICKE_TOUXIANG = "个人中心-头像点击量";

    /**
     * Same value as TWENTYFOUR_SHARE_CLICKLONG_COPY_COMMENT, so copies from the personal centre
     * and from the 24-hour share list report under one key and cannot be told apart. Giving either
     * field its own text splits that count.
     */
    public static final String USERCENTER_CLICKLONG_COPY = "长按-点击复制评论的数量";
    /**
     * Same value as USERCENTER_CLICK_COMMENT_REPORT, so both report under one key.
     * TWENTYFOUR_SHARE_CLICKLONG_REPORT differs from it by its repeated "长按-" prefix, so that
     * event is counted separately.
     */
    public static final String USERCENTER_CLICKLONG_REPORT = "长按-点击举报评论的数量";


    /**
     * 文章评论列表事件
     */
    public static final String TO_LOGIN_COMMENTACTIVITY = "文章评论列表-发表评论登录";
    public static final String TO_LOGIN_COMMENTA_REVIEW = "文章评论列表-点评登录";

    public static final String USERCENTER_CLICK_COMMENT = "点击评论内容，进行回复的数量";
    public static final String USERCENTER_CLICK_TO_SEE = "XX订阅了我-点击去看看的数量";


    public static final String USERCENTER_LOGIN_DOWNLOAD = "离线下载";
    /**
     * Shares its value with USERCENTER_CLICKLONG_REPORT. Either field produces the same event.
     */
    public static final String USERCENTER_CLICK_COMMENT_REPORT = "长按-点击举报评论的数量";



    /**
     * 主题列表事件
     */

    public static final String TOPIC_LIST_SHAREWECHAT = "微信分享";
    public static final String TOPIC_LIST_SHAREWECHATTIMELINE = "朋友圈分享";

    public static final String TOPIC_DETAIL_LIKE = "话题点赞";
    public static final String TOPIC_DETAIL_COMMENT_LIKE = "评论点赞";
    public static final String TOPIC_DETAIL_SHAREWEIBO = "微博分享";

    /**
     * 视频区，视频信息页面
     */
    public static final String VIDEO_HOME_TITLE = "信息流视频-标题";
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


    public static final String YAOQINGHAOYOU = "会员主页点击邀请好友的次数";

    public static final String VIDEO_DETAIL_SHOUCANG = "视频详情页竖屏-收藏";
    public static final String VIDEO_DETAIL_DIANZAN = "视频详情页竖屏-点赞";

    public static final String VIDEO_DETAIL_PINGLUN = "视频详情页竖屏-评论框";
    public static final String VIDEO_DETAIL_PINGLUN_ICON = "视频详情页竖屏-评论icon";
    /**
     * Carries no "竖屏-" prefix, unlike its neighbours, so it does not say which screen the comment
     * came from.
     */
    public static final String VIDEO_DETAIL_PINGLUN_OK = "评论页评论成功";

    public static final String VIDEO_DETAIL_XIANGGUAN_VIDEO = "竖屏-相关-视频";
    public static final String VIDEO_DETAIL_XIANGGUAN_WENZHANG = "竖屏-相关-文章";
    public static final String VIDEO_DETAIL_FOOT_TIMELINE = "竖屏-底部工具微信朋友圈分享";
    public static final String VIDEO_DETAIL_FOOT_WEIXIN = "竖屏-底部工具微信分享";
    public static final String VIDEO_DETAIL_FOOT_WEIBO = "竖屏-底部工具微博分享";
    public static final String VIDEO_DETAIL_FOOT_QQ = "竖屏-底部工具QQ分享";
    public static final String VIDEO_DETAIL_FOOT_ZHIFUBAO = "竖屏-底部工具支付宝分享";
    public static final String VIDEO_DETAIL_FOOT_ZHIFUBAO_LIFE = "竖屏-底部工具支付宝生活圈分享";

    public static final String VIDEO_DETAIL_OVER_TIMELINE = "竖屏-视频区播放完微信朋友圈分享";
    public static final String VIDEO_DETAIL_OVER_WEIXIN = "竖屏-视频区播放完微信分享";
    public static final String VIDEO_DETAIL_OVER_WEIBO = "竖屏-视频区播放完微博分享";
    public static final String VIDEO_DETAIL_OVER_ZHIFUBAO = "竖屏-视频区播放完支付宝分享";
    public static final String VIDEO_DETAIL_OVER_ZHIFUBAO_LIFE = "竖屏-视频区播放完支付宝生活圈分享";
    public static final String VIDEO_DETAIL_OVER_QQ = "竖屏-视频区播放完QQ分享";

    /**
     * The same text as VIDEO_SMALL_NET apart from the orientation prefix. Keep the two prefixes
     * distinct, or the landscape and portrait counts merge.
     */
    public static final String VIDEO_FULL_NET = "横屏-土豪移动";
    public static final String VIDEO_SMALL_FULL = "竖屏-全屏播放";
    public static final String VIDEO_FULL_TIMELINE = "横屏分享微信朋友圈分享";
    public static final String VIDEO_FULL_WEIXIN = "横屏分享微信分享";
    public static final String VIDEO_FULL_WEIBO = "横屏分享微博分享";

    public static final String VIDEO_FULL_QQ = "横屏分享QQ分享";
    public static final String VIDEO_FULL_ZHIFUBAO = "横屏分享支付宝分享";
    public static final String VIDEO_FULL_ZHIFUBAO_LIFE = "横屏分享支付宝生活圈分享";

    public static final String VIDEO_FULL_DIANZAN = "横屏-点赞";
    public static final String VIDEO_FULL_SHOUCANG = "横屏-收藏";

    public static final String VIDEO_FULL_SMALL = "横屏-切回竖屏";
    public static final String VIDEO_SMALL_NET = "竖屏-土豪移动";





    public static final String UM_LARGESS_OPEN_NOTICE_CLICKED = "推送设置-打开被赞赏通知的次数";
    public static final String UM_LARGESS_CLOSE_NOTICE_CLICKED = "推送设置-关闭被赞赏通知的次数";
    /**
     * A different key from UM_MINE_Y_BALANCE_CLICKED, despite the similar name.
     */
    public static final String UM_MY_BALANCE_CLICKED = "点击我的余额的数量";
    public static final String UM_MY_XCION_CLICKED = "点击我的嗅币的数量";
    public static final String UM_MY_WALLET_CLICKED = "点击我的钱包的数量";
    /**
     * Same value as UM_MY_WALLET_CLICKED, so this field counts as a wallet click, not a balance
     * click. Changing the text here starts a new, separate series.
     */
    public static final String UM_MINE_Y_BALANCE_CLICKED = "点击我的钱包的数量";


    //圆桌必记事件埋点
    public static final String YUANZHUOBIJI_DIANZAN_OK = "评论区-对评论内容点赞的数量";
    public static final String YUANZHUOBIJI_DIANZAN_NO = "评论区-对评论内容取消点赞";
    public static final String YUANZHUOBIJI_HUIFU_DIANZAN_OK = "评论区-对回复内容点赞";
    public static final String YUANZHUOBIJI_HUIFU_DIANZAN_NO = "评论区-对回复内容取消点赞";
    public static final String YUANZHUOBIJI_CLIKE_ICON = "点击页面底部评论icon切换的数量";
    public static final String YUANZHUOBIJI_CLIKE_EMPTY = "评论区-点空页面图片进行评论的数量";



}
