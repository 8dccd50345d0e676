package com.galnera.component.net.model;

import java.util.List;

/**
 * Holds one search result page: query, template, category, total, current page, menu and feed
 * items.
 */
public class SearchList extends BaseModel{

    public String s;
    public String tpl;
    public String category;
    public int total;
    public int cur_page;
    public Menu menu;
    public List<FeedItem> datalist;

    /**
     * Menu is a non-static inner class, so creating one in code needs an enclosing SearchList.
     */
    public class  Menu extends BaseModel{

        public String all;
        public String article;
        public String member;
        public String anthology;
        public String chuangye;

    }


}
