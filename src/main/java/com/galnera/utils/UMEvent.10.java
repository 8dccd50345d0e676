package com.galnera.utils;

/**
 * Static event-name string constants used for usage tracking.
 */
public class UMEvent {

	/**
	 * Every TA_24_ key starts with the same "TA的24小时_" prefix. That keeps these events grouped
	 * together when sorted or filtered by name.
	 */
	public static final String TA_24_DIANZAN = "TA的24小时_点赞的数量";
	public static final String TA_24_QUXIAODIANZAN = "TA的24小时_取消点赞的数量";
	public static final String TA_24_DINGYUE = "TA的24小时_点击订阅的数量";
	public static final String TA_24_QUXIAO = "TA的24小时_取消订阅的数量";
	public static final String TA_24_PINGLUN = "TA的24小时_点击评论按钮";
	public static final String TA_24_GENGDUO = "TA的24小时_点击查看更多精彩评论跳转到详情";
	public static final String TA_24_SHOUQI = "TA的24小时_点击展开/收起的总数";
	public static final String TA_24_PINGLUN_TIAOZHUAN = "TA的24小时_点击更多评论跳转到详情页的数量";
	public static final String TA_24_PINGLUN_HUIFU = "TA的24小时_点击已有评论并回复的数量";
	public static final String TA_24_TUPIAN = "TA的24小时_点击图片并查看图片预览";
	public static final String TA_24_YUANWEN = "TA的24小时_点击查看原文";

	/**
	 * Go by the value, not the constant's name: the identifier spelling does not appear in the
	 * recorded event. Renaming the identifier is harmless, but editing the string changes the
	 * event.
	 */
	public static final String SMOMENT_MY_CREATE_HARE_VIDEO_TO_SINA = "分享小视频到微博的数量（链接形式）";

	public static final String TANCENG_LIAOJIE = "引导弹层-了解虎嗅会员";
	public static final String TANCENG_GUANBI = "引导弹层-关闭";

	// 虎嗅App - 生活圈分享
	public static final String TIMELINE_HUODONG = "活动-生活圈分享";
	/**
	 * Each key in the 生活圈分享 group ends in "-生活圈分享", one per source screen. TIMELINE_VIPITEM_OK and
	 * TIMELINE_SHARE_OK record success separately from the click that started the share.
	 */
	public static final String TIMELINE_REPORT = "创新案例-生活圈分享";
	public static final String TIMELINE_REYI = "热议-生活圈分享";
	public static final String TIMELINE_REYIPINGLUN = "热议评论-生活圈分享";
	public static final String TIMELINE_TABLE_DETAIL = "大咖私房话详情-生活圈分享";
	public static final String TIMELINE_TABLE_BIJI = "私房话实录-生活圈分享";
	public static final String TIMELINE_VIDEO = "视频详情-生活圈分享";
	public static final String TIMELINE_ZHOUBAO_DETAIL = "周报详情-生活圈分享";
	public static final String TIMELINE_ZHOUBAO = "会员周报列表-生活圈分享";
	public static final String TIMELINE_VIPH5 = "会员专题页-生活圈分享";
	public static final String TIMELINE_ZHUANTI = "专题内容页-生活圈分享";
	public static final String TIMELINE_VIPITEM = "会员专享-生活圈分享";
	public static final String TIMELINE_VIPITEM_OK = "会员专享-生活圈分享成功";

	public static final String TIMELINE_HUODONG_LIST = "活动列表-生活圈分享";
	public static final String TIMELINE_REPORT_LIST = "创新案例列表-生活圈分享";
	public static final String TIMELINE_TABLE_LIST = "大咖私房话列表-生活圈分享";
	public static final String TIMELINE_ARTICLE = "资讯文章-生活圈分享";
	public static final String TIMELINE_SHARE_OK = "生活圈分享成功";

	// 虎嗅App - 微信
	public static final String SHARE_WEIXIN_ARTICLE_DETAIL = "文章页分享-微信";
	public static final String SHARE_WEIXIN_HUODONG = "活动详情分享-微信";
	public static final String SHARE_WEIXIN_REYI = "热议详情分享-微信";
	public static final String SHARE_WEIXIN_REYI_PINGLUN = "热议评论分享-微信";
	public static final String SHARE_WEIXIN_TABLE_DETAIL = "圆桌详情分享-微信";
	public static final String SHARE_WEIXIN_TABLE_BIJI = "私房话实录详情分享-微信";
	public static final String SHARE_WEIXIN_VIDEO = "视频详情分享-微信";
	public static final String SHARE_WEIXIN_ZHOUBAO = "非会员周报详情分享-微信";
	public static final String SHARE_WEIXIN_VIP_H5 = "会员专题分享-微信";
	public static final String SHARE_WEIXIN_ANLI = "非会员创新案例详情分享-微信";

