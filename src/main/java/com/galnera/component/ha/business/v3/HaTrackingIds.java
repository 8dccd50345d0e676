/*
 * Holds the analytics event identifiers as public static final String fields, grouped by screen
 * under the Chinese section comments. The class has no methods and no state, so callers only read
 * the fields. Each field is a constant variable initialised from a string literal, so the Java
 * compiler copies its value into every class that refers to it. A changed value therefore reaches
 * a caller only after that caller is recompiled. Nothing here checks the values, so a mistyped
 * value still compiles, and a few names share one value, as noted at those fields.
 */
package com.galnera.component.ha.business.v3;

//  Android埋点事件ID
public class HaTrackingIds {
    // ------ app冷启动埋点
    // 进入APP打开通知权限
    public static final String PUSH_NOTICE_SWITCH_CLICK = "a9a6e3c998a0bd7786dd149f7c750fd3";
    // ------ 导航页相关
    // 频道切换
    public static final String TAB_CLICK = "cba0e8013f2aed2759c5950717cfd4ca";
    // ------ 视频动态页-视频tab
    // 点击实时排行Enter
    public static final String VISUAL_VIDEO_RANK_ENTER = "dbf1cec77cf50c8f0237915f7f809868";
    // 视频动态页-视频tab-实时排行列表弹窗曝光
    public static final String VIDEO_RANK_LIST_DIALOG_CONTENT_EXPOSURE = "0b32ff1528c192711db0fb1a937b70dc";
    // 视频动态页-视频tab-实时排行列表弹窗点击
    public static final String VIDEO_RANK_LIST_DIALOG_CONTENT_CLICK = "7ae099d52315223c0910bd5bf423550b";

    // ---- 视频动态页-精选
    // 视频动态页-精选点击视频Enter（进入视频播放页面）
    public static final String VISUAL_VIDEO_PLAY_FEATURE = "17d3f19fbf766fce68e6b03810fabc0c";

    // 视频动态页-精选点击视频全屏
    public static final String VISUAL_VIDEO_FEATURE_FULL_SCREEN_CLICK = "8c933a3359d3be36cc95db2570214eeb";
    // 视频动态页-精选视频Feed曝光
    public static final String VISUAL_VIDEO_FEATURE_MODULE_EXPOSURE = "a179efe6a40f5c30557e5bbb7c392173";
    // 视频动态页-精选视频Feed播放
    public static final String VISUAL_VIDEO_FEATURE_PS = "4a3cdefbc4f4dc82d7eb6507f61b7af6";
    // 视频动态页-精选视频Feed完播次数
    public static final String VISUAL_VIDEO_FEATURE_PV = "0c7695b8c7e3428d8eeea65d22ee529c";
    // 视频动态页-精选点击视频Feed话题
    public static final String VISUAL_VIDEO_FEATURE_TOPIC_CLICK = "9d02f208a4e73bbad0e5255df070f47a";
    // 视频动态页-精选点击视频Feed用户名
    public static final String VISUAL_VIDEO_FEATURE_USER_NAME_CLICK = "cc301ffddac7d4835b7dc300bb20c8f7";
    // 视频动态页-精选点击视频Feed头像
    public static final String VISUAL_VIDEO_FEATURE_USER_IMAGE_CLICK = "59eab2bb05b2012d9da92f89535c6c57";


    // 视频动态页-最新点击视频Enter（进入视频播放页面）
    public static final String VISUAL_VIDEO_PLAY_FEED = "e5b3473216c10988b828837b9f1daba6";

    // 视频动态页-最新点击视频Feed全屏
    public static final String VISUAL_VIDEO_FEED_FULL_SCREEN_CLICK = "2c71347a2e2510e9a2492291c9524f73";
    // 视频动态页-最新视频Feed曝光
    public static final String VISUAL_VIDEO_FEED_MODULE_EXPOSURE = "93e3405edc50250aac4aadde7b3563fa";
    // 视频动态页-最新视频Feed播放
    public static final String VISUAL_VIDEO_FEED_PS = "b9a9410c0b2f60a6eff7d4a0b463b6a4";
    // 视频动态页-最新视频Feed完播次数
    public static final String VISUAL_VIDEO_FEED_PV = "b9eb609032536dfda043cc681c9166a1";
    // 视频动态页-最新点击视频Feed话题
    public static final String VISUAL_VIDEO_FEED_TOPIC_CLICK = "c29800a73d0df8b35bbcf476165b507f";
    // 视频动态页-最新点击视频Feed用户名
    public static final String VISUAL_VIDEO_FEED_USER_NAME_CLICK = "5244cb3ec9d304a7b8143faacffb191a";
    // 视频动态页-最新点击视频Feed头像
    public static final String VISUAL_VIDEO_FEED_USER_IMAGE_CLICK = "c00aac2e47dd5311948edb06a17de3ec";

    // 视频动态页-最新点击实时排行Enter（弹出实时排行列表弹窗）
    public static final String VISUAL_VIDEO_FEED_RANK_ENTER = "3f96aa9eb67e662be11a02659453fedd";
    // 视频详情页实时排行enter曝光
    public static final String VISUAL_VIDEO_FEED_DETAIL_RANK_ENTER_EXPOSURE = "c486d6af535c330961137179d4d3b2f2";

    // 视频动态页-最新实时排行enter曝光
    public static final String VISUAL_VIDEO_FEED_RANK_ENTER_EXPOSURE = "26971d78468b39208a25a2312f9cecaa";

