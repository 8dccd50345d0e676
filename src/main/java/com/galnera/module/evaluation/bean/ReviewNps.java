/*
 * Model with a single public boolean field, is_pop.
 */
package com.galnera.module.evaluation.bean;

import com.galnera.component.net.model.BaseModel;

public class ReviewNps extends BaseModel {
    public boolean is_pop;//是否需要显示弹窗
}
