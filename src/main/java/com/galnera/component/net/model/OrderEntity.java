/*
 * Holds an order response: the user's order, a charge, and string parameters passed along as
 * received.
 */
package com.galnera.component.net.model;

public class OrderEntity extends BaseModel {

    public UserOrder user_order;
    public ChargeEntity charge;
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
    /**
     * package is a reserved word in Java, so this field cannot use that lowercase name.
     */
    public String PACKAGE;

}
