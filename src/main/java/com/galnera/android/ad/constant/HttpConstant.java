/*
 * Relative endpoint paths for the advert-list query and batched advert-statistics submission.
 */
package com.galnera.android.ad.constant;

public class HttpConstant {
    public static final String QUERY_ADVERT_LIST_INFO="/Api/Product/SDK/Advert/Query/queryAdvertListInfo";
    public static final String ADV_REPORT="/Api/Product/SDK/Advert/Submit/submitAdvertStatisticsInfoByBatch";
}
