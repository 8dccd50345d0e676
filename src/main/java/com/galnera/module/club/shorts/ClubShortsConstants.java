package com.galnera.module.club.shorts;

/**
 * Which list a short was opened from ({@link ClubShortsParameter#contentType}): a single short, the
 * subscribed updates, or a column's content feed.
 */
public class ClubShortsConstants {
    /**
     * These are stored as a plain int in ClubShortsParameter.contentType, so keep the numbers
     * stable.
     */
    public static final int SINGLE = 0;
    public static final int SUBSCRIBE = 1;
    public static final int COLUMN_CONTENT_FEED = 2;
}
