package com.galnera.component.back;

import android.app.Activity;

/**
 * Describe：Target page processing
 * <p>
 */
public interface TargetPageHandler {
    /**
     * Called from BackProcessor.onBack for activities that pass the exclude filter.
     */
    void handle(final Activity activity);
}
