package com.galnera.component.umtrack.choicev2;

/**
 * Label strings for analytics events. The string value, not the constant name, is what gets
 * reported, so changing the text of a label splits its counts from the history already collected
 * under the old text.
 */
public class EventLabel {
	/**
	 * 发布入口弹层：点击发文章的次数
	 */
	public static final String C_POST_ARTICLE = "在发布入口弹层-点击发文章的次数";
	/**
	 * 发布入口弹层：点击发视频的次数
	 */
	public static final String C_POST_VIDEO = "在发布入口弹层-点击发视频的次数";
	/**
	 * 点击发布按钮的次数（不区分入口页）
	 */
	public static final String C_POST = "点击发布按钮的次数（不区分入口页）";

	/**
	 * 消息提醒总开关：在“请打开全部通知开关”弹窗点击打开的次数
	 */
	public static final String C_OPEN_ALL_NOTICE_DIALOG_C_OPEN = "在“请打开全部通知开关”弹窗点击打开的次数";
	/**
	 * 消息提醒总开关：点击”请打开全部通知开关“弹窗取消的次数
	 */
	public static final String C_OPEN_ALL_NOTICE_DIALOG_C_CANCEL = "在“请打开全部通知开关”弹窗点击取消的次数";
	/**
	 * 系统推送提醒：点击推送设置引导浮层的次数
	 */
	public static final String C_PUSH_SET_FLOAT = "点击推送设置引导浮层的次数";
	/**
	 * 系统推送提醒：点击推送历史的次数
	 */
	public static final String C_PUSH_HISTORY = "点击“推送历史”的次数";
	/**
	 * 个人中心的系统消息：点击推送历史内容的次数
	 */
	public static final String C_PROFILE_PUSH_HISTORY = "点击推送历史内容的次数";

	/**
	 * 关注更新：点击"关注更新"的次数
	 */
	public static final String C_SUBSCRIBE_UPDATE = "点击“关注更新”的次数";
	/**
	 * 关注更新：点击关注人头像昵称的次数
	 */
	public static final String C_SUBSCRIBE_AVATAR = "点击关注的人头像昵称的次数";
	/**
	 * 关注更新：点击more的次数
	 */
	public static final String C_SUBSCRIBE_MORE = "点击more的次数";

	/**
	 * “我的”页面的系统信封：点击系统信封的次数
	 */
	public static final String C_PROFILE_MESSAGE_ICON = "在“我的”页面，点击系统消息信封的次数";

	/**
	 * 我的-消息通知 点击 关注提醒
	 */
	public static final String C_SUBSCRIBE_NOTICE = "点击“关注提醒”开关的次数";
	/**
	 * The member-content toggle and the followed-stock-updates toggle on the same notification
	 * settings page are counted separately from the follow reminder toggle above.
	 */
	public static final String C_VIP_CONTENT_NOTICE = "点击“会员内容提醒”开关的次数";
	public static final String C_SUBSCRIBE_PRO_STOCK_UPDATE = "点击“关注的股票动态更新”开关的次数";



	/**
	 * List entries for the ranking, as opposed to the landing page entries further down. The two
	 * sets differ only in the prefix of the label text, so keep those prefixes distinct when
	 * adding new entries.
	 */
	public static final String DD_XIU_STAR_CLICK_HISTORY_RANK = "作嗅之星榜单，点击往期榜单回顾的次数";
	public static final String DD_XIU_STAR_CLICK_ARTICLE = "作嗅之星榜单，点击文章的次数";
	public static final String DD_XIU_STAR_CLICK_G_SUPPORT_CARD = "作嗅之星榜单，点击拉票提示卡片的次数";
	public static final String DD_XIU_STAR_CLICK_GET_SUPPORT = "作嗅之星榜单，点击拉票的次数";
	public static final String DD_XIU_STAR_CLICK_SHARE_RANK = "作嗅之星榜单，点击分享榜单的次数";
	public static final String DD_XIU_STAR_CLICK_SUPPORT = "作嗅之星榜单，点击助力的次数";
	/**
	 * One label per share channel. Clicking share and then choosing a channel is reported as two
	 * separate events, so the channel counts add up to at most the share click count.
	 */
	public static final String DD_XIU_STAR_SHARE_RANK_QQ = "作嗅之星榜单，分享榜单-QQ的次数";
	public static final String DD_XIU_STAR_SHARE_RANK_WX = "作嗅之星榜单，分享榜单-微信好友的次数";
	public static final String DD_XIU_STAR_SHARE_RANK_WX_CIRCLE = "作嗅之星榜单，分享榜单-朋友圈的次数";
	public static final String DD_XIU_STAR_SHARE_RANK_WEIBO = "作嗅之星榜单，分享榜单-微博的次数";
	public static final String DD_XIU_STAR_SHARE_RANK_MORE = "作嗅之星榜单，分享榜单-更多的次数";
	public static final String DD_XIU_STAR_SHARE_GET_SUPPORT_QQ = "作嗅之星榜单，分享拉票-QQ的次数";
	public static final String DD_XIU_STAR_SHARE_GET_SUPPORT_WX = "作嗅之星榜单，分享拉票-微信好友的次数";
	public static final String DD_XIU_STAR_SHARE_GET_SUPPORT_CIRCLE = "作嗅之星榜单，分享拉票-朋友圈的次数";
	public static final String DD_XIU_STAR_SHARE_GET_SUPPORT_WEIBO = "作嗅之星榜单，分享拉票-微博的次数";
	public static final String DD_XIU_STAR_SHARE_GET_SUPPORT_LINK = "作嗅之星榜单，分享拉票-复制链接的次数";
	public static final String DD_XIU_STAR_SHARE_GET_SUPPORT_MORE = "作嗅之星榜单，分享拉票-更多的次数";


