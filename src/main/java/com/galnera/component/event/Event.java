/*
 * Carries an action name and a Bundle of arguments to event routes, with a one-way consumed flag
 * that consume sets and nothing resets. The one-argument constructor starts with an empty Bundle,
 * while the two-argument constructor and setBundle store whatever they are given, null included.
 */
package com.galnera.component.event;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class Event {

    private boolean consumed;

    private String mAction;
    private Bundle mBundle = new Bundle();

    public Event(@NonNull String action) {
        mAction = action;
    }

    public Event(@NonNull String action, Bundle arg) {
        mAction = action;
        mBundle = arg;
    }

    /** Marks the event as handled by a receiver that wants no other to act on it. */
    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        this.mAction = action;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public void setBundle(Bundle bundle) {
        this.mBundle = bundle;
    }
}
