/*
 * Contract for a vertical Dynamic pager: sets the title bar text, moves between pages, and stores
 * or looks up Dynamic items by id.
 */
package com.galnera.module.choicev2.corporate.dynamic.detail;

import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;

public interface IDynamicVerticalPage {

    void setTitleBarTitleText(String titleBarTitleText);

    void changeToPreviousPage();

    void changeToNextPage();

    void setDynamicById(String id,Dynamic dynamic);

    Dynamic getDynamicById(String id);
}
