/*
 * Collects fixed text labels, a mix of snake_case keys and Chinese phrases, as public static final
 * String constants of one holder class with no methods, state or call order, so callers read the
 * values directly. Each is a compile-time constant, so the Java compiler copies the literal into
 * every class that uses it, and a changed value reaches a caller only after that caller is
 * recompiled too. A few values contain %s and work as String.format patterns. Several different
 * names hold the same text, so an equals check on the value cannot tell them apart.
 */
package com.galnera.component.ha.business.v3;

/**
 * Has only static constants and no methods; the implicit public constructor gives an object with
 * nothing to read, so the class is used through its constants alone.
 */
public class HaPageNames {


    /**
     * 推送消息
     */
    public static final String PUSH_MESSAGE = "推送消息";
    // 资讯
    public static final String COLUMN_LIST = "栏目列表";
    /**
     * 精编推荐位名称
     */
    public static final String NEWS_POSITION_NAME_RECOMMEND = "推荐";
    /*
     * 新闻推送
     */
    public static final String PUSH_SETTING = "push_setting";
    /**
     * PUSH_SETTING above and PUSH_HISTORY here are lowercase snake_case keys, unlike the Chinese
     * labels around them; String.equals compares exact characters, so case and underscores are
     * part of the value.
     */
    public static final String PUSH_HISTORY = "push_history";
    public static final String FONT_SIZE_SET_CHANGE = "更换手机字号大小";
    public static final String MANAGE_PUSH_INTEREST = "manage_push_interest";
    /**
     * Mixed case as written: "undefinedpage" would not equal this value under String.equals.
     */
    public static final String UNDEFINED_PAGE = "undeFinedPage";
    // 搜索入口
    public static final String SEARCH_INDEX = "search_index";
    /**
     * Sibling of SEARCH_INDEX that differs only in its suffix; swapping the two would still
     * compile and only change the text callers read.
     */
    public static final String SEARCH_RESULT = "search_result";
    /**
     * 搜索- 搜索结果描述
     * 例如
     * "搜索结果描述（文章、24小时等）"
     */
    public static final String SEARCH_RESULT_ITEM = "搜索结果描述（文章、24小时等）";
    // 资讯
    public static final String ARTICLE = "文章";
    public static final String BANNER = "banner";
    public static final String FOCUS_PICTURE = "焦点图";

    public static final String VISUAL_RECOMMEND_BANNER = "推荐_banner位";
    /**
     * Keeps the VISUAL_RECOMMEND_BANNER name with a _V2 suffix but holds a wholly different label,
     * so choosing one constant over the other yields different text.
     */
    public static final String VISUAL_RECOMMEND_BANNER_V2 = "视听首页焦点图";
    public static final String VISUAL_RECOMMEND_FM_MORE = "推荐_FM_more";
    /**
     * 视听首页feed流
     */
    public static final String VISUAL_RECOMMEND_FEED = "视听首页feed流";
    /**
     * 推荐_最新
     */
    public static final String VISUAL_RECOMMEND_NEW_VIDEO = "推荐_最新";
    /**
     * 推荐_直播
     */
    public static final String VISUAL_RECOMMEND_LIVE = "推荐_直播";
    public static final String START_AD = "开屏广告";

