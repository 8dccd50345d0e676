/*
 * Collects the separate HTTP responses behind one moment feed load and assembles them into a
 * single ordered list. Those responses are the morning recommendation, the live list, pending and
 * published moments and the brief, plus local drafts. Callers fill it through the setters and then
 * call getMomentFeed. That method reads each part through null-checking getters, which return null
 * for absent or empty data. When pending items exist they are merged with published ones through
 * the shared MomentFeedMergeHelper, and the pull-to-refresh flag decides whether the helper's
 * leftover pending items are cleared first.
 */
package com.galnera.module.moment2.model.warpper;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.home.model.MorningRecommend;
import com.galnera.module.moment.info.MomentBrief;
import com.galnera.module.moment2.model.Moment;
import com.galnera.module.moment2.model.response.MomentLiveResponse;
import com.galnera.module.moment2.model.response.MomentResponse;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import com.galnera.module.moment.helper.MomentFeedMergeHelper;

public class MomentFeedWrapper extends BaseModel {

    private final String TAG = "MomentFeedWrapper";

    private Response<HttpResponse<MorningRecommend>> morning;

    private Response<HttpResponse<MomentResponse>>   moments;    // 已发布动态列表

    private Response<HttpResponse<MomentResponse>>   authorCheckFeed;    // 待审核动态列表

    private Response<HttpResponse<MomentLiveResponse>> lives;          // 直播列表

    private List<Moment>                              draftData;    // 客户端草稿

    private Response<HttpResponse<MomentBrief>> momentBrief;

    /**
     * Both constructors start with the pull-to-refresh flag on, so a merge clears the helper's
     * leftovers unless setPullToRefresh(false) is called.
     */
    public MomentFeedWrapper() {
        mPullToRefresh = true;
    }

    /**
     * Stores both the moments response and the lives response.
     */
    public MomentFeedWrapper(Response<HttpResponse<MomentResponse>> moments, Response<HttpResponse<MomentLiveResponse>> lives) {
        mPullToRefresh = true;
        this.moments = moments;
        this.lives = lives;
    }

    /**
     * 获得已发布动态列表
     */
    public List<Moment> getMomentPublishList() {
        // Any missing link in the response chain, or a list of zero items, yields null rather than
        // an empty list, so callers must null-check.
        if (null == moments
                || null == moments.body()
                || null == moments.body().data
                || moments.body().data.datalist == null || moments.body().data.datalist.size() < 1) {
            return null;
        }

        return moments.body().data.datalist;
    }

    /**
     * 获得动态审核待审列表
     */
    public List<Moment> getAuthorCheckFeed() {
        // Follows the same null-on-empty rule as getMomentPublishList; getMomentFeed uses that
        // null to decide whether a merge is needed.
        if (null == authorCheckFeed
                || null == authorCheckFeed.body()
                || null == authorCheckFeed.body().data
                || authorCheckFeed.body().data.datalist == null || authorCheckFeed.body().data.datalist.size() < 1) {
            return null;
        }

        return authorCheckFeed.body().data.datalist;
    }

    /**
     * 获取直播列表，并将每条标记为直播类型
     */
    public List<Moment> getLiveList() {
        if (null == lives
                || null == lives.body()
                || null == lives.body().data
                || lives.body().data.datalist == null || lives.body().data.datalist.size() < 1) {
            return null;
        }
        // The type is written onto the response's own objects and the response's own list is
        // returned, so repeated calls just set the same value again.
        for (Moment moment : lives.body().data.datalist) {
            moment.object_type = 24;
        }
        return lives.body().data.datalist;
    }

    /**
     * 获取动态简介数据
     */
    public MomentBrief getMomentBrief() {
        if (null == momentBrief
                || null == momentBrief.body()
                || null == momentBrief.body().data) {
            return null;
        }
        return momentBrief.body().data;
    }

    public MorningRecommend getMorning() {
        if (null == morning
                || null == morning.body()
                || null == morning.body().data) {
            return null;
        }
        return morning.body().data;
    }

    public String getLastId() {
        if (null == moments
                || null == moments.body()
                || null == moments.body().data) {
            return "";
        }
        return moments.body().data.last_id;
    }

    // 动态作者审核中和正常显示动态合并之后的列表数据
    public List<Moment> getMomentFeed() {
        List<Moment> t = new ArrayList<>(20);

        // 直播视频流
        List<Moment> liveList = getLiveList();
        // 早晚报推荐
        MorningRecommend newMorning = getMorning();

        // A morning recommendation replaces the live list. With 2 lives and no morning item, the
        // list starts with those 2 lives; when both exist, only the morning item leads.
        if (newMorning == null && liveList != null && liveList.size() > 0) {
            // 正常显示
            t.addAll(liveList);
        }

        // The morning recommendation rides inside an otherwise empty Moment whose morning field is
        // set, so the list holds a single element type.
        if (newMorning != null) {
            Moment moment = new Moment();
            moment.morning = newMorning;
            t.add(moment);
        }

        // 草稿动态靠顶显示
        if (null != draftData && draftData.size() > 0) {
            t.addAll(draftData);
        }

        // Published items come last. Example: 2 lives, no morning item, 1 draft, no pending items
        // and 10 published give 13 items in that order; with pending items the merge result is
        // appended instead.
        List<Moment> moments = getAuthorCheckFeed();// 待审核
        if (moments == null) {
            moments = getMomentPublishList();// 审核通过
            if (moments != null) {
                t.addAll(moments);
            }
        } else {
            mergeAuthorCheckAndPublishFeed(t);
        }

        return t;
    }

    /**
     * Merges published and pending items through the shared MomentFeedMergeHelper singleton, whose state
     * persists across loads.
     */
    private void mergeAuthorCheckAndPublishFeed(List<Moment> feeds) {
        // 待审核和审核通过合并操作
        MomentFeedMergeHelper merger = MomentFeedMergeHelper.getInstance();
        // Only a refresh clears the helper's remaining pending items; with setPullToRefresh(false)
        // leftovers from earlier loads take part in this merge.
        if (mPullToRefresh) {
            merger.clearRemainingAuthorCheckFeed();
        }

        // The merge receives the published and pending lists, and the published list may be null;
        // a null or empty merge result falls back to the published list alone.
        List<Moment> moments = merger.merge(getMomentPublishList(), getAuthorCheckFeed());

        if (moments != null && moments.size() > 0) {
            feeds.addAll(moments);
        } else {
            feeds.addAll(getMomentPublishList());
        }
    }

    public void setMoments(Response<HttpResponse<MomentResponse>> moments) {
        this.moments = moments;
    }

    public void setAuthorCheckFeed(Response<HttpResponse<MomentResponse>> authorCheckFeed) {
        this.authorCheckFeed = authorCheckFeed;
    }

    public void setLives(Response<HttpResponse<MomentLiveResponse>> lives) {
        this.lives = lives;
    }

    public void setMomentBrief(Response<HttpResponse<MomentBrief>> momentBrief) {
        this.momentBrief = momentBrief;
    }

    public void setDraftData(List<Moment> draftData) {
        this.draftData = draftData;
    }

    public void setMorning(Response<HttpResponse<MorningRecommend>> morning) {
        this.morning = morning;
    }

    /**
     * Read only by mergeAuthorCheckAndPublishFeed; both constructors set it to true and only
     * setPullToRefresh changes it.
     */
    private boolean mPullToRefresh;

    public void setPullToRefresh(boolean pullToRefresh) {
        this.mPullToRefresh = pullToRefresh;
    }
}
