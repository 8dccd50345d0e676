/*
 * A required condition that holds once the account has existed longer than the stored number of
 * days; a missing or future register time gives false.
 */
package com.galnera.module.evaluation.nps;

import com.galnera.db.sp.PersistenceUtils;
import com.galnera.utils.UserManager;

/**
 * @Description: 账号有效天数
 */
public class NpsCaseAccountDay extends BaseNpsCase {
    @Override
    public boolean isNecessary() {
        //是否必要条件
        return true;
    }

    @Override
    public boolean isOk() {
        int day = PersistenceUtils.getReviewNpsUserRegisterDay();
        long currentTimeMillis = System.currentTimeMillis();
        long currentTime = UserManager.get().getRegisterTime();
        if(currentTime <= 0){
            return false;
        }
        long time = currentTimeMillis - currentTime * 1000l;
        if(time <= 0){
            return false;
        }
        // The register time is in seconds, hence the multiplication by 1000 above; with 7 days
        // this is 604,800,000 ms, and the account age must be strictly larger.
        long forNumber = day * 24 * 60 * 60 * 1000l;
        return time - forNumber > 0;
    }
}