    // 视频动态页-顶部banner播放
    public static final String VISUAL_INDEX_CLICK_PLAY_PAUSE = "9cb44fef5501d583898be1c6c90ab564";

    // ---- 视频播放页
    // 视频动态页-视频页面播放暂停
    public static final String VIDEO_PLAY_DETAIL_CLICK_PLAY_PAUSE = "c7738b2ba1c5d54e163a541c35a843fc";


    // --- 视频完播页

    // 视频动态页-关联IP模块曝光
    public static final String VISUAL_VIDEO_TAB_RELATED_IP = "45596e3ece476392278750953fcce0af";
    // 视频动态页-关联IP正常商品被点击
    public static final String VISUAL_VIDEO_DETAIL_RELATED_IP = "727a67d2b1b21a403b2e9c4940141de0";
    // 关注用户
    public static final String SUBSCRIBE_PEOPLE = "be949b98b9ab8e4a8f2198259e7be33a";
    // 开启全部推送开关
    public static final String P_OPEN_ALL_PUSH_SWITCH = "d84b3c9fc075902a6042f2ee539f1e14";


    // ---- 视频动态页 banner
    // 视频动态页-banner点击
    public static final String VISUAL_BANNER_AD = "c91a055b36db9458aac2ca52457caffb";
    // 视频动态页-banner曝光
    public static final String VISUAL_BANNER_EXPOSURE = "a1e9f98bcdae827423069310bf82c73e";


    // ---- 视频动态页 弹窗
    // 视频动态页-真实用户进动态页动态更新弹窗曝光
    public static final String VISUAL_ENTER_UPDATE_HINT = "45aa234351d31b7e83fecc89fe9e39ec";
    // 视频动态页-真实用户进动态页未更新头像弹窗曝光
    public static final String VISUAL_ENTER_UPDATE_AVATAR_HINT = "b35688fbf5d1d228d8342fd14aff67ac";

    // ---- 头虎精选频道
    // 余额不足
    public static final String BALANCE_DEFICIENCY = "0b04bcb036245728f3976d0ac741c0fc";

    // 头虎精选文章详情页分享点击
    public static final String EXTRA_CLICK_SHARE = "abdaefbe33cf54e2639053d04c773e49";
    // 头虎精选栏目列表页面页面的点击
    public static final String EXTRA_CLICK_TAB_SWITCH = "5c81f2d531839b3f3b3df7ab1abdb940";
    // 头虎精选子栏目列表内容区域-文章的点击事件
    public static final String EXTRA_CLICK_ARTICLE_CONTENT = "171d8c9ab713a3481412887d3ec19630";

    // 过来看的事件
    public static final String EXTRA_U_SEE = "dbc18f717deae38d6d74c189b65e430b";
    // 查看全部
    public static final String NEWS_CLICK_EXTRA_ALL = "dd0e122fb9fe91143900d4b355b98c4c";
    /**
     * A second view-all ID next to NEWS_CLICK_EXTRA_ALL with a different value, so the two are
     * reported as separate events. Passing the wrong one compiles fine but files the click under
     * the other ID.
     */
    public static final String NEWS_CLICK_EXTRA_ALL_NEW = "d503742aeb98948c6c83ebc1977a70c2";

    // 精选详情页
    public static final String EXTRA_DETAIL = "83391ff54b035cca33fa9f4a350cf520";
    // 资讯流通用曝光
    public static final String NEWS_FEED_COMMON_EXPOSURE = "bd69053bed11b93e9b5602d35c123c7e";
    // 资讯流推荐曝光
    public static final String NEWS_FEED_RECOMMEND_EXPOSURE = "ca2f9ec6f63800d1c41f7737d71ea62c";
    // 洞见子列表页面
    public static final String DONGDONG_CHILD_PV = "41f8fedaf54ccfee2bb0fba16bac5180";
    // 点击收藏
    public static final String EXTRA_CLICK_FAVORITE = "215ab835b6035f00320b8ae7d34c2899";


    // 头虎精选首页
    public static final String NEWS_CLICK_MENU = "e716cb71a94ac23b549ea44ee2952fae";
    /**
     * Channel entry of the home menu. Its value differs from NEWS_CLICK_MENU above, so menu clicks
     * split into the generic ID plus one ID for each entry on this line and the next two.
     */
    public static final String NEWS_CLICK_MENU_CHANNEL = "12f1873666aff076b29340982890e941";
    /**
     * Audio entry of the menu. NEWS_CLICK_MENU_AUDIO_ALL in the general-position section is a
     * different value for the audio view-all action.
     */
    public static final String NEWS_CLICK_MENU_AUDIO = "925a5ce89ad0b6e6ed1a53a2c818f82e";
    /**
     * Live entry of the menu. It pairs with NEWS_CLICK_MENU_LIVE_ALL further down, which again has
     * its own value.
     */
    public static final String NEWS_CLICK_MENU_LIVE = "23c62c28b99486bee113b4d253742a81";
    // 首页右上角搜索
    public static final String NEWS_CLICK_SEARCH = "698aa0279f08aa97960444461175c1af";
    // 详情页
    public static final String YES_ELA_DETAIL_PAGE_PV = "aaee7a379f9199caf8ba1e2ac36232d3";

