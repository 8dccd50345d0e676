/*
 * Holds article feed entries with int last_id and total counters.
 */
package com.galnera.module.evaluation.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class ReviewProductArticleFeedWrapper extends BaseModel {
    /**
     * int here, while ReviewChannelWrapper declares last_id as long.
     */
    public int last_id;
    public int total;
    public List<ReviewProductArticleFeedData> datalist;
}
