/*
 * Adds a content text to the title, link and author inherited from NewsArticleModel.
 */
package com.galnera.module.home.model;

/**
 * 早报（或沸点）中的一条
 */
public class MorningContent extends NewsArticleModel {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