    /**
     * 推荐_话题_视频文章
     */
    public static final String VISUAL_RECOMMEND_TOPIC = "推荐_话题_视频文章";
    public static final String VISUAL_RECOMMEND_TOPIC_MORE = "推荐_话题_more";
    public static final String VISUAL_RECOMMEND_NEW_TITLE = "推荐_最新_文章标题";
    public static final String VISUAL_RECOMMEND_NEW_TOPIC_LABEL = "推荐_最新_文章话题";
    /**
     * The NEWS_FEES_ constants are short slot labels; NEWS_FEES_RECOMMEND_LOOP holds 轮播位, the same
     * text as NEWS_RECOMMEND below, so a lookup by value can return either name.
     */
    public static final String NEWS_FEES_PRO_ARTICLE = "pro会员";
    public static final String NEWS_FEES_EXTRA_RECOMMEND = "号外位";
    public static final String NEWS_FEES_CORPUS_RECOMMEND = "文集位";
    public static final String NEWS_FEES_CORPUS_RECOMMEND_ARTICLE = "文集位_文章";
    public static final String NEWS_FEES_BANNER = "banner位";
    public static final String NEWS_FEES_ARTICLE_RECOMMEND = "文章位";
    public static final String NEWS_FEES_TIME_LINE_RECOMMEND = "时间线位";
    public static final String NEWS_FEES_RECOMMEND_LOOP = "轮播位";
    public static final String NEWS_FEES_AD = "广告位";
    // 专栏
    public static final String COLUMN = "专栏";
    // 精编推荐
    public static final String NEWS_RECOMMEND = "轮播位";
    // 评论
    public static final String COMMENT = "评论";
    // 评测
    // 中部吸顶tab
    public static final String REVIEW_TAB = "中部吸顶tab";
    // 短评卡片_最热
    public static final String REVIEW_COMMENT_HOT = "短评卡片_最热";
    // 单品评测
    public static final String REVIEW_GOODS_TEST = "单品评测";
    // 点赞
    public static final String AGREE = "点赞";
    /**
     * The six SHARE_ICON_ labels start with 分享icon_, whose head equals SHARE_ICON further down;
     * the prefix is typed into each literal rather than concatenated from that constant, so
     * changing it means editing all six.
     */
    public static final String SHARE_ICON_QQ = "分享icon_QQ好友";
    public static final String SHARE_ICON_WEXIN = "分享icon_微信好友";
    public static final String SHARE_ICON_SINA = "分享icon_微博";
    public static final String SHARE_ICON_CIRCLE = "分享icon_朋友圈";
    public static final String SHARE_ICON_COPY = "分享icon_复制链接";
    public static final String SHARE_ICON_MORE = "分享icon_更多";
    public static final String START_AD_SKIP = "App开屏_跳过";
    // 短评 短评卡片_最新
    public static final String REVIEW_COMMENT_NEW = "短评卡片_最新";
    /**
     * 相关产品
     */
    public static final String REVIEW_SIMILAR_GOODS = "相关产品";
    /**
     * 热门IP
     */
    public static final String REVIEW_HOT_IP = "热门IP";
    /**
     * 发布短评
     */
    public static final String REVIEW_PUBLISH = "发布";
    /**
     * 优质短评
     */
    public static final String REVIEW_SHORT_COMMENT = "优质短评";
    /**
     * 浮标- 上一个按钮
     */
    public static final String PRE = "上一个";
    /**
     * 浮标- 播放或暂停icon
     */
    public static final String PLAY_OR_PAUSE = "播放/暂停icon";
    public static final String AUTHOR_FLOOR_PAGE = "author_floor_page";
    /**
     * 浮标- 下一个跳过button
     */
    public static final String NEXT = "下一个";
    // 音频
    public static final String AUDIO_REMIND_TIER = "audio_remind_tier";
    public static final String AUDIO_COLUMN_DETAIL_PAGE = "audio_column_detail";
    public static final String AUDIO_DETAIL = "audio_detail";
    /**
     * Format pattern with one %s: String.format(SEARCH_RECOMMEND_CLICK_CONTENT, "3") yields
     * 精编_3_文章. Used unformatted, the text keeps a literal %s. SEARCH_RECOMMEND_CLICK_MORE below
     * has no placeholder.
     */
    public static final String SEARCH_RECOMMEND_CLICK_CONTENT = "精编_%s_文章";
    // 猜你想搜点击更多
    public static final String SEARCH_RECOMMEND_CLICK_MORE = "精编_更多";
    // 猜你想搜点击更多
    public static final String SEARCH_RECOMMEND_CLICK_TITLE_MORE = "精编_%s_more";

