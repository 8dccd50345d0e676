/*
 * Carries a channel's id and name as plain get/set properties, both null until set; being
 * Serializable, the whole object can travel as one extra in an Intent or Bundle.
 */
package com.galnera.module.channel;

import java.io.Serializable;

/**
 * 频道页列表的参数：频道 id 与名称，交给列表中的行（埋点）
 */
public class ChannelDetailAdapterParams implements Serializable {

    private String channelId;

    private String channelName;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
