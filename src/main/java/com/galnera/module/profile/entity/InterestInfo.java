/*
 * Groups the child interest tags under one parent tag name, as read from the parent_name and
 * children_list JSON keys.
 */
package com.galnera.module.profile.entity;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class InterestInfo extends BaseModel {

    /**
     * 父标签
     */
    @SerializedName("parent_name")
    public String parentName;

    /**
     * 子标签
     */
    @SerializedName("children_list")
    public List<InterestChildren> childrenList;

}
