/*
 * Holds a list of channel entries with a last_id value and a best_top_id_list string.
 */
package com.galnera.module.evaluation.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class ReviewChannelWrapper extends BaseModel {
    public long last_id;
    public String best_top_id_list;
    public List<ReviewChannelData> datalist;
}
