/*
 * Collects the separate responses that make up a moment feed page (lives, morning recommendation,
 * drafts, author-review items, published moments and a brief) through setters or the constructor.
 * getMomentFeed flattens them into one ordered list. The order is lives only when there is no
 * morning item, then one wrapper moment for the morning item, then drafts, then published moments.
 * Published moments are merged with author-review items through the shared MomentFeedMergeHelper
 * when any exist. Each getter returns null instead of an empty list, and setPullToRefresh must be
 * called before getMomentFeed to affect the merge.
 */
package com.galnera.module.moment.info;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.MomentResponse;
import com.galnera.module.home.model.MorningRecommend;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import com.galnera.module.moment.helper.MomentFeedMergeHelper;

public class MomentFeedWrapper extends BaseModel {

    private final String TAG = "MomentFeedWrapper";

    private List<Moment> draftData;//草稿
    private Response<HttpResponse<MomentLiveResponse>> lives;

    private Response<HttpResponse<MorningRecommend>> morning;// 今日要闻

    private Response<HttpResponse<MomentResponse>> authorCheckFeed; // 作者审核数据

    private Response<HttpResponse<MomentResponse>> moments;

    private Response<HttpResponse<MomentBrief>> momentBrief;

    /**
     * Defaults to true, so unless setPullToRefresh(false) is called, every merge first calls
     * clearRemainingAuthorCheckFeed on the shared helper.
     */
    private boolean mPullToRefresh = true; // 手动下拉刷新

    public MomentFeedWrapper() {
    }

    /**
     * Stores both the moments response and the lives response.
     */
    public MomentFeedWrapper(Response<HttpResponse<MomentResponse>> moments
            , Response<HttpResponse<MomentLiveResponse>> lives) {
        this.moments = moments;
        this.lives = lives;
    }

    public List<Moment> getLiveList() {
        // Sets object_type to 24 on every live item each time this is called, changing the
        // response's own objects in place.
        if (lives != null && lives.body() != null && lives.body().data != null && lives.body().data.datalist != null && lives.body().data.datalist.size() > 0) {
            for (Moment moment : lives.body().data.datalist) {
                moment.object_type = 24;
            }
            return lives.body().data.datalist;
        }
        return null;
    }

    public List<Moment> getMomentPublishList() {
        if (moments != null && moments.body() != null && moments.body().data != null && moments.body().data.datalist != null && moments.body().data.datalist.size() > 0) {
            return moments.body().data.datalist;
        }
        return null;
    }

    public MomentBrief getMomentBrief() {
        if (momentBrief != null && momentBrief.body() != null && momentBrief.body().data != null) {
            return momentBrief.body().data;
        }
        return null;
    }

    public MorningRecommend getMorning() {
        if (morning != null && morning.body() != null && morning.body().data != null) {
            return morning.body().data;
        }
        return null;
    }

    public List<Moment> getAuthorCheckFeed() {
        if (authorCheckFeed != null && authorCheckFeed.body() != null && authorCheckFeed.body().data != null && authorCheckFeed.body().data.datalist != null && authorCheckFeed.body().data.datalist.size() > 0) {
            return authorCheckFeed.body().data.datalist;
        }
        return null;
    }

    /**
     * 按顺序组合直播或要闻、草稿以及动态数据
     */
    public List<Moment> getMomentFeed() {
        // The capacity of 20 is only a sizing hint; the list grows as items are added.
        List<Moment> datalist = new ArrayList(20);

        List<Moment> lives = getLiveList();
        MorningRecommend morning = getMorning();

        boolean hasMorning = morning != null;
        // Live items and the morning item exclude each other: when a morning item is present,
        // lives are dropped even if the list is non-empty.
        if (!hasMorning && lives != null && lives.size() > 0) {
            // 没有要闻且有直播时添加直播
            datalist.addAll(lives);
        }
        // 今日要闻
        if (hasMorning) {
            // The morning recommendation is wrapped in an otherwise empty Moment so it can sit in
            // the same list as real moments.
            Moment moment = new Moment();
            moment.morning = morning;
            datalist.add(moment);
        }

        if (draftData != null && draftData.size() > 0) {
            datalist.addAll(draftData);
        }

        // Without author-review items the published list is appended as it is; a null published
        // list adds nothing.
        if (getAuthorCheckFeed() == null) {
            List<Moment> authorCheckFeedList = getMomentPublishList();
            if (authorCheckFeedList != null) {
                datalist.addAll(authorCheckFeedList);
            }
        } else {
            //处理authorCheckFeed未做审核数据 和 已经审核数据合并
            mergeAuthorCheckAndPublishFeed(datalist);
        }
        return datalist;
    }

    private void mergeAuthorCheckAndPublishFeed(List<Moment> datalist) {
        MomentFeedMergeHelper feedMerger = MomentFeedMergeHelper.getInstance();
        // The helper is a singleton shared across wrappers, so its state can carry over between
        // pages; a manual refresh resets it before merging.
        if (mPullToRefresh) {
            feedMerger.clearRemainingAuthorCheckFeed();
        }
        // merge receives the published list, which may be null, and the author-review list, which
        // is non-null here.
        List<Moment> mergeDataList = feedMerger.merge(getMomentPublishList(), getAuthorCheckFeed());
        if (mergeDataList != null && mergeDataList.size() > 0) {
            List<Moment> esultList = mergeDataList;
            datalist.addAll(esultList);
        } else {
            // When the merge yields null or nothing, the published moments are appended unmerged.
            datalist.addAll(getMomentPublishList());
        }
    }

    public void setPullToRefresh(boolean refresh) {
        mPullToRefresh = refresh;
    }

    public void setLives(Response<HttpResponse<MomentLiveResponse>> lives) {
        this.lives = lives;
    }

    public void setMorning(Response<HttpResponse<MorningRecommend>> morning) {
        this.morning = morning;
    }

    public void setAuthorCheckFeed(Response<HttpResponse<MomentResponse>> authorCheckFeed) {
        this.authorCheckFeed = authorCheckFeed;
    }

    public void setMoments(Response<HttpResponse<MomentResponse>> moments) {
        this.moments = moments;
    }

    public void setMomentBrief(Response<HttpResponse<MomentBrief>> momentBrief) {
        this.momentBrief = momentBrief;
    }

    public void setDraftData(List<Moment> draftList) {
        this.draftData = draftList;
    }
}
