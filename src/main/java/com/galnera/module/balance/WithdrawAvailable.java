/*
 * Server flags the balance screen checks before it allows a withdrawal.
 */
package com.galnera.module.balance;

import com.galnera.component.net.model.BaseModel;

public class WithdrawAvailable extends BaseModel {

    public boolean withdrew;//true：有待提现记录   false:无待提现
    public boolean termination;//true：已被终止提现  false:未被终止
}
