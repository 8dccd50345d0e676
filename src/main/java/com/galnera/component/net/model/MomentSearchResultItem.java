/*
 * Holds one search result whose string fields cover several kinds of object, plus the query, the
 * response timestamp, the list position and the divider heights used for display.
 */
package com.galnera.component.net.model;

public class MomentSearchResultItem extends BaseModel{
    public String id;
    public String uid;
    public String title;
    public String content;

    public String img_path;

    public String start_time;
    public String object_type;

    /**
     * 作者
     */
    public String author;

    /**
     * 动态相关
     */
    public String publish_time;
    public String cover_path;
    public String talk_label;
    /**
     * 头条相关
     */
    public String img_num;
    public String aid;

    /**
     * 活动相关
     */
    public String join_num;//参与人数
    public String moment_id;

    public String searchWords;//搜索关键词

    public String resultTimestamp;//搜索接口时间戳

    public int listPosition;//在列表的位置

    /**
     * -1 is the starting value for both divider heights until a height is assigned.
     */
    public int topDividerHeight = -1;//上方分割线高度
    public int bottomDividerHeight = -1;//下方分割线高度
    public boolean isDiscuss() {
        // Compares the string object_type with "24" exactly, so only that text matches, and a null
        // object_type gives false.
        return String.valueOf(24).equals(object_type);
    }
}
