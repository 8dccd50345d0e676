/*
 * Carries a single pay_result string for an order's payment state.
 */
package com.galnera.component.net.model;

public class LargessOrderStatus extends BaseModel {
    public String pay_result;
}
