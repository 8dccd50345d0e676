package com.galnera.module.main;

/**
 * A page that can be pulled down to open the hole overlay; it is told the time of the page it
 * shows, so the overlay opens at that moment.
 */
public interface HoleFragment {

    /**
     * Called with the moment the shown page dates from, so the overlay opens there.
     */
    void onPageTimestamp(long timestamp);
}
