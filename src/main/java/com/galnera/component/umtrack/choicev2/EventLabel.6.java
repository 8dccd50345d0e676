package com.galnera.component.umtrack.choicev2;

/**
 * Holds the label texts for tracked events as constants. The string itself is the label that gets
 * recorded, so editing any text starts a separate label rather than renaming the existing one. Add
 * new constants instead of rewording old ones.
 */
public class EventLabel {
    // 音频
    public static final String MOVE_AUDIO_LIST = "滑动节目列表的次数";
    
    // 个人中心
    public static final String MY_SUBSCRIPTION_PAGE_LOOK = "点击我的订阅页浏览量";

    public static final String LIVE_LABEL_DETAIL_TAB_DISCUSS_HOT="同题详情页-点击最热排序的数量";
    public static final String LIVE_LABEL_DETAIL_TAB_DISCUSS_NEW="同题详情页-点击最新排序的数量";
    /**
     * This label names an average stay time, so it is meant to carry a duration rather than count
     * taps like its neighbours.
     */
    public static final String LIVE_LABEL_DETAIL_DISCUSS_STAY_TIME="同题详情页-用户平均单次停留时长";
    public static final String LIVE_LABEL_DETAIL_DISCUSS_CLICK_IN_DISCUSS="同题详情页-点击参与讨论的数量";
    public static final String LIVE_LABEL_DETAIL_SHARE_DISCUSS="同题详情页-点击分享详情页的数量";
    public static final String LIVE_LABEL_DETAIL_SHARE_DISCUSS_SINA="同题详情页-分享详情页至微博的数量";
    public static final String LIVE_LABEL_DETAIL_SHARE_DISCUSS_CIRCLE="同题详情页-分享详情页至朋友圈的数量";
    public static final String LIVE_LABEL_DETAIL_SHARE_DISCUSS_WX="同题详情页-分享详情页至微信的数量";
    public static final String LIVE_LABEL_DETAIL_SHARE_DISCUSS_QQ="同题详情页-分享详情页至QQ的数量";
    public static final String LIVE_LABEL_DETAIL_DISCUSS_CLICK_NEW="同题详情页-点击最新动态的数量";

    public static final String LIVE_LABEL_DETAIL_TAB_LIVE_HOT="直播详情页-点击最热排序的数量";
    public static final String LIVE_LABEL_DETAIL_TAB_LIVE_NEW="直播详情页-点击最新排序的数量";
    public static final String LIVE_LABEL_DETAIL_LIVE_CLICK_NEW="直播详情页-点击最新动态的数量";
    /**
     * This is also a stay-time label, for the live detail page. Its wording lacks the "单次" found
     * in the discussion-page label, so the two texts are distinct labels.
     */
    public static final String LIVE_LABEL_DETAIL_LIVE_STAY_TIME="直播详情页-用户平均停留时长";
    public static final String LIVE_LABEL_DETAIL_LIVE_CLICK_IN_PLACE="直播详情页-点击我在现场的数量";
    public static final String LIVE_LABEL_DETAIL_SHARE_LIVE="直播详情页-点击分享详情页的数量";
    public static final String LIVE_LABEL_DETAIL_SHARE_LIVE_SINA="直播详情页-分享详情页至微博的数量";
    public static final String LIVE_LABEL_DETAIL_SHARE_LIVE_CIRCLE="直播详情页-分享详情页至朋友圈的数量";
    public static final String LIVE_LABEL_DETAIL_SHARE_LIVE_WX="直播详情页-分享详情页至微信的数量";
    public static final String LIVE_LABEL_DETAIL_SHARE_LIVE_QQ="直播详情页-分享详情页至QQ的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_LIVE_SHARE="直播详情页-内容-点击分享的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_LIVE_SHARE_WX="直播详情页-内容-分享链接至微信的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_LIVE_SHARE_SINA="直播详情页-内容-分享链接至微博的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_LIVE_SHARE_CIRCLE="直播详情页-内容-分享链接至朋友圈的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_LIVE_SHARE_QQ="直播详情页-内容-分享链接至QQ的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_LIVE_SHARE_PIC="直播详情页-内容-分享图片的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_LIVE_SEE_MORE="直播详情页-内容-点击查看全部评论的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_LIVE_ZAN="直播详情页-内容-点赞的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_LIVE_UN_ZAN="直播详情页-内容-取消点赞的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_LIVE_SUB="直播详情页-内容-点击关注的数量";
    public static final String LIVE_LABEL_DETAIL_CONTENT_LIVE_UN_SUB="直播详情页-内容-点击取消关注的数量";


