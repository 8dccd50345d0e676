/*
 * Share title, description, link and picture for the event list, plus a total count and the events
 * shown as rows.
 */
package com.galnera.module.menu.event;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class EventListResp extends BaseModel {
    public String title;
    public String desc;
    public String share_url;
    public String share_pic;

    public int total;
    public List<Event> datalist;
}
