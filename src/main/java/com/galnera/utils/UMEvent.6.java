package com.galnera.utils;

/**
 * Each constant's string is the value itself, so renaming a constant leaves the value unchanged,
 * while editing the text produces a different value. All fields are public static final Strings,
 * so they are compile-time constants and are copied into the classes that use them.
 */
public class UMEvent {

    /*##################################mine页面######################################*/
    public static final String MINE_24_PINGLUN="我的24小时_点击评论按钮";
    /**
     * The name says "DIANZAN", but the text is about a like count, not a like click, so go by the
     * string when choosing a constant.
     */
    public static final String MINE_24_DIANZAN="我的24小时_点赞的数量";
    public static final String MINE_24_GENGDUO="我的24小时_点击查看更多精彩评论跳转到详情";


    /*########################列表页：24小时###############################################*/
    public static final String LIST_24_PINGLUN = "24小时列表_点击评论按钮";
    public static final String LIST_24_DIANZAN = "24小时列表_点赞";
    public static final String LIST_24_YIYOUPINGLUN = "24小时列表_点击评论内容跳到详情页";
    public static final String LIST_24_SHOUQI = "24小时列表_点击展开/收起的总数";
    public static final String LIST_24_TUPIAN = "24小时列表_点击图片并查看图片";
    public static final String LIST_24_FABU = "24小时列表_点击发布按钮";
    public static final String LIST_24_HUIFU = "24小时列表_点击已有评论并回复";
    public static final String LIST_24_GENGDUO = "24小时列表_点击查看更多精彩评论";
    public static final String LIST_24_NICHENG = "24小时列表_点击昵称进入24小时个人页";
    public static final String LIST_24_TOUXIANG = "24小时列表_点击头像进入24小时个人页";
    public static final String LIST_24_XIAOXI = "24小时列表_点击新消息提示";
    public static final String LIST_24_QUXIAO = "24小时列表_取消点赞";
    public static final String LIST_24_YUANWEN = "24小时列表_点击查看原文";
    /**
     * Unlike the other entries in this group, this text joins its parts with a full-width comma
     * instead of an underscore. Match the exact text when comparing values elsewhere.
     */
    public static final String LIST_24_CLICK_VOTE_ITEM = "24小时列表，点击投票选项的数量";

    /*########################列表页：消息24小时###############################################*/
    /**消息列表_点击返回的数量*/
    public static final String LIST_MESSAGE24_BACK = "消息列表_点击返回的数量";
    /**消息列表_点击查看TA的24小时的数量*/
    public static final String LIST_MESSAGE24_TA = "消息列表_点击查看TA的24小时的数量";
    /**消息列表_点击XXX更新进入内容详情页的数量*/
    public static final String LIST_MESSAGE24_GENGXIN = "消息列表_点击XXX更新进入内容详情页的数量";
    /**消息列表_点击全部忽略的数量*/
    public static final String LIST_MESSAGE24_HULUE = "消息列表_点击全部忽略的数量";
    /**消息列表_点击该消息进入历史消息的数量*/
    public static final String LIST_MESSAGE24_CLICK_HISTORY = "点击历史消息的数量";
    /**消息列表_点击XXX赞了进入内容详情页的数量*/
    public static final String LIST_MESSAGE24_ZAN = "消息列表_点击XXX赞了进入内容详情页的数量";
    /**消息列表_点击XXX评论了进入内容详情页的数量*/
    public static final String LIST_MESSAGE24_PINGLUN = "消息列表_点击XXX评论了进入内容详情页的数量";
    /**消息列表_点击XXX回复了进入内容详情页的数量*/
    public static final String LIST_MESSAGE24_HUIFU = "消息列表_点击XXX回复了进入内容详情页的数量";

