/*
 * Payload of the timeline list response: the server's total count and the entries returned.
 */
package com.galnera.module.menu.timeline;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class MenuTimelineResp extends BaseModel {
    public int                  total;
    public List<MenuTimeline>   datalist;
}