	/**
	 * 落地页
	 * ******************************************************************************
	 */
	// 介绍
	public static final String DD_XIU_STAR_RANK_LIST_C_INTRODUCE = "作嗅之星榜单落地页，点击榜单介绍的次数";
	// 往期榜单回顾
	public static final String DD_XIU_STAR_LIST_C_HISTORY_RANK = "作嗅之星榜单落地页，点击往期榜单回顾的次数";
	// 点击文章
	public static final String DD_XIU_STAR_LIST_C_ARTICLE = "作嗅之星榜单落地页，点击文章的次数";
	// 我要上榜
	public static final String DD_XIU_STAR_RANK_LIST_C_MY_UP_RANK = "作嗅之星榜单落地页，点击我要上榜的次数";
	/**
	 * This is the dialog opened by the "我要上榜" entry above, and it is counted on its own.
	 */
	public static final String DD_XIU_STAR_RANK_LIST_C_MY_UP_RANK_DIALOG_C_CREATE = "作嗅之星榜单落地页-我要上榜弹窗-点击去投稿的次数";
	// 分享
	public static final String DD_XIU_STAR_LIST_C_SHARE_GET_SUPPORT_QQ = "作嗅之星榜单落地页，分享拉票-QQ的次数";
	public static final String DD_XIU_STAR_LIST_C_SHARE_GET_SUPPORT_WX = "作嗅之星榜单落地页，分享拉票-微信好友的次数";
	public static final String DD_XIU_STAR_LIST_C_SHARE_GET_SUPPORT_CIRCLE = "作嗅之星榜单落地页，分享拉票-朋友圈的次数";
	public static final String DD_XIU_STAR_LIST_C_SHARE_GET_SUPPORT_WEIBO = "作嗅之星榜单落地页，分享拉票-微博的次数";
	public static final String DD_XIU_STAR_LIST_C_SHARE_GET_SUPPORT_COPY_URL = "作嗅之星榜单落地页，分享拉票-复制链接的次数";
	public static final String DD_XIU_STAR_LIST_C_SHARE_GET_SUPPORT_MORE = "作嗅之星榜单落地页，分享拉票-更多的次数";

	/**
	 * 上榜证书页
	 * ******************************************************************************
	 */
	public static final String DD_XIU_STAR_RANK_CERTIFICATE_PAGE_C_SHAI = "作嗅之星榜单，上榜证书-点击去晒一下的次数";
	/**
	 * Certificate page labels use the general ranking prefix rather than the landing page prefix.
	 */
	public static final String DD_XIU_STAR_RANK_CERTIFICATE_PAGE_C_SEE_L = "作嗅之星榜单，上榜证书-点击查看榜单的次数";


	// 拉票提示卡片-我要拉票
	public static final String DD_XIU_STAR_LIST_C_CARD_GET_SUPPORT = "作嗅之星榜单落地页，点击拉票提示卡片-我要拉票的次数";
	// 拉票
	public static final String DD_XIU_STAR_LIST_C_GET_SUPPORT = "作嗅之星榜单落地页，点击拉票的次数";
	// 助力
	public static final String DD_XIU_STAR_LIST_C_SUPPORT = "作嗅之星榜单落地页，点击助力的次数";
	// 点击分享榜单的次数
	public static final String DD_XIU_STAR_LIST_C_SHARE_RANK = "作嗅之星榜单落地页，点击分享榜单的次数";
	/**
	 * These have the same channel set as the share-for-support labels above, except that copy link
	 * is absent here.
	 */
	public static final String DD_XIU_STAR_LIST_C_SHARE_RANK_QQ = "作嗅之星榜单落地页，分享榜单-QQ的次数";
	public static final String DD_XIU_STAR_LIST_C_SHARE_RANK_WX = "作嗅之星榜单落地页，分享榜单-微信好友的次数";
	public static final String DD_XIU_STAR_LIST_C_SHARE_RANK_CIRCLE = "作嗅之星榜单落地页，分享榜单-朋友圈的次数";
	public static final String DD_XIU_STAR_LIST_C_SHARE_RANK_WEIBO = "作嗅之星榜单落地页，分享榜单-微博的次数";
	public static final String DD_XIU_STAR_LIST_C_SHARE_RANK_MORE = "作嗅之星榜单落地页，分享榜单-更多的次数";
	/**
	 * 作嗅之星实时榜提示弹窗
	 */
	// 实时榜提示弹窗-我要拉票
	public static final String DD_REAL_TIME_C_GET_SUPPORT = "作嗅之星榜单，实时榜提示弹窗-点击我要拉票的次数";
  // ******************************************************************************

