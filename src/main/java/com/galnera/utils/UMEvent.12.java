package com.galnera.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Desction:埋点的工具类
 */
public class UMEvent {
    /**
     * These Chinese strings are the recorded event ids or values in the analytics backend.
     * Renaming the text splits an existing statistic into a new one, while renaming the Java
     * constant changes nothing that is recorded.
     */
    public static final String ZHIFUBAO_VIPH5 = "会员专题页-支付宝分享";

    //圆桌相关
    public static final String YUAN_ZHUO_LIVE_COLUMN_FREE_CLICK = "点击栏目介绍页免费试读的数量";
    /**
     * This value matches YUAN_ZHUO_COLUMN_LJ_READ exactly. Under the same event id, the two
     * constants are counted as one item.
     */
    public static final String YUAN_ZHUO_LIVE_COLUMN_LJ_READ = "点击栏目介绍页立即阅读的数量";//点击栏目介绍页立即阅读的数量
    public static final String YUAN_ZHUO_LIVE_COLUMN_LJ_PAY = "点击栏目介绍页立即续费的数量";//点击栏目介绍页立即续费的数量
    public static final String YUAN_ZHUO_LIVE_COLUMN_LJ_BUY = "点击栏目介绍页立即购买的数量";//点击栏目介绍页立即购买的数量

    //大咖活动下的私房话----不理解
    public static final String ZHIFUBAO_YUANZHUO_DETAIL = "大咖私房话详情-支付宝分享";
    /**
     * The list and detail share events differ only in their value text. Keep the suffix "-支付宝分享"
     * identical so all of these group together as Alipay shares.
     */
    public static final String ZHIFUBAO_YUANZHUO_LIST = "大咖私房话列表-支付宝分享";
    public static final String ZHIFUBAO_ARTICLE = "资讯文章-支付宝分享";
    public static final String ZHIFUBAO_HUODONG = "活动-支付宝分享";
    public static final String ZHIFUBAO_HUODONG_LIST = "活动列表-支付宝分享";
    public static final String ZHIFUBAO_REPORT = "创新案例-支付宝分享";
    public static final String ZHIFUBAO_REPORT_LIST = "创新案例列表-支付宝分享";
    public static final String ZHIFUBAO_REYI = "热议-支付宝分享";
    public static final String ZHIFUBAO_REYIPINGLUN = "热议评论-支付宝分享";
    public static final String ZHIFUBAO_VIDEO = "视频详情-支付宝分享";
    public static final String ZHIFUBAO_YUANZHUO_BIJI = "私房话实录-支付宝分享";
    public static final String ZHIFUBAO_ZHUANTI = "专题内容页-支付宝分享";
    public static final String ZHIFUBAO_ZHOUBAO = "非会员周报详情-支付宝分享";
    public static final String ZHIFUBAO_ZHOUBAO_LIST = "会员周报列表-支付宝分享";
    //大咖私房话的评论区
    public static final String YUANZHUOBIJI_PINGLUN_HUIFU = "评论区-点回复的数量";
    /**
     * The comment-area values here are byte-for-byte equal to the ZHOUBAO_* ones further down.
     * Only the event id they are sent with tells the two comment areas apart.
     */
    public static final String YUANZHUOBIJI_PINGLUN_SHARE = "评论区-点分享评论";
    public static final String YUANZHUOBIJI_LONG_CANCLE = "评论区-长按-点取消的数量";
    public static final String YUANZHUOBIJI_LONG_COPY = "评论区-长按-点复制评论的数量";
    public static final String YUANZHUOBIJI_LONG_DELETE = "评论区-长按-点删除评论的数量";
    public static final String YUANZHUOBIJI_LONG_TIPOFF = "评论区-长按-点举报评论的数量";

