package com.galnera.module.search.entity2.chat;

import com.galnera.component.net.model.BaseModel;

/**
 * One row of the assistant chat: its content (the message text, or the list of related
 * questions), the space below it, the question it belongs to, how many questions are left in the
 * session and whether the session has ended.
 */
public class ChatItemData extends BaseModel {
    public Object obj;
    public int bottomInterval;
    public String from_question;
    public int searchMultiGptLimitTimes;
    public boolean sessionEnd;
}
