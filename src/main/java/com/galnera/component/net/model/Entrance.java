/*
 * Holds one string per entry kind: moment, article, video article and live room.
 */
package com.galnera.component.net.model;

public class Entrance extends BaseModel {

    public String moment;
    public String article;
    public String video_article;
    public String live_room;
}
