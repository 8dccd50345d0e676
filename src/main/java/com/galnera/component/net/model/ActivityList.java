/*
 * Shareable list of events with share link, title, description and cover picture. datalist holds
 * ActivityItem entries, each with hid, link, start date, picture, texts, city, join type, state,
 * show type and period name.
 */
package com.galnera.component.net.model;

public class ActivityList extends BaseModel {
    public String share_url;

    public String title;
    public String desc;
    //    分享的封面
    public String share_pic;

    public ActivityItem[] datalist;


    public static class ActivityItem extends BaseModel {
        public String hid;

        public String url;
        /**
         * Held as a long, unlike the String dates in the other event models.
         */
        public long startdate;

        public String pic;

        public String title;

        public String summary;

        public String city;
        public int join_type;

    //       活动的开始文字提示
        public String time_text;
        public String state;
        public int state_int;

        public String show_type;

        public String link;
        public String period_name;

    }

}
