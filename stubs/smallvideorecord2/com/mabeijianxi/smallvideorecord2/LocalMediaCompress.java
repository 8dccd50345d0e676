// Stand-in for small-video-record2 (com.mabeijianxi.smallvideorecord2), which is not served: compresses a
// local video with the library's FFmpeg. There is no FFmpeg here (see FFmpegBridge), so compression fails and
// the result carries no paths.
package com.mabeijianxi.smallvideorecord2;

import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.mabeijianxi.smallvideorecord2.model.OnlyCompressOverBean;

public class LocalMediaCompress {

    private final LocalMediaConfig config;

    public LocalMediaCompress(LocalMediaConfig config) {
        this.config = config;
    }

    /**
     * The config is never read in this stub. The library compresses the video the config names.
     */
    public OnlyCompressOverBean startCompress() {
        return new OnlyCompressOverBean(false, null, null);
    }
}
