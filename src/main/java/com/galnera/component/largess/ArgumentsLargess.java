/*
 * Bundle keys for passing reward (打赏) data between components. For example, the coin adapter
 * stores the chosen CoinMolder under ARG_DATA in the event bundle it posts. The sender and the
 * receiver must use the same key for the value to be found.
 */
package com.galnera.component.largess;

/**
 * 打赏相关的 arguments
 */

public class ArgumentsLargess {

    public static final String ARG_DATA = "com.galnera.largess_arg_data";
    public static final String ARG_OBJECT_ID = "com.galnera.largess_arg_content_id";
    public static final String ARG_OBJECT_TYPE = "com.galnera.largess_arg_content_type";
    public static final String ARG_ORIGIN = "com.galnera.largess_arg_origin";
    public static final String ARG_TO_USER_ID = "com.galnera.largess_arg_to_user_id";
    public static final String ARG_EVENT_GUIDE_SWITCH = "com.galnera.largess_arg_event_guide_switch";
    public static final String ARG_BOOLEAN = "com.galnera.largess_arg_boolean";
    public static final String ARG_BUNDLE = "com.galnera.largess_arg_bundle";

    static final String ARG_NUM = "com.galnera.largess_arg_data";
}
