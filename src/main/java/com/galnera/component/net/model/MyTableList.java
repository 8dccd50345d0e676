/*
 * Holds one column's data as plain public fields: its id, name and type, a pair of coupon counts,
 * and a list of entries. Each TableList entry carries the period, time, place, picture, state,
 * title and article ids of one item.
 */
package com.galnera.component.net.model;

import java.util.List;

public class MyTableList extends BaseModel {

    public String column_id;
    public String column_name;
    public int column_type;
    public Coupon coupon;
    public List<TableList> table_list;

    public static class TableList extends BaseModel {

        public String period_name;
        public String time_text;
        public String time;
        public String address;
        public String city;
        public String pic;
        public String state;
        public int state_int;
        public String title;
        public String aid;
        public String hid;
        public String article_remaining_time;

        /**
         * Starts false on every new entry; nothing in this class sets it.
         */
        public boolean empty = false;

    }


    /**
     * Coupon is declared without static, so creating one in code needs an enclosing MyTableList
     * instance, unlike the static TableList.
     */
    public class Coupon extends BaseModel {
        public String use_count;
        public String unuse_count;
    }
}
