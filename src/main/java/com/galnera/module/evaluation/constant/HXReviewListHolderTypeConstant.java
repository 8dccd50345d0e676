/*
 * Holder-type code, 9001, used for review rows in the home list.
 */
package com.galnera.module.evaluation.constant;

/**
 * Description: 首页列表类型
 */
public class HXReviewListHolderTypeConstant {
    public static final int REVIEW = 9001;
}