    /**
     * 圆桌大咖
     */
    //列表下我的圆桌
    public static final String YUAN_ZHUO_LIVE_LIST = "v48_sfh_column_list";
    //          【圆桌】列表页下的分享
//       点击列表页分享到支付宝好友的数量
    public static final String YUAN_ZHUO_LIVE_LIST_SHARE_ALI_FRIEND = "点击列表页分享到支付宝好友的数量";
    //        点击列表页分享到支付宝生活圈的数量
    public static final String YUAN_ZHUO_LIVE_LIST_SHARE_ALI_CYCLE = "点击列表页分享到支付宝生活圈的数量";
    //        点击列表页分享到微信好友的数量
    public static final String YUAN_ZHUO_LIVE_LIST_SHARE_WX_FRIEDN = "点击列表页分享到微信好友的数量";
    //        点击列表页分享到微博的数量
    public static final String YUAN_ZHUO_LIVE_LIST_SHARE_WEIBO = "点击列表页分享到微博的数量";
    //        点击列表页分享到QQ好友的数量
    public static final String YUAN_ZHUO_LIVE_LIST_SHARE_QQ_FRIEND = "点击列表页分享到QQ好友的数量";
    //         点击列表页分享到朋友圈的数量
    public static final String YUAN_ZHUO_LIVE_LIST_SHARE_WX_CYCLE = "点击列表页分享到朋友圈的数量";
    //      【圆桌】列表页下的播放按钮
    //        未登录状态下点击付费音频播放按钮的次数
    public static final String YUAN_ZHUO_LIVE_LIST_CLICK_BOUGHT = "未登录状态下点击付费音频播放按钮的次数";
    //        点击文章播放按钮的次数
    public static final String YUAN_ZHUO_LIVE_LIST_CLICK_PLAY = "点击文章播放按钮的次数";
    //        点击文章暂停按钮的次数
    public static final String YUAN_ZHUO_LIVE_LIST_CLICK_PAUSE = "点击文章暂停按钮的次数";

    //圆桌播放详情页
    public static final String YZ_DETAIL = "v48_sfh_detail";
    //	圆桌详情页点击写评论的数量
    public static final String YZ_DETAIL_CLICK_WRITE_COMMENT = "圆桌详情页点击写评论的数量";
    //	圆桌详情页点击查看私房话实录的数量
    public static final String YZ_DETAIL_CLICK_SFH_LIVE = "圆桌详情页点击查看私房话实录的数量";
    //	支付确认弹层，点击取消的数量
    public static final String YZ_DETAIL_REWARD_CLICK_CANCEL = "支付确认弹层，点击取消的数量";
    //	支付确认弹层，点击确定的数量
    public static final String YZ_DETAIL_REWARD_CLICK_OK = "支付确认弹层，点击确定的数量";
    //	点击立即抢位的数量
    public static final String YZ_DETAIL_CLICK_IN_NO_TIME_SNATCH = "点击立即抢位的数量";
    //	点击往期回顾的数量
    public static final String YZ_DETAIL_CLICK_BEFORE_BACK = "点击往期回顾的数量";
    //通过APP抢位成功的数量
    public static final String YZ_DETAIL_SNATCH_SUCCESS = "通过APP抢位成功的数量";


    //栏目介绍页
    public static final String YUAN_ZHUO_COLUMN_INTRODUCTION = "v48_yz_introduction";
    //        点击栏目介绍页立即阅读的数量
    public static final String YUAN_ZHUO_COLUMN_LJ_READ = "点击栏目介绍页立即阅读的数量";
    //        点击栏目介绍页立即续费的数量
    public static final String YUAN_ZHUO_COLUMN_LJ_PAY = "点击栏目介绍页立即续费的数量";
    //        点击栏目介绍页立即购买的数量
    public static final String YUAN_ZHUO_COLUMN_LJ_BUY = "点击栏目介绍页立即购买的数量";
    //点击栏目介绍页免费试读的数量
    public static final String YUAN_ZHUO_COLUMN_FREE_CLICK = "点击栏目介绍页免费试读的数量";

