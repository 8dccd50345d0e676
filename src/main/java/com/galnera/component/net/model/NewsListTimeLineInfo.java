/*
 * Holds one timeline row for a multi-type list adapter. getItemType picks the row layout only from
 * whether a picture path is present.
 */
package com.galnera.component.net.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewsListTimeLineInfo extends BaseModel implements MultiItemEntity{

    public String like;
    public String pic_path;
    public String object_id;
    public String object_type;
    public String name;
    public String introduce;
    public String special_id;
    public String label;
    public String dateline;
    public String article_type;
    public String is_sponsor;
    public String show_type;

    public static final int MORE = 1;
    public static final int COMMON = 2;
    /**
     * getItemType ignores this field.
     */
    public int type;

    @Override
    public int getItemType() {
        // A null or empty pic_path gives MORE (1), and any non-empty path gives COMMON (2).
        return TextUtils.isEmpty(pic_path) ? MORE : COMMON;
    }
}
