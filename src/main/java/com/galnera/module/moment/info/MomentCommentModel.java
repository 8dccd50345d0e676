/*
 * Page of detailed comments with a total count and a last_id string.
 */
package com.galnera.module.moment.info;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class MomentCommentModel extends BaseModel {
    public int total;
    public List<MomentDetailCommentInfo> datalist;

    public String last_id;
}