	public static final String SHARE_WEIXIN_HUODONG_LIST = "活动列表分享-微信";
	public static final String SHARE_WEIXIN_TABLE_LIST = "圆桌列表分享-微信";
	public static final String SHARE_WEIXIN_ZHOUBAO_LIST = "会员周报列表分享-微信";
	public static final String SHARE_WEIXIN_ANLI_LIST = "创新案例列表分享-微信";

	/**
	 * Unlike the matching 微信朋友圈 and QQ keys, this value has no "分享" before the channel suffix.
	 * Code that builds or matches keys by pattern would miss it.
	 */
	public static final String SHARE_WEIXIN_ZHUANTILISE = "专题内容页-微信";

	// 虎嗅App - 微信朋友圈
	public static final String SHARE_WEIXIN_QUAN_ARTICLE_DETAIL = "文章页分享-微信朋友圈";
	public static final String SHARE_WEIXIN_QUAN_HUODONG = "活动详情分享-微信朋友圈";
	public static final String SHARE_WEIXIN_QUAN_REYI = "热议详情分享-微信朋友圈";
	public static final String SHARE_WEIXIN_QUAN_REYI_PINGLUN = "热议评论分享-微信朋友圈";
	public static final String SHARE_WEIXIN_QUAN_TABLE_DETAIL = "圆桌详情分享-微信朋友圈";
	public static final String SHARE_WEIXIN_QUAN_TABLE_BIJI = "私房话实录详情分享-微信朋友圈";
	public static final String SHARE_WEIXIN_QUAN_VIDEO = "视频详情分享-微信朋友圈";
	public static final String SHARE_WEIXIN_QUAN_ZHOUBAO = "非会员周报详情分享-微信朋友圈";
	public static final String SHARE_WEIXIN_QUAN_VIP_H5 = "会员专题分享-微信朋友圈";
	public static final String SHARE_WEIXIN_QUAN_ANLI = "非会员创新案例详情分享-微信朋友圈";

	public static final String SHARE_WEIXIN_QUAN_HUODONG_LIST = "活动列表分享-微信朋友圈";
	public static final String SHARE_WEIXIN_QUAN_TABLE_LIST = "圆桌列表分享-微信朋友圈";
	public static final String SHARE_WEIXIN_QUAN_ZHOUBAO_LIST = "会员周报列表分享-微信朋友圈";
	public static final String SHARE_WEIXIN_QUAN_ANLI_LIST = "创新案例列表分享-微信朋友圈";

	public static final String SHARE_WEIXIN_QUAN_ZHUANTILISE = "专题内容页分享-微信朋友圈";

	// 虎嗅App - 微博
	public static final String SHARE_WEIBO_ARTICLE_DETAIL = "文章页分享-微博";
	public static final String SHARE_WEIBO_HUODONG = "活动详情分享-微博";
	public static final String SHARE_WEIBO_REYI = "热议详情分享-微博";
	public static final String SHARE_WEIBO_REYI_PINGLUN = "热议评论分享-微博";
	public static final String SHARE_WEIBO_TABLE_DETAIL = "圆桌详情分享-微博";
	public static final String SHARE_WEIBO_TABLE_BIJI = "私房话实录详情分享-微博";
	public static final String SHARE_WEIBO_VIDEO = "视频详情分享-微博";
	public static final String SHARE_WEIBO_ZHOUBAO = "非会员周报详情分享-微博";
	public static final String SHARE_WEIBO_VIP_H5 = "会员专题分享-微博";
	public static final String SHARE_WEIBO_ANLI = "非会员创新案例详情分享-微博";

	public static final String SHARE_WEIBO_HUODONG_LIST = "活动列表分享-微博";
	public static final String SHARE_WEIBO_TABLE_LIST = "圆桌列表分享-微博";
	public static final String SHARE_WEIBO_ZHOUBAO_LIST = "会员周报列表分享-微博";
	public static final String SHARE_WEIBO_ANLI_LIST = "创新案例列表分享-微博";

	/**
	 * Like the 微信 entry, this value omits "分享". Compare actual strings rather than assuming one
	 * pattern across channels.
	 */
	public static final String SHARE_WEIBO_ZHUANTI = "专题内容页-微博";