    //栏目列表页
    public static final String YUAN_ZHUO_COLUMN_LIST = "v48_sfh_list";
    //点击我的圆桌的数量
    public static final String YUAN_ZHUO_COLUMN_LIST_CLICK_MINE_YUANZHUO = "点击我的圆桌的数量";
    //点击笔记的数量----------------------------------------------------------
    public static final String YUAN_ZHUO_COLUMN_LIST_CLICK_BIJI = "点击笔记的数量";
    //        点击音频悬浮框进入音频主页的次数
    public static final String YUAN_ZHUO_COLUMN_LIST_CLICK_FLOAT_WINDOW = "点击音频悬浮框进入音频主页的次数";
    //    列表页下的分享
    //        点击列表页分享到支付宝好友的数量
    public static final String YUAN_ZHUO_COLUMN_LIST_SHARE_ALI_FRIEND = "点击列表页分享到支付宝好友的数量";
    //        点击列表页分享到支付宝生活圈的数量
    public static final String YUAN_ZHUO_COLUMN_LIST_SHARE_ALI_CYCLE = "点击列表页分享到支付宝生活圈的数量";
    //        点击列表页分享到微信好友的数量
    public static final String YUAN_ZHUO_COLUMN_LIST_SHARE_WX_FRIEDN = "点击列表页分享到微信好友的数量";
    //        点击列表页分享到微博的数量
    public static final String YUAN_ZHUO_COLUMN_LIST_SHARE_WEIBO = "点击列表页分享到微博的数量";
    //        点击列表页分享到QQ好友的数量
    public static final String YUAN_ZHUO_COLUMN_LIST_SHARE_QQ_FRIEND = "点击列表页分享到QQ好友的数量";
    //点击列表页分享到朋友圈的数量
    public static final String YUAN_ZHUO_COLUMN_LIST_SHARE_WX_CYCLE = "点击列表页分享到朋友圈的数量";


    /**
     * 大咖私房话
     */
    public static boolean isAuthorComment = false;  //大咖私房话的评论区里需要该数据
    /**
     * Page-level event id that the 周报 comment-area strings below are sent under as values. Several
     * of those value strings are identical to the 私房话 comment-area strings above, so the two areas
     * only stay apart because they are reported under different event ids.
     */
    public static final String ZHOUBAOCOMMENT = "zhoubaocomment";
    //	评论区-点回复的数量
    public static final String ZHOUBAO_PINGLUN_HUIFU = "评论区-点回复的数量";
    //	评论区-点分享评论
    public static final String ZHOUBAO_PINGLUN_SHARE = "评论区-点分享评论";
    //	评论区-点空页面图片进行评论的数量
    public static final String ZHOUBAO_CLIKE_EMPTY = "评论区-点空页面图片进行评论的数量";
    //	评论区-对评论内容点赞的数量
    public static final String ZHOUBAO_DIANZAN_OK = "评论区-对评论内容点赞的数量";
    //	评论区-对评论内容取消点赞
    public static final String ZHOUBAO_DIANZAN_NO = "评论区-对评论内容取消点赞";
    //	评论区-对回复内容取消点赞
    public static final String ZHOUBAO_HUIFU_DIANZAN_NO = "评论区-对回复内容取消点赞";
    //	评论区-对回复内容点赞
    public static final String ZHOUBAO_HUIFU_DIANZAN_OK = "评论区-对回复内容点赞";
    //      评论区-长按-点复制评论的数量
    public static final String ZHOUBAO_LONG_COPY = "评论区-长按-点复制评论的数量";
    //        评论区-长按-点删除评论的数量
    public static final String ZHOUBAO_LONG_DELETE = "评论区-长按-点删除评论的数量";
    //        评论区-长按-点举报评论的数量
    public static final String ZHOUBAO_LONG_TIPOFF = "评论区-长按-点举报评论的数量";
    //        评论区-长按-点取消的数量
    public static final String ZHOUBAO_LONG_CANCLE = "评论区-长按-点取消的数量";
    //点击页面底部评论icon切换的数量
    public static final String ZHOUBAO_CLIKE_ICON = "点击页面底部评论icon切换的数量";

    //周报评论区
    public static final String ZHOUBAOCOMMENT_PINGLUNKUANG = "周报评论-评论框";
    /**
     * 赞 and 踩 are separate values, so a vote reported under the wrong constant lands in the
     * opposite bucket with no error.
     */
    public static final String ZHOUBAOCOMMENT_PINGLUNZAN = "周报评论-赞";
    public static final String ZHOUBAOCOMMENT_PINGLUNCAI = "周报评论-踩";
    public static final String ZHOUBAOCOMMENT_PINGLUNDIANPING = "周报评论-点评";
    public static final String ZHOUBAOCOMMENT_PINGLUNSUCCESS = "周报评论-评论成功";
    public static final String ZHOUBAOCOMMENT_PINGLUNDIANPINGSUCCESS = "周报评论-点评成功";

