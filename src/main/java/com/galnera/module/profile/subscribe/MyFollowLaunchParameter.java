package com.galnera.module.profile.subscribe;

import java.io.Serializable;

/**
 * How the "my follows" page is opened: the FollowType it starts on and the intent flags to add
 * (none when not positive).
 */
public class MyFollowLaunchParameter implements Serializable {
    /**
     * One of the FollowType values. The default 0 names none of them.
     */
    private int type;
    private int flags;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFlags() {
        return flags;
    }
}
