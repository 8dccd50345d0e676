/*
 * Enterprise visit entry listed by ChoiceEnterpriseVisit, with title, picture, city, state and
 * timing text; @SerializedName maps the snake_case JSON keys onto the camelCase fields.
 */
package com.galnera.module.choicev2.main.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseMultiItemModel;

public class EnterpriseVisitEntity extends BaseMultiItemModel {

    public String aid;
    public String type;
    public String title;
    public String pic;
    public String city;
    public String state;
    public long pageSort;
    @SerializedName("period_name")
    public String periodName;
    @SerializedName("state_int")
    public int stateInt;
    @SerializedName("vip_discount_text")
    public String vipDiscountText;
    @SerializedName("time_text")
    public String timeText;
    @SerializedName("remind_time")
    public String remindTime;
    public String hid;

    public boolean isFirstItem;

    @Override
    public int getItemType() {
        // Returns 11, the same code for which ChoiceItem reports MODULE_TYPE_EVENT_CHOICE, though
        // this class does not override mapOfModuleType.
        return 11;
    }
}
