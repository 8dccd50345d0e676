/*
 * Integer codes returned by NavigatorUrlParser.parse, one for each recognised link kind.
 */
package com.galnera.component.navigator;

public interface UrlType {
    int ARTICLE = 1;

    int INVOCATION = 2;

    int TABLE_ARTICLE = 3;

    int VIP_COLUMN_LIST = 4;

    // 零售投资者
    int RETAIL = 5;
}
