/*
 * Second exposure contract with manual triggering and an enable flag.
 */
package com.galnera.module.news;

public interface IExposureV2Feature {

    void manualDoExposureV2();

    void setExposureV2Enable(boolean flag);

    boolean isExposureV2Enable();
}
