package com.galnera.utils.eventbus;

import java.util.List;

/**
 * The items a picker screen returns, and what they are: 1 industry, 2 position, 3 focus labels,
 * 4 ticket industry, 5 ticket position, 6 country code.
 */
public class ListMessageEvent {

    /**
     * This is a raw list whose element type depends on messageType, so subscribers cast by that
     * code.
     */
    public List messageList;
    public int messageType;

    public ListMessageEvent(List messageList, int messageType) {
        this.messageList = messageList;
        this.messageType = messageType;
    }
}
