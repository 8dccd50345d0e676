package com.galnera.module.evaluation.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

/**
 * A page of the recommended review team: the team's introduction and its members.
 */
public class ReviewTeamData extends BaseModel {
    public String summary; //评测团介绍
    public List<ReviewTeamInfo> datalist;

    /**
     * Shown above the member list when page 1 arrives; may be null.
     */
    public String getSummary() {
        return summary;
    }
}
