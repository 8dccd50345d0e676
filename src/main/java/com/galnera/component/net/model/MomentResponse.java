/*
 * Wraps a list of Moment objects with a total count, share text and image fields, and an optional
 * hottest-topic object.
 */
package com.galnera.component.net.model;

import com.galnera.module.moment.hottest.bean.MomentHottestTopic;
import com.galnera.module.moment.info.Moment;

import java.util.List;

public class MomentResponse extends BaseModel {
    public int total;
    public List<Moment> datalist;
    public String share_desc;
    public String share_title;
    public String share_img;
    public String share_url;


    public MomentHottestTopic topic;
}
