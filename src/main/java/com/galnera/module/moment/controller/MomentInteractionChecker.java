package com.galnera.module.moment.controller;

import android.app.Activity;

import com.galnera.module.moment.info.Moment;
import com.galnera.utils.LoginManager;

/**
 * Checked before the user acts on a moment (rewards it): the action is stopped when there is no
 * moment or the user is not logged in (the login page opens).
 */
public class MomentInteractionChecker {

    private final Activity activity;
    private String origin;

    public MomentInteractionChecker(Activity activity) {
        this.activity = activity;
    }

    /** The page the action comes from. */
    public MomentInteractionChecker setOrigin(String origin) {
        this.origin = origin;
        return this;
    }

    /** True when the action must not go on. */
    public boolean isIntercepted(Moment moment) {
        // checkLogin runs last, so the login page opens only when there is both a moment and an
        // activity.
        return moment == null || activity == null || !LoginManager.checkLogin(activity);
    }
}
