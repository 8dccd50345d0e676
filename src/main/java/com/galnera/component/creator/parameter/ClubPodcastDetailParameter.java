package com.galnera.component.creator.parameter;

import com.galnera.base.BaseLaunchParam;

/**
 * Opens a creator page: the podcast column a creator page shows.
 */
public class ClubPodcastDetailParameter extends BaseLaunchParam {

    /**
     * It has no setter, so it stays 0 unless filled from outside, for example by deserialization.
     */
    private int podcast_column_id;

    public int getPodcast_column_id() {
        return podcast_column_id;
    }
}
