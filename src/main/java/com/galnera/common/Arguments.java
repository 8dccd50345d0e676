/*
 * String constants whose values all start with com.galnera. and are all distinct from one another.
 * They are grouped by use: ids and positions, sharing, comments, channels and columns, agree
 * counts, visit sources, push messages and sizes. Where one serves as a Bundle or Intent key, a
 * value is found only by the exact string, so writer and reader must use the same constant.
 * Changing a value cuts off any reader that still uses the old text.
 */
package com.galnera.common;

public class Arguments {

    /**
     * Most values are com.galnera.arg_ followed by the lower-case constant name, with the
     * exceptions noted below. The constant, not that pattern, gives the exact string.
     */
    public static final String ARG_INTENT = "com.galnera.arg_intent";

    public static final String ARG_ID = "com.galnera.arg_id";

    /**
     * This name has no ARG_ prefix, though its value still has the arg_ segment.
     */
    public static final String MOMENT_LIVE_ID = "com.galnera.arg_moment_live_id";

    public static final String ARG_OBJECT_ID = "com.galnera.arg_object_id";
    public static final String ARG_REFER_ID = "com.galnera.arg_refer_id";
    /**
     * ARG_HASH_CODE and ARG_HASHCODE_INT further down are two different strings, so a value
     * written under one is not found under the other.
     */
    public static final String ARG_HASH_CODE = "com.galnera.arg_hash_code";
    public static final String ARG_DATA = "com.galnera.arg_data";
    public static final String ARG_STATUS = "com.galnera.arg_status";
    public static final String ARG_STRING = "com.galnera.arg_string";
    /**
     * The position, module position and adapter position keys are three separate strings, so a
     * reader must ask for the same one the writer used.
     */
    public static final String ARG_POSITION = "com.galnera.arg_position";
    public static final String ARG_MODULE_POSITION = "com.galnera.arg_module_position";
    public static final String ARG_ADAPTER_POSITION = "com.galnera.arg_adapter_position";
    public static final String ARG_BOOLEAN = "com.galnera.arg_boolean";
    public static final String ARG_INDEX = "com.galnera.arg_index";
    public static final String ARG_LIST = "com.galnera.arg_list";
    public static final String ARG_TITLE = "com.galnera.arg_title";
    public static final String ARG_URL = "com.galnera.arg_url";
    /**
     * These two keys differ only by the _animation_enable suffix, so each needs its own put and
     * get.
     */
    public static final String ARG_OPEN_MIAOTOU_H5 = "com.galnera.arg_open_miaotou_h5";
    public static final String ARG_OPEN_MIAOTOU_H5_ANIMATION_ENABLE = "com.galnera.arg_open_miaotou_h5_animation_enable";
    public static final String ARG_NUMBER = "com.galnera.arg_number";
    public static final String ARG_TAB = "com.galnera.arg_tab";
    public static final String ARG_TAB_NAME = "com.galnera.arg_tab_name";
    public static final String ARG_TYPE = "com.galnera.arg_type";
    public static final String ARG_TIME = "com.galnera.arg_time";
    public static final String ARG_SHARE_DATA = "com.galnera.arg_share_data";
    public static final String ARG_SHARE_URL = "com.galnera.arg_share_url";
    public static final String ARG_SHARE_TITLE = "com.galnera.arg_share_title";
    /**
     * The values of ARG_AUDIO_ID and ARG_VIDEO_ID have no arg_ segment.
     */
    public static final String ARG_AUDIO_ID = "com.galnera.audio_id";
    public static final String ARG_VIDEO_ID = "com.galnera.video_id";
    public static final String ARG_ORIGIN = "com.galnera.arg_origin";

    /**
     * The value has a double underscore, arg_comment__id, so use this constant rather than a
     * hand-typed string.
     */
    public static final String ARG_COMMENT_ID = "com.galnera.arg_comment__id";
    public static final String ARG_COMMENT_PARENT_COMMENT_ID = "com.galnera.arg_comment_parent_comment_id";
    public static final String ARG_COMMENT_TO_USERNAME = "com.galnera.arg_comment_to_username";
    public static final String ARG_COMMENT_OFFSET = "com.galnera.arg_comment_offset";
    public static final String ARG_ARTICLE_ID = "com.galnera.arg_article_id";
    public static final String ARG_COMMENT_TYPE = "com.galnera.arg_comment_type";
    public static final String ARG_COMMENT_TO_UID = "com.galnera.arg_comment_to_uid";
    public static final String ARG_COMMENT_SUBJECT_ID = "com.galnera.arg_comment_subject_id";

    public static final String ARG_ARTICLE_DETAIL_ENTITY = "com.galnera.arg_article_detail_entity";

    public static final String ARG_PROGRESS = "com.galnera.arg_progress";

    public static final String ARG_CHANNEL_TYPE = "com.galnera.arg_channel_type";

    public static final String ARG_CHANNEL_ID = "com.galnera.arg_channel_id";

    public static final String ARG_CHANNEL_NAME = "com.galnera.arg_channel_name";

