package com.galnera.utils;

/**
 * String constants that name the analytics events for membership, publishing, rewards,
 * third-party login, screenshots and updates.
 */
public class UMEvent {
	
	/**
	 * * 会员服务页
	 * 会员服务-抢鲜看
	 * */
	public static final String MY_VIP_QIANGXIANKAN = "会员服务页-抢鲜看";
	
	/**
	 * * 会员服务页
	 * 会员服务-抢鲜看列表点击
	 * */
	public static final String MY_VIP_CLICK_QIANGXIANKAN = "会员服务页-抢鲜看列表点击";
	
	/**
	 * * 会员服务页
	 * 会员服务-研究报告
	 * */
	public static final String MY_VIP_YANJIUBAOGAO = "会员服务页-研究报告";
	
	/**
	 * * 会员服务页
	 * 会员服务-研究报告列表点击
	 * */
	public static final String MY_VIP_CLICK_YANJIUBAOGAO = "会员服务页-研究报告列表点击";
	
	/**
	 * * 会员服务页
	 * 会员服务-虎嗅大咖私房话
	 * */
	public static final String MY_VIP_HUXIUYUANZHUO = "会员服务页-虎嗅大咖私房话";
	
	/**
	 * * 会员服务页
	 * 会员服务-虎嗅大咖私房话
	 * 列表点击
	 * */
	public static final String MY_VIP_CLICK_HUXIUYUANZHUO = "会员服务页-虎嗅大咖私房话列表点击";
	
	
	/**
	 * * 非会员参与评论回复点立即开通的数量
	 * */
	public static final String NOVIP_CLICK_COMMENT = "非会员参与评论回复点立即开通的数量";
	
	/**
	 * * 点击开启留言上墙通知的数量
	 * */
	public static final String OPEN_PUSH_LIUYAN = "点击开启留言上墙通知的数量";
	/**
	 * * 点击开启订阅的人更新的数量
	 * */
	public static final String OPEN_PUSH_DINGYUE = "点击开启订阅的人更新的数量";
	/**
	 * * 点击开启会员内容提醒的数量
	 * */
	public static final String OPEN_PUSH_VIP = "点击开启会员内容提醒的数量";
	
	
	/**
	 * These values begin with "会员服务-", while the earlier MY_VIP constants begin with "会员服务页-".
	 * They are separate event names, so a value must not be aligned to the other prefix without
	 * meaning to start a new event.
	 */
	public static final String MY_VIP_YUANZHUO_FENXIANG = "会员服务-大咖私房话分享";
	/**
	 * Counts successful seat grabs for 大咖私房话 and is distinct from the share event above. The
	 * string itself is the event name, so editing it starts a new series.
	 */
	public static final String MY_VIP_YUANZHUO_QIANGWEI = "会员服务-大咖私房话抢位成功";
	
	/**
	 * Comment event for 抢鲜看 content. It shares the "会员服务-" prefix of the two lines above, not the
	 * "会员服务页-" prefix of the list-click events.
	 */
	public static final String MY_VIP_QIANGXIAN_PINGLUN ="会员服务-抢鲜看评论";
	/**
	 * Favourite event for 抢鲜看 content. Keep the text exactly as written, because any change makes
	 * it a different event.
	 */
	public static final String MY_VIP_QIANGXIAN_SHOUCANG ="会员服务-抢鲜看收藏";

