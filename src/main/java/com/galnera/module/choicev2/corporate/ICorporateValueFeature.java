/*
 * Lets a feature attach itself to, and later detach from, a view pager.
 */
package com.galnera.module.choicev2.corporate;

public interface ICorporateValueFeature {

    void attachViewPager();

    void detachViewPager();
}
