/*
 * Holds the not-started and ongoing live counts as strings, with a list of not-started live
 * entries.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.moment.live.model.LiveInfo;

import java.util.List;

public class VisualLiveNotice extends BaseModel {
    public String not_start_live_num;
    
    public String going_live_num;
    
    public List<LiveInfo> not_start_recommend_live;
}
