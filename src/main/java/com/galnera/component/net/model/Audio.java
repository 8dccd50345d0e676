/*
 * Audio item model whose playing check asks the global audio player instead of trusting the stored
 * isPlay flag.
 */
package com.galnera.component.net.model;

import android.text.TextUtils;

import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;

public class Audio extends BaseModel {

    public String path;
    public String length;
    public String format_length;
    public String size;
    public String column_id;
    public String aid;

    // 是否正在播放
    public boolean isPlay = false;

    public boolean isPlaying() {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String url = path;
        HXAudioInfo mp3Info = AudioPlayerManager.getInstance().getCurrentAudio();
        // True only when a current audio exists, its url is non-empty and equals this path
        // exactly, and the player's status code is 1; isPlay is never read here.
        return mp3Info != null
                && !TextUtils.isEmpty(mp3Info.url)
                && url.equals(mp3Info.url)
                && 1 == AudioPlayerManager.getInstance().getPlayStatus();
    }
}
