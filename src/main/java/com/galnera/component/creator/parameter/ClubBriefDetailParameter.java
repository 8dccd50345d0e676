package com.galnera.component.creator.parameter;

import com.galnera.base.BaseLaunchParam;

/**
 * Opens a creator page: the brief column a creator page shows.
 */
public class ClubBriefDetailParameter extends BaseLaunchParam {

    /**
     * An int id that stays 0 until set.
     */
    private int brief_column_id;

    public int getBrief_column_id() {
        return brief_column_id;
    }

    public void setBrief_column_id(int brief_column_id) {
        this.brief_column_id = brief_column_id;
    }
}
