package com.galnera.module.moment2.track;

import com.galnera.module.moment2.model.Moment;

/**
 * Told when the user taps the agree icon of a moment in a list (for click tracking).
 */
public abstract class OnClickAgreeIconListener {

    /**
     * This is an abstract class, not an interface, so a lambda cannot implement it.
     */
    public abstract void onClick(Moment moment);
}
