package com.galnera.module.search.entity2;

import com.galnera.component.net.model.BaseModel;

/**
 * One collection (corpus) in the search results: its id, cover, name and summary (which may hold
 * &lt;em&gt; highlights), last update and article count. size is the length of the list it is
 * shown in; the keyword, result time and list position are set for tracking.
 */
public class SearchResultCorpus extends BaseModel {

    /**
     * These fields have no setters, so they are filled only when the object is read from data.
     */
    private String id;
    private String headImg;
    private String name;
    /**
     * May carry <em> highlight tags, which must be rendered or removed before the text is shown.
     */
    private String summary;
    private String updateTimeStr;
    /**
     * Kept as text, as the server sends it, not as a number.
     */
    private String articleNum;
    /**
     * The length of the list this corpus sits in, not its article count.
     */
    private int size;
    private String resultTimestamp;
    private String searchWords;
    /**
     * Only size and the tracking fields can be set after the object is read.
     */
    private int listPosition;

    public String getId() {
        return id;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getUpdateTimeStr() {
        return updateTimeStr;
    }

    public String getArticleNum() {
        return articleNum;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getResultTimestamp() {
        return resultTimestamp;
    }

    public void setResultTimestamp(String resultTimestamp) {
        this.resultTimestamp = resultTimestamp;
    }

    public String getSearchWords() {
        return searchWords;
    }

    public void setSearchWords(String searchWords) {
        this.searchWords = searchWords;
    }

    public int getListPosition() {
        return listPosition;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }
}