    /**
     * Also a one-placeholder pattern: formatting with "2" gives 作嗅之星图文_2, and the next constant,
     * which adds _文章 after the placeholder, gives 作嗅之星图文_2_文章.
     */
    public static final String SEARCH_RANK_IMAGE_TEXT = "作嗅之星图文_%s";
    public static final String SEARCH_RANK_IMAGE_TEXT_CLICK_ARTICLE = "作嗅之星图文_%s_文章";
    /**
     * Has no %s, unlike its two neighbours, so String.format returns it unchanged and ignores any
     * extra argument.
     */
    public static final String SEARCH_RANK_IMAGE_TEXT_CLICK_MORE = "作嗅之星图文_更多";
    /**
     * 音频栏目 also begins AUDIO_COLUMN_DETAIL and the AUDIO_COLUMN_LIST_ labels, but each repeats it
     * as its own literal.
     */
    public static final String AUDIO_COLUMN = "音频栏目";
    public static final String LIST_AUDIO = "列表_音频";
    public static final String AUDIO_FLOAT = "音频播放浮窗";
    /**
     * 音频播放浮窗_转动icon
     */
    public static final String AUDIO_FLOAT_TURN_ICON = "音频播放浮窗_转动icon";
    public static final String AUDIO_FLOAT_TURN_CLOSE_ICON = "音频播放浮窗_关闭icon";
    /**
     * 音频播放浮窗_暂停/播放icon
     */
    public static final String AUDIO_FLOAT_TURN_PAUSE_PLAY = "音频播放浮窗_暂停/播放icon";
    /**
     * 播放详情 is also the head of PLAY_DETAIL_AUDIO_LIST_SHOW, joined there with no separator.
     */
    public static final String AUDIO_PLAYER = "播放详情";
    public static final String AUDIO_PLAY_TOP_HANDLE = "顶部handle";
    public static final String PLAY_SETTING_CLOSE_ICON = "播放设置_关闭icon";
    public static final String PLAY_SETTING = "播放设置";
    public static final String PLAY_SETTING_SPEED_PLAY = "播放设置_倍速播放";
    public static final String PLAY_SETTING_TIMING_SETTING = "播放设置_定时设置";
    public static final String PLAY = "播放";
    public static final String PAUSE = "暂停";
    public static final String AUDIO_COLUMN_DETAIL = "音频栏目详情";
    /**
     * 栏目介绍_展开
     */
    public static final String AUDIO_COLUMN_DESC_COLLAPSE = "栏目介绍_展开";
    /**
     * 音频栏目详情-关注
     */
    public static final String AUDIO_COLUMN_DETAIL_SUBSCRIBE = "音频栏目详情-关注";
    /**
     * These two labels put a hyphen after 音频栏目, whereas AUDIO_LIST_SHOW_AUDIO_PLAY and
     * AUDIO_LIST_CLOSE put an underscore after 音频列表弹出; the separator is part of the value.
     */
    public static final String AUDIO_COLUMN_LIST_COLUMN = "音频栏目-栏目信息区域";
    public static final String AUDIO_COLUMN_LIST_AUDIO_TITLE = "音频栏目-内容标题区域";
    /**
     * 播放详情音频列表弹出
     */
    public static final String PLAY_DETAIL_AUDIO_LIST_SHOW = "播放详情音频列表弹出";
    /**
     * 音频列表弹出
     */
    public static final String AUDIO_LIST_SHOW = "音频列表弹出";
    /**
     * 音频列表弹出-音频播放
     */
    public static final String AUDIO_LIST_SHOW_AUDIO_PLAY = "音频列表弹出_音频播放";
    /**
     * 音频列表弹出-关闭icon
     */
    public static final String AUDIO_LIST_CLOSE = "音频列表弹出_关闭icon";
    /**
     * Snake_case key, distinct from the Chinese AUDIO_COLUMN label and from
     * AUDIO_COLUMN_DETAIL_PAGE (audio_column_detail).
     */
    public static final String AUDIO_COLUMN_SUMMARY_LIST = "audio_column_summary_list";
    /**
     * 详情页播放器- 上次播放进度提示
     */
    public static final String DETAIL_PLAY_UP_PROGRESS_HINT = "详情页播放器-上次播放进度提示";
    /**
     * The DETAIL_ player labels share the prefix 详情页播放器-, whose head equals
     * VIDEO_POSITION_NAME_DETAIL. The same suffix set (作者信息, 点赞icon, 进度条, 倍速列表 and the rest)
     * recurs under 推荐_最新列表播放器- and 视频个性推荐播放器-, so adding a control to one family alone leaves the
     * three sets unequal.
     */
    public static final String DETAIL_PLAY_AUTHOR_INFO = "详情页播放器-作者信息";
    public static final String DETAIL_PLAY_AUTHOR_SUBSCRIBE = "详情页播放器-作者关注";
    public static final String DETAIL_RECOMMEND_VIDEO = "详情页播放器-视频部分";
    public static final String DETAIL_AUTO_PLAY_NEXT = "详情页播放器-即将播放";
    public static final String DETAIL_PLAY_NEW_AGREE = "详情页播放器-点赞icon";
    public static final String DETAIL_PLAY_NEW_COLLECTION = "详情页播放器-收藏icon";
    public static final String DETAIL_PLAY_NEW_SHARE = "详情页播放器-分享icon";
    public static final String DETAIL_PLAY_RESTART = "详情页播放器-重播icon";
    public static final String DETAILPLAY_VIDEO_RECOMMEND = "详情页播放器-相关推荐视频";
    public static final String DETAIL_VIDEO_SEEK_BAR = "详情页播放器-进度条";
    public static final String DETAIL_VIDEO_QUALITY = "详情页播放器-清晰度";
    public static final String DETAIL_VIDEO_SPEED = "详情页播放器-倍速icon";
    public static final String DETAIL_VIDEO_SPEED_LIST = "详情页播放器-倍速列表";
    /**
     * 推荐_最新列表播放器-相关推荐视频
     */
    public static final String RECOMMEND_PLAY_VIDEO_RECOMMEND = "推荐_最新列表播放器-相关推荐视频";
    /**
     * 推荐_最新列表-标题正文区域
     */
    public static final String RECOMMEND_NEW_TITLE_CONTENT = "推荐_最新列表-标题正文区域";
    /**
     * 作者信息
     */
    public static final String RECOMMEND_PLAY_AUTHOR_INFO = "推荐_最新列表播放器-作者信息";
    /**
     * 作者关注
     */
    public static final String RECOMMEND_PLAY_AUTHOR_SUBSCRIBE = "推荐_最新列表播放器-作者关注";
    /**
     * Named VISUAL_ rather than RECOMMEND_, yet its value carries the same 推荐_最新列表播放器- prefix as
     * the lines around it; go by the value, not the name.
     */
    public static final String VISUAL_RECOMMEND_VIDEO = "推荐_最新列表播放器-视频部分";
    public static final String RECOMMEND_NEW_AUTO_PLAY_NEXT = "推荐_最新列表播放器-即将播放";
    public static final String RECOMMEND_PLAY_NEW_AGREE = "推荐_最新列表播放器-点赞icon";
    public static final String RECOMMEND_PLAY_NEW_COLLECTION = "推荐_最新列表播放器-收藏icon";
    public static final String RECOMMEND_PLAY_NEW_SHARE = "推荐_最新列表播放器-分享icon";
    public static final String RECOMMEND_PLAY_RESTART = "推荐_最新列表播放器-重播icon";
    public static final String RECOMMEND_VIDEO_SEEK_BAR = "推荐_最新列表播放器-进度条";
    public static final String RECOMMEND_VIDEO_QUALITY = "推荐_最新列表播放器-清晰度";
    public static final String RECOMMEND_VIDEO_SPEED = "推荐_最新列表播放器-倍速icon";
    public static final String RECOMMEND_VIDEO_SPEED_LIST = "推荐_最新列表播放器-倍速列表";
    /**
     * 视频-即将播放
     */
    public static final String VISUAL_RECOMMENDATION_VIDEO = "视频个性推荐播放器-即将播放";
    /**
     * 视频-视频部分
     */
    public static final String VISUAL_RECOMMENDATION_SEEK_VIDEO = "视频个性推荐播放器-视频部分";

