/*
 * Sends channel page-view reports through GalneraAnalytics.trackRead with type 11, bound to the
 * calling fragment's lifecycle so the subscription ends on its DESTROY event. The home-page
 * variant reports each channel tab at most once by setting a flag on the ChannelTab held by
 * NewsTabDataRepo, while the other-channel variant reports on every call.
 */
package com.galnera.component.analytics.business;

import com.galnera.base.BaseFragment;
import com.galnera.component.ActivityManager;
import com.galnera.component.analytics.GalneraAnalytics;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.ChannelTab;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.news.NewsTabDataRepo;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

/**
 * 频道相关埋点数据统计
 */
public class ChannelAnalytics {

    private ChannelAnalytics() {
    }

    private static ChannelAnalytics mInstance;

    /**
     * Lazily creates the one shared instance with a double null test, so the lock is taken only
     * while the instance is still missing.
     */
    public static ChannelAnalytics getInstance() {
        if (mInstance == null) {
            synchronized (ActivityManager.class) {
                if (mInstance == null) {
                    mInstance = new ChannelAnalytics();
                }
            }
        }
        return mInstance;
    }

    /**
     * 首页频道流分析
     */
    public void trackHomePageChannelPv(BaseFragment baseFragment, int channelId) {
        ChannelTab channelTabById = NewsTabDataRepo.getInstance().getChannelTabById(channelId);
        // A channel id with no tab in the repository sends nothing.
        if (channelTabById == null) return;
        // 说明已经上报过了
        if (channelTabById.isTrackedPv) return;

        // The flag is set before the request is sent, so a failed request is not repeated by later
        // calls for the same tab.
        channelTabById.isTrackedPv = true;
        GalneraAnalytics.getInstance()
                .trackRead(String.valueOf(channelId), 11)
                .compose(baseFragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<BaseModel>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<BaseModel>> response) {

                    }
                });
    }

    /**
     * Unlike the home-page method, there is no tab lookup or flag check here, so repeated calls
     * send repeated reports.
     */
    public void trackOtherChannelPv(BaseFragment baseFragment, int channelId) {
        GalneraAnalytics.getInstance()
                .trackRead(String.valueOf(channelId), 11)
                .compose(baseFragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<BaseModel>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<BaseModel>> response) {

                    }
                });
    }
}
