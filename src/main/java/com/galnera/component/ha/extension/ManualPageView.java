/*
 * Hooks for implementers to mark the start and the end of a manually recorded page view.
 */
package com.galnera.component.ha.extension;

public interface ManualPageView {

    void manualPageViewRecordStart();

    void manualPageViewRecordEnd();
}