	/**
	 * The publish-page group uses an underscore after "发布页" here, but a hyphen is used at the
	 * image-preview event further down. Each string is its own event name, so the separators are
	 * kept as they are.
	 */
	public static final String PUBLISH_24_TIANJIA = "发布页_点击添加图片的数量";
	/**
	 * Counts image deletions on the publish page, as the counterpart of adding an image.
	 */
	public static final String PUBLISH_24_SHANCHU = "发布页_点击删除图片的数量";
	/**
	 * Counts taps on publish, which is separate from the cancel count below.
	 */
	public static final String PUBLISH_24_FABIAO = "发布页_点击发表的数量";
	public static final String PUBLISH_24_BACK = "发布页_点击取消的数量";
	/**
	 * Counts entries of a source link. The removal of a link is counted by the next constant as
	 * its own event.
	 */
	public static final String PUBLISH_24_YUANWEN = "发布页_填写原文链接的数量";
	public static final String PUBLISH_24_YUANWEN_SHANCHU = "发布页_删除原文链接的数量";
	/**
	 * Creating a vote and cancelling a vote are two separate events. Neither value is derived from
	 * the other.
	 */
	public static final String PUBLISH_24_TOUPIAO = "发布页_点击创建投票的数量";
	public static final String PUBLISH_24_QUXIAOTOUPIAO = "发布页_点击取消投票的数量";
	
	/**
	 * The value contains curly quotation marks around 好的. The exact characters form part of the
	 * event name, so straight quotes would produce a different event.
	 */
	public static final String PUBLISH_24_GO_ON_EDIT = "继续编辑弹窗-“好的”的数量";
	/**
	 * The other choice in the same continue-editing dialog as the line above.
	 */
	public static final String PUBLISH_24_CREATE_NEW = "继续编辑弹窗-创建新内容的数量";
	
	
	/**
	 * These two values start with "点击发布-" and cover the source chosen for a photo, which is either
	 * the camera here or the album on the next line.
	 */
	public static final String PUBLISH_24_TAKE_PHOTO = "点击发布-拍摄照片的数量";
	public static final String PUBLISH_24_SELECT_PHOTO= "点击发布-手机相册的数量";
	/**
	 * This value uses "发布页-" with a hyphen, unlike the underscore form above. It is kept exact so
	 * that it matches the event name already in use.
	 */
	public static final String PUBLISH_24_CLIKC_IMAGE_MAX = "发布页-点击图片放大预览的数量";
	
	
	/**
	 * Counts showings of the normal update dialog. The next two constants count the choices made
	 * inside it.
	 */
	public static final String NORMAL_UPDATA = "普通更新弹窗";
	/**
	 * The decline choice in the normal update dialog.
	 */
	public static final String NORMAL_UPDATA_NO = "普通更新-暂不更新";
	/**
	 * The accept choice in the normal update dialog.
	 */
	public static final String NORMAL_UPDATA_OK = "普通更新-立即更新";
	
	
	/** 关闭赞赏弹层，点击关闭的数量 */
	public static final String REWARD_ALERT_CLOSE_SURE = "在关闭赞赏弹层，点击关闭的数量";
	
	/** 关闭赞赏弹层，点击取消的数量 */
	public static final String REWARD_ALERT_CLOSE_CANCEL = "在关闭赞赏弹层，点击取消的数量";
	
	/** 打开赞赏弹层，点击打开的数量 */
	public static final String REWARD_ALERT_OPEN_SURE = "在打开赞赏弹层，点击打开的数量"; 
	
	/** 打开赞赏弹层，点击取消的数量 */
	public static final String REWARD_ALERT_OPEN_CANCEL = "在打开赞赏弹层，点击取消的数量";
	
	/** 作者点击“想打开赞赏”的数量 */
	public static final String REWARD_AUTHOR_CLICK_OPEN = "作者点击“想打开赞赏”的数量";
	
	/** 作者点击“想关闭赞赏”的数量 */
	public static final String REWARD_AUTHOR_CLICK_CLOSE = "作者点击“想关闭赞赏”的数量";
	
	/** 点击已关闭的赞赏按钮的数量 */
	public static final String REWARD_CLICK_DISABLE_BUTTON = "点击已关闭的赞赏按钮的数量";
	
	/** 点击开放中的赞赏按钮的数量 */
	public static final String REWARD_CLICK_ENABLE_BUTTON = "点击开放中的赞赏按钮的数量";
	
	/** 关闭赞赏后分享弹层的数量 */
	public static final String REWARD_CLOSE_SHARE_DIALOG = "关闭赞赏后分享弹层的数量";
	
