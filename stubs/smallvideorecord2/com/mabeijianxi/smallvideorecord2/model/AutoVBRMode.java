// Stand-in for small-video-record2 (com.mabeijianxi.smallvideorecord2), which is not served: H.264 encoding
// at a variable bitrate chosen by the encoder, with an encoder speed preset.
package com.mabeijianxi.smallvideorecord2.model;

public class AutoVBRMode {

    private String velocity;

    public AutoVBRMode setVelocity(String velocity) {
        this.velocity = velocity;
        return this;
    }
}
