package com.galnera.module.profile.subscribe;

/**
 * What the "my follows" page opens on: followed timelines, anthologies, audio columns, topics or
 * users.
 */
public interface FollowType {
    /**
     * Values start at 1, so the default 0 of an int field matches no tab.
     */
    int TIME_LINE = 1;
    int CORPUS = 2;
    int AUDIO = 3;
    int TOPIC = 4;
    int USER = 5;
}
