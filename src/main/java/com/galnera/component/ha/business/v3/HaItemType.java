/*
 * Integer codes for item types. ARTICLE and SEARCH both equal 1, and VIEW and REVIEW both equal
 * 44, so a code alone cannot tell those apart.
 */
package com.galnera.component.ha.business.v3;

public class HaItemType {

    public static final int ARTICLE = 1;
    public static final int COMPANY = 23;
    public static final int COLUMN = 15;
    public static final int MOMENT = 8;
    public static final int USER = 39;
    public static final int IP = 43;
    public static final int VIEW = 44;
    public static final int SEARCH = 1;
    public static final int REVIEW = 44;//观点
}
