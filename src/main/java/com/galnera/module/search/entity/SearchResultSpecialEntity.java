/*
 * Special topic search result: id, title, URL, cover picture, position, keyword and sponsor label,
 * shown as item type 9086.
 */
package com.galnera.module.search.entity;

public class SearchResultSpecialEntity extends BaseSearchResultEntity {
    public String special_id;
    public String title;
    public String url;
    public String search_cover_pic;
    public int position;
    public String search;
    public String sponsor_label;

    @Override
    public int getItemType() {
        return 9086;
    }
}
