/*
 * An optional condition met when the stored NPS counters show at least three comments; no stored
 * counters means false.
 */
package com.galnera.module.evaluation.nps;

import com.galnera.db.sp.PersistenceUtils;

/**
 * @Description: 评论数
 */
public class NpsCaseComment extends BaseNpsCase {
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
        return npsCaseData.commentNum >= 3;
    }
}
