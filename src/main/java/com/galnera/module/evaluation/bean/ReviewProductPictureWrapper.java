/*
 * Holds ProductResourceTab entries and their total count, without a last_id field.
 */
package com.galnera.module.evaluation.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class ReviewProductPictureWrapper extends BaseModel {
    public int total;//图文总数
    public List<ProductResourceTab> datalist;
}
