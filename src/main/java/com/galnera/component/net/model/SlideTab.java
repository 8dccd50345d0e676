/*
 * Holds a slide tab group: its title, name, share URL and a list of ChannelTab items.
 */
package com.galnera.component.net.model;

import java.util.List;

public class SlideTab extends BaseModel {

    public String title;
    public String name;
    public String share_url;
    public List<ChannelTab> datalist;
}
