/*
 * Gives listeners an empty onNotLoggedIn, so subclasses need implement only onLoggedIn.
 */
package com.galnera.module.user;

public abstract class AbstractLoginStatus implements OnLoginStatusListener {

    @Override
    public void onNotLoggedIn() {

    }
}
