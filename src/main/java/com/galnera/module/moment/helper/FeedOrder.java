package com.galnera.module.moment.helper;

/**
 * A moment as the feed merger orders it: by publish time, then by id, with hot moments kept in
 * place.
 */
public interface FeedOrder {

    boolean isFeedHot();

    /**
     * Compared first, and ties fall back to getFeedId.
     */
    long getFeedTime();

    int getFeedId();
}
