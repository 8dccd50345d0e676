/*
 * Describes a purchasable ticket whose sale flags, inventory and minimum count arrive as strings
 * and are turned into booleans or ints by the helper methods. The buy checks read only these
 * fields and hold no other state.
 */
package com.galnera.component.net.model;
import com.galnera.utils.ParseUtils;
public class Ticket extends BaseModel {

    /**
     * Upper bound on inventory used by allowBuy.
     */
    public static final int SINGLE_RESTRICTION_NUMBER = 40;

    public String  id;
    public String  name;
    public long  start_dateline;
    public long  end_dateline;
    public String  desc;
    public String  price;
    public String  original_price;
    public String  inventory;
    public String  is_sale;
    public String  can_sale;
    public String  sale_count;
    public String  cover;
    public String  hid;
    public String  goods_id;
    public String  num;
    /**
     * 快速购票逻辑
     */
    public String  app_save_money;  //	抵扣金额
    public String min_buy_count;    //最少购买数量
    /**
     * 购票校验人身信息
     */
    public int is_check;

    public boolean select;
    public String qr_info;
    public String qr_url;

    /**
     * True only for the exact string "1"; null, "0" or any other value gives false.
     */
    public boolean canSale() {
        // 判断是否可以购买
        return "1".equals(can_sale);
    }
    // 库存不超过 SINGLE_RESTRICTION_NUMBER 时允许购买
    public boolean allowBuy() {
        // Example: an inventory of "25" parsed by ParseUtils.parseInt gives 25, which is at most
        // 40, so this returns true; "41" returns false.
        return getInventory() <= SINGLE_RESTRICTION_NUMBER;
    }

    /**
     * Converts the string inventory through ParseUtils.parseInt on every call; nothing is cached.
     */
    public int getInventory() {
        return ParseUtils.parseInt(inventory);
    }

    public int getMinBuyCount() {
        return ParseUtils.parseInt(min_buy_count);
    }
    public boolean select() {
        return select;
    }


}
