/*
 * Response for one rank page: the current ranked objects, the period info, the remind ids and the
 * previous period's objects. Its nested RemindInfo has the same shape as the top-level RemindInfo
 * class.
 */
package com.galnera.module.hole.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class XiuStarEntityWrapper extends BaseModel {
    public List<XiuStarEntity> rank_objects;
    public RankPeriod rank_info;
    public RemindInfo remind_info;

    public List<XiuStarEntity> last_rank_objects;

    public static class RemindInfo extends BaseModel {
        public List<String> objects;
    }
}