    // ===============================  数据中心
    public static final String MONTH_ICON = "b152857322cb511f7895fb3a1d02babf";
    /**
     * Data-centre IDs with no comments of their own follow MONTH_ICON. MONTH_DATA and WEEK_DATA
     * hold different values, so the caller picks the ID by period.
     */
    public static final String MONTH_DATA = "573286b02a7c4d5bd0972c75aeb91b31";
    /**
     * Weekly counterpart of MONTH_DATA on the line above.
     */
    public static final String WEEK_DATA = "294001f93a99a03b4b86153878c16197";
    /**
     * Closing the monthly dialog is its own ID, separate from MONTH_ICON and MONTH_DATA.
     */
    public static final String MONTH_DIALOG_CLOSE = "948ed0bf0134c812309c5eeeab705470";
    // ------ 【我】页面埋点
    // 消息
    public static final String PROFILE_RIGHT_MESSAGE = "045d96ad0b03f926359b3e5fe87b52e1";
    // 暗黑模式
    public static final String PROFILE_LEFT_DARK_SWITCH = "ad3b46d93728286ab81d6aeae2f2fbf9";
    // 添加好友二维码
    public static final String MEMBER_ADD_QRCODE = "2a17a8140e8e88ebb97828e37a15c735";
    // 选择嗅币
    public static final String SELECT_XIU_COIN = "a385362e003738af9d12140f01831baa";
    // ------ 圈子页面埋点
    // 最热
    public static final String MOMENT_HOT = "ea1dee62fba65726e93798390b5dc07c";
    // 最新
    public static final String MOMENT_NEWEST = "b961e9ab13db589dbbe9605f6b3caa5c";
    // 最新-点击评论按钮
    public static final String MOMENT_NEWEST_CLICK_COMMENT_ICON = "95fa163de9be602e9bd9429461ed8c9a";
    // 最新-点击点赞按钮
    public static final String MOMENT_NEWEST_CLICK_AGREE = "60d9ed6791e46cd345acc698d46551fb";
    // 最新-点击收藏按钮
    public static final String MOMENT_NEWEST_CLICK_FAVORITE = "a8efc5db3d695e4c229fdeb758673af6";
    // 最新-点击分享
    public static final String MOMENT_NEWEST_CLICK_SHARE = "2aef63589d7f0fd20a3e6a09feff8ca9";
    // 最新-点击链接
    public static final String MOMENT_NEWEST_CLICK_LINK = "8ac58b66e40c5b379e6167128f69853d";
    // 最新-展开
    public static final String MOMENT_NEWEST_CLICK_UNFOLD = "21dd5a3a4e63eb0c15941af6b527e123";
    // 最新-点击内容
    public static final String MOMENT_NEWEST_CLICK_CONTENT = "eeb555d8535b9398798353e818980d7f";
    // 最新-点击作者头像
    public static final String MOMENT_NEWEST_CLICK_AUTHOR_AVATAR = "16897b122a1b23eb2e432362fe4fc08c";

    // 最新-点击关注
    public static final String MOMENT_NEWEST_SUBSCRIBE_AUTHOR = "ab95181194b3616a30a26990f83f1a18";

    // 图文直播详情
    public static final String MOMENT_IMAGE_TEXT_LIVE_DETAIL = "6bfed2cb208bc6f77f5dab47179b09e0";

    // 详情，点击关注
    public static final String MOMENT_DETAIL_SUBSCRIBE_AUTHOR = "495a3ce660c018f3734a729ef4ecddbf";
    // 详情，点击评论按钮
    public static final String MOMENT_DETAIL_CLICK_COMMENT_BUTTON = "6fce5f9f10ffaf949ae2d9546a7621ad";
    // 详情，点击收藏按钮
    public static final String MOMENT_DETAIL_CLICK_FAVORITE = "c20e3d062d016f81469ba5f14ce4701c";
    // 详情，点击作者头像
    public static final String MOMENT_DETAIL_CLICK_AUTHOR_AVATAR = "6a18b09cd9f0bf7c443090337a45fe4d";
    // 详情，相关推荐视频点击
    public static final String MOMENT_DETAIL_RELATED_RECOMMEND_VIDEO_CLICK = "ab04fefed097539e8a39f1222bb4715d";
    // 详情，相关推荐视频曝光
    public static final String MOMENT_DETAIL_RELATED_RECOMMEND_VIDEO_EXPOSURE = "383e7d44a41ba13c6b55b548a442ec0c";
    // 详情，点击分享
    public static final String TIME_LINE_DETAIL_CLICK_SHARE = "6fd15c9fce00aac952dbc038eeffa18f";
    // 时间线
    public static final String TIME_LINE_SHARE_LONG_IMAGE = "39f7bef24a32838d5ec9cc8b3080c553";
    /**
     * Timeline subscribe sits under the same heading as TIME_LINE_SHARE_LONG_IMAGE. Its value
     * differs from the other subscribe IDs, such as SUBSCRIBE_PEOPLE and
     * MOMENT_NEWEST_SUBSCRIBE_AUTHOR.
     */
    public static final String TIME_LINE_SUBSCRIBE = "40985aaa847f698f287046a0f13c3c1e";
    /**
     * Last of the three timeline IDs before the subscription-account entries resume; the name is
     * kept as written.
     */
    public static final String TIME_LINE_TELL_WE = "61a23e0be7d7d6a3e7f407b09d7a565d";
    // 滚动订阅号成员
    public static final String MOMENT_SUBSCRIBE_PEOPER = "9a00ef5bf5969794f767f63eea17bc49";
    // 订阅号更新页面
    public static final String MOMENT_UPDATE = "64dce104f788e571c2e7950d0ab04360";
    // 订阅号更新页点击订阅号进入订阅号更新详情页面
    public static final String SUBSCRIBE_UPDATE = "6e344a726cdd11a117c64d4b96726b61";
    // 图文直播-头部内容点赞
    public static final String MOMENT_DETAIL_CLICK_AGREE = "4ffe50817bd925add73b8506d780646f";
    // 图文直播-展开
    public static final String MOMENT_DETAIL_CLICK_UNFOLD = "b1e28290ce21a64f628c0f1b0dd2b3ae";
    // 图文直播-点击外链
    public static final String MOMENT_DETAIL_CLICK_LINK = "7d1d08f6152978e2fddd4403a83e721a";
    // 引导绑定微信-去绑定按钮
    public static final String GUIDE_BIND_WX_TO_BIND_BUTTON = "4243cf4ea0310e22a67581143a49bcf0";
    // 引导绑定微信-我再想想按钮
    public static final String GUIDE_BIND_WX_MY_THINK_BUTTON = "6f2d44466bfd383d1c85e490fead10d7";

