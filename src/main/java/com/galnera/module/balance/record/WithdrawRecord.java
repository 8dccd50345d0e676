package com.galnera.module.balance.record;

import com.galnera.component.net.model.BaseModel;

/**
 * One withdrawal the user asked for: the amount, its state and when it was asked.
 */
public class WithdrawRecord extends BaseModel {

    /**
     * These are kept as the server's text and shown as they are. They are not summed or sorted
     * here.
     */
    public String amount;
    public String status_text;
    public String create_time;
}
