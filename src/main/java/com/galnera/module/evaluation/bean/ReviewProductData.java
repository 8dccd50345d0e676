package com.galnera.module.evaluation.bean;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.share.HxShareInfo;

import java.util.List;

/**
 * A reviewed product, as its page shows it: the header, the score and its star bars, pictures, test
 * articles, short comments and similar products.
 */
public class ReviewProductData extends BaseModel {
    public String review_product_id;
    public String name;
    public String content; //产品简介
    public String pic_path;
    /**
     * Held as a string; convert it before comparing or computing with it.
     */
    public String score;
    public ScoreRule score_rule;
    /**
     * One entry per star level, one star first.
     */
    public List<Star> star_list;
    public List<ProductResourceData> review_resource;
    public ReviewProductArticleFeedWrapper articles;
    public ReviewProductCommentWrapper best_views;
    public List<HXRelationProductData> relation_product_list;
    public HxShareInfo share_info;

    /**
     * Votes at one star level; which level it counts comes only from its place in star_list.
     */
    public static class Star extends BaseModel {
        public int vote_num;
    }

    public static class ScoreRule extends BaseModel {
        public String title;
        public String content;
    }
}
