/*
 * Wraps an array of MyOrderItem rows under datalist.
 */
package com.galnera.component.net.model;

public class MyOrderList extends BaseModel {

    public MyOrderItem[] datalist;

}
