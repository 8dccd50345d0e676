package com.galnera.component.video.gsy;

import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

/**
 * The player manager the app's player views set on PlayerFactory. It plays through the platform
 * MediaPlayer.
 */
public class CustomGsyPlayerManager extends SystemPlayerManager {
}