    public static final String ARG_DATA_PAGE_PARAMETER = "com.galnera.arg_data_page_parameter";

    public static final String ARG_COLUMN_TYPE = "com.galnera.arg_column_type";

    public static final String ARG_COLUMN_ID = "com.galnera.arg_column_id";

    public static final String ARG_COMPANY_ID = "com.galnera.arg_company_id";

    public static final String ARG_TOPIC_ID = "com.galnera.arg_topic_id";

    public static final String ARG_BROWSER_FULL_SCREEN = "com.galnera.arg_browser_full_screen";

    public static final String ARG_FOLLOW_SOURCE = "com.galnera.arg_follow_source";

    public static final String ARG_BROWSER_TITLE = "com.galnera.arg_browser_title";

    /**
     * The _INT and _BOOLEAN suffixes show the expected type only through the name. A Bundle getter
     * of a different type returns its default instead of the stored value.
     */
    public static final String ARG_AGREE_NUM_INT = "com.galnera.arg_agree_num_int";
    public static final String ARG_AGREE_BOOLEAN = "com.galnera.arg_agree_boolean";
    public static final String ARG_DISAGREE_NUM_INT = "com.galnera.arg_disagree_num_int";
    public static final String ARG_DISAGREE_BOOLEAN = "com.galnera.arg_disagree_boolean";
    public static final String ARG_HASHCODE_INT = "com.galnera.arg_hashcode_int";

    /**
     * The value is com.galnera.cache_key, with no arg_ segment.
     */
    public static final String ARG_CACHE_KEY = "com.galnera.cache_key";

    public static final String ARG_ANCHOR_COMMENT = "com.galnera.arg_anchor_comment";

    public static final String ARG_GOODS_ID = "com.galnera.arg_goods_id";

    /**
     * This value has no arg_ segment, while the value of ARG_VIDEO_STATUS next to it does.
     */
    public static final String ARG_VIDEO_SPEED = "com.galnera.video_speed";

    public static final String ARG_VIDEO_STATUS = "com.galnera.arg_video_status";

    public static final String ARG_SHARE_IMAGE = "com.galnera.arg_share_image";

    public static final String ARG_FLAG = "com.galnera.arg_flag";

    /**
     * ARG_REFER is a separate string from ARG_REFER_ID near the top.
     */
    public static final String ARG_REFER = "com.galnera.arg_refer";
    public static final String ARG_VISIT_SOURCE = "com.galnera.arg_visit_source";
    public static final String ARG_VISIT_SOURCE_TYPE = "com.galnera.arg_visit_source_type";
    public static final String ARG_VISIT_SOURCE_ID = "com.galnera.arg_visit_source_id";

    /**
     * The value is com.galnera.push, again without arg_.
     */
    public static final String ARG_PUSH = "com.galnera.push";
    public static final String ARG_REASON = "com.galnera.arg_reason";
    /**
     * ARG_TAB_INDEX is distinct from ARG_TAB, ARG_INDEX and ARG_MOMENT_TAB_INDEX.
     */
    public static final String ARG_TAB_INDEX = "com.galnera.arg_tab_index";

    public static final String ARG_UMESSAGE = "com.galnera.arg_umessage";
    public static final String ARG_OFFLINE_MESSAGE = "com.galnera.arg_offline_message";
    public static final String ARG_PUSH_OFFLINE_MESSAGE = "com.galnera.arg_push_offline_message";
    public static final String ARG_PUSH_OR_ROUTER = "com.galnera.arg_push_or_router";

    public static final String ARG_FROM_VIDEO_CHANNEL = "com.galnera.arg_from_video_channel";

    /**
     * The values of ARG_HEIGHT and ARG_WIDTH have no arg_ segment.
     */
    public static final String ARG_HEIGHT = "com.galnera.height";

    public static final String ARG_WIDTH = "com.galnera.width";

    public static final String ARG_CHANNEL_DATA = "com.galnera.arg_channel_data";

    public static final String ARG_MOMENT_TAB_INDEX = "com.galnera.arg_moment_tab_index";

    public static final String ARG_UID = "com.galnera.arg_uid";

    public static final String ARG_UTM = "com.galnera.arg_utm";

    public static final String ARG_BUNDLE = "com.galnera.arg_bundle";

    public static final String ARG_NEW_TASK = "com.galnera.arg_new_task";

    public static final String ARG_OBJECT_TYPE = "com.galnera.arg_object_type";

    public static final String ARG_WAKEUP_FROM_OTHER_APPS = "com.galnera.arg_wakeup_from_other_apps";
    public static final String ARG_LAZY_LOAD_ENABLE = "com.galnera.arg_lazy_load_enable";

    public static final String ARG_FROM = "com.galnera.arg_from";
    public static final String ARG_CODE = "com.galnera.arg_code";

    /**
     * The value joins prize and id with no underscore: arg_prizeid.
     */
    public static final String ARG_PRIZE_ID = "com.galnera.arg_prizeid";

}
