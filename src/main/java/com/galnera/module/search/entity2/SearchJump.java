package com.galnera.module.search.entity2;

import com.galnera.component.net.model.BaseModel;

/**
 * The server's answer to a keyword that leads straight to a page: the page's URL, empty when the
 * keyword has none.
 */
public class SearchJump extends BaseModel {

    /**
     * Empty and null both mean there is no page to open.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
