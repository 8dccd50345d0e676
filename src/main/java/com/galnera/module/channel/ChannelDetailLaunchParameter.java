package com.galnera.module.channel;

import com.galnera.base.BaseLaunchParameter;

/**
 * Launch data for the channel screen; channelName is carried alongside the base fields.
 */
public class ChannelDetailLaunchParameter extends BaseLaunchParameter {
    public String channelName;
}