	/** 赞赏后的分享弹层，分享到微信好友的数量 */
	public static final String REWARD_SHARE_WECHAT = "赞赏后的分享弹层，分享到微信好友的数量";
	
	/** 赞赏后的分享弹层，分享到朋友圈的数量 */
	public static final String REWARD_SHARE_WECHAT_CYCLE = "赞赏后的分享弹层，分享到朋友圈的数量";
	
	/** 赞赏后的分享弹层，分享到微博的数量 */
	public static final String REWARD_SHARE_WEIBO = "赞赏后的分享弹层，分享到微博的数量";
	
	/** 赞赏后的分享弹层，分享到QQ的数量 */
	public static final String REWARD_SHARE_QQ = "赞赏后的分享弹层，分享到QQ的数量";
	
	/** 赞赏后的分享弹层，分享到支付宝的数量 */
	public static final String REWARD_SHARE_ALIPAY = "赞赏后的分享弹层，分享到支付宝的数量";
	
	/** 赞赏后的分享弹层，分享到系统的数量 */
	public static final String REWARD_SHARE_SYSTEM = "赞赏后的分享弹层，分享到系统的数量";
	
	/** 点击编辑赞赏引导文案按钮的数量 */
	public static final String REWARD_CLICK_GUIDE_EDIT = "点击编辑赞赏引导文案按钮的数量";
	
	/** 推送设置 */
	public static final String PUSH_SETTING = "push_setting";
	
	/** 普通文章的截图后确定的数量 -- begin */
	
	/** 在文章内容页截屏的数量 */
	public static final String SCREENSHOT_OK_ARTICLE = "在文章内容页截屏的数量";
	
	/** 在文章内容页截图，点击分享QQ的数量 */
	public static final String SCREENSHOT_QQ_ARTICLE = "资讯文章详情页截图-分享QQ数量";
	
	/** 在文章内容页截图，点击分享微信的数量 */
	public static final String SCREENSHOT_WEIXIN_ARTICLE = "资讯文章详情页截图-分享微信数量";
	
	/** 在文章内容页截图，点击分享朋友圈的数量 */
	public static final String SCREENSHOT_TIMELINE_ARTICLE = "资讯文章详情页截图-分享朋友圈数量";
	
	/** 在文章内容页截图，点击分享微博的数量 */
	public static final String SCREENSHOT_WEIBO_ARTICLE = "资讯文章详情页截图-分享微博数量";
	
	/** 在文章内容页截图，点击系统分享的数量 */
	public static final String SCREENSHOT_SYSTEM_ARTICLE = "资讯文章详情页截图-系统分享数量";
	
	/** 在文章内容页截图，分享到生活圈的数量 */
	public static final String SCREENSHOT_LIFE_ARTICLE = "资讯文章详情页截图-分享生活圈数量";
	
	/** 普通文章的截图后确定的数量 -- end */
	
	/** 大咖私房话的截图后确定的数量 -- begin */
	
	/** 在大咖私房话详情页截屏的数量 */
	public static final String SCREENSHOT_OK_YUANZHUO = "在大咖私房话详情页截屏的数量";
	
	/** 在大咖私房话详情页截图，点击分享QQ的数量 */
	public static final String SCREENSHOT_QQ_YUANZHUO = "大咖私房话详情页截图-分享QQ数量";
	
	/** 在大咖私房话详情页截图，点击分享微信的数量 */
	public static final String SCREENSHOT_WEIXIN_YUANZHUO = "大咖私房话详情页截图-分享微信数量";
	
	/** 在大咖私房话详情页截图，点击分享朋友圈的数量 */
	public static final String SCREENSHOT_TIMELINE_YUANZHUO = "大咖私房话详情页截图-分享朋友圈数量";
	
	/** 在大咖私房话详情页截图，点击分享微博的数量 */
	public static final String SCREENSHOT_WEIBO_YUANZHUO = "大咖私房话详情页截图-分享微博数量";
	
	/** 在大咖私房话详情页截图，点击系统分享的数量 */
	public static final String SCREENSHOT_SYSTEM_YUANZHUO = "大咖私房话详情页截图-系统分享数量";
	
