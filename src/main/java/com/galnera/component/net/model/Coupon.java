/*
 * Coupon response: a usability flag held as an int, a total price held as text, and display text.
 */
package com.galnera.component.net.model;

/**
 * 优惠券实体类
 */
public class Coupon extends BaseModel {

    public int is_can_use;
    public String total_price;
    public String text;
}
