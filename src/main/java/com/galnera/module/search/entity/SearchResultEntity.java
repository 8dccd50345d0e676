/*
 * Top-level search response: a URL plus one field per result section. Each field is parsed from
 * the JSON key matching its name, except reviewList, which reads review_list.
 */
package com.galnera.module.search.entity;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class SearchResultEntity extends BaseModel {

    public String url;

    /**
     * Same section type as article_list, but filled from the choice_article_list key.
     */
    public SearchResultArticleEntity choice_article_list;

    //文章
    public SearchResultArticleEntity article_list;

    //视频
    public SearchResultVideoEntity video_list;

    //合辑
    public SearchResultCorpusEntity article_collection_list;

    //快讯
    public SearchResultMomentEntity moment_list;

    //作者
    public SearchResultAuthorListEntity author_list;

    //公司
    public SearchResultCompanyEntity company_list;

    //专题
    public SearchResultSpecialEntity special;

    //点评
    @SerializedName("review_list")
    public HXSearchReviewListEntity reviewList;

}
