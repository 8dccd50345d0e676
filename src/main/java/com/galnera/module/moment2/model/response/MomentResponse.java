/*
 * Holds one page of moments: datalist holds the items, last_id is read by
 * MomentFeedWrapper.getLastId, and the share fields and topic travel alongside them.
 */
package com.galnera.module.moment2.model.response;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.moment.hottest.bean.MomentHottestTopic;
import com.galnera.module.moment2.model.Moment;

import java.util.List;

public class MomentResponse extends BaseModel {

    public List<Moment>           datalist;
    /**
     * Null here makes getLastId return null; it returns "" only when the whole response is
     * missing.
     */
    public String                 last_id;
    public String                 share_title;
    public String                 share_desc;
    public String                 share_img;
    public String                 share_url;
    public MomentHottestTopic     topic;

}
