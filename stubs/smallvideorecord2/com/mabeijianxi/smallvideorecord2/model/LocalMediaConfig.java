// Stand-in for small-video-record2 (com.mabeijianxi.smallvideorecord2), which is not served: what to compress
// and how (source video, encoding mode, scale).
package com.mabeijianxi.smallvideorecord2.model;

public class LocalMediaConfig {

    private final String videoPath;
    private final AutoVBRMode compressMode;
    private final float scale;

    private LocalMediaConfig(Buidler b) {
        this.videoPath = b.videoPath;
        this.compressMode = b.compressMode;
        this.scale = b.scale;
    }

    public static class Buidler {
        private String videoPath;
        private AutoVBRMode compressMode;
        private float scale = 1f;

        public Buidler setVideoPath(String videoPath) {
            this.videoPath = videoPath;
            return this;
        }

        public Buidler doH264Compress(AutoVBRMode mode) {
            this.compressMode = mode;
            return this;
        }

        public Buidler setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public LocalMediaConfig build() {
            return new LocalMediaConfig(this);
        }
    }
}
