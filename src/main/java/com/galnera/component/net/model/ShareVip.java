/*
 * Holds the title, summary, URL, picture and text used to share a VIP offer.
 */
package com.galnera.component.net.model;

public class ShareVip extends BaseModel {

    public String title;
    public String summary;
    public String url;
    public String pic;
    public String text;
}
