/*
 * Holds a purchase status code with expiry data and turns the code into booleans.
 */
package com.galnera.module.choicev2.bean;

import com.galnera.component.net.model.BaseModel;

public class UserBuyStatus extends BaseModel {

    //没有购买
    public static final int NO_BUY = 1;
    //已经购买
    public static final int ALREADY_BOUGHT = 2;
    //购买过期
    public static final int OVERDUE = 3;

    //用户订阅状态标识
    public int status_int;
    //用户订阅信息
    public String vip_column_id;
    public String expire_date;
    public long expire_time;

    public boolean isAlreadyBuy(){
        return status_int == ALREADY_BOUGHT;
    }

    public boolean isOverdue(){
        return status_int == OVERDUE;
    }


    /**
     * Also true for NO_BUY when expire_time is positive, so status 1 with expire_time 5 gives
     * true; OVERDUE always gives false here.
     */
    public boolean isAlreadyBuyV2(){
        return status_int == ALREADY_BOUGHT || (status_int == NO_BUY && expire_time > 0);
    }
}
