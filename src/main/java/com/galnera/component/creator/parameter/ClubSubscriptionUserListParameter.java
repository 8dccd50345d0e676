package com.galnera.component.creator.parameter;

import com.galnera.base.BaseLaunchParam;

/**
 * Opens a creator page: the club whose subscribers are listed.
 */
public class ClubSubscriptionUserListParameter extends BaseLaunchParam {

    /**
     * The club whose subscribers are listed; 0 until set.
     */
    private int club_id;

    public int getClub_id() {
        return club_id;
    }

    public void setClub_id(int club_id) {
        this.club_id = club_id;
    }
}