	  public static final String DARK_MODE_CLICK_COLOR_MODE_SWITCH = "点击颜色模式切换按钮的次数";

	  /**
	   * The plain dislike click is separate from the two choices that follow it. Content and
	   * author dislikes are reported in addition to it, not instead of it.
	   */
	  public static final String DISLIKE = "点击“不喜欢”的次数";
	  public static final String DISLIKE_CONTENT = "点击“不喜欢内容”的次数";
	  public static final String DISLIKE_AUTHOR = "点击“不喜欢作者”的次数";

	  // 打开/收起评论弹层的次数
	  public static final String C_OPEN_AND_CLOSE_COMMENT = "打开/收起评论弹层的次数";
	  // 点踩/取消点踩评论的次数
	  public static final String DIS_AGREE_AND_CANCEL = "点踩/取消点踩评论的次数";
	  // 点击上一节目/下一节目的次数
	  public static final String C_PRE_AND_NEXT = "点击上一节目/下一节目的次数";

	  //点击讨论区-展开查看的数量
	  public static final String EVENT_DETAIL_COMMENT_EXPAND = "点击讨论区-展开查看的数量";
	  //点击讨论区-为何折叠的数量
	  public static final String EVENT_DETAIL_COMMENT_WHY_FOLD = "点击讨论区-为何折叠的数量";


	  //内训课程页浏览量
	  public static final String ENTERPRISE_COURSE_CUSTOMIZED_PAGE = "点击内训课程页浏览量";

    /**
     * The labels from here down have general texts like "点击分享的次数" and "点击返回的次数" that name no page.
     * If they share an event ID with other pages, their counts cannot be told apart.
     */
    public static final String EXTRA = "点击号外的次数";
    /**
     * "看点" and "特写" are separate lists within this detail view, so the article and image clicks
     * belong to different lists.
     */
    public static final String EXTRA_DETAIL_CLICK_ARTICLE = "在看点列表，点击文章的次数";
    public static final String EXTRA_DETAIL_CLICK_IMAGE = "在特写列表，点击图片的次数";

    // 点击分享的次数
    public static final String EXTRA_DETAIL_CLICK_SHARE = "点击分享的次数";
    // 分享号外详情，点击QQ好友的次数
    public static final String EXTRA_DETAIL_CLICK_SHARE_QQ = "分享号外详情，点击QQ好友的次数";
    // 分享号外详情，点击微信朋友圈的次数
    public static final String EXTRA_DETAIL_CLICK_FRIEND_CIRCLE = "分享号外详情，点击微信朋友圈的次数";
    // 分享号外详情，点击更多的次数
    public static final String EXTRA_DETAIL_CLICK_SHARE_MORE = "分享号外详情，点击更多的次数";

    // 点击收藏的次数
    public static final String EXTRA_DETAIL_CLICK_FAVORITE = "点击收藏的次数";
    // 点击取消收藏的次数
    public static final String EXTRA_DETAIL_CLICK_CANCEL_FAVORITE = "点击取消收藏的次数";


    // 在看点列表，自动播放视频的次数
    public static final String EXTRA_DETAIL_AUTO_PLAY_VIDEO = "在看点列表，自动播放视频的次数";
    // 在看点列表，点击全屏播放视频的次数
    public static final String EXTRA_DETAIL_CLICK_PLAY_VIDEO = "在看点列表，点击全屏播放视频的次数";

    //在特写-图片详情，点击下载图片的次数
    public static final String EXTRA_DETAIL_CLICK_IMAGE_DOWNLOAD = "在特写-图片详情，点击下载图片的次数";

    //在特写-图片详情，点击图片链接的次数
    public static final String EXTRA_DETAIL_CLICK_IMAGE_LINK = "在特写-图片详情，点击图片链接的次数";

    //在特写-图片详情，左右滑动的次数
    public static final String EXTRA_DETAIL_CLICK_SCROLL = "在特写-图片详情，左右滑动的次数";
    //点击返回的次数
    public static final String EXTRA_DETAIL_CLICK_BACK = "点击返回的次数";

    //在特写-图片详情，点赞图片的次数
    public static final String EXTRA_DETAIL_CLICK_DETAIL_LIKE = "在特写-图片详情，点赞图片的次数";

    //在特写-图片详情，取消点赞图片的次数
    public static final String EXTRA_DETAIL_CLICK_DETAIL_CANCEL_LIKE = "在特写-图片详情，取消点赞图片的次数";

    // 在特写列表，点赞图片的次数
    public static final String EXTRA_DETAIL_CLICK_LIST_LIKE = "在特写列表，点赞图片的次数";

    // 在特写列表，取消点赞图片的次数
    public static final String EXTRA_DETAIL_CLICK_LIST_CANCEL_LIKE = "在特写列表，取消点赞图片的次数";
}