    public static final String LIVE_LABEL_RECOMMEND_GO_DETAIL="从24推荐位进入24小时直播的次数";
    // 24小时列表
    public static final String LIVE_LABEL_LIVE_RESERVE_CLICK_RESERVE="24小时列表-直播预约状态，点击“点此预约”的数量";
    public static final String LIVE_LABEL_LIVE_LIVING_GO_DETAIL="24小时列表-直播进行状态，点击进入直播详情的数量";
    /**
     * This text is identical to LIVE_LABEL_DISCUSS_RESERVE_CLICK_SURE and
     * MOMENT_L_RESERVE_DIALOG_CLICK_OK. Events sent with any of the three land under one label and
     * cannot be told apart by label. Changing one constant's text separates it from the other two.
     */
    public static final String LIVE_LABEL_LIVE_RESERVE_CLICK_SURE="24小时列表-预约弹窗，点击确定的数量";
    public static final String LIVE_LABEL_LIVE_END_GO_DETAIL="24小时列表-直播结束状态，点击进入直播详情的数量";
    public static final String LIVE_LABEL_DISCUSS_LIVING_GO_DETAIL="24小时列表-同题进行状态，点击进入同题详情的数量";
    public static final String LIVE_LABEL_DISCUSS_RESERVE_CLICK_RESERVE="24小时列表-同题预约状态，点击“点此预约”的数量";
    /**
     * This value is the same as LIVE_LABEL_LIVE_RESERVE_CLICK_SURE, so a confirm tap on a
     * discussion reservation and one on a live reservation record the same label.
     */
    public static final String LIVE_LABEL_DISCUSS_RESERVE_CLICK_SURE="24小时列表-预约弹窗，点击确定的数量";
    public static final String LIVE_LABEL_DISCUSS_END_GO_DETAIL="24小时列表-同题结束状态，点击进入同题详情的数量";
    public static final String LIVE_LABEL_RESERVE_DIALOG="24小时列表-“已预约”按钮，点击打开直播弹层的数量";
    /**
     * This text starts with the "24热门列表" prefix even though it sits in the 24小时列表 group. Its
     * reported label follows the string, not the grouping of the constants.
     */
    public static final String LIVE_LABEL_DISCUSS_DIALOG_GO_DETAIL="24热门列表-已预约弹层，点击进入同题详情的数量";
    /**
     * This uses the same hot-list prefix as the line above. Keep the two in step if the prefix is
     * ever changed.
     */
    public static final String LIVE_LABEL_LIVE_DIALOG_GO_DETAIL="24热门列表-已预约弹层，点击进入直播详情的数量";

    // 24小时热门列表
    public static final String LIVE_LABEL_HOT_DISCUSS_END_GO_DETAIL="24热门列表-同题结束状态，点击进入同题详情的数量";
    public static final String LIVE_LABEL_HOT_LIVE_END_GO_DETAIL="24热门列表-直播结束状态，点击进入直播详情的数量";

    // 24小时直播 & 同题
    public static final String LIVE_LIST_CLICK_TITLE_TO_TOP_NUMBER = "直播列表点击标题回到顶部的数量";
    
    // 个人中心
    public static final String MY_BROWSE_RECORD = "点击我的-浏览记录的次数";

    public static final String MINE_TOU_GAO_ARTICLE = "投稿与创作-点击投稿按钮（文章）的次数";
    public static final String MINE_TOU_GAO_MOMENT = "投稿与创作-点击投稿按钮（24小时）的次数";
    public static final String MY_CREATE_CLICK_LIVE_LABEL = "在我的创作-24小时，点击直播标签的次数";
    public static final String MY_CREATE_CLICK_CONTENT_TO_DETAIL = "在我的创作-24小时，点内容进入详情的次数";

