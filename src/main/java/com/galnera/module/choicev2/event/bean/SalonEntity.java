/*
 * Holds one salon event entry that Gson reads from a list response; snake_case JSON keys map to
 * the camelCase fields through SerializedName, and a multi-type list reads the row type through
 * getItemType.
 */
package com.galnera.module.choicev2.event.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseMultiItemModel;

/**
 * 沙龙实体类
 */
public class SalonEntity extends BaseMultiItemModel {

    public long pageSort ;

    public String hid ;

    public String pic ;

    public String title ;

    public String city ;

    @SerializedName( "time_text" )
    public String timeText ;
    @SerializedName( "remind_time" )
    public String remindTime ;

    public String aid ;

    /**
     * Returned by getItemType to choose the row layout; it has no SerializedName, so Gson fills it
     * from a JSON key named itemType.
     */
    public int itemType ;

    public boolean isFirstItem ;

    @SerializedName( "period_name" )
    public String periodName ;

    public String state ;

    @SerializedName( "state_int" )
    public int stateInt ;

    public String type ;


    @SerializedName( "vip_discount_text" )
    public String vipDiscountText ;


    @Override
    public int getItemType() {
        return itemType;
    }
}
