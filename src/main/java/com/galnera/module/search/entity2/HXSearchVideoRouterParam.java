package com.galnera.module.search.entity2;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.video.player.VideoInfo;

/**
<<<<<<< HEAD
 * What a link into the video feed carries besides its URL: the search the videos came from (the cache key of
 * the loaded list, the keyword and page, the feed type), the rank list or similar-content mode, the video
 * already playing, and where the visit came from for the visit log.
=======
 * Extra data handed with a video's URL to the video page (under "com.galnera.arg_data"): where the
 * video was opened from, so the page can continue the same list. A search passes its keyword,
 * result page and the key of its cached video list; a ranking passes its type and the playing
 * video; other lists pass their visit source.
>>>>>>> search
 */
public class HXSearchVideoRouterParam extends BaseModel {

    private Long videoCacheKey;
    private String searchKeyword;
    private String currentPage;
    private int feedType;
    private String type;
    private int origin;
    private boolean useSimilarContent;
    private VideoInfo videoInfo;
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

<<<<<<< HEAD
=======
    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

>>>>>>> search
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getOrigin() {
        return origin;
    }

<<<<<<< HEAD
=======
    public void setOrigin(int origin) {
        this.origin = origin;
    }

>>>>>>> search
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
