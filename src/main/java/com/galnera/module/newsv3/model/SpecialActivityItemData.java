package com.galnera.module.newsv3.model;

/**
 * One card of the specials and activities list: a Special or an Activity in obj.
 */
public class SpecialActivityItemData {
    /**
     * Activity extends Special, so test for Activity before Special.
     */
    public Object obj;
}
