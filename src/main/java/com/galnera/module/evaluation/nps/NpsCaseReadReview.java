/*
 * An optional condition met when the stored NPS counters record at least ten reads; with no stored
 * counters it fails.
 */
package com.galnera.module.evaluation.nps;

import com.galnera.db.sp.PersistenceUtils;

/**
 * @Description: 阅读点评数
 */
public class NpsCaseReadReview extends BaseNpsCase {
    @Override
    public boolean isNecessary() {
        //是否必要条件
        return false;
    }

    @Override
    public boolean isOk() {
        ReviewNpsCase npsCaseData = PersistenceUtils.getReviewNpsCaseData();
        if(npsCaseData == null){
            return false;
        }
        return npsCaseData.readNum >= 10;
    }
}
