/*
 * Options carried with an audio column request; flags starts at -1 rather than 0.
 */
package com.galnera.component.fmaudio.bean;

import com.galnera.component.net.model.BaseModel;

public class AudioExtra extends BaseModel {
    public int     audioColumnId;
    public boolean fromColumbus;
    public boolean pushOfflineMessage;
    public boolean nowPlay; // 直接播放音频
    public int audioId; // 请求的 audioID
    public int     flags = -1;
    public AudioExtra() {
    }

    public AudioExtra(int audioColumnId) {
        this.audioColumnId = audioColumnId;
    }

    /**
     * The stored audioId is used only when fromColumbus is set; otherwise the request id is 0.
     */
    public int getRequestAudioId() {
        return fromColumbus ? audioId : 0;
    }


}
