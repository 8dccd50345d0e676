/*
 * Receives each hall message when its delay on the main handler ends.
 */
package com.galnera.module.live.liveroom.messageloop;

public interface IAnchorHallMessageListener {
    void callBack(AnchorHallMessageInfo messageInfo);
}
