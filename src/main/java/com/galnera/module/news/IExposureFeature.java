/*
 * Contract for views that report item exposure: manual triggering plus pause and enable flags.
 */
package com.galnera.module.news;

public interface IExposureFeature {

    void manualDoExposure();

    boolean isExposurePause();

    void setExposurePause(boolean exposurePause);

    boolean isExposureEnable();

    void setExposureEnable(boolean exposureEnable);
}
