/*
 * Keeps one process-wide timestamp of the most recent banner request, held in a lazily created
 * singleton.
 */
package com.galnera.module.ad.manager;

public class ADBannerManager {

    /**
     * Wall-clock milliseconds of the last updateBannerRequestTime call; zero before the first
     * call.
     */
    private long mLastBannerRequestTime;

    private static class ADBannerManagerHolder {
        private static ADBannerManager INSTANCE = new ADBannerManager();

    }

    public static ADBannerManager getInstance() {
        return ADBannerManagerHolder.INSTANCE;
    }

    public void updateBannerRequestTime() {
        mLastBannerRequestTime = System.currentTimeMillis();
    }

    public long getLastBannerRequestTime() {
        return mLastBannerRequestTime;
    }

}
