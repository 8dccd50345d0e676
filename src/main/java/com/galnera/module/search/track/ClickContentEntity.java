/*
 * A plain holder for one search-result click, with fourteen private String fields. Each field has
 * a getter that returns it and a setter that stores the given value as it is, with no check or
 * conversion. Every value is kept as text, including numeric ones such as the position and the
 * time, so callers must turn numbers into strings before setting them. A field that is never set
 * stays null. The field set is the same as ExposureTrackEntity's, name for name.
 */
package com.galnera.module.search.track;

import com.galnera.component.net.model.BaseModel;

/**
 * What one click on a search result reports (TrackUtils.trackClickSearchResultContent): the ids of
 * the item, its tab and section, its 1-based position (subscribe), the keyword and the result time.
 */
public class ClickContentEntity extends BaseModel {

    /**
     * The item id fields (aid, liveId, momentId, briefId, shortReviewsId, videoId, clubId) are
     * independent: the setters accept null, and nothing here requires any one of them to be
     * filled.
     */
    private String aid;
    private String authorId;
    private String liveId;
    private String momentId;
    private String briefId;
    private String pagePosition;
    private String secTabName;
    private String shortReviewsId;
    /**
     * Held as text, so the first result in a list is "1" and the second is "2".
     */
    private String subscribe;
    private String tabName;
    private String videoId;
    /**
     * Nothing here parses this value, so whatever time format the caller writes passes through
     * unchanged.
     */
    private String resultTimestamp;
    /**
     * Set separately from the ids, so a click always carries whatever keyword the caller passes,
     * even when that keyword is null or empty.
     */
    private String keyword;
    private String clubId;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getBriefId() {
        return briefId;
    }

    public void setBriefId(String briefId) {
        this.briefId = briefId;
    }

    public String getPagePosition() {
        return pagePosition;
    }

    public void setPagePosition(String pagePosition) {
        this.pagePosition = pagePosition;
    }

    public String getSecTabName() {
        return secTabName;
    }

    public void setSecTabName(String secTabName) {
        this.secTabName = secTabName;
    }

    public String getShortReviewsId() {
        return shortReviewsId;
    }

    public void setShortReviewsId(String shortReviewsId) {
        this.shortReviewsId = shortReviewsId;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getResultTimestamp() {
        return resultTimestamp;
    }

    public void setResultTimestamp(String resultTimestamp) {
        this.resultTimestamp = resultTimestamp;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }
}
