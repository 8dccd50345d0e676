package com.galnera.component.umtrack.menberspeaklist;

/**
 * Description:
 * <p>
 * 虎啸虎跑团 会员说列表页;
 */

public class TigerRunMemberSpeakEventLabel {

    // 虎啸虎跑团 会员说列表页 浏览数量
    public static final String BROWSE_NUMBER = "虎跑团员说列表页 浏览数量";

    // 虎啸虎跑团 会员说列表页 文章点击数量
    public static final String CLICK_ITEM_NUMBER = "虎跑团员说列表页 文章点击数量";
}
