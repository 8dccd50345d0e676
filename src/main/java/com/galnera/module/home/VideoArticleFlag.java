package com.galnera.module.home;

/**
 * An article item that may be a video article; lists pick the video layout for those.
 */
public interface VideoArticleFlag {

    /**
     * Asked per item; true selects the video layout.
     */
    boolean isVideoArticle();
}
