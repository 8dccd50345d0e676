package com.galnera.component.umtrack.menberspeaklist;

/**
 * Description:
 * <p>
 * 虎啸虎跑团 会员说列表页;
 */

public class TigerRunMemberSpeakEventId {

    // 虎啸虎跑团 会员说列表页;
    public static final String TIGER_RUN_MEMBER_SPEAK_LIST = "hupaotuan_articler_list_page";
}