    // ---------------------通用位置
    // 会员中心页面
    public static final String MEMBER_CENTER_PV = "c0143f33a81046c34a7eb44050fcca49";
    // 首页菜单-查看全部
    public static final String NEWS_CLICK_MENU_LIVE_ALL = "aec88547f1a4d6607883e10229f9ea95";
    /**
     * Audio view-all counterpart of NEWS_CLICK_MENU_LIVE_ALL. Its value differs from
     * NEWS_CLICK_MENU_AUDIO, so a view-all tap and a tap on the audio entry stay separable.
     */
    public static final String NEWS_CLICK_MENU_AUDIO_ALL = "6027cc428817bb80e42afd29a4476041";
    // 今日推荐
    public static final String NEWS_PV_HOME = "3ff1609955b6f9f19f2b6123af4d9cfd";
    // 作者会员标识
    public static final String AUTHOR_STAR_LABEL = "535f468531e4613d3748ca71ef68de2c";
    // 今日推荐-banner内容
    public static final String NEWS_CLICK_NEWS_BANNER = "74408379c6819ca6f81a3327be1a066d";
    /**
     * Holds exactly the same value as NEWS_CLICK_NEWS_BANNER on the line above. An event sent
     * under either name carries one ID and cannot be told apart by ID. Changing one value without
     * the other would turn them into two events.
     */
    public static final String NEWS_BANNER_CONTENT_CLICK = "74408379c6819ca6f81a3327be1a066d";
    // 今日推荐-特别策划
    public static final String NEWS_CLICK_CORPUS_SEE_ALL = "4d4e7b54d5b6a3aae8eef6986436ecbe";
    // 今日推荐-订阅号栏目（专辑内容点击）
    public static final String FM_COLUMN = "64b5144d1c621fe4577a42a0f54d44ac";
    // 文章内容
    public static final String NEWS_CLICK_CORPUS_CONTENT = "9ecad8e8aad2716d3c01f19ed5f000dd";
    /**
     * A second article-click ID beside NEWS_CLICK_CORPUS_CONTENT, with a different value. The
     * constant a caller passes therefore decides which ID the click is filed under.
     */
    public static final String CORPUS_ARTICLE_CLICK = "5af67f40b40a43185478365753671d12";
    // 洞见内容点击
    public static final String NEWS_CLICK_EXTRA = "3e71a216c51f4d89919178daee8328b0";
    // 音频播放页
    public static final String AUDIO_PLAY_RELATED_ARTICLE_CLICK = "5f65b22441742c028af9c0ffb58f6c1c";
    /**
     * Audio floating window close icon. The tap on the window body on the next line is a distinct
     * ID.
     */
    public static final String AUDIO_FLOAT_WINDOW_CLOSE_ICON = "409db2cb8eeff089e66404089a1da0d2";
    /**
     * Tap on the floating window itself, as opposed to its close icon on the line above.
     */
    public static final String AUDIO_FLOAT_WINDOW_CLICK = "8cf94ab86301712ae6c832d2e05878c2";
    /**
     * Closing the comment dialog on the audio page. The comment tap is AUDIO_PAGE_CLICK_COMMENT on
     * the next line, with another value.
     */
    public static final String AUDIO_PAGE_CLOSE_COMMENT_DIALOG = "07a99cac6fdaa52c47fcbb8bbc29c08a";
    /**
     * Comment tap on the audio page, valued apart from COMMENT_PUBLISH under the article comment
     * heading.
     */
    public static final String AUDIO_PAGE_CLICK_COMMENT = "33de59ead3203f3f02eb995633d216f2";
    /**
     * Named for the article detail page rather than the audio page, and valued apart from the
     * AUDIO_ IDs above.
     */
    public static final String ARTICLE_DETAIL_AUDIO_PLAYER_PAUSE = "73b1a181214975add7530f17a666938e";
    // 文章详情页（正文部分）
    public static final String ARTICLE_DETAIL_CLICK_SUBSCRIBE_AUTHOR = "a95044c166655607a492a03f088460c1";
    /**
     * An exposure and a click on the same event label are reported under two IDs, this line and
     * the next, so each action must pass its own constant.
     */
    public static final String ARTICLE_DETAIL_EVENT_LABEL_EXPOSURE = "e5dd70db8628cf74ba1946a095753443";
    /**
     * Click half of the event-label pair whose exposure is on the line above.
     */
    public static final String ARTICLE_DETAIL_EVENT_LABEL_CLICK = "b087b173d0aecc551893672fbc2a52c5";
    /**
     * Star-rank label click in the article body. AUTHOR_STAR_LABEL in the general-position section
     * has another value.
     */
    public static final String ARTICLE_DETAIL_CLICK_STAR_RANK_LABEL = "17bf30599a8383235a97e5d64666d704";
    /**
     * Article detail ad. CENTER_AD, the home image ad, is a separate value.
     */
    public static final String ARTICLE_DETAIL_AD = "389a8f465355822328ef89eb8f33086f";
    // 文章详情页（评论部分）
    public static final String COMMENT_PUBLISH = "5c8c745683fe04e4bba308ded80e1a43";
    // 首页-热门文章榜文章曝光
    public static final String REALTIME_RANK_ARTICLE = "c76ddb94d5983d3a38afc0d9311b7b19";
    /**
     * Channel-level exposure ID, distinct from the per-module NEWS_EXPOSURE_ IDs that follow.
     */
    public static final String CHANNEL_COMMON_EXPOSURE = "7a46dbaae2f656e7ac186d29164864be";
    /**
     * Exposure of the day-picture module. Clicks on it use NEWS_CLICK_DAY_PICTURE in the
     * recommend-tab section.
     */
    public static final String NEWS_EXPOSURE_DAY_PICTURE = "d9d9cf37e22a204129174cede97526a8";
    /**
     * Exposure of a corpus module as a whole. Content inside it uses the next line.
     */
    public static final String NEWS_EXPOSURE_CORPUS = "be3322b4bfbe00159311011da0ac4168";
    /**
     * Exposure of content items within a corpus. The matching click ID is
     * NEWS_CLICK_CORPUS_CONTENT, with a different value.
     */
    public static final String NEWS_EXPOSURE_CORPUS_CONTENT = "a2868ef6821ea762d3b882bb65b27de6";
    /**
     * News banner exposure. VISUAL_BANNER_EXPOSURE is a separate value for the video-page banner.
     */
    public static final String NEWS_EXPOSURE_BANNER = "c8e88a71bd9f268709c82f030f353911";
    /**
     * Exposure counterpart of NEWS_CLICK_EXTRA, with its own value.
     */
    public static final String NEWS_EXPOSURE_EXTRA = "0421093f3c59684627c1506636607a9e";
    /**
     * Expanding a live description. It is an action ID even though it sits among the exposure IDs.
     */
    public static final String LIVE_DESC_EXPAND = "3d390782124e743ecb1e4cde92c5b1d5";
    // 订阅号更新页面
    public static final String MOMENT_UPDATE_EXPOSURE = "d033c62755ed12a3dc20f5149ea9c2ce";
    // 订阅号列表页
    public static final String PULL_UP_RECOMMEND_CLICK = "9b4aa1c85a0fb35c76aa34dc2e3dd0e1";
    // 订阅号精选专辑列表-专辑曝光
    public static final String FM_COLUMN_EXPOSURE = "300094430e35672baeb228a02abef986";
    /**
     * More action on the album list whose exposure is FM_COLUMN_EXPOSURE on the line above.
     */
    public static final String FM_COLUMN_MORE = "7de2a8b76f101edae2fc943a995db329";
    // 图文直播推送提示弹窗
    public static final String LIVE_NOTICE_DIALOG_CLICK = "1009b36e4ce9ce1888edf5e27ab06884";
    /**
     * Close button of the live notice dialog. It is kept apart from the main dialog click on the
     * line above, so dismissals carry their own ID.
     */
    public static final String LIVE_NOTICE_DIALOG_CLOSE_CLICK = "68f901d210a18065d4fd853b86ab2358";
    // 首页图片广告
    public static final String CENTER_AD = "447def08ae186648fed78779e9011e27";
    /**
     * Feature-content IDs with no comments of their own. This is the list-level one;
     * FEATURE_CONTENT on the next line has a different value.
     */
    public static final String FEATURE_CONTENT_LIST_CONTENT = "bb246da538afbb62412d18d07e2fa8c6";
    /**
     * Feature content outside the list, valued apart from FEATURE_CONTENT_LIST_CONTENT.
     */
    public static final String FEATURE_CONTENT = "8791e8b30d0a44fc3f7a2dc17b7907ec";
    /**
     * Shared click ID for content in a common position, separate from the page-specific content
     * clicks elsewhere in the class.
     */
    public static final String COMMON_POSITION_CLICK_CONTENT = "fbca4299ac91a77100f30937fce8dc11";
    // ---------------------文集详情
    public static final String CORPUS_DETAIL_CLICK_AGREE_HEART = "41018574ae56fa038549f3943806e8e6";
    /**
     * Corpus detail share, distinct in value from EXTRA_CLICK_SHARE and
     * TIME_LINE_DETAIL_CLICK_SHARE.
     */
    public static final String CORPUS_DETAIL_CLICK_SHARE = "18ba4794d6a217fce117799a132c3e4c";
    /**
     * This value is also held by CORPUS_SUBSCRIBE on the next line.
     */
    public static final String CORPUS_DETAIL_SUBSCRIBE = "9233193eb6caf5308ecced91ebbe7795";
    /**
     * Same value as CORPUS_DETAIL_SUBSCRIBE, so both names report one ID. Editing either value
     * alone would make them two events.
     */
    public static final String CORPUS_SUBSCRIBE = "9233193eb6caf5308ecced91ebbe7795";
    /**
     * Detail variant of REALTIME_RANK_ARTICLE, the home hot-ranking exposure, with its own value.
     */
    public static final String REALTIME_RANK_ARTICLE_DETAIL = "2002ca8d60891f988a2302063ddab28b";

