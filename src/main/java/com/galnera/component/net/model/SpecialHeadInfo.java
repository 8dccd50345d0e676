/*
 * Holds a special page header: picture path, introduction, label and URL.
 */
package com.galnera.component.net.model;

public class SpecialHeadInfo extends BaseModel {

    public String pic_path;
    public String introduce;
    public String label;
    public String url;
}
