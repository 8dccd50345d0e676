package com.galnera.utils;

/**
 * Constant string keys used as event identifiers for analytics tracking.
 */
public class UMEvent {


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









}