    // ---------------------支付
    public static final String CONFIRM_PAY = "ec5a2b3193483d4fd9b8d1daa5a0458d";
    // 支付页面
    public static final String PAYMENT_PAGE_PV = "6a7cb71118265956270c7595d14886c4";
    // 充值页面
    public static final String RECHARGE_PV = "2cd3100824c5aa8f954362c63d0994f6";
    // 支付按钮
    public static final String NOW_PAY = "b0af6fa9c904eeae6339a1cea18e4c5e";
    // ---------------------活动
    public static final String GOOGLE_TOPIC_PV = "741a23ffd89d2d277d8488584878e2f9";
    /**
     * Page-view IDs for activity pages. Each of these lines has its own value, so the page a
     * caller names decides which ID goes out.
     */
    public static final String AUTHOR_PV = "a552187d28eb466a7e05d78ef3ec9804";
    /**
     * Page view for the PRO page, named as written.
     */
    public static final String PRO_PV = "308ba39bf787e5ed2912f6b1bb1a0809";
    /**
     * Article board page view. The certificate view on the next line is a separate ID.
     */
    public static final String ARTICLE_BOARD_PV = "1756b8f0707b3f3b6a7ce7706b22513c";
    /**
     * Certificate page inside the article board, valued apart from ARTICLE_BOARD_PV.
     */
    public static final String ARTICLE_BOARD_CERTIFICATE_PV = "3c467edc132572dffcfbc1c6742f369e";
    /**
     * Topic label on an IP detail page, distinct in value from ARTICLE_TOPIC_LABEL_CLICK and
     * LIVE_TOPIC_LABEL.
     */
    public static final String IP_DETAIL_TOPIC_LABEL = "678ee44f4fd7d50825dbae2dc3354e06";
    /**
     * Live-topic group. The content click is here, with the exposure and the label on the next two
     * lines, all holding different values.
     */
    public static final String LIVE_TOPIC_CLICK_CONTENT = "2ab92d06fe8a9d9cd9b4338eba643296";
    /**
     * Exposure of the live topic, paired with the content click above.
     */
    public static final String LIVE_TOPIC_EXPOSURE = "e8891184e62adf688cef269832f5a84a";
    /**
     * Label tap in the live topic.
     */
    public static final String LIVE_TOPIC_LABEL = "07d543c736b6b7345f149dd36cc64a62";
    // ---------------------个人中心
    // 消息盒子页面
    public static final String MESSAGE_BOX_PV = "beb62c914320a1ef4a41e94a8efa06a5";
    // 推送历史
    public static final String PUSH_HISTORY = "7172e0293be2e18e289522255dec0fef";
    /**
     * Tap on one item in push history, kept apart from the PUSH_HISTORY ID above.
     */
    public static final String PUSH_HISTORY_CONTENT_CLICK = "c7b0a60ba5b1a33c3c86d25fed83cc70";
    /**
     * Channel-detail IDs placed under the personal-centre heading. Banner click, exposure and two
     * feed kinds each get their own value.
     */
    public static final String CHANNEL_DETAIL_BANNER_CLICK = "0cc6c5efd4361d0ec3ffdf030a91fc4f";
    /**
     * Exposure on channel detail.
     */
    public static final String CHANNEL_DETAIL_EXPOSURE = "c0b672be59c9049c38daaa040b5dc0b0";
    /**
     * Comment feed on channel detail.
     */
    public static final String CHANNEL_DETAIL_COMMENT_FEED = "243a7b9e8b998283cb8412f720a7e93f";
    /**
     * Recommend feed on channel detail, distinct from the comment feed above.
     */
    public static final String CHANNEL_DETAIL_RECOMMEND_FEED = "eabeffaec9bab94aa9753a785c58eff4";
    // 推送设置
    public static final String PUSH_SETTING_PV = "5d379e6f0bbf0241fbe018b897c52fae";
    /**
     * Do-not-disturb setting, grouped with the push-settings IDs.
     */
    public static final String NO_DISTURB = "a0d2ad7f83645bd6630f058740baa994";
    /**
     * Switch toggle on the push settings page. It is different from P_OPEN_ALL_PUSH_SWITCH and
     * from PUSH_NOTICE_SWITCH_CLICK near the top.
     */
    public static final String PUSH_SETTING_SWITCH_CLICK = "d4dd0a2eeddd94780f2c5e12049427f7";
    // 兴趣管理
    public static final String INTEREST_MANGER_CLICK = "0a1b0c491b587f23e5ff291b7c2b7bc5";
    // 字号设置
    public static final String FONT_SIZE_SET_CHANGE_CLICK = "798bd5e557fc36210e82f1b6993af4fe";

