package com.galnera.component.video.gsy;

/**
 * The app's video manager base: one player (made by PlayerFactory's manager class, or by
 * getPlayManager), the player view that holds it, and the calls the player views make on it.
 */
public abstract class GSYVideoBaseManager extends com.shuyu.gsyvideoplayer.GSYVideoBaseManager {
}
