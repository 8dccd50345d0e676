package com.galnera.component.net.model;

/**
 * Pairs a UserOrder with a charge string as received.
 */
public class XiuBiOrderEntity extends BaseModel {

    public UserOrder user_order;
    public String charge;
}
