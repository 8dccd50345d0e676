package com.galnera.module.moment.info;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class MomentCommentEntity extends BaseModel {
    /**
     * Total comment count reported by the server; datalist may hold fewer.
     */
    public int total;  // Total number of comments
    public List<MomentSingleCommentInfo> datalist;  // Comment content
}
