/*
 * Fetches recommendation items over the network and shows them in a header view at the top of a
 * news list adapter, building that header the first time a result arrives. reqData runs the
 * request on an IO thread, delivers it on the main thread and passes the list to setData. The
 * header binder is created once and then reused. The lifecycle and exposure methods forward to the
 * binder only after it exists, so calls made earlier only update the stored exposure flag.
 */
package com.galnera.module.news.controller;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.news.IExposureV2Feature;
import com.galnera.module.news.NewsDataRepo;
import com.galnera.module.news.info.NewsRecommendInfo;
import com.galnera.module.news.viewbinder.NewsRecommendContainerViewBinder;
import com.galnera.ui.adapter.NewsListAdapter;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsRecommendDataRepo implements IExposureV2Feature {

    private BaseActivity mActivity;
    private NewsListAdapter mNewsListAdapter;
    private NewsRecommendContainerViewBinder mRecommendContainerViewBinder;
    /**
     * Kept here so isExposureV2Enable can answer even before the header binder has been created.
     */
    private boolean mIsExposureV2Enable;

    public NewsRecommendDataRepo(BaseActivity activity, NewsListAdapter newsListAdapter) {
        this.mActivity = activity;
        this.mNewsListAdapter = newsListAdapter;
    }

    /**
     * 拉取数据
     */
    public void reqData() {
        Observable<Response<HttpResponse<List<NewsRecommendInfo>>>> observable = NewsDataRepo
                .newInstance()
                .reqNewsRecommend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // The request is tied to the activity's DESTROY event only when the activity is alive;
        // otherwise it runs and delivers without that binding.
        if (ActivityUtils.isActivityAlive(mActivity)) {
            observable = observable.compose(mActivity.<Response<HttpResponse<List<NewsRecommendInfo>>>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<List<NewsRecommendInfo>>>>() {
            @Override
            public void onNext(Response<HttpResponse<List<NewsRecommendInfo>>> response) {
                // A null response, a null body or an empty list all lead to setData(null), so the
                // header is still built and attached and the binder receives null.
                if (response != null && response.body() != null && ObjectUtils.isNotEmpty(response.body().data)) {
                    final List<NewsRecommendInfo> data = response.body().data;
                    NewsRecommendDataRepo.this.setData(data);
                } else {
                    NewsRecommendDataRepo.this.setData(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                NewsRecommendDataRepo.this.onResume();
            }
        });
    }

    /**
     * 设置数据
     */
    public void setData(List<NewsRecommendInfo> list) {
        // Built with no parent and kept for the life of this repo; later results reuse the same
        // binder and view.
        if (null == mRecommendContainerViewBinder) {
            mRecommendContainerViewBinder = new NewsRecommendContainerViewBinder();
            mRecommendContainerViewBinder.createView(mActivity, R.layout.layout_news_recomend_contaomer, null);
        }

        View view = mRecommendContainerViewBinder.getView();
        // The header is added only while the view has no parent, so repeated setData calls do not
        // add it twice.
        if ((ViewGroup) view.getParent() == null) {
            mNewsListAdapter.getHeaderLayout();
            mNewsListAdapter.addHeaderView(view);
        }
        mRecommendContainerViewBinder.setData(list);
    }


    public void onResume() {
        if (mRecommendContainerViewBinder != null) {
            mRecommendContainerViewBinder.onResume();
        }
    }

    public void onPause() {
        if (mRecommendContainerViewBinder != null) {
            mRecommendContainerViewBinder.onPause();
        }
    }

    /**
     * 删除头部
     */
    public void removeHeader() {
        // If setData has never run there is no binder yet; the resulting exception is printed and
        // nothing is removed.
        try {
            mNewsListAdapter.removeHeaderView(mRecommendContainerViewBinder.getView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isExposureV2Enable() {
        return mIsExposureV2Enable;
    }

    @Override
    public void setExposureV2Enable(boolean enable) {
        this.mIsExposureV2Enable = enable;
        // When a binder already exists, the new flag reaches it at once.
        if (mRecommendContainerViewBinder != null) {
            mRecommendContainerViewBinder.setExposureV2Enable(enable);
        }
    }

    @Override
    public void manualDoExposureV2() {
        if (mRecommendContainerViewBinder != null) {
            mRecommendContainerViewBinder.manualDoExposureV2();
        }
    }

    public void darkModeChange(boolean isDarkMode) {

    }
}
