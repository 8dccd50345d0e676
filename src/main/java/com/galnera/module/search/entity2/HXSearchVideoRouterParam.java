package com.galnera.module.search.entity2;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.video.player.VideoInfo;

/**
 * What a link into the video feed carries besides its URL: the search the videos came from (the cache key of
 * the loaded list, the keyword and page, the feed type), the rank list or similar-content mode, the video
 * already playing, and where the visit came from for the visit log.
 */
public class HXSearchVideoRouterParam extends BaseModel {

    /**
     * A boxed Long, so null can mean there is no cached list to show first.
     */
    private Long videoCacheKey;
    private String searchKeyword;
    private String currentPage;
    /**
     * feedType and origin have no setters here, so unless they are filled from data they stay 0.
     */
    private int feedType;
    private String type;
    private int origin;
    /**
     * Picks the similar-content mode over the search's own video list.
     */
    private boolean useSimilarContent;
    /**
     * May be null when no video is playing as the feed opens.
     */
    private VideoInfo videoInfo;
    /**
     * The three visit-source fields together describe where the visit came from. Setting only some
     * of them leaves the rest null in the visit log.
     */
    private String visitSourceId;
    private String visitSourceType;
    private String visitSourceRequestId;

    public Long getVideoCacheKey() {
        return videoCacheKey;
    }

    public void setVideoCacheKey(Long videoCacheKey) {
        this.videoCacheKey = videoCacheKey;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public int getFeedType() {
        return feedType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getOrigin() {
        return origin;
    }

    public boolean isUseSimilarContent() {
        return useSimilarContent;
    }

    public void setUseSimilarContent(boolean useSimilarContent) {
        this.useSimilarContent = useSimilarContent;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public String getVisitSourceId() {
        return visitSourceId;
    }

    public void setVisitSourceId(String visitSourceId) {
        this.visitSourceId = visitSourceId;
    }

    public String getVisitSourceType() {
        return visitSourceType;
    }

    public void setVisitSourceType(String visitSourceType) {
        this.visitSourceType = visitSourceType;
    }

    public String getVisitSourceRequestId() {
        return visitSourceRequestId;
    }

    public void setVisitSourceRequestId(String visitSourceRequestId) {
        this.visitSourceRequestId = visitSourceRequestId;
    }
}
