/*
 * Tells whether an origin, given as a string, is the decimal text of certain `Origins` codes: 6009
 * or 8510 for the article check, and 6017 for the moment-detail check. A null argument returns
 * false, because the comparison calls `equals` on the non-null string built from the constant.
 */
package com.galnera.common;

public class OriginsHelper {

    public static boolean isFromArticleType(String origins) {
        return String.valueOf(Origins.ORIGIN_ARTICLE_DETAIL_CODE).equals(origins) ||
                String.valueOf(Origins.ORIGIN_REVIEW_VIEW_DETAIL).equals(origins);
    }

    /**
     * 是否来自动态详情
     */
    public static boolean isFromMomentDetail(String origins) {
        return String.valueOf(Origins.ORIGIN_MOMENT_DETAIL).equals(origins);
    }
}