    /*##################################### 专栏 #########################################*/
    public static final String LITONG_COLUMN_DETAIL="v48_wangchen_live_detail";
    /**案例详情页点赞的数量*/
    public static final String LITONG_COLUMN_DETAIL_AGREE="案例详情页点赞的数量";
    /**案例详情页取消赞的数量*/
    public static final String LITONG_COLUMN_DETAIL_CANCEL_AGREE="案例详情页取消赞的数量";
    /**案例详情页完成分享到支付宝生活圈的数量*/
    public static final String LITONG_COLUMN_DETAIL_share_alicycle="案例详情成功分享到支付宝生活圈的数量";
//	案例详情页完成分享到支付宝朋友的数量
    public static final String LITONG_COLUMN_DETAIL_share_alifriedn="案例详情成功分享到支付宝好友的数量";
    /**案例详情页完成分享到微信生活圈的数量*/
    public static final String LITONG_COLUMN_DETAIL_share_wxcycle="案例详情成功分享到微信朋友圈的数量";
    /**案例详情页完成分享到QQ朋友的数量*/
    public static final String LITONG_COLUMN_DETAIL_share_QQ="案例详情成功分享到QQ好友的数量";
    /**案例详情页完成分享到微博的数量*/
    public static final String LITONG_COLUMN_DETAIL_share_weibo="案例详情成功分享到微博的数量";
    /**案例详情页完成分享到微信朋友的数量*/
    public static final String LITONG_COLUMN_DETAIL_share_wx="案例详情成功分享到微信好友的数量";
    /**通过案例详情登录的数量*/
    public static final String LITONG_COLUMN_DETAIL_TO_LOGIN="通过案例详情登录的数量";
    /**支付确认弹层，点击取消的数量*/
    public static final String LITONG_COLUMN_DETAIL_REWARD_CLICK_CANCEL="支付确认弹层，点击取消的数量";
    /**支付确认弹层，点击确定的数量*/
    public static final String LITONG_COLUMN_DETAIL_REWARD_CLICK_OK="支付确认弹层，点击确定的数量";
    /**案例详情页点击邀请好友按钮的次数*/
    public static final String LITONG_COLUMN_DETAIL_CLICK_INVITE_FRIEND="案例详情页点击正文底部邀请好友按钮的次数";
    /**案例详情页点击工具栏分享icon的次数*/
    public static final String LITONG_COLUMN_DETAIL_CLICK_TOOL_SHARE_ICON="案例详情页点击工具栏分享icon的次数";
    /**案例详情页点击评论icon的数量*/
    public static final String LITONG_COLUMN_DETAIL_CLCIK_COMMENT_ICON="案例详情页点击评论icon的数量";
    /**案例详情页点击收藏的数量*/
    public static final String LITONG_COLUMN_DETAIL_FAVORITES="案例详情页点击收藏的数量";
    /**案例详情页点击评论框的数量*/
    public static final String LITONG_COLUMN_DETAIL_CLCIK_COMMENT="案例详情页点击评论框的数量";



    /**
     * This lowercase ASCII identifier differs in form from the Chinese labels that follow it. The
     * labels below are kept separate from it.
     */
    public static final String LI_TONG_COLUMN_LIST = "v48_wangchen_column_list";
    /**列表页-支付宝生活圈*/
    public static final String LI_TONG_COLUMN_LIST_SHARE_ALI_CYCLE = "点击列表页分享到支付宝生活圈的数量";
    /**列表页-微信生活圈*/
    public static final String LI_TONG_COLUMN_LIST_SHARE_WX_CYCLE = "点击列表页分享到朋友圈的数量";
    /**列表页-QQ朋友*/
    public static final String LI_TONG_COLUMN_LIST_SHARE_QQ_FRIEND = "点击列表页分享到QQ好友的数量";
    /**列表页-微博*/
    public static final String LI_TONG_COLUMN_LIST_SHARE_WEIBO = "点击列表页分享到微博的数量";
    /**列表页-微信朋友*/
    public static final String LI_TONG_COLUMN_LIST_SHARE_WX_FRIEDN ="点击列表页分享到微信好友的数量";
    /**列表页-支付宝朋友*/
    public static final String LI_TONG_COLUMN_LIST_SHARE_ALI_FRIEND ="点击列表页分享到支付宝好友的数量";

