package com.galnera.module.search.entity2.chat;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.component.net.model.BaseModel;

/**
 * One row of the assistant chat: its kind (holderType, one of the TYPE_ constants), its content
 * (the message text, or the list of related questions), the space below it, the question it
 * belongs to, how many questions are left in the session and whether the session has ended.
 */
public class ChatItemData extends BaseModel implements MultiItemEntity {
    /** The reader's question. */
    public static final int TYPE_MY_MESSAGE = 1;
    /** The assistant's answer. */
    public static final int TYPE_REPLY = 2;
    /** The answer is being written. */
    public static final int TYPE_LOADING = 3;
    /** Questions related to the one answered. */
    public static final int TYPE_RELATED_QUESTION = 4;
    /** How many questions the session has left. */
    public static final int TYPE_NUMBER_WARN = 5;
    /** The session has ended. */
    public static final int TYPE_END_TIPS = 6;

    public Object obj;
    /**
     * Space below the row; it is 0 unless set.
     */
    public int bottomInterval;
    public String from_question;
    public int searchMultiGptLimitTimes;
    public boolean sessionEnd;
    public int holderType;

    public ChatItemData() {
    }

    /**
     * For rows that need only a kind and content; every other field keeps its default.
     */
    public ChatItemData(int holderType, Object obj) {
        this.holderType = holderType;
        this.obj = obj;
    }

    @Override
    public int getItemType() {
        // The adapter picks the row's layout from this value, so it must be one of the TYPE_
        // constants. The empty constructor leaves 0, which matches none of them.
        return holderType;
    }
}
