/*
 * Holds the short-video column id and its club id as strings, unlike the int ids of the other
 * creator parameters. Plain accessors read and write the fields, and a getter returns null until
 * its setter runs.
 */
package com.galnera.component.creator.parameter;

import com.galnera.base.BaseLaunchParam;

/**
 * Opens a creator page: the short-video column shown, and its club.
 */
public class VideoColumnParameter extends BaseLaunchParam {

    private String club_id;
    private String shorts_column_id;

    public String getClub_id() {
        return club_id;
    }

    public void setClub_id(String club_id) {
        this.club_id = club_id;
    }

    public String getShorts_column_id() {
        return shorts_column_id;
    }

    public void setShorts_column_id(String shorts_column_id) {
        this.shorts_column_id = shorts_column_id;
    }
}