    /**
     * 视频-相关推荐视频
     */
    public static final String RECOMMENDATION_PLAY_VIDEO_RECOMMEND = "视频个性推荐播放器-相关推荐视频";
    /**
     * 视频-作者信息
     */
    public static final String RECOMMENDATION_PLAY_AUTHOR_INFO = "视频个性推荐播放器-作者信息";
    /**
     * 视频-作者关注
     */
    public static final String RECOMMENDATION_PLAY_AUTHOR_SUBSCRIBE = "视频个性推荐播放器-作者关注";
    /**
     * 视频-进度条
     */
    public static final String RECOMMENDATION_VIDEO_SEEK_BAR = "视频个性推荐播放器-进度条";
    /*
    视频-清晰度
     */
    public static final String RECOMMENDATION_VIDEO_QUALITY = "视频个性推荐播放器-清晰度";

    /**
     * 倍速icon
     */
    public static final String RECOMMENDATION_VIDEO_SPEED = "视频个性推荐播放器-倍速icon";
    /**
     * 倍速列表
     */
    public static final String RECOMMENDATION_VIDEO_SPEED_LIST = "视频个性推荐播放器-倍速列表";
    /**
     * 视频个性推荐播放器-点赞icon
     */
    public static final String RECOMMENDATION_PLAY_NEW_AGREE = "视频个性推荐播放器-点赞icon";
    /**
     * 视频个性推荐播放器-收藏icon
     */
    public static final String RECOMMENDATION_PLAY_NEW_COLLECTION = "视频个性推荐播放器-收藏icon";
    /**
     * 视频个性推荐播放器-分享icon
     */
    public static final String RECOMMENDATION_PLAY_NEW_SHARE = "视频个性推荐播放器-分享icon";
    /**
     * 视频个性推荐播放器-重播icon
     */
    public static final String RECOMMENDATION_PLAY_RESTART = "视频个性推荐播放器-重播icon";

