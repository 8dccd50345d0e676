/*
 * Holds an array of favorited items plus one FavoriteInfo object with its own ids, name, status,
 * agree count and times.
 */
package com.galnera.component.net.model;

public class MyFavoriteList extends BaseModel {

    public MyFavoriteDataList[] datalist;

    public FavoriteInfo favorite_info;

    public class FavoriteInfo extends BaseModel {
        public String uid;
        public String haid;
        public String name;
        public String cid;
        public String status;
        public String agree_num;
        public long dateline;
        public long updateline;
    }
}
