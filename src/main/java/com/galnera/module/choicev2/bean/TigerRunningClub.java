/*
 * Holds two member records, a popularizeCode and a kefu_qrcode string. The helpers read renewal
 * data from the black card member's status and fall back when that status is missing. Both this
 * class and Member report item type 0.
 */
package com.galnera.module.choicev2.bean;

import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.User;
import com.galnera.module.share.HxShareInfo;

public class TigerRunningClub extends BaseMultiItemModel {
    public String popularizeCode;
    public String kefu_qrcode;
    public Member blackCard_vip;
    public Member diamond_vip;


    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Null when the member or its status is missing; otherwise returns the status's text, which
     * may itself be null.
     */
    public String getBlackCardBanRenewalContent() {
        if (blackCard_vip != null && blackCard_vip.vip_status != null) {
            return blackCard_vip.vip_status.ban_renewal_content;
        }
        return null;
    }

    /**
     * Returns false, rather than failing, when either the member or its status is missing.
     */
    public boolean isAllowRenewalBlackCard(){
        if (blackCard_vip != null
                && blackCard_vip.vip_status != null) {
            return blackCard_vip.vip_status.is_allow_renewal;
        }
        return false;
    }


    /**
     * Static nested class, so it can be created without an outer instance; it holds membership
     * flags, two User.Vip statuses, prices as strings, links and share info.
     */
    public static class Member extends BaseMultiItemModel{
        public boolean is_vip;
        public boolean is_diamond_vip;
        public boolean is_retail_member;
        public boolean is_tech_member;
        public User.Vip diamond_vip_status;
        public User.Vip vip_status;
        public String desc;
        public String rights;
        public String goods_id;
        public String sku_price;
        public String origin_sku_price;
        public String share_url;
        public String h5_url;
        public String share_title;
        public String share_desc;
        public String share_pic;
        public String vip_rights_url;
        public String vip_service_url;
        public String subscribe_service_url;
        public String tech_group_url;
        public String retail_group_url;
        public String popularizeCode;
        public HxShareInfo retail_share_info;
        public HxShareInfo tech_share_info;
        public String coupon_text;


        @Override
        public int getItemType() {
            return 0;
        }
    }
}
