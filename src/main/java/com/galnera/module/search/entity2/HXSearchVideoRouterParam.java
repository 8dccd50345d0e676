package com.galnera.module.search.entity2;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.video.player.VideoInfo;

/**
 * What a link into a video or article page carries about where it was followed from: the search
 * (its words, cached video list and page), the list it came from (its id, type and request), the
 * ranking type, the video that was playing, and whether similar content follows.
 */
public class HXSearchVideoRouterParam extends BaseModel {

    private Long videoCacheKey;
    private String searchKeyword;
    private String currentPage;
    private int feedType;
    private String visitSourceId;
    private String visitSourceType;
    private String visitSourceRequestId;
    private int type;
    private VideoInfo videoInfo;
    private boolean useSimilarContent;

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

    public void setFeedType(int feedType) {
        this.feedType = feedType;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public boolean isUseSimilarContent() {
        return useSimilarContent;
    }

    public void setUseSimilarContent(boolean useSimilarContent) {
        this.useSimilarContent = useSimilarContent;
    }
}
