/*
 * Input of ListDialogFragment: the last period's remind card plus the current period's hint items.
 */
package com.galnera.module.hole.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class RankRemindWrapper extends BaseModel {
    public ArticleStar last_rank_remind;
    public List<ListHint.Item> now_rank_remind;
}