    // -------------------- 搜索 -----------------------------
    // 搜索历史
    public static final String SEARCH_HISTORY_CLICK_REMOVE = "1c1102b7109da3510a579339dea2abe5";
    /**
     * Clear-all history, separate from the single-item removals.
     */
    public static final String SEARCH_HISTORY_CLICK_REMOVE_ALL = "a20eadf4a56b5b34664641f1ce136826";
    /**
     * Single-entry removal. It is valued differently from SEARCH_HISTORY_CLICK_REMOVE above, so
     * callers must choose between them deliberately.
     */
    public static final String SEARCH_HISTORY_CLICK_SINGLETON_REMOVE = "20e4e79782b80c4bf8980a35bac68ecc";
    // 搜索推荐
    public static final String SEARCH_RECOMMEND_TITLE_MORE = "4e2f4000534f4a5fbbeb21d587580e70";
    /**
     * Content click in search recommend. The title more-link is on the line above, and
     * SEARCH_RECOMMEND_CLICK_MORE in the results group is yet another value.
     */
    public static final String SEARCH_RECOMMEND_CLICK_CONTENT = "f7e3f4896d50916428de8637e32aa5f3";
    // 搜索排行
    public static final String SEARCH_RANK_TITLE_CLICK = "23af885f8e2690424069e14691bbde0f";
    /**
     * Item click in the search ranking, distinct from the title click above.
     */
    public static final String SEARCH_RANK_CONTENT_CLICK = "5b6365d6277d265722cc7fa1ebffc009";
    /**
     * More link of the search ranking.
     */
    public static final String SEARCH_RANK_CLICK_MORE = "3b07d60f153db2289e05f344e3ee7b3b";
    // 搜索结果
    public static final String SEARCH_RESULT_PV = "b91dc75d63be320c9adf5bd7e715c750";
    /**
     * Tab tap on the results page.
     */
    public static final String SEARCH_RESULT_TAB_CLICK = "c9158c50bbda6da8a09488911333f017";
    /**
     * Browsing within a result tab, valued apart from the tap on the line above.
     */
    public static final String SEARCH_RESULT_TAB_BROWSER = "9666562f08bef01a5d581e05792f4233";
    // 推荐tab-推荐文章内容点击
    public static final String RECOMMEND_POSITION = "0301927e5557b591ab73913f2738e3d6";
    // 搜索结果聚合
    public static final String SEARCH_PV = "9fa73b6700128f071d1ab38622e3896d";
    /**
     * More link under aggregated results. It does not share a value with
     * SEARCH_RECOMMEND_TITLE_MORE.
     */
    public static final String SEARCH_RECOMMEND_CLICK_MORE = "f95ce3b2800f7350898c58302ee1dfb9";
    // 搜索结果单独列表
    public static final String TOPIC_SEARCH_PV_PS = "1d76c6d0c60297df59cacc7c3e38aece";

