/*
 * Groups one order's detail, two Ticket arrays and the related Activity.
 */
package com.galnera.component.net.model;

public class MyOrderInfo extends BaseModel {

    public MyOrderDetail order;
    public Ticket[] qr_ticket;
    public Ticket[] order_detail;
    public Activity active;

}
