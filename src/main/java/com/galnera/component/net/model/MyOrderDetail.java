/*
 * Holds one order's buyer details, fee and state strings, timestamps and discount info, with
 * coupon details in the static nested CouponInfo.
 */
package com.galnera.component.net.model;

public class MyOrderDetail extends BaseModel {

    public String order_id;
    public String name;
    public String email;
    public String mobile;
    public String company;
    public String position;
    public String profession;
    public String address;
    public String express_fee;
    public String total_fee;
    public String discount_state;
    public String invoice;
    public String pay_state;
    public String goods_fee;
    public long create_time;
    /**
     * Both timestamps come with the response, so expire_time minus server_time gives the time left
     * by the server's clock; for example, 1000 and 1600 leave 600.
     */
    public long server_time;// 当前服务器时间戳
    public long expire_time;// 到期时间戳
    public String pay_state_int;
    public String invoice_type;
    public String invoice_state;
    public String discount;// 总优惠
    public String discount_money;//优惠券可抵扣的钱
    public int discount_type;
    public CouponInfo coupon_info;

    public static class CouponInfo extends BaseModel{
        public String coupon_state_name;
        public String coupon_discount_type;
        public String coupon_discount_money;
    }
}
