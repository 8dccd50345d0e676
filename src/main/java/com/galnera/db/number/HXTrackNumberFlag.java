/*
 * String constants naming profile and comment events. Each value is the exact text to match, so a
 * flag is found only if it is spelled the same way.
 */
package com.galnera.db.number;

public class HXTrackNumberFlag {

    public static final String FLAG_PROFILE_OPEN_AVATAR = "flag_profile_open_avatar"; // 打开头像
    public static final String FLAG_PROFILE_OPEN_NIKE_NAME = "flag_profile_open_nike_name"; // 打开昵称
    public static final String FLAG_PROFILE_UPDATE_INFO = "flag_profile_update_info"; // 资料更改

    public static final String FLAG_COMMENT_NUMBER = "flag_comment_number"; // 评论次数
    public static final String FLAG_COMMENT_ACTION_SHOW_DIALOG = "flag_comment_action_show_dialog"; // 弹出弹窗

}
