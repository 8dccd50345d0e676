/*
 * Holds one income record: sender details, received and original amounts, time text, note and
 * payment method, all as strings.
 */
package com.galnera.component.net.model;

public class MyBalanceSubItemModel extends BaseModel {
    public String avatar;
    public String from_user_id;
    public String username;
    public String amount_received;
    public String amount_original;
    public String time_text;
    public String postscript;
    public String create_time;
    public String payment_method;
}
