package com.galnera.module.club.model;

import com.galnera.component.net.model.BaseModel;

/**
 * One club short as shorts/detail answers it: its title, page url, video (links and size) and cover
 * image. The pause/resume/complete flags are the player's, not the server's.
 */
public class ClubShortsDetail extends BaseModel {
    public String shorts_id;
    public String title;
    public String url;
    public VideoInfo video_info;
    public ImgInfo img_info;

    /**
     * Transient keeps the player's flags out of Gson and Java serialization.
     */
    private transient boolean pauseClick;
    private transient boolean resumeClick;
    private transient boolean playComplete;

    public VideoInfo getVideo_info() {
        return video_info;
    }

    public ImgInfo getImg_info() {
        return img_info;
    }

    /** A vertical video is taller than it is wide. */
    public boolean isVisualVertical() {
        // A missing video_info counts as not vertical, and so do equal sides. E.g. 1080 wide by
        // 1920 high is vertical; 1080 by 1080 is not.
        return video_info != null && video_info.shorts_height > video_info.shorts_width;
    }

    public void setPauseClick(boolean pauseClick) {
        this.pauseClick = pauseClick;
    }

    public void setResumeClick(boolean resumeClick) {
        this.resumeClick = resumeClick;
    }

    public boolean getPlayComplete() {
        return playComplete;
    }

    public void setPlayComplete(boolean playComplete) {
        this.playComplete = playComplete;
    }

    public static class VideoInfo extends BaseModel {
        public String sd_link;
        public String hd_link;
        public String fhd_link;
        public String duration;
        /**
         * Ints, so they read 0 when the answer leaves them out.
         */
        public int shorts_width;
        public int shorts_height;

        public int getShorts_width() {
            return shorts_width;
        }

        public int getShorts_height() {
            return shorts_height;
        }

        /** The best link there is: full HD, then HD, then SD. */
        public String getPlayLink() {
            // Empty links are skipped like null ones.
            if (fhd_link != null && !fhd_link.isEmpty()) {
                return fhd_link;
            }
            if (hd_link != null && !hd_link.isEmpty()) {
                return hd_link;
            }
            // The SD link is returned even if it is null or empty.
            return sd_link;
        }
    }

    public static class ImgInfo extends BaseModel {
        public String url;
        /**
         * Ints, so they read 0 when the answer leaves them out.
         */
        public int width;
        public int height;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
