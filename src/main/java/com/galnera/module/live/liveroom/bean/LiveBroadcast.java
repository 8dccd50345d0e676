/*
 * Carries one broadcast message to display: the sender name, the text, how long to show it, and a
 * URL with start and end positions.
 */
package com.galnera.module.live.liveroom.bean;

import com.galnera.component.net.model.BaseModel;

public class LiveBroadcast extends BaseModel {
    public String userName;
    public String broadcastMsg;
    public int showDuration;
    public String url;
    public int startUrlPosition;
    public int endUrlPosition;

    /**
     * There is no no-argument constructor, so every instance is built with all six fields at once.
     */
    public LiveBroadcast(String userName,
                         String broadcastMsg,
                         int showDuration,
                         String url,
                         int startUrlPosition,
                         int endUrlPosition) {
        this.userName = userName;
        this.broadcastMsg = broadcastMsg;
        this.showDuration = showDuration;
        this.url = url;
        this.startUrlPosition = startUrlPosition;
        this.endUrlPosition = endUrlPosition;
    }
}
