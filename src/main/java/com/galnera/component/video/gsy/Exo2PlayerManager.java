package com.galnera.component.video.gsy;

import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

/**
 * The player behind a MultipleVideoManager key. It plays through the platform MediaPlayer, as the
 * other player managers do.
 */
public class Exo2PlayerManager extends SystemPlayerManager {
}