    /**
     * 推荐_最新列表评论弹层
     */
    public static final String RECOMMEND_NEW_COMMENT_DIALOG = "推荐_最新列表评论弹层";
    /**
     * 推荐_最新列表评论弹层-输入框部分
     */
    public static final String RECOMMEND_COMMENT_BOTTOM_ALL = "推荐_最新列表评论弹层-输入框部分";
    /**
     * 推荐_最新列表评论弹层-评论回复部分
     */
    public static final String RECOMMEND_NEW_REPLY_COMMENT = "推荐_最新列表评论弹层-评论回复部分";
    /**
     * 推荐_最新列表-点赞icon
     */
    public static final String RECOMMEND_NEW_AGREE_ICON = "推荐_最新列表-点赞icon";
    /**
     * 推荐_最新列表-评论icon
     */
    public static final String RECOMMEND_NEW_COMMENT_ICON = "推荐_最新列表-评论icon";

    /**
     * 推荐_最新列表-收藏icon
     */
    public static final String RECOMMEND_NEW_FAVORITE = "推荐_最新列表-收藏icon";

    /**
     * 推荐_最新列表-分享icon
     */
    public static final String RECOMMEND_NEW_SHARE_ICON = "推荐_最新列表-分享icon";

    /**
     * 推荐_最新列表-热门评论区域
     */
    public static final String RECOMMEND_NEW_NEW_HOT_COMMENT = "推荐_最新列表-热门评论区域";

    /**
     * 推荐_最新列表-活动话题标签区域
     */
    public static final String RECOMMEND_NEW_ACTIVITY_LABEL = "推荐_最新列表-活动话题标签区域";

    /**
     * 视频个性推荐评论弹层-输入框部分
     */
    public static final String RECOMMENDATION_COMMENT_BOTTOM_ALL = "视频个性推荐评论弹层-输入框部分";
    /**
     * 视频个性推荐评论弹层-评论回复部分
     */
    public static final String RECOMMENDATION_NEW_REPLY_COMMENT = "视频个性推荐评论弹层-评论回复部分";
    /**
     * 视频个性推荐列表-点赞icon
     */
    public static final String VIDEO_RECOMMEND_AGREE_ICON = "视频个性推荐列表-点赞icon";
    /**
     * 视频个性推荐列表-评论icon
     */
    public static final String VIDEO_RECOMMEND_COMMENT_ICON = "视频个性推荐列表-评论icon";

    /**
     * 视频个性推荐列表-收藏icon
     */
    public static final String VIDEO_RECOMMEND_FAVORITE_ICON = "视频个性推荐列表-收藏icon";

