/*
 * An optional condition met when the stored NPS counters show at least five likes; without stored
 * counters it is false.
 */
package com.galnera.module.evaluation.nps;

import com.galnera.db.sp.PersistenceUtils;

/**
 * @Description: 收藏数
 */
public class NpsCaseLike extends BaseNpsCase {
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
        return npsCaseData.likeNum >= 5;
    }

}