    //	周报详情页
    public static final String ZHOUBAOXIANGQING_PAGE = "zhoubaoxiangqing_page";
    /**
     * All 周报详情 values are meant to be sent under ZHOUBAOXIANGQING_PAGE. The "-成功" variants further
     * down are separate items from their click counterparts, so success and click counts must each
     * be reported on their own.
     */
    public static final String ZHOUBAOXIANGQING_PAGE_WANGZHOUHUIGU = "周报详情-往周回顾";
    public static final String ZHOUBAOXIANGQING_PAGE_HEIKA = "周报详情-虎嗅黑卡";
    public static final String ZHOUBAOXIANGQING_PAGE_HOTCOMMENT = "周报详情-热门评论";
    public static final String ZHOUBAOXIANGQING_PAGE_COLL = "周报详情-收藏";
    public static final String ZHOUBAOXIANGQING_PAGE_SURE_CHANCE = "周报详情-确定消耗机会";
    public static final String ZHOUBAOXIANGQING_PAGE_ZAN = "周报详情-点赞";
    public static final String ZHOUBAOXIANGQING_PAGE_UNZAN = "周报详情-取消赞";
    public static final String ZHOUBAOXIANGQING_PAGE_PINGLUNKUANG = "周报详情-评论框";
    public static final String ZHOUBAOXIANGQING_PAGE_PINGLUNKUANG_ICON = "周报详情-评论icon";
    public static final String ZHOUBAOXIANGQING_PAGE_JIARUHUIYUAN = "周报详情-加入会员";
    public static final String ZHOUBAOXIANGQING_PAGE_HUIYUANZHOUBAO = "周报详情-会员周报";
    public static final String ZHOUBAOXIANGQING_PAGE_INVIST_ICON = "周报详情-会员分享icon";
    public static final String ZHOUBAOXIANGQING_PAGE_INVIST_READ_BUTTON = "周报详情-会员邀请好友阅读按钮";
    /**
     * "0次" and "1次" in these values refer to the remaining-chance state shown in the popup. Keep
     * them consistent with the chance-consuming events above so the funnel steps line up.
     */
    public static final String ZHOUBAOXIANGQING_PAGE_TANCHUANG0_TOVIP = "0次机会弹窗-开通会员";
    public static final String ZHOUBAOXIANGQING_PAGE_TANCHUANG0_KAOLVKAOLV = "0次机会弹窗-再考虑考虑";
    public static final String ZHOUBAOXIANGQING_PAGE_DNEGLU = "周报详情-登录";
    public static final String ZHOUBAOXIANGQING_PAGE_SURESUCCESS_CHANCE = "周报详情-成功消耗机会";
    public static final String ZHOUBAOXIANGQING_PAGE_INVIST_ICONSUCCESS = "周报详情-会员分享icon分享成功";
    public static final String ZHOUBAOXIANGQING_PAGE_INVIST_READ_BUTTON_SUCCESS = "周报详情-会员邀请按钮分享成功";
    public static final String ZHOUBAOXIANGQING_PAGE_TANCHUANG1_TOVIP = "1次机会弹窗-成功加入会员";
    public static final String ZHOUBAOXIANGQING_PAGE_HEIKA_SUCCESS = "周报详情-虎嗅黑卡加入成功";
    public static final String ZHOUBAOXIANGQING_PAGE_SUCCESS_VIP = "周报详情-成功加入会员";


    /**
     * Reports one event through MobclickAgent.onEvent with a one-entry attribute map whose key is
     * the event id itself and whose value is the given value. So calling eventMap(ctx,
     * ZHOUBAOCOMMENT, ZHOUBAOCOMMENT_PINGLUNZAN) sends event "zhoubaocomment" carrying
     * {"zhoubaocomment" -> "周报评论-赞"}. Analytics reports group clicks by that value under the
     * page-level id, so the value strings, not the constant names, are what show up as categories.
     */
    public static void eventMap(Context context, String eventId, String value) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(eventId, value);
        MobclickAgent.onEvent(context, eventId, map);
    }

    //带计数的埋点
    public static void eventMap(Context context, String eventId, String value, int code) {
        // A new map is built per call, so callers never share or mutate state between events.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(eventId, value);
        MobclickAgent.onEventValue(context, eventId, map, code);
    }
}