    /**未登录状态下点击付费音频播放按钮的次数*/
    public static final String LI_TONG_COLUMN_LIST_CLICK_BOUGHT = "未登录状态下点击付费音频播放按钮的次数";
    /**点击文章播放按钮的次数*/
    public static final String LI_TONG_COLUMN_LIST_CLICK_PLAY = "点击文章播放按钮的次数";
    /**点击文章暂停按钮的次数*/
    public static final String LI_TONG_COLUMN_LIST_CLICK_PAUSE = "点击文章暂停按钮的次数";
    /**点击音频悬浮框进入音频主页的次数*/
    public static final String LI_TONG_COLUMN_LIST_CLICK_FLOAT_WINDOW = "点击音频悬浮框进入音频主页的次数";

    /**
     * This ASCII identifier is shared in style with the other "v48_wangchen" values in this file,
     * but each holds its own distinct text.
     */
    public static final String LI_TONG_COLUMN_INTRODUCTION = "v48_wangchen_column";

    /**点击栏目的数量*/
    public static final String LITONG_COLUMN_DETAIL_CLICK_CLOUMN = "点击订购栏目的数量";
    /**点击栏目介绍页立即购买的数量*/
    public static final String LI_TONG_COLUMN_LJ_BUY = "点击栏目介绍页立即购买的数量";
    /**点击栏目介绍页立即阅读的数量*/
    public static final String LI_TONG_COLUMN_LJ_READ = "点击栏目介绍页立即阅读的数量";
    /**点击栏目介绍页立即续费的数量*/
    public static final String LI_TONG_COLUMN_LJ_PAY = "点击栏目介绍页立即续费的数量";
    /**点击栏目介绍页免费试读的数量*/
    public static final String LI_TONG_COLUMN_FREE_CLICK = "点击栏目介绍页免费试读的数量";


    /**
     * This is an ASCII identifier, and the entries below it are Chinese labels. Both LIST_TABLE
     * and LIST_TABLE_MINE are plain strings with no link between them beyond their names.
     */
    public static final String LIST_TABLE = "list_table";
    public static final String LIST_TABLE_MINE = "我的大咖私房话";
    /**全部-大咖私房话详情*/
    public static final String LIST_TABLEALL_TO_DETAIL = "全部-大咖私房话详情";

    /**我的大咖私房话-大咖私房话详情*/
    public static final String LIST_TABLEMINE_TO_DETAIL = "我的大咖私房话-大咖私房话详情";
    /**全部-官方笔记*/
    public static final String LIST_TABLEALL_TO_BIJI = "全部-官方笔记";
    /**我的大咖私房话-官方笔记*/
    public static final String LIST_TABLEMINE_TO_BIJI = "我的大咖私房话-官方笔记";


    /**
     * This is an ASCII identifier. The detail label below it is a separate constant.
     */
    public static final String LIST_ZHOUBAO = "list_zhoubao";
    /**列表-会员周报详情*/
    public static final String LIST_ZHOUBAO_TO_DETAIL = "列表-会员周报详情";

    /**
     * This is an ASCII identifier. Its text uses "chuangxinanli" while the constant name uses
     * "ANLI", so search by value when tracing uses.
     */
    public static final String LIST_ANLI = "list_chuangxinanli";
    /**列表-创新案例详情*/
    public static final String LIST_ANLI_TO_DETAIL = "列表-创新案例详情";


