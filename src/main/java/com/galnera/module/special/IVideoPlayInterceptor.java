/*
 * Declares one boolean-returning hook, event(), that implementers answer when consulted.
 */
package com.galnera.module.special;

/**
 * 用于视频播放拦截事件
 */
public interface IVideoPlayInterceptor {
    boolean event();
}
