/*
 * Holds comment entries with the counts total and hot_total and a last_id.
 */
package com.galnera.module.evaluation.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class ReviewProductCommentWrapper extends BaseModel {
    public int total; //评论数量
    public int last_id;
    public int hot_total; //热门点评数量
    public List<ReviewProductCommentData> datalist;
}
