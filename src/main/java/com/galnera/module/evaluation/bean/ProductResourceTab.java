/*
 * A named tab that holds its own list of product resources.
 */
package com.galnera.module.evaluation.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class ProductResourceTab extends BaseModel {
    public String name;
    public List<ProductResourceData> list;
}
