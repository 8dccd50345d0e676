package com.galnera.module.search.entity2;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;

/**
 * One author in the search results, with the keyword and result time it was found with and its
 * 1-based position in the whole result list, for tracking.
 */
public class SearchResultAuthor extends BaseModel {

    private User user;
    /**
     * Counted 1-based across the whole result list, not within a page. With pages of 10, the first
     * author of the second page is 11.
     */
    private int position;
    private String resultTimestamp;
    private String searchWords;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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
}
