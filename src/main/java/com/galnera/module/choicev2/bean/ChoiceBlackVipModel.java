/*
 * Holds a member's VIP flag, identity, share and page links, and nested card status details.
 */
package com.galnera.module.choicev2.bean;

import com.galnera.component.net.model.BaseModel;

public class ChoiceBlackVipModel extends BaseModel {

    public int is_vip;
    public String desc;
    public String share_url;
    public String h5_url;
    public String uid;
    public String username;
    public VipStatus vip_status;
    public String share_title;
    public String share_content;

    /**
     * Inner non-static class, so each instance is tied to an enclosing model.
     */
    public class VipStatus extends BaseModel {
        public int vip_status_int;
        public String vip_status;
        public String vip_card_hint_time;
        public String vip_card_period_time;
        public String hint_day;
        public String card_num;
        public String partner_logo;
    }
}