	// 虎嗅App - QQ分享
	public static final String SHARE_QQ_ARTICLE_DETAIL = "文章页分享-QQ";
	public static final String SHARE_QQ_HUODONG = "活动详情分享-QQ";
	public static final String SHARE_QQ_REYI = "热议详情分享-QQ";
	public static final String SHARE_QQ_REYI_PINGLUN = "热议评论分享-QQ";
	public static final String SHARE_QQ_TABLE_DETAIL = "圆桌详情分享-QQ";
	public static final String SHARE_QQ_TABLE_BIJI = "私房话实录详情分享-QQ";
	public static final String SHARE_QQ_VIDEO = "视频详情分享-QQ";
	public static final String SHARE_QQ_ZHOUBAO = "非会员周报详情分享-QQ";
	public static final String SHARE_QQ_VIP_H5 = "会员专题分享-QQ";
	public static final String SHARE_QQ_ANLI = "非会员创新案例详情分享-QQ";

	public static final String SHARE_QQ_HUODONG_LIST = "活动列表分享-QQ";
	public static final String SHARE_QQ_TABLE_LIST = "圆桌列表分享-QQ";
	public static final String SHARE_QQ_ZHOUBAO_LIST = "会员周报列表分享-QQ";
	public static final String SHARE_QQ_ANLI_LIST = "创新案例列表分享-QQ";

	public static final String SHARE_QQ_ZHUANTILIST = "专题内容页分享-QQ";

	/**
	 * The same gesture is counted under two keys, one per feed. Pick the key that matches the
	 * screen where the double tap happened.
	 */
	public static final String SHUANGJI_REYI = "24小时双击";
	public static final String SHUANGJI_ZIXUN = "资讯双击";

	public static final String START_AUTO_VIDEO_PLAYER = "视频自动播放页，点击关闭自动播放开关的数量";

	// TA的24小时，分享系统功能的数量
	public static final String SHARESYSTEM_TA24 = "TA的24小时_分享到系统功能的数量";

	// 我的24小时.分享微信
	public static final String SHAREWEIXIN_MINE24 = "我的24小时_分享到微信的数量";

	// 我的24小时.分享微博
	public static final String SHAREWEIBO_MINE24 = "我的24小时_分享到微博的数量";

	// 24小时 分享到微博、微信
	public static final String SHAREWEIBO_DETAIL24 = "24详情_分享到微博的数量";
	/**
	 * Each 24-hour share event exists once per entry point (详情, 列表, TA的24小时, and for some channels
	 * 我的24小时). Add any new entry point to every channel group so totals stay comparable.
	 */
	public static final String SHAREWEIBO_LIST24 = "24列表_分享到微博的数量";
	public static final String SHAREWEIBO_TA24 = "TA的24小时_分享到微博的数量";
	public static final String SHAREWEIXIN_DETAIL24 = "24详情_分享到微信的数量";
	public static final String SHAREWEIXIN_LIST24 = "24列表_分享到微信的数量";
	public static final String SHAREWEIXIN_TA24 = "TA的24小时_分享到微信的数量";

	// 24小时 分享到支付宝
	public static final String SHAREZHIFUBAO_MINE24 = "我的24小时_分享到支付宝的数量";
	/**
	 * 支付宝 has all four entry-point variants. The 微信 and 微博 groups above only cover 我的24小时 through
	 * their separate constants.
	 */
	public static final String SHAREZHIFUBAO_DETAIL24 = "24详情_分享到支付宝的数量";
	public static final String SHAREZHIFUBAO_LIST24 = "24列表_分享到支付宝的数量";
	public static final String SHAREZHIFUBAO_TA24 = "TA的24小时_分享到支付宝的数量";

	/**
	 * These two keys are plain ASCII identifiers, unlike the rest of the class, whose values are
	 * readable Chinese labels. The string value is what gets recorded, so keep each one exactly as
	 * it is unless the new key is meant to be counted separately.
	 */
	public static final String SHARE_ALL = "share_all";
	public static final String SHARE_SCREENSHOT = "share_screenshot";

	// 分享专栏
	public static final String SHARE_COMMON_COLUMN_TO_WECHATCYCLE = "分享专栏至微信朋友圈的数量";
	/**
	 * Column sharing uses one key per target, with friends and moments-style targets kept apart
	 * for both 微信 and 支付宝.
	 */
	public static final String SHARE_COMMON_COLUMN_TO_WXFRIEND = "分享专栏至微信好友的数量";
	public static final String SHARE_COMMON_COLUMN_TO_ALICYCLE = "分享专栏至支付宝生活圈的数量";
	public static final String SHARE_COMMON_COLUMN_TO_ALIPAY = "分享专栏至支付宝好友的数量";
	public static final String SHARE_COMMON_COLUMN_TO_QQ = "分享专栏至QQ的数量";
	public static final String SHARE_COMMON_COLUMN_TO_WEIBO = "分享专栏至微博的数量";
	public static final String SHARE_COMMON_COLUMN_TO_SYSTEM = "分享专栏至系统的数量";

	// 订阅专栏
	public static final String SUBSCRIBE_COLUMN_SUCCESS = "订阅专栏的数量";

}
