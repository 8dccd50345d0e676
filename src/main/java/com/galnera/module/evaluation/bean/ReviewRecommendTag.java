/*
 * Tag record with a name, an id and a url, all strings.
 */
package com.galnera.module.evaluation.bean;

import com.galnera.component.net.model.BaseModel;

public class ReviewRecommendTag extends BaseModel {
    public String tag_name;
    public String tag_id;
    public String url;
}
