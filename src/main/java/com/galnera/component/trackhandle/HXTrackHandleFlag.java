package com.galnera.component.trackhandle;

/**
 * Description 埋点 Flag 相关
 */
public class HXTrackHandleFlag {
    /**
     * Flag key whose value is its own name in lower case.
     */
    public static final String FLAG_PROFILE_OPEN_UPDATE_USER_INFO = "flag_profile_open_update_user_info";
}
