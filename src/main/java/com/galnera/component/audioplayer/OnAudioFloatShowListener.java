/*
 * Asks whether the audio float marker should be displayed.
 */
package com.galnera.component.audioplayer;

/**
 * 是否需要显示音频浮标
 */
public interface OnAudioFloatShowListener {


    boolean isShow();
}
