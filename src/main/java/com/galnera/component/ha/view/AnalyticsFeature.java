/*
 * Per-page analytics settings: enablement, inherited config, manual page-view mode, and current
 * and previous page names.
 */
package com.galnera.component.ha.view;

public interface AnalyticsFeature {

    boolean useParentAnalyticsConfig();

    boolean isAnalyticsEnable();

    boolean isManualPageViewModeEnable();

    String getCurrentPageName();

    String getPreviousPageName();
}
