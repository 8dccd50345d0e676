/*
 * Carries Alipay pay parameters, order id, notify URL, amount, description and name, all as
 * strings.
 */
package com.galnera.component.net.model;

public class AlipayPay extends BaseModel {
    public String payParam;
    public String order_id;
    public String notify_url;
    public String amount;
    public String desc;
    public String name;

}
