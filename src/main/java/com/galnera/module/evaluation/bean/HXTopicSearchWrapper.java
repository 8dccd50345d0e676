/*
 * A page of topic search rows together with the lastId string that comes with it.
 */
package com.galnera.module.evaluation.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class HXTopicSearchWrapper extends BaseModel {
    public List<HXTopicData> dataList;
    public String lastId;
}
