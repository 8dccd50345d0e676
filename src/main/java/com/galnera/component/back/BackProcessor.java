package com.galnera.component.back;

import android.app.Activity;

import java.util.List;

/**
 * Description：Handle the response of back
 * <p>
 * use case:
 * <pre>
 * {{@literal @}code
 *  @Override
 * public void onBackPressed() {
 * ...
 *  if(BackProcessor.configuration().isEnable()){
 *      BackProcessor.onBack(ThisActivity.this);
 *  }
 * ...
 * }
 * </pre>
 */
public final class BackProcessor {

    private static final Configuration CONFIGURATION = new Configuration();

    public static Configuration configuration() {
        return CONFIGURATION;
    }

    public static void onBack(final Activity activity) {
        // Returns before the handler when the exclude list is empty or the activity matches an
        // excluded class, so the handler only sees activities outside a non-empty exclude list.
        boolean ignore = filter(activity);
        if (ignore) {
            return;
        }
        if (CONFIGURATION.getTargetPageHandler() != null) {
            CONFIGURATION.getTargetPageHandler().handle(activity);
        }
    }

    /**
     * @param activity Current activity instance
     * @return If it needs to be ignored, return true, otherwise you can continue
     */
    private static boolean filter(final Activity activity) {
        List<Class> excludeActivities = CONFIGURATION.getExcludeActivitiesList();
        // An empty exclude list skips handling entirely, so the handler never runs until at least
        // one class is configured.
        if (excludeActivities.size() == 0) {
            return true;
        }
        for (Class item : excludeActivities) {
            // isInstance also matches subclasses of an excluded class; null entries are skipped.
            if (item != null && item.isInstance(activity)) {
                return true;
            }
        }
        return false;
    }
}
