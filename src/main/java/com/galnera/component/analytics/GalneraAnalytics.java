/*
 * Records article reading durations locally and sends analytics requests over HTTP, all through
 * one lazily created shared instance. `track` stores a reading log with
 * `ReadingReportDatabaseManager`, and `uploadAnalyticsLog` later sends every pending log in one
 * POST, clearing the current user's rows only after the server reports success. The other methods
 * each build an OkGo POST from the common parameters and adapt it to an RxJava `Observable`. Some
 * subscribe and ignore the result, while `trackRead` and the two observable getters return the
 * stream for the caller to subscribe to.
 */
package com.galnera.component.analytics;

import com.galnera.base.App;
import com.galnera.component.analytics.bean.HeartBeatResult;
import com.galnera.component.analytics.bean.ReadingAnalyticsLog;
import com.galnera.component.analytics.dao.ReadingReportDatabaseManager;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.galnera.utils.UserManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;

import org.json.JSONArray;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GalneraAnalytics {

    private static GalneraAnalytics mInstance = null;

    /**
     * Double-checked lock: the synchronized block is entered only while no instance exists, and
     * the inner null check stops two threads from each constructing one.
     */
    public static GalneraAnalytics getInstance() {
        if (mInstance == null) {
            synchronized (GalneraAnalytics.class) {
                if (mInstance == null) {
                    mInstance = new GalneraAnalytics();
                }
            }
        }
        return mInstance;
    }

    /**
     * Only `AnalyticsEvent.ARTICLE_READING_DURATION` (1000) is handled; any other code returns
     * without storing `data`.
     */
    public void track(int eventType, ReadingAnalyticsLog data) {
        if (AnalyticsEvent.ARTICLE_READING_DURATION == eventType) {
            trackArticleReadingDuration(data);
        }
    }

    /**
     * The upload runs on the IO scheduler with no lifecycle binding, so it finishes even if the
     * caller goes away.
     */
    public void uploadAnalyticsLog() {
        ReadingReportDatabaseManager manager = new ReadingReportDatabaseManager(App.getInstance());
        JSONArray logs = manager.getUploadReportData();
        // A null or empty array sends no request, so calling this with nothing pending costs only
        // the database read.
        if (logs != null && logs.length() != 0) {
            HttpParams params = new HttpParams();
            params.put(CommonParams.build());
            // All logs go in a single form field, `data`, as the JSON text of the array.
            params.put("data", logs.toString());

            Observable<Response<HttpResponse<BaseModel>>> observable = OkGo.<HttpResponse<BaseModel>>post(UrlLoader.load(NetworkConstants.getReportAnalytics()))
                    .params(params)
                    .converter(new JsonConverter<HttpResponse<BaseModel>>() {})
                    .adapt(new ObservableResponse<>());

            observable.subscribeOn(Schedulers.io())
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<BaseModel>>>() {
                        @Override
                        public void onNext(Response<HttpResponse<BaseModel>> response) {
                            // A missing or unsuccessful response returns early and leaves the rows
                            // in place, so the next call sends them again.
                            if (response == null || response.body() == null || !response.body().success) {
                                return;
                            }
                            ReadingReportDatabaseManager manager = new ReadingReportDatabaseManager(App.getInstance());
                            // Deletes every row of the user whose uid is current when the response
                            // arrives, not only the rows read into `logs` above.
                            manager.deleteAllByUser(UserManager.get().getUid());
                        }
                    });
        }
    }

    private void trackArticleReadingDuration(ReadingAnalyticsLog data) {
        ReadingReportDatabaseManager manager = new ReadingReportDatabaseManager(App.getInstance());
        manager.insertOrReplace(data);
    }

    /**
     * 上报阅读时长心跳
     *
     * @param lifecycleProvider 绑定请求生命周期的 Fragment
     * @param aid 文章ID
     */
    public void trackReadTimeHeartBeat(RxFragment lifecycleProvider, String aid) {
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("aid", aid);

        Observable<Response<HttpResponse<BaseModel>>> observable = OkGo.<HttpResponse<BaseModel>>post(UrlLoader.load(NetworkConstants.getTrackReadTimeHeartBeatUrl()))
                .params(params)
                .converter(new JsonConverter<HttpResponse<BaseModel>>() {})
                .adapt(new ObservableResponse<HttpResponse<BaseModel>>());
        // `bindUntilEvent(DESTROY_VIEW)` unsubscribes when the fragment's view is destroyed, so a
        // heartbeat still in flight is dropped rather than delivered to a dead view.
        observable.subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<BaseModel>>>(true) {

                    // The heartbeat response is not used; the request exists only for its effect
                    // on the server.
                    @Override
                    public void onNext(Response<HttpResponse<BaseModel>> response) {

                    }
                });
    }

    /**
     * 文章阅读记录ID
     *
     * @param objectId 对象ID
     * @param objectType 对象类型
     */
    public Observable<Response<HttpResponse<BaseModel>>> trackRead(String objectId, int objectType) {
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("object_id", objectId);
        params.put("object_type", objectType);
        // The request runs only when the caller subscribes. Work is placed on the IO scheduler,
        // and the caller chooses where results are observed.
        return OkGo.<HttpResponse<BaseModel>>post(UrlLoader.load(NetworkConstants.getTrackReadUrl()))
                .params(params)
                .converter(new JsonConverter<HttpResponse<BaseModel>>(true) {})
                .adapt(new ObservableResponse<HttpResponse<BaseModel>>()).subscribeOn(Schedulers.io());
    }

    /**
     * Unlike `trackRead`, no scheduler is set here; `submitAppOpen` adds one.
     */
    private Observable<Response<HttpResponse<BaseModel>>> getAppOpenLogObservable() {
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        return OkGo.<HttpResponse<BaseModel>>post(UrlLoader.load(NetworkConstants.getAppOpenLogoUrl()))
                .params(params)
                .converter(new JsonConverter<HttpResponse<BaseModel>>(true) {})
                .adapt(new ObservableResponse<HttpResponse<BaseModel>>());
    }

    public void submitAppOpen() {
        // Fire-and-forget: the request runs on IO, and the empty `onNext` ignores the result
        // delivered on the main thread.
        getAppOpenLogObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<BaseModel>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<BaseModel>> response) {
                    }
                });
    }

    public Observable<Response<HttpResponse<HeartBeatResult>>> getLogHeartBeatRequestObservable() {
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());

        // `retryCount(1)` asks OkGo for one retry after a failed attempt. No scheduler is applied,
        // so callers must add `subscribeOn` themselves to keep the network call off the
        // subscribing thread.
        return (Observable) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<HttpResponse<HeartBeatResult>>post(UrlLoader.load(NetworkConstants.getLogHeartBeatUrl())).params(params)).retryCount(1))
                .converter(new JsonConverter<HttpResponse<HeartBeatResult>>(true) {}))
                .adapt(new ObservableResponse());
    }
}