    /**
     * 视频个性推荐列表-分享icon
     */
    public static final String VIDEO_RECOMMEND_SHARE_ICON = "视频个性推荐列表-分享icon";

    /**
     * 标题正文区域
     */
    public static final String VIDEO_RECOMMEND_TITLE_CONTENT = "视频个性推荐列表-标题正文区域";

    /**
     * 热门评论区域
     */
    public static final String VIDEO_RECOMMEND_HOT_COMMENT = "视频个性推荐列表-热门评论区域";

    /**
     * 不感兴趣
     */
    public static final String VIDEO_RECOMMEND_DIS_LIKE = "视频个性推荐列表-不感兴趣";

    /**
     * 活动话题标签区域
     */
    public static final String VIDEO_RECOMMEND_ACTIVITY_LABEL = "视频个性推荐列表-活动话题标签区域";

    /**
     * Short generic labels; SHARE_ICON's text 分享icon is also the head of each SHARE_ICON_
     * constant, which adds an underscore and a target.
     */
    public static final String SHARE = "分享";
    public static final String SHARE_ICON = "分享icon";

    // 视频文章位入口
    public static final String VIDEO_PERSONAL_RECOMMEND = "video_personal_recommend";
    /**
     * Plain segment texts, some of which reappear at the start of longer labels: 视频个性推荐列表 heads
     * the VIDEO_RECOMMEND_ labels and 详情页播放器 heads the DETAIL_ labels.
     */
    public static final String VIDEO_POSITION_NAME_RECOMMEND = "视频个性推荐列表";
    public static final String VIDEO_POSITION_NAME_NEW = "最新列表";
    public static final String VIDEO_POSITION_NAME_DETAIL = "详情页播放器";
    /**
     * VIDEO_POSITION_NAME_LIVE and VISUAL_POSITION_NAME_LIVE both hold 直播, and
     * VIDEO_POSITION_NAME_VIDEO_END extends it to 直播回放, so startsWith("直播") is true for all three.
     */
    public static final String VIDEO_POSITION_NAME_LIVE = "直播";
    public static final String VIDEO_POSITION_NAME_VIDEO_END = "直播回放";
    /**
     * Same text 推荐 as NEWS_POSITION_NAME_RECOMMEND; equal literals are one interned String, so
     * even == reports the two equal.
     */
    public static final String VISUAL_POSITION_NAME_RECOMMEND = "推荐";
    public static final String VISUAL_POSITION_NAME_LIVE = "直播";
    // 视频文章位详情页
    public static final String ARTICLE_VIDEO_FEED = "video_feed";
    /**
     * Camel-case key, unlike the snake_case keys near it; its exact casing is the value.
     */
    public static final String AUTHOR_VIDEO_LIST_PAGE = "authorVideoListPage";


    // 推荐卡片 start
    /**
     * 话题列表
     */
    public static final String VIDEO_POSITION_NAME_TOPIC = "话题列表";
    /**
     * Same text 视频文章位 as VISUAL_VIDEO_TOPIC_LIST_RECOMMEND further down, so the two cannot be told
     * apart by value.
     */
    public static final String VISUAL_VIDEO_RECOMMEND_LIST = "视频文章位";
    /**
     * 视频文章位页面-话题标签
     */
    public static final String VIDEO_ARTICLE_DETAIL_LABEL = "视频文章详情页-话题标签";
    /**
     * 视频文章位-文章标题
     */
    public static final String VISUAL_VIDEO_LIST_TITLE = "视频文章位_文章标题";
    /**
     * Lacks the 视频文章位_ prefix that VISUAL_VIDEO_LIST_TITLE carries, despite the shared
     * VISUAL_VIDEO_LIST_ name.
     */
    public static final String VISUAL_VIDEO_LIST_MORE = "更多话题";
    /**
     * 直播_直播位
     */
    public static final String VISUAL_LIVE_RECOMMEND = "直播_直播位";
    /**
     * 直播话题
     */
    public static final String VISUAL_LIVE_TOPIC_LIST = "live_topic_page";
    /**
     * 查看更多评论
     */
    public static final String VIDEO_ARTICLE_DETAIL_MORE_COMMENT = "视频文章详情页-更多评论";
    /**
     * These three keys are media_recommend, media_index and video_topic_page; the first two use a
     * media_ prefix although their names say VISUAL.
     */
    public static final String VISUAL_RECOMMEND = "media_recommend";
    public static final String VISUAL_INDEX = "media_index";
    public static final String VISUAL_VIDEO_TOPIC_LIST = "video_topic_page";
    // 视频文章位话题列表
    public static final String VISUAL_VIDEO_TOPIC_LIST_RECOMMEND = "视频文章位";
    // 推荐卡片 end

