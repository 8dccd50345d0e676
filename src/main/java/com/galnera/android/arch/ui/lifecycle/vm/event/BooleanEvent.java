package com.galnera.android.arch.ui.lifecycle.vm.event;

/**
 * A one-shot yes/no message that a view model posts to its page through LiveData.
 */
public class BooleanEvent {

    /**
     * Final, so one event carries one answer; a new answer needs a new event.
     */
    public final boolean value;

    public BooleanEvent(boolean value) {
        this.value = value;
    }
}
