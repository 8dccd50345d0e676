/*
 * Response model whose only field holds the News items of one list response.
 */
package com.galnera.module.choicev2.company.news.response;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.choicev2.company.news.bean.News;

import java.util.List;

public class NewsListResponse extends BaseModel {
    public List<News> list;
}
