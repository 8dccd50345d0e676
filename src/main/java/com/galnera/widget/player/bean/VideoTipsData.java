/*
 * Holds a tip shown over the video player: a type code (one of the three constants), its display
 * text, and optionally an id and the feed item it relates to.
 */
package com.galnera.widget.player.bean;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.FeedItem;

public class VideoTipsData extends BaseModel {

    public static final int TIPS_TYPE_MUTE = 1;
    public static final int TIPS_TYPE_RESTART = 2;
    public static final int TIPS_TYPE_NEXT = 3;

    public String id;
    public FeedItem feedItem;

    /**
     * 1-静音
     * 2-复播
     * 3-播放下一个
     */
    public int type;
    public String content;


    public VideoTipsData() {
    }

    public VideoTipsData(int type, String content) {
        this.type = type;
        this.content = content;
    }
}
