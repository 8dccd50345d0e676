package com.galnera.component.umtrack.memberspeakdetail;

/**
 * Description:
 * <p>
 * 虎啸虎跑团 会员说详情页;
 */

public class TigerRunMemberSpeakDetailEventId {

    // 虎啸虎跑团 会员说详情页;
    public static final String TIGER_RUN_MEMBER_SPEAK_DETAIL = "hupaotuan_member_articler_details";
}
