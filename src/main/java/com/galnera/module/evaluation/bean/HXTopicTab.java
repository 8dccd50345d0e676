/*
 * A topic sub-tab given by its object type, type item and display name.
 */
package com.galnera.module.evaluation.bean;

import com.galnera.component.net.model.BaseModel;

public class HXTopicTab extends BaseModel {
    public String object_type;
    public String object_type_item;
    public String object_name;
}
