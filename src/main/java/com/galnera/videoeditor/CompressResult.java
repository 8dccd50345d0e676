package com.galnera.videoeditor;

/**
 * The output of a video compression: the video file and, when one was made, a picture of it.
 */
public class CompressResult {

    private String videoPath;
    private String picPath;

    public CompressResult(String videoPath) {
        this.videoPath = videoPath;
    }

    public CompressResult(String videoPath, String picPath) {
        this.videoPath = videoPath;
        this.picPath = picPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
