/*
 * Pairs each moment-message type code with the string resource that describes it, and looks up the
 * resource from a raw code.
 */
package com.galnera.module.moment.message;

import com.galnera.R;

public enum MomentMessageTypeConst {
    AGREE(1, R.string.guide_hours_message1),
    SUBSCRIBE_UPDATE(2, R.string.guide_hours_message2),
    COMMENT(3, R.string.guide_hours_message3),
    COMMENT_REPLY(4, R.string.guide_hours_message4),
    SUBSCRIBE(5, R.string.guide_hours_message5),
    AGREE_COMMENT(6, R.string.guide_hours_message6),
    DISAGREE(7, R.string.guide_hours_message7);

    /**
     * Plain int copies of the enum codes 1 to 7, for use where an enum value cannot be used.
     */
    public static final int TYPE_ARGEE = 1;
    public static final int TYPE_SUBSCRIBE_UPDATE = 2;
    public static final int TYPE_COMMENT = 3;
    public static final int TYPE_COMMENT_REPLY = 4;
    public static final int TYPE_SUBSCTIBE = 5;
    public static final int TYPE_PRAISE = 6;
    public static final int TYPE_UNPRAISE = 7;

    private int type;
    /**
     * A string resource id, not the text itself.
     */
    private int text;

    MomentMessageTypeConst(int type, int text) {
        this.type = type;
        this.text = text;
    }

    /**
     * Scans values() in declaration order; type 3 returns R.string.guide_hours_message3, and a
     * code with no matching constant throws IllegalArgumentException rather than returning a
     * default.
     */
    public static int getTextByType(int type) {
        for (MomentMessageTypeConst mmtc : values()) {
            if (mmtc.type == type) {
                return mmtc.text;
            }
        }
        throw new IllegalArgumentException("未知的消息类型：" + type);
    }
}
