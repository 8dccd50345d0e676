/*
 * Holds the audio player's fixed identifiers: action strings under one shared prefix, a
 * notification number and integer playback status codes. Each value is a static final compile-time
 * constant, so callers copy it in when they are compiled, and a changed value only reaches them
 * once they are recompiled.
 */
package com.galnera.component.audioplayer.utils;

public class Constants {

    /**
     * 通知栏
     */
    public static final int NOTIFICATION_CEDE = 100;

    /**
     * 刷新播放状态
     */
    public static final String ACTION_AUDIO_PLAY_REFRESH_STATUS = "com.galnera.musicplayer.action_audio_play_refresh_status";
    /**
     * These action strings, and the service actions below, all share the "com.galnera.musicplayer"
     * prefix; a new action should keep it so that it stays distinct.
     */
    public static final String ACTION_AUDIO_PLAY_STATUS = "com.galnera.musicplayer.action_audio_play_status";
    /**
     * This and ACTION_AUDIO_PLAY_CURRENT_POSITION differ only by the "current_" segment, so they
     * are separate actions and are easy to swap by mistake.
     */
    public static final String ACTION_AUDIO_PLAY_POSITION = "com.galnera.musicplayer.action_audio_play_position";
    public static final String ACTION_AUDIO_PLAY_DURATION = "com.galnera.musicplayer.action_audio_play_duration";
    public static final String ACTION_AUDIO_PLAY_CURRENT_POSITION = "com.galnera.musicplayer.action_audio_play_current_position";

    /**
     * 服务播放音频
     */
    public static final String ACTION_AUDIO_SERVICE_PLAY_ITEM = "com.galnera.musicplayer.action_audio_service_play_item";
    public static final String ACTION_AUDIO_SERVICE_PLAY_ITEM_POSITION = "com.galnera.musicplayer.action_audio_service_play_item_position";

    /**
     * These three drop the "action_" segment that the constants above carry, though they still
     * share the prefix.
     */
    public static final String ACTION_AUDIO_URL = "com.galnera.musicplayer.audio_url";
    public static final String ACTION_AUDIO_MESC = "com.galnera.musicplayer.audio_mesc";
    public static final String ACTION_AUDIO_SPEED = "com.galnera.musicplayer.audio_speed";

    /**
     * The playback commands below use short suffixes after the prefix, and none of them collide
     * with the longer action strings above.
     */
    public static final String ACTION_NEXT="com.galnera.musicplayer.next";  //下一首
    public static final String ACTION_PLAY="com.galnera.musicplayer.play";   //播放
    public static final String ACTION_PAUSE="com.galnera.musicplayer.pause";   //暂停
    public static final String ACTION_PRV="com.galnera.musicplayer.prv";      //上一首
    public static final String ACTION_SEEK="com.galnera.musicplayer.seek";     //进度条拖动
    public static final String ACTION_LIST_ITEM="com.galnera.musicplayer.listitem";  //选择列表
    public static final String ACTION_STOP = "com.galnera.musicplayer.stop";  //停止播放
    public static final String ACTION_CLOSE_NOTICE_BAR = "com.galnera.musicplayer.close_notice_bar";  //这个是通知栏的关闭属性


    /**
     * 播放器的是状况
     */
    public static final int AUDIO_PLAY_STATUS_PLAYING = 1; //播放中
    public static final int AUDIO_PLAY_STATUS_PUSE = 2; //暂停
    public static final int AUDIO_PLAY_STATUS_ERROR = 3; //错误
    public static final int AUDIO_PLAY_STATUS_STOP = 4; //停止
    public static final int AUDIO_PLAY_STATUS_NEXT = 5; //下一首
    public static final int AUDIO_PLAY_STATUS_PRE = 6; //上一首
    public static final int AUDIO_PLAY_STATUS_SELECTOR = 7; //选择播放
    public static final int AUDIO_PLAY_STATUS_SEEKING = 8; //拖动中
    public static final int AUDIO_PLAY_STATUS_SEEKED = 9; //拖动完成
    /**
     * Status codes 1 to 9 are consecutive, while the finished state is 0; because an int field
     * that is never assigned defaults to 0, such a field reads as AUDIO_PLAY_STATUS_FINSH.
     */
    public static final int AUDIO_PLAY_STATUS_FINSH = 0; //播放完成
}
