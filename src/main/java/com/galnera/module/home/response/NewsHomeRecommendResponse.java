/*
 * Gson model of the home recommendation block. It has one morning recommendation, one deep item
 * and one VIP article. It also has lists of collections, events, viewpoint articles, videos and
 * moment-live cards. module_order gives module names as strings, and nothing here ties a name to a
 * field, so the caller maps each name to its module. Any module is null when its key is absent.
 */
package com.galnera.module.home.response;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.home.model.Deep;
import com.galnera.module.home.model.MorningRecommend;
import com.galnera.module.home.model.NewsData;
import com.galnera.module.home.model.NewsHomeCollection;
import com.galnera.module.home.model.NewsHomeEvent;
import com.galnera.module.home.model.NewsMomentLive;
import com.galnera.module.home.model.VipArticle;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 首页推荐：早报、深度、风向标、号外、观点、视频、观察与会员运营位，以及它们的顺序
 */
public class NewsHomeRecommendResponse extends BaseModel {

    @SerializedName("morning_recommend")
    private MorningRecommend morningRecommend;

    private Deep deep;

    /**
     * The JSON keys collection and event are singular, yet each holds a list.
     */
    private List<NewsHomeCollection> collection;

    private List<NewsHomeEvent> event;

    /**
     * Viewpoint articles and videos share the NewsData type, so the same item type can carry
     * either kind.
     */
    @SerializedName("viewpoint_article")
    private List<NewsData> viewpointArticle;

    private List<NewsData> video;

    /**
     * Each entry is a full NewsMomentLive card, with the vote and moment list that the discussion
     * card reads.
     */
    @SerializedName("moment_live")
    private List<NewsMomentLive> momentLive;

    @SerializedName("vip_article")
    private VipArticle vipArticle;

    /** 模块名的顺序 */
    @SerializedName("module_order")
    private List<String> moduleOrder;

    public MorningRecommend getMorningRecommend() {
        return morningRecommend;
    }

    public void setMorningRecommend(MorningRecommend morningRecommend) {
        this.morningRecommend = morningRecommend;
    }

    public Deep getDeep() {
        return deep;
    }

    public void setDeep(Deep deep) {
        this.deep = deep;
    }

    public List<NewsHomeCollection> getCollection() {
        return collection;
    }

    public void setCollection(List<NewsHomeCollection> collection) {
        this.collection = collection;
    }

    public List<NewsHomeEvent> getEvent() {
        return event;
    }

    public void setEvent(List<NewsHomeEvent> event) {
        this.event = event;
    }

    public List<NewsData> getViewpointArticle() {
        return viewpointArticle;
    }

    public void setViewpointArticle(List<NewsData> viewpointArticle) {
        this.viewpointArticle = viewpointArticle;
    }

    public List<NewsData> getVideo() {
        return video;
    }

    public void setVideo(List<NewsData> video) {
        this.video = video;
    }

    public List<NewsMomentLive> getMomentLive() {
        return momentLive;
    }

    public void setMomentLive(List<NewsMomentLive> momentLive) {
        this.momentLive = momentLive;
    }

    public VipArticle getVipArticle() {
        return vipArticle;
    }

    public void setVipArticle(VipArticle vipArticle) {
        this.vipArticle = vipArticle;
    }

    /**
     * Null when module_order is absent. An unknown name or a repeated name passes through
     * unchanged, because this model checks nothing.
     */
    public List<String> getModuleOrder() {
        return moduleOrder;
    }

    public void setModuleOrder(List<String> moduleOrder) {
        this.moduleOrder = moduleOrder;
    }
}
