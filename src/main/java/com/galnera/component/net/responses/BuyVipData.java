/*
 * Result of a VIP purchase: message, result code and end time.
 */
package com.galnera.component.net.responses;

import com.galnera.component.net.model.BaseModel;

public class BuyVipData extends BaseModel {
    public String message;
    public int result;
    public String end_time;
}
