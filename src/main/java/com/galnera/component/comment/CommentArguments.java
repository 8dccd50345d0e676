/*
 * Defines the string keys under which comment screens pass values such as comment, object, parent
 * and target ids, reply type, offset, tab and origin. Sender and receiver must use the same
 * constant.
 */
package com.galnera.component.comment;

public class CommentArguments {
    public static final String ARG_COMMENT_ID = "com.galnera.arg_comment_id";
    public static final String ARG_CONTENT = "com.galnera.arg_content";
    public static final String ARG_EXTRA_SELECT_GROUP_ID = "com.galnera.arg_extra_select_group_id";
    public static final String ARG_FM_AUDIO_NODE = "com.galnera.arg_fm_audio_node";
    /**
     * This key string has no arg_ segment and uses camel case, unlike most of its neighbours, so
     * always reference it through the constant rather than rebuilding it from the naming pattern.
     */
    public static final String ARG_OBJECT_ID = "com.galnera.objectId";
    public static final String ARG_OBJECT_TYPE = "com.galnera.object_type";
    public static final String ARG_OFFSET = "com.galnera.offset";
    public static final String ARG_PARENT_COMMENT_ID = "com.galnera.parent_comment_id";
    public static final String ARG_TO_COMMENT_ID = "com.galnera.to_comment_id";
    public static final String ARG_TO_UID = "com.galnera.to_uid";
    public static final String ARG_TO_USERNAME = "com.galnera.to_username";
    public static final String ARG_REPLY_TYPE = "com.galnera.arg_reply_type";
    public static final String ARG_EXTRA_TAB = "com.galnera.arg_extra_tab";
    public static final String ARG_FROM = "com.galnera.arg_from";
    //话题ID
    public static final String ARG_EXTRA_TALK = "com.galnera.arg_extra_talk";

}
