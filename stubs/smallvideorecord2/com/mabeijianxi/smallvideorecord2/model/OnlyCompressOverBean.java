// Stand-in for small-video-record2 (com.mabeijianxi.smallvideorecord2), which is not served: the outcome of a
// compression: the new video and its cover picture, or no paths when it failed.
package com.mabeijianxi.smallvideorecord2.model;

public class OnlyCompressOverBean {

    private final boolean succeed;
    private final String videoPath;
    private final String picPath;

    public OnlyCompressOverBean(boolean succeed, String videoPath, String picPath) {
        this.succeed = succeed;
        this.videoPath = videoPath;
        this.picPath = picPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getPicPath() {
        return picPath;
    }
}
