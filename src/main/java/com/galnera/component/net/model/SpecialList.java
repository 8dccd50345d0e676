/*
 * Holds a special page: its image, name, label, URLs, introduction and an array of SpecialItem
 * groups.
 */
package com.galnera.component.net.model;

public class SpecialList extends BaseModel {

    public String img;
    public String name;
    public String label;
    public String url;
    public String share_url;
    public String introduce;
    public SpecialItem[] datalist;
}
