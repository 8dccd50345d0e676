/*
 * A Gson envelope that reads a product list from the JSON key "datalist" into dataList.
 */
package com.galnera.module.evaluation.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class HXRelationProductDataWrapper extends BaseModel {
    @SerializedName("datalist") public List<HXRelationProductData> dataList;
}
