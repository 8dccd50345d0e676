package com.galnera.videoeditor;

/**
 * What a video compression gives: the video to upload and, when the compressor made one, a
 * picture of it.
 */
public class CompressResult {

    private String videoPath;
    private String picturePath;

    /**
     * picturePath stays null: the compressor made no picture.
     */
    public CompressResult(String videoPath) {
        this.videoPath = videoPath;
    }

    public CompressResult(String videoPath, String picturePath) {
        this.videoPath = videoPath;
        this.picturePath = picturePath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /**
     * The video path can be replaced later. The picture path is fixed at construction.
     */
    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getPicturePath() {
        return picturePath;
    }
}
