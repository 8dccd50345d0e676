/*
 * Account balance record: ids, status type, creation and update times, and frozen and credited
 * income.
 */
package com.galnera.component.net.model;

public class BalanceEntity extends BaseModel {
    /**
     * "balance":"",//余额
     * "type":"",//账户状态
     * "income_frozen_in":"0.00", // 冻结的收入
     * "income_balance":"0.00", // 睿币的收入
     */

    public String id;
    public String user_id;
    /**
     * The balance is numeric here, while the income amounts below are kept as strings such as
     * "0.00".
     */
    public double balance;
    public String type;
    public String create_time;
    public String create_time_timestamp;
    public String update_time;
    public String update_time_timestamp;
    public String income_frozen_in;
    public String income_balance;

}
