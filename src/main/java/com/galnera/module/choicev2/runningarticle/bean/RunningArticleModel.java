/*
 * Response wrapper carrying the page of article items in datalist.
 */
package com.galnera.module.choicev2.runningarticle.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class RunningArticleModel extends BaseModel {

    public List<RunningArticle> datalist;
}