	/** 在大咖私房话详情页截图，分享到生活圈的数量 */
	public static final String SCREENSHOT_LIFE_YUANZHUO = "大咖私房话详情页截图-分享生活圈数量";
	
	/** 大咖私房话的截图后确定的数量 -- end */
	
	/** 创新案例的截图后确定的数量 -- begin */
	
	/** 在创新案例详情页截屏的数量 */
	public static final String SCREENSHOT_OK_CHUAGNXINANLI = "在创新案例详情页截屏的数量";
	
	/** 在创新案例详情页截图，点击分享QQ的数量 */
	public static final String SCREENSHOT_QQ_CHUAGNXINANLI = "创新案例详情页截图-分享QQ数量";
	
	/** 在创新案例详情页截图，点击分享微信的数量 */
	public static final String SCREENSHOT_WEIXIN_CHUAGNXINANLI = "创新案例详情页截图-分享微信数量";
	
	/** 在创新案例详情页截图，点击分享朋友圈的数量 */
	public static final String SCREENSHOT_TIMELINE_CHUAGNXINANLI = "创新案例详情页截图-分享朋友圈数量";
	
	/** 在创新案例详情页截图，点击分享微博的数量 */
	public static final String SCREENSHOT_WEIBO_CHUAGNXINANLI = "创新案例详情页截图-分享微博数量";
	
	/** 在创新案例详情页截图，点击系统分享的数量 */
	public static final String SCREENSHOT_SYSTEM_CHUAGNXINANLI = "创新案例详情页截图-系统分享数量";
	
	/** 在创新案例详情页截图，分享到生活圈的数量 */
	public static final String SCREENSHOT_LIFE_CHUAGNXINANLI = "创新案例详情页截图-分享生活圈数量";
	
	/** 创新案例的截图后确定的数量 -- end */
	
	/** 活动详情页的截图后确定的数量 -- begin */
	
	/** 在活动详情页截屏的数量 */
	public static final String SCREENSHOT_OK_HUODONG = "在活动详情页截屏的数量";
	
	/** 在活动详情页截图，点击分享QQ的数量 */
	public static final String SCREENSHOT_QQ_HUODONG = "活动详情页截图-分享QQ数量";
	
	/** 在活动详情页截图，点击分享微信的数量 */
	public static final String SCREENSHOT_WEIXIN_HUODONG = "活动详情页截图-分享微信数量";
	
	/** 在活动详情页截图，点击分享朋友圈的数量 */
	public static final String SCREENSHOT_TIMELINE_HUODONG = "活动详情页截图-分享朋友圈数量";
	
	/** 在活动详情页截图，点击分享微博的数量 */
	public static final String SCREENSHOT_WEIBO_HUODONG = "活动详情页截图-分享微博数量";
	
	/** 在活动详情页截图，点击系统分享的数量 */
	public static final String SCREENSHOT_SYSTEM_HUODONG = "活动详情页截图-系统分享数量";
	
	/** 在活动详情页截图，分享到生活圈的数量 */
	public static final String SCREENSHOT_LIFE_HUODONG = "活动详情页截图-分享生活圈数量";
	
	/** 活动详情页的截图后确定的数量 -- end */
	
	/** 会员周报的截图后确定的数量 -- begin */
	
	/** 在会员周报详情页截屏的数量 */
	public static final String SCREENSHOT_OK_ZHOUBAO = "在会员周报详情页截屏的数量";
	
	/** 在会员周报详情页截图，点击分享QQ的数量 */
	public static final String SCREENSHOT_QQ_ZHOUBAO = "会员周报详情页截图-分享QQ数量";
	
	/** 在会员周报详情页截图，点击分享朋友圈的数量 */
	public static final String SCREENSHOT_TIMELINE_ZHOUBAO = "会员周报详情页截图-分享朋友圈数量";
	
	/** 在会员周报详情页截图，点击分享微博的数量 */
	public static final String SCREENSHOT_WEIBO_ZHOUBAO = "会员周报详情页截图-分享微博数量";
	
