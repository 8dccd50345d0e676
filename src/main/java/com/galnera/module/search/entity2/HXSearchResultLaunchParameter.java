package com.galnera.module.search.entity2;

import com.galnera.component.net.model.BaseModel;

/**
 * What one search of the result page was made with: the keyword and the time the results were
 * asked for, which every tab reports with its events.
 */
public class HXSearchResultLaunchParameter extends BaseModel {

    private String searchKeyword;
    /**
     * Kept as text, in the form the events report it. A new search needs a new value, or its
     * events would carry the old time.
     */
    private String resultTimestamp;

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public String getResultTimestamp() {
        return resultTimestamp;
    }

    public void setResultTimestamp(String resultTimestamp) {
        this.resultTimestamp = resultTimestamp;
    }
}
