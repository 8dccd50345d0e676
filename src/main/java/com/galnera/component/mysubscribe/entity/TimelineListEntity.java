/*
 * Wraps a list of timeline entries under the datalist field.
 */
package com.galnera.component.mysubscribe.entity;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class TimelineListEntity extends BaseModel {

    public List<TimelineEntity> datalist;
}