    /*####################################点赞大赏######################################*/
    /**用户选择匿名赞赏的数量-文章*/
    public static final String LARGESS_HOME_SELECT_ANONYMOUS_ARTICLE="用户选择匿名赞赏的数量-文章";
    /**用户编写附言的数量-文章*/
    public static final String LARGESS_HOME_EDIT_POSTSCRIPT_ARTICLE="用户编写附言的数量-文章";
    /**
     * The labels from here through line 161 have no doc comments. The suffix after the hyphen in
     * each text names the page, and the text should stay in step with the constant's name suffix.
     */
    public static final String LARGESS_HOME_WX_PAY="使用微信支付赞赏的次数";
    public static final String LARGESS_HOME_COIN_PAY_NUM="使用嗅币支付赞赏的次数";
    public static final String LARGESS_HOME_COIN_PAY_JMP_PAY_ACTIVITY="选择嗅币支付，跳转到嗅币充值页的次数";
    public static final String LARGESS_HOME_EDIT_POSTSCRIPT_FOUR_DETAIL="用户编写附言的数量-24小时详情页";
    public static final String LARGESS_HOME_EDIT_POSTSCRIPT_FOUR_AUTHOR_CENTER="用户编写附言的数量-作者落地页-24小时";
    public static final String LARGESS_HOME_SELECT_ANONYMOUS_FOUR_DETAIL="用户选择匿名赞赏的数量-24小时详情页";
    public static final String LARGESS_HOME_SELECT_ANONYMOUS_FOUR_AUTHOR_CENTER="用户选择匿名赞赏的数量-作者落地页-24小时";
    /**
     * The constant name says INNOVATION_CASE, while the text's page suffix reads "深案例详情页".
     */
    public static final String LARGESS_HOME_SELECT_ANONYMOUS_INNOVATION_CASE_DETAIL="用户选择匿名赞赏的数量-深案例详情页";
    public static final String LARGESS_HOME_EDIT_POSTSCRIPT_INNOVATION_CASE_DETAIL="用户编写附言的数量-深案例详情页";
    public static final String LARGESS_HOME_EDIT_POSTSCRIPT_SFH="用户编写附言的数量-私房话实录详情页";
    public static final String LARGESS_HOME_SELECT_ANONYMOUS_SFH="用户选择匿名赞赏的数量-私房话实录详情页";
    /**
     * The name ends in PAY, but the text's page suffix names a column detail page, so the suffix
     * in the name does not describe a payment.
     */
    public static final String LARGESS_HOME_SELECT_ANONYMOUS_PAY="用户选择匿名赞赏的数量-王晨专栏详情页";
    public static final String LARGESS_HOME_EDIT_POSTSCRIPT_PAY="用户编写附言的数量-王晨专栏详情页";
    public static final String LARGESS_HOME_SELECT_ANONYMOUS_FOUR_LIST="用户选择匿名赞赏的数量-24小时列表页";
    public static final String LARGESS_HOME_EDIT_POSTSCRIPT_FOUR_LIST="用户编写附言的数量-24小时列表页";
    /**点击返回上一页的数量*/
    public static final String LARGESS_HOME_CLICK_BACK="点击返回上一页的数量";
    /**点击更换支付方式的数量*/
    public static final String LARGESS_HOME_CLICK_PAY_TYPE="点击更换支付方式的数量";

    /*###################################登录###########################################*/
    /**登录页面-支付宝登录成功*/
    public static final  String LOGIN_ZHIFUBAO_OK="登录页-支付宝登录成功";
    /**登录页面-支付宝登录*/
    public static final  String LOGIN_ZHIFUBAO="登录页-支付宝登录";
    /**账号登录-有输入关闭*/
    public static final  String LOGIN_CLOSE_HAVE_TEXT="账号登录-有输入关闭";
    /**账号登录-未输入关闭*/
    public static final  String LOGIN_CLOSE_NO_TEXT="账号登录-未输入关闭";

    /*#############################菜单栏部分#######################################*/
    public static final String MENU_EVENT_CLICK_EVENT_TAB_JMP_DETAIL="点击“活动”进入活动列表的数量";
    /**
     * Unlike its neighbours, this entry has no doc comment, and the text describes a click on
     * "查看全部".
     */
    public static final String MENU_EVENT_CLICK_MORE="点击查看全部进入活动完整列表的数量";
    public static final String MENU_EVENT_CLICK_EVENT_NAME_JMP_DETAIL="点击活动名称进入活动页面的数量";
    /*##############################关于升级较部分#############################################*/
    /**强制更新-立即更新*/
    public static final  String MANDATORY_UPDATA_OK="强制更新-立即更新";
    /**强制更新*/
    public static final  String MANDATORY_UPDATA="强制更新";
}