    /**
     * 直播列表
     */
    public static final String LIVE_LIST = "live_list";
    /**
     * Same shape as AUDIO_REMIND_TIER (a word then _remind_tier); the two differ only in that
     * first word.
     */
    public static final String LIVE_REMIND_TIER = "live_remind_tier";
    //  短评
    public static final String REVIEWS_DETAIL = "ip_detail";
    /**
     * Neither value repeats the REVIEWS word in its name (ip_detail, evaluating_index), so
     * matching must use the exact text.
     */
    public static final String REVIEWS_INDEX = "evaluating_index";
    public static final String MY_MSG = "my_msg";
    public static final String MY_CREATION = "my_creation";
    /**
     * 活动话题
     */
    public static final String TOPIC_DETAIL = "topic_detail";
    public static final String TOPIC_SEARCH = "topic_search";

    // Fm
    public static final String FM_ACTIVITY_PAGE_NAME = "home_page";
    public static final String FM_PLAY_PAGE = "fm_play_page";
    public static final String MOMENT_HEADER_AD = "顶部焦点图广告";
    /**
     * Holds 详情页播放器, identical to VIDEO_POSITION_NAME_DETAIL, so it also equals the head of every
     * DETAIL_ player label.
     */
    public static final String MOMENT_DETAIL_VIDEO = "详情页播放器";
    public static final String MOMENT_RECOMMEND_NEW_VIDEO = "最新_24小时位视频";
    /**
     * The list label plus the trailing 视频 gives MOMENT_RECOMMEND_NEW_VIDEO; the two differ only in
     * that suffix.
     */
    public static final String MOMENT_RECOMMEND_NEW_LIST = "最新_24小时位";
    /**
     * 必看日报日历
     */
    public static final String DAY_PICTURE = "daily_picture";
    /**
     * 是客APP详情页
     */
    public static final String YES_ELA_DETAIL_PAGE = "yes_ela_detail_page";

    /**
     * 单品测试短评列表-shortReviews_detail
     */
    public static final String SHORT_REVIEWS_DETAIL = "shortReviews_detail";

    /**
     * 发布短评表-shortReviews_release
     */
    public static final String SHORT_REVIEWS_RELEASE = "shortReviews_release";

    /**
     * 单品详情-shortReviews_detail_plus
     */
    public static final String SHORT_REVIEWS_DETAIL_PLUS = "shortReviews_detail_plus";

    /**
     * 专业版本文详情页-yes_ela_detail_page2
     */
    public static final String YES_ELA_DETAIL_PAGE_2 = "yes_ela_detail_page2";

    /**
     * 文章详情页广告位-pro_page_article_detail
     */
    public static final String PRO_PAGE_ARTICLE_DETAIL = "pro_page_article_detail";

    public static final String SUBSCRIBE_BUTTON = "关注button";

    public static final String PROFILE_BANNER = "我的banner";

    // 文章详情
    public static final String ARTICLE_DETAIL_RELATED_RECOMMEND = "文末相关推荐";

    /**
     * Mixed-case key kept exactly as written; a caller comparing text must match this spelling and
     * case.
     */
    public static final String AD_HOT = "openScreePage_forHotStart";

    // 是客文章
    public static final String ARTICLE_DETAIL_AD = "广告位_底部";


    /**
     * Snake_case key sharing the live_ prefix with LIVE_LIST and LIVE_REMIND_TIER.
     */
    public static final String LIVE_DETAIL = "live_detail";
}
