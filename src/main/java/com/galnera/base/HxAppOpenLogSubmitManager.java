/*
 * Throttles app-open analytics: checkBoot submits an open event only when at least 30 seconds have
 * passed since the time saveTime last stored. LAST_OPEN_TIME is static, so it is shared by every
 * instance getInstance creates. checkBoot never updates the time itself.
 */
package com.galnera.base;

import com.galnera.component.analytics.GalneraAnalytics;
import com.galnera.utils.LogUtil;

public class HxAppOpenLogSubmitManager {

    /**
     * Starts at 0, so the first check always submits.
     */
    public static long LAST_OPEN_TIME = 0L;
    private static final int APP_OPEN_INTERVAL = 1000 * 30;


    public static HxAppOpenLogSubmitManager getInstance() {
        return new HxAppOpenLogSubmitManager();
    }


    public boolean checkBoot() {
        long result = System.currentTimeMillis() - LAST_OPEN_TIME;
        // Example: saved at 10,000 ms and checked at 35,000 ms gives 25,000, below 30,000, so
        // nothing is submitted.
        if (result >= APP_OPEN_INTERVAL) {
            submitAppBootLog();
            LogUtil.i("appopenlogtag", "时间符合 上传");
            return true;
        }
        LogUtil.i("appopenlogtag", "时间不符合 不需要上传");
        return false;
    }


    private void submitAppBootLog() {
        GalneraAnalytics.getInstance().submitAppOpen();
    }

    public void saveTime() {
        LAST_OPEN_TIME = System.currentTimeMillis();
    }
}
