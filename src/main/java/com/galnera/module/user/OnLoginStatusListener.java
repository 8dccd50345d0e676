/*
 * Callback pair for a login check: one method per outcome.
 */
package com.galnera.module.user;

public interface OnLoginStatusListener {

    void onLoggedIn();

    void onNotLoggedIn();
}
