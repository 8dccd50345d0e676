/*
 * Live-feed payload; MomentFeedWrapper reads datalist and tags each entry with object_type 24.
 */
package com.galnera.module.moment.info;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class MomentLiveResponse extends BaseModel {
    public List<Moment> datalist;
}
