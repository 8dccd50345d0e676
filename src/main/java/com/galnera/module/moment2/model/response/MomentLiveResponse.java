/*
 * Carries the live list as moments in datalist, which MomentFeedWrapper reads and retypes.
 */
package com.galnera.module.moment2.model.response;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.moment2.model.Moment;

import java.util.List;

public class MomentLiveResponse extends BaseModel {

    public List<Moment> datalist;
}
