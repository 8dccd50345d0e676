/*
 * Server reply about a first purchase; shouldExecuteAnim is true only when equity_remind equals
 * FIRST_TIME_PURCHASE, that is 1.
 */
package com.galnera.module.choicev2.pay.entity;

import com.galnera.component.net.model.BaseModel;

public class FirstPurchase extends BaseModel {

    public static final int FIRST_TIME_PURCHASE = 1;
    public int code;
    public String message;
    public int equity_remind;
    public String kefu_qrcode;

    public boolean shouldExecuteAnim() {
        return equity_remind == FIRST_TIME_PURCHASE;
    }
}