    // --- 专栏
    // 专栏列表页
    public static final String COLUMN_LIST_PV = "b227a1580d7fa0ac102c9790619f1ac8";
    // 专栏介绍页
    public static final String COLUMN_INTRODUCTION_PV = "61030b59c6f73f95178ab2baf3337ca2";
    // 专栏内容列表页
    public static final String COLUMN_CONTENT_LIST_PV = "c709dbbf03b1f8a4afb75e7435ffdd2e";


    // --------圈子详情 -------
    // 点击内容
    public static final String TOPIC_DETAIL_TAB_ARTICLE_CONTENT_CLICK = "72cbcee4344213f779d443c06d86c8d4";
    /**
     * Review-tab content click, the sibling of the article-tab click above.
     */
    public static final String TOPIC_DETAIL_TAB_REVIEW_CONTENT_CLICK = "710e2952027d0f53bb890085f590c779";
    /**
     * Video-tab content click. Starting playback uses TOPIC_DETAIL_TAB_VIDEO_PLAY_CLICK instead.
     */
    public static final String TOPIC_DETAIL_TAB_VIDEO_CONTENT_CLICK = "9a97452529b43aee071c67ad57c2efab";
    // 播放
    public static final String TOPIC_DETAIL_TAB_VIDEO_PLAY_CLICK = "592c809d3f77ec0f835924e952d07442";
    // 圈子内容曝光
    public static final String TOPIC_CONTENT_EXPOSURE = "16b9fbb0f4906322ab1ef339d58bbd03";
    // 圈子入口
    public static final String TOP_PUBLISH_ENTER = "ad39ddd668a33e059f322454e6f3e7d3";
    /**
     * Publish button, separate from the entry ID on the line above.
     */
    public static final String TOP_PUBLISH_BUTTON = "2a54c44f117e9ffdcc4f53a49e6e0eb5";
    // 圈子页
    public static final String TOPIC_DETAIL_PV = "928f3e029fa08de59fa2a099cc833d6f";
    /**
     * Module exposures split by content kind, matching the three tab content clicks above; this
     * one is for video.
     */
    public static final String TOPIC_DETAIL_MODULE_EXPOSURE_VIDEO = "152aa16346beb42b9942bd2a576060fa";
    /**
     * Article module exposure.
     */
    public static final String TOPIC_DETAIL_MODULE_EXPOSURE_ARTICLE = "4c1d6b3b599c09a1a6b5cfcad32c5735";
    /**
     * Review module exposure.
     */
    public static final String TOPIC_DETAIL_MODULE_EXPOSURE_REVIEW = "2402eced378409f089e6a6635c8a3d53";
    /**
     * Subscribe on the topic page, valued apart from the other subscribe IDs in the class.
     */
    public static final String TOPIC_DETAIL_SUBSCRIBE_CLICK = "4c894bbcaf61141a546e641f1433ef54";
    /**
     * Publish from the topic page, distinct from TOP_PUBLISH_BUTTON.
     */
    public static final String TOPIC_DETAIL_PUBLISH_CLICK = "6a9cacb635a365e8da8047666d75514e";


