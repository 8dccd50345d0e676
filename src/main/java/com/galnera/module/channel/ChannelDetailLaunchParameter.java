/*
 * Launch parameter for the channel detail screen that adds a public channelName to
 * BaseLaunchParam.
 */
package com.galnera.module.channel;

import com.galnera.base.BaseLaunchParam;

public class ChannelDetailLaunchParameter extends BaseLaunchParam {
    public String channelName;
}
