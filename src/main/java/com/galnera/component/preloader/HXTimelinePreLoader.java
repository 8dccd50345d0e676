/*
 * Preloads timeline event details for a list of event ids, fetching each one through
 * TimelineModel. Both load overloads funnel into fetchData. It returns at once for a null or empty
 * list, skips blank ids and ids already in mCachedSet, and requests the rest in parallel. An id is
 * recorded only when a successful response carries a non-null event with a non-empty id. The chain
 * is unsubscribed when the owning fragment is destroyed.
 */
package com.galnera.component.preloader;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.preloader.base.AbsPreLoader;
import com.galnera.module.article.daterepo.TimelineModel;
import com.galnera.module.article.info.TimelineDetailInfo;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashSet;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HXTimelinePreLoader extends AbsPreLoader<String> {
    /**
     * Event ids confirmed by a successful response. The filter reads it and only onNext writes it.
     */
    private HashSet<String> mCachedSet = new HashSet<>();
    private BaseFragment mFragment;

    public HXTimelinePreLoader(BaseFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void load(String eventId) {
        ArrayList<String> dataList = new ArrayList<>();
        dataList.add(eventId);
        this.load(dataList);
    }

    @Override
    public void load(ArrayList<String> dataList) {
        fetchData(dataList);
    }

    private void fetchData(ArrayList<String> dataList) {
        // ObjectUtils.isEmpty treats both null and an empty list as empty, so neither reaches
        // Observable.from.
        if (ObjectUtils.isEmpty(dataList)) {
            return;
        }
        Observable.from(dataList)
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String id) {
                        return !TextUtils.isEmpty(id) && !mCachedSet.contains(id);
                    }
                })
                .flatMap(new Func1<String, Observable<Response<HttpResponse<TimelineDetailInfo>>>>() {
                    @Override
                    public Observable<Response<HttpResponse<TimelineDetailInfo>>> call(String id) {
                        // A new TimelineModel is made for each id, and the request and any caching
                        // are decided inside it.
                        return new TimelineModel().getTimelineInfoData(id);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mFragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<TimelineDetailInfo>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<TimelineDetailInfo>> responseResponse) {
                        if (responseResponse == null) {
                            return;
                        }
                        HttpResponse<TimelineDetailInfo> response = responseResponse.body();
                        if (response != null && response.success) {
                            TimelineDetailInfo timelineDetailInfo = response.data;
                            if (timelineDetailInfo != null && timelineDetailInfo.event != null && !ObjectUtils.isEmpty(timelineDetailInfo.event.id)) {
                                // The stored key is event.id from the response, so the requested
                                // id is skipped later only if it matches that value.
                                mCachedSet.add(timelineDetailInfo.event.id);
                            }
                        }
                    }
                });

    }
}