	/** 在会员周报详情页截图，点击系统分享的数量 */
	public static final String SCREENSHOT_SYSTEM_ZHOUBAO = "会员周报详情页截图-系统分享数量";
	
	/** 在会员周报详情页截图，分享到生活圈的数量 */
	public static final String SCREENSHOT_LIFE_ZHOUBAO = "会员周报详情页截图-分享生活圈数量";
	
	/** 会员周报的截图后确定的数量 -- end */
	
	/** 私房话实录的截图后确定的数量 -- begin */
	
	/** 在私房话实录详情页截屏的数量 */
	public static final String SCREENSHOT_OK_YUANZHUOBIJI = "在私房话实录详情页截屏的数量";
	
	/** 在私房话实录详情页截图，点击分享QQ的数量 */
	public static final String SCREENSHOT_QQ_YUANZHUOBIJI = "私房话实录详情页截图-分享QQ数量";
	
	/** 在私房话实录详情页截图，点击分享微信的数量 */
	public static final String SCREENSHOT_WEIXIN_YUANZHUOBIJI = "私房话实录详情页截图-分享微信数量";
	
	/** 在私房话实录详情页截图，点击分享朋友圈的数量 */
	public static final String SCREENSHOT_TIMELINE_YUANZHUOBIJI = "私房话实录详情页截图-分享朋友圈数量";
	
	/** 在私房话实录详情页截图，点击分享微博的数量 */
	public static final String SCREENSHOT_WEIBO_YUANZHUOBIJI = "私房话实录详情页截图-分享微博数量";
	
	/** 在私房话实录详情页截图，点击系统分享的数量 */
	public static final String SCREENSHOT_SYSTEM_YUANZHUOBIJI = "私房话实录详情页截图-系统分享数量";
	
	/** 在私房话实录详情页截图，分享到生活圈的数量 */
	public static final String SCREENSHOT_LIFE_YUANZHUOBIJI = "私房话实录详情页截图-分享生活圈数量";
	
	/** 私房话实录的截图后确定的数量 -- end */
	
	/** 第三方登录-去关联*/
	public static final String SAN_FANG_TO_ASSOCIATED = "第三方-去关联";
	
	/** 第三方登录-确定*/
	public static final String SAN_FANG_LOGIN_SUCCESS = "第三方-确定";
	
	/** 第三方登录-去关联-关联成功*/
	public static final String SAN_FANG_ASSOCIATED_SUCCESS = "第三方-关联成功";
	
	/** 第三方登录-输入关闭- 有输入不关联*/
	public static final String SAN_FANG_CLOSE_HAVE_TEXT = "第三方-有输入不关联";
	
	/** 第三方登录-输入关闭- 未输入不关联*/
	public static final String SAN_FANG_CLOSE_NO_TEXT = "第三方-未输入不关联";

	// 推荐阅读
	public static final String RECOMMEND_READING_SHOWN_EVENT_ID = "496_recommend_reading_shown"; // 推荐阅读展示量

	/**
	 * This is the Chinese label for recommended-reading impressions. It sits next to
	 * RECOMMEND_READING_SHOWN_EVENT_ID, which holds an ASCII id, and the two are separate strings
	 * that are not interchangeable.
	 */
	public static final String RECOMMEND_READING_SHOWN = "推荐阅读展示量"; // 推荐阅读展示量

	/**
	 * This is the ASCII id for recommended-reading clicks and follows the same form as the shown
	 * id above. Its Chinese label is the next constant.
	 */
	public static final String RECOMMEND_READING_CLICK_EVENT_ID = "496_recommend_reading_click"; // 推荐阅读点击量

	/**
	 * This is the Chinese label that pairs with RECOMMEND_READING_CLICK_EVENT_ID. Renaming either
	 * string changes the event it refers to.
	 */
	public static final String RECOMMEND_READING_CLICK = "推荐阅读点击量"; // 推荐阅读点击量

	// 虎嗅赞赏
	public static final String REWARD = "492_app_reward";
}
