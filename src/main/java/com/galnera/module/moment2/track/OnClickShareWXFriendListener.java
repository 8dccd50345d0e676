package com.galnera.module.moment2.track;

import com.galnera.module.moment2.model.Moment;

/**
 * Told when the user shares a moment of a list to a platform from its share menu (for click
 * tracking).
 */
public abstract class OnClickShareWXFriendListener {

    /**
     * platform is the share target the user picked in the menu.
     */
    public abstract void onClick(Moment moment, String platform);
}
