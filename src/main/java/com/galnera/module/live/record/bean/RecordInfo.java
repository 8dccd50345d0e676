/*
 * Holds a live room's creation data as parsed from the network model and turns its orientation and
 * resolution codes into the values the streaming profile takes. The quality and encoding-size
 * getters both go through the clamp in getConfigLevel, so an unknown resolution always yields the
 * standard level.
 */
package com.galnera.module.live.record.bean;

import com.galnera.component.net.model.BaseModel;
import com.qiniu.pili.droid.streaming.StreamingProfile;

/**
 * A live room as its host streams it: the room, the push address or RTC token, and the
 * orientation and resolution chosen when it was created.
 */
public class RecordInfo extends BaseModel {
    public int live_room_id;
    public String live_room_name;
    public String moment_live_id;
    public String live_actor_id;
    public long start_time;
    /** 2 forces portrait. */
    public int live_room_canvas_type;
    /** 1 landscape, 2 portrait. */
    public int screen_type;
    /** 1 high, 2 standard, 3 low. */
    public int resolution;
    public boolean is_rtc;
    public String rtmp_push_url;
    public String uid;
    public String room_token;

    public boolean isRtc() {
        return is_rtc;
    }

    public StreamingProfile.ENCODING_ORIENTATION getOrientation() {
        // Landscape needs both a canvas type other than 2 and screen type 1; canvas 2 with screen
        // 1, or any screen type but 1, gives portrait.
        return live_room_canvas_type != 2 && screen_type == 1 ? StreamingProfile.ENCODING_ORIENTATION.LAND : StreamingProfile.ENCODING_ORIENTATION.PORT;
    }

    /**
     * The resolution level the room was created with: 1 high, 2 standard, 3 low; anything else
     * counts as standard.
     */
    public int getConfigLevel() {
        return resolution >= 1 && resolution <= 3 ? resolution : 2;
    }

    /**
     * Video quality step for the streamer, 0 (lowest) to 2 (highest).
     */
    public int getQuality() {
        // Inverts the clamped level: 1 gives 2, 2 gives 1 and 3 gives 0, so an out-of-range
        // resolution such as 7 ends at 1.
        return 3 - getConfigLevel();
    }

    /**
     * Encoding size level for the streamer, 0 (smallest) to 2 (largest).
     */
    public int getEncodingSizeLevel() {
        return 3 - getConfigLevel();
    }
}
