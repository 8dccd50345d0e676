/*
 * Wraps a list of special items, each carrying ids, text, a picture path and nested article info.
 */
package com.galnera.component.net.model;

import java.util.List;

public class ListSpecial extends BaseModel {
    public class SpecialItem extends BaseModel {
        public String special_id, name, label, pic_path;
        public ArticleInfo article_info;
    }
    
    public List<SpecialItem> datalist;
}
