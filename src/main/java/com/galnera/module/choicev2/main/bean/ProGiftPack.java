/*
 * Trial card balances for companies, articles and columns, plus a popup flag and an eligibility
 * flag.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseModel;

public class ProGiftPack extends BaseModel {

    public int num_left_company;    //剩余解锁公司数
    public int num_left_vip_article;//剩余Pro会员文章数
    public int num_left_vip_column ;//Pro会员专栏卡
    public boolean is_pop;          // 是否触发弹窗

    public boolean hasActivity; //是否符合参加活动条件

     /**
      * True when any of the three counters is above zero; negative values count the same as none.
      */
     public boolean hasVipRights() {
         return num_left_vip_column > 0 || num_left_company > 0 || num_left_vip_article > 0;
     }

}
