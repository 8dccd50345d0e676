/*
 * Holds one named group of special entries, each a Specials item with article data, display
 * settings and an optional video. SpecialList holds an array of these groups.
 */
package com.galnera.component.net.model;

import com.galnera.component.video.player.VideoInfo;

public class SpecialItem extends BaseModel {

    public String name;
    public String id;
    public Specials[] datalist;

    /**
     * Specials is a non-static inner class, so creating one in code needs an enclosing
     * SpecialItem.
     */
    public class Specials extends BaseModel {

        public String aid;
        public String title;
        public int fav_num;
        public String url;
        public String pic_path;
        public String author;
        public String label;
        public long dateline;
        public int article_type;
        /**
         * Defaults to false on every new entry.
         */
        public boolean islook = false;

        public String name;
        public int show_type;
        public String count_label;
        /**
         * Defaults to true, so each entry shows its title unless it is changed.
         */
        public boolean showTitle = true;

        public VideoInfo video;
    }
}