    // -------- 专题 --------
    public static final String VISUAL_CHOICE_PV = "5712e7161a4db0932641441ff9f903db";
    // 点击专题banner
    public static final String BANNER_SUBSCRIBE_AUTHOR = "cba141b4000e721ecc84723e745cfc95";
    // 推荐话题
    public static final String RECOMMEND_TOPIC = "4270bc8e4cf177f9b4876894d4e48054";
    // 点击专题话题
    public static final String CLICK_RECOMMEND_TOPIC_CONTENT = "db127faef4f9f6919b6a22c4106cac16";
    /**
     * Title click on a recommended topic, separate from the content click above.
     */
    public static final String CLICK_RECOMMEND_TOPIC_TITLE = "437a7370dbfd79679456eb4647cbaf2a";
    // 点击动态播放
    public static final String RECOMMEND_FM_CLICK = "9a68f1bcd995e210c845b95f3827eba6";
    // 点击专题内容-专题内容-专题内容曝光
    public static final String LAST_REALTIME_RANK_ARTICLE = "f5243e9764b36a2efe7cd765dbe72c8c";
    /**
     * Detail variant of LAST_REALTIME_RANK_ARTICLE. Neither shares a value with
     * REALTIME_RANK_ARTICLE or REALTIME_RANK_ARTICLE_DETAIL.
     */
    public static final String LAST_REALTIME_RANK_ARTICLE_DETAIL = "94c535e5f03d0874e16648a166ee7a5b";

    // -------- 扩展 -----------------------------
    // 预约栏目内容按钮点击
    public static final String RESERVE_BUTTON_CLICK = "fa3c9b4dd8a64e21073b6e4c82748f61";
    // 栏目列表内，预约成功弹窗内，推荐订阅栏目点击
    public static final String RECOMMEND_SUBSCRIBE_BUTTON_CLICK = "68a87d7c4a9a55010d16c1c5fbf8fcf6";
    // 直播图标
    public static final String LIVE_ICON = "789e7939c3c74345577fb61d8c23e78c";
    // 直播列表页面
    public static final String LIVE_LIST_PV = "8ee01a6139851fa7840f457840d4bc7e";
    /**
     * List exposure, paired with the LIVE_LIST_PV page view above.
     */
    public static final String LIVE_LIST_EXPOSURE = "279034d44ee92721470bf34786180ace";

    // -------- 开屏页 -----------------------------
    // 推送消息被点击统计
    public static final String PUSH_MESSAGE_CLICK = "3fa07ee0fdaeb6279525a51e28081a5c";

    // -------- 推荐TAB -----------------------------
    // 每日一图
    public static final String NEWS_PV_DAY_PICTURE = "9189cab4e00c2ff59aba7e86495fda8c";
    /**
     * Day-picture click. Its page view is the line above and its exposure is
     * NEWS_EXPOSURE_DAY_PICTURE.
     */
    public static final String NEWS_CLICK_DAY_PICTURE = "1767aac3e33fe36bb5942423a98e5f8f";
    /**
     * Like on the day picture.
     */
    public static final String NEWS_CLICK_DAY_PICTURE_AGREE = "8b8dff257e4ebc4f895e92b84f7d6998";
    /**
     * Share of the day picture, valued apart from the other share IDs.
     */
    public static final String NEWS_CLICK_DAY_PICTURE_SHARE = "f99b7a041118b60380d5d60789739d13";

    // 屏蔽直播内容
    public static final String IGNORE_LIVE_CONTENT = "8e0601a66d6cdef6cd3abc3ebce72cbf";
    // ---------------------------- 本周关注
    public static final String NEWS_CLICK_CORPUS_DISLIKE = "b37f974579b7c520eff0b60d9e2e61e3";
    // --------------------------------------------- 其他通用
    // 点击标签
    public static final String ARTICLE_TOPIC_LABEL_CLICK = "c9d29582156622e973075eaa897dccaf";
    // 图片与文字 直播点点击
    public static final String LIVE_CONTENT_CLICK = "758cd6bdb765c6685ec3c0507a8149f4";

    // 发布入口
    public static final String UGC_PUBLISH_PV = "bcd463f8082d98a00ba1f3467576014e";
    /**
     * Linking a topic while publishing, under the same entry heading as UGC_PUBLISH_PV.
     */
    public static final String UGC_PUBLISH_RELEVANCE_TOPIC = "571a85cd1e5eb6598f2777176480d19b";
    /**
     * Short-content detail view.
     */
    public static final String UGC_SHORT_DETAIL = "8e9ea181d4797ae76088175a7ebec6f2";
    /**
     * Extended short-content detail ID, with a value different from UGC_SHORT_DETAIL.
     */
    public static final String UGC_SHORT_DETAIL_PLUS = "58c1482ed2b319ddd931b69c7f71e8fa";


    // ---
    // 友盟一键登录
    public static final String UM_ONE_KEY_LOGIN_BIND_WX_DIALOG_EXPOSURE = "1aa392a79eaa3e13abf166f7a24b35eb";

    // -- 推送设置引导浮层
    public static final String PUSH_SETTING_GUIDE_FLOAT_EXPOSURE = "e2b0e36df93a2ff708ffcbfffadc216b";
    /**
     * Tap on the push-setting guide float, paired with its exposure above.
     */
    public static final String PUSH_SETTING_GUIDE_FLOAT_CLICK = "c4761dd426658e93fffefaef46e8af44";
    /**
     * Closing the guide float, kept apart from the tap so a dismissal has its own ID.
     */
    public static final String PUSH_SETTING_GUIDE_FLOAT_CLOSE_CLICK = "5b9f314f5b1784794929f50548b98b27";

    // 视频流点击直播
    public static final String VIDEO_FEED_CLCIKC_LIVE = "02f0067a7479bc1aeef098be4389c40e";

}
