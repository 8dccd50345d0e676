package com.galnera.module.evaluation.nps;

/**
 * @Description: 弹窗条件
 */
public abstract class BaseNpsCase {

    /**
     * 是否必要条件
     */
    public abstract boolean isNecessary();

    /**
     * 是否满足弹窗条件
     */
    public abstract boolean isOk();
}
