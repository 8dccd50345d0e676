/*
 * Holds a retweet's author, source, source URL, summary and author avatar.
 */
package com.galnera.component.net.model;

public class Retweet extends BaseModel {

    public String author;
    public String source;
    public String sourceurl;
    public String summary;
    public String author_avatar;

}