    // 24小时直播 - 直播 start
    public static final String MOMENT_L_VIDEO_LIVE_CLICK_RESERVE = "24小时列表-视频直播预约状态，点击“点此预约”的数量";
    public static final String MOMENT_L_VIDEO_LIVE_END_TO_DETAIL = "24小时列表-视频直播结束状态，点击进入详情的数量";
    public static final String MOMENT_L_LIVE_ING_TO_LIVE_DETAIL = "24小时列表-视频直播进行状态，点击进入详情的数量";
    /**
     * This value matches the two reservation-confirm constants above, so video live confirms share
     * their label as well.
     */
    public static final String MOMENT_L_RESERVE_DIALOG_CLICK_OK = "24小时列表-预约弹窗，点击确定的数量";
    // end

    // 24小时详情页
    public static final String MOMENT_DETAIL_CLICK_EXPAND = "展开已折叠评论的次数(6.4.5)";
    public static final String MOMENT_DETAIL_CLICK_COMMENT = "点击评论/回复内容的次数(6.4.5)";
    public static final String MOMENT_DETAIL_CLICK_ZAN = "点赞评论/回复的次数(6.4.5)";
    public static final String MOMENT_DETAIL_CLICK_ZAN_CANCEL = "取消点赞评论/回复的次数(6.4.5)";
    public static final String MOMENT_DETAIL_CLICK_CAI = "点踩评论/回复的次数(6.4.5)";
    public static final String MOMENT_DETAIL_CLICK_CAI_CANCEL = "取消点踩评论/回复的次数(6.4.5)";
    /**
     * This one label covers both adding and removing a favourite, so the event alone does not say
     * which of the two happened.
     */
    public static final String MOMENT_DETAIL_CLICK_FAVORITE = "在详情页，点击收藏/取消收藏的次数";
    public static final String MOMENT_DETAIL_CLICK_LIVE_LABEL = "在24小时详情页，点击直播标签的次数";
    public static final String MOMENT_DETAIL_COMMENT_EXPAND = "24详情-点击评论-展开查看的数量";
    public static final String MOMENT_DETAIL_COMMENT_WHY_FOLD = "24详情-点击评论-为何折叠的数量";
    // 热门列表
    public static final String MOMENT_HOT_DETAIL_CLICK_CONTENT_TO_DETAIL = "在热门详情页，点内容进入详情的次数";
    public static final String MOMENT_HOTTEST_DETAIL_CLICK_FAVORITE = "在24热门详情页，点击收藏/取消收藏的次数";

    // 24小时列表
    public static final String MOMENT_LIST_CLICK_FAVORITE = "在24列表，点击收藏/取消收藏的次数";
    public static final String MOMENT_LIST_CLICK_CONTENT_TO_DETAIL = "在24小时列表，点内容进入详情的次数";
    public static final String MOMENT_LIST_CLICK_LIVE_LABEL = "在24小时列表，点击直播标签的次数";

    // 24小时直播页
    public static final String MOMENT_LIVE_DETAIL_CLICK_CONTENT_TO_DETAIL = "在直播详情页，点内容进入详情的次数";

    // 24小时分享
    public static final String MOMENT_WITCH_BG = "分享24小时卡片-点击“换背景”的次数";

    // 24作者落地页
    public static final String MOMENT_AUTHOR_PAGE_CLICK_FAVORITE = "在作者落地页-24小时-点击收藏/取消收藏的次数";

    public static final String MOMENT_UPDATE_HINT_C = "更新提示（药丸）的点击量";

    // 不感兴趣
    public static final String NOT_INTERESTED = "点击“不感兴趣”的次数";
    // 登录
    public static final String LOGIN_PAGE_CLICK_LOGIN = "在登录页点击华为登录的次数";

    public static final String NEWS_PAPER_DAY_NIGHT = "点击早晚报的次数";

}
