package com.galnera.component.net.model;

import java.util.List;

/**
 * Amounts and ids arrive as strings; only order_status is an int.
 */
public class UserOrder extends BaseModel {

    /**
     * 订单 id
     */
    public String id;
    /**
     * 虎嗅 order_id 后台操作不返回
     */
    public String order_no;
    /**
     * order id
     */
    public String out_trade_no;
    /**
     * 支付渠道(1,支付宝 2,微信 3,苹果 4,百度 5,八维 6,七牛云)，预留字段
     */
    public String pay_channel;
    /**
     * 用户名
     */
    public String user_name;
    /**
     * 用户 id
     */
    public String user_id;
    /**
     * 订单 origin total amount 订单原始总金额，不变
     */
    public String total_amount;
    /**
     * 订单最终支付金额 final amount
     */
    public String order_final_amount;
    /**
     * 用户实际支付金额 discount amount
     */
    public String user_pay_amount;
    /**
     * 优惠券 id, 当 coupon_id 不为空时，说明所选商品全部应用了优惠券
     */
    public String coupon_id;
    /**
     * 优惠券抵扣总金额
     */
    public String discount_amount;
    /**
     * 创建时间
     */
    public String create_time;
    public String create_time_timestamp;
    /**
     * 1,已创建, 2,已支付, 3,交易完成(已兑换，调用三方接口未到期的情况), 4,已退款, 5,待支付,6 支付中（订单超过半个小时未完结自动关闭）,7已过期（订单过期默认为支付后一年）,8 已关闭（手动关闭，目前根据后台需求决定使用场景），9,休眠支付确认中(利用率品休眠订单支付状态)
     */
    public int order_status;
    public String commit_time;
    public String commit_time_timestamp;
    /**
     * 订单来源 1,微信模版消息通知来源, 2,短信来源, 3 来自微信消息页 4,展台来源
     */
    public String source;
    /**
     * 0,未结算, 1,结算中,2， 已结算
     */
    public String settle_status;
    /**
     * 备注
     */
    public String remark;
    /**
     * 0,未开票, 1, 开票中 3,已开票
     */
    public String invoice_status;
    /**
     * Items in the order; null when omitted.
     */
    public List<SkuEntity> sku_list;

}
