package com.galnera.module.feature;

/**
 * Told which calendar day was picked, and whether it was picked before (the week strip then
 * scrolls to it rather than loading it again).
 */
public interface CalendarSelectListener {

    /**
     * isScroll true means the day was picked before: scroll to it, don't reload.
     */
    void onSelect(CalendarData data, boolean isScroll);
}
