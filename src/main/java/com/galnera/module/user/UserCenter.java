package com.galnera.module.user;

import com.galnera.component.accounts.BindMobileDialogManger;

/**
 * Where the screens of the bind-phone flow report how it ended: 1 when a phone number was bound,
 * -1 when the screen closed. Either way the flow is over, so whoever waits for the bind-phone
 * prompt to close is told.
 */
public class UserCenter {

    private static final UserCenter INSTANCE = new UserCenter();

    public static UserCenter getInstance() {
        return INSTANCE;
    }

    /**
     * state is not read: 1 and -1 are handled alike, each by a new BindMobileDialogManger.
     */
    public void updateBindMobileState(int state) {
        new BindMobileDialogManger().handle();
    }
}
