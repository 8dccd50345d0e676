/*
 * Wraps the list of hottest topics carried in the datalist field.
 */
package com.galnera.module.moment.hottest.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class MomentHottestTopicResponse extends BaseModel {

    public List<MomentHottestTopic> datalist;

}
