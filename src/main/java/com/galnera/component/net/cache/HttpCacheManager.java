/*
 * Starts background fetches of detail data for three kinds of content, each keyed by a string id,
 * through one lazily created shared instance. Each sync method returns early for a null or empty
 * id. Otherwise it builds a fresh model object and subscribes to that model's observable on the io
 * scheduler, with results observed on the Android main thread. The methods share no state beyond
 * the single instance and can be called in any order.
 */
package com.galnera.component.net.cache;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.article.daterepo.CorpusModel;
import com.galnera.module.article.daterepo.TimelineModel;
import com.galnera.module.article.info.CorpusDetailInfo;
import com.galnera.module.article.info.TimelineDetailInfo;
import com.galnera.module.extra.model.ExtraModel;
import com.galnera.module.extra.response.ExtraResponse;
import com.lzy.okgo.model.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.galnera.component.rxextension.SubscriberExtension;

public class HttpCacheManager {

    /**
     * Created on the first getInstance call and reused afterwards; nothing in this class resets
     * it.
     */
    private static HttpCacheManager mInstance = null;

    /**
     * The outer null check skips locking once the instance exists; the inner check, under the
     * class lock, keeps a thread that waited on the lock from building a second instance.
     */
    public static HttpCacheManager getInstance() {
        if (mInstance == null) {
            synchronized (HttpCacheManager.class) {
                if (mInstance == null) {
                    mInstance = new HttpCacheManager();
                }
            }
        }

        return mInstance;
    }

    public void syncExtraDetailResponse(@Nullable String momentId) {
        // Null or empty ids return before any model is built, so no request is started for them.
        if (TextUtils.isEmpty(momentId)) {
            return;
        }
        ExtraModel extraModel = new ExtraModel();
        // subscribeOn moves the subscription work onto the io scheduler, and observeOn delivers
        // the response to the subscriber on the main thread.
        extraModel.getExtraDetailObservable(momentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Response<HttpResponse<ExtraResponse>>>() {
                    @Override
                    public void onCall(Response<HttpResponse<ExtraResponse>> response) {

                    }
                });
    }

    /**
     * Same pattern as the extra detail call, but subscribes through ResponseSubscriber instead of
     * SubscriberExtension.
     */
    public void syncTimelineDetailResponse(@Nullable String timelineId) {
        if (TextUtils.isEmpty(timelineId)) {
            return;
        }
        TimelineModel timelineModel = new TimelineModel();
        timelineModel.getTimelineInfoData(timelineId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<TimelineDetailInfo>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<TimelineDetailInfo>> response) {

                    }
                });
    }

    /**
     * The anthology id is passed to the corpus model as the collection id.
     */
    public void syncAnthologyDetailResponse(@Nullable String anthologyId) {
        if (TextUtils.isEmpty(anthologyId)) {
            return;
        }
        CorpusModel corpusModel = new CorpusModel();
        corpusModel.getCorpusData(anthologyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CorpusDetailInfo>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CorpusDetailInfo>> response) {

                    }
                });
    }
}
