/*
 * An optional condition whose isOk returns true in every case.
 */
package com.galnera.module.evaluation.nps;

/**
 * @Description: 是否关注产品
 */
public class NpsCaseSubscribe extends BaseNpsCase {
    @Override
    public boolean isNecessary() {
        //是否必要条件
        return false;
    }

    @Override
    public boolean isOk() {
        return true;
    }
}
