/*
 * A product that content can be linked to, mapped from snake_case JSON keys, where the score is
 * read from either "_score" or "score". The fields without an annotation, including isCustomIp and
 * mPreModuleLastContentPosition, map only by their own names.
 */
package com.galnera.module.evaluation.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class HXRelationProductData extends BaseModel {
    @SerializedName("review_product_id") public String reviewProductId;
    //数据库的字段
    public String topicId;
    public String name;
    @SerializedName("pic_path") public String picPath;
    @SerializedName(value = "_score", alternate = "score") public String score; //评分
    @SerializedName("score_level") public String scoreLevel; //等级

    @SerializedName("number_of_contents") public int numberOfContents; // 产品关联的内容数

    public boolean isCustomIp; // 标记是否是自定义的产品

    // 上一个模块最后一条内容的位置
    public int mPreModuleLastContentPosition;
}
