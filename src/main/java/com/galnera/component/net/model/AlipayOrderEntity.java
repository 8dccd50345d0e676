/*
 * Holds a charge string together with the UserOrder it comes with.
 */
package com.galnera.component.net.model;

public class AlipayOrderEntity extends BaseModel {
    public String charge;
    public UserOrder user_order;

}
