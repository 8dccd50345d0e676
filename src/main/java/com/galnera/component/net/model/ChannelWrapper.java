/*
 * Holds two ChannelTab lists: the user's channels and the additional channels.
 */
package com.galnera.component.net.model;

import java.util.List;

public class ChannelWrapper extends BaseModel {
    public List<ChannelTab> my_channel_list;
    public List<ChannelTab> more_channel_list;
}
