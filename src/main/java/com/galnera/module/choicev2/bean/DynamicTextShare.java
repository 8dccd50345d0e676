/*
 * Holds the company, date, title, label, text, author and link for a text share.
 */
package com.galnera.module.choicev2.bean;

import com.galnera.component.net.model.BaseModel;

public class DynamicTextShare extends BaseModel {
    public String company;
    public String date;
    public String title;
    public String label;
    public String text;
    public String author;
    public String shareUrl;
}
