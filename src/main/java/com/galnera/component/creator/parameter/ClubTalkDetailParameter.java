package com.galnera.component.creator.parameter;

import com.galnera.base.BaseLaunchParam;

/**
 * Opens a creator page: the talk column a creator page shows.
 */
public class ClubTalkDetailParameter extends BaseLaunchParam {

    /**
     * An int id that stays 0 until set.
     */
    private int talk_column_id;

    public int getTalk_column_id() {
        return talk_column_id;
    }

    public void setTalk_column_id(int talk_column_id) {
        this.talk_column_id = talk_column_id;
    }
}
