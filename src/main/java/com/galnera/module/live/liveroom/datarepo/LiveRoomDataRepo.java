/*
 * Builds OkGo POST requests for live room endpoints and returns each as an RxJava 1 Observable of
 * the raw response, which wraps a JSON-parsed HttpResponse. Every request sends the shared
 * CommonParams plus its own id field. getLiveStatus, reqWatchLog and reqAddAgree already subscribe
 * on the io scheduler and observe on the main thread, while reqLiveRealTime and reqLiveRecord
 * leave scheduling to the caller. reqUserWatchLog is the only method that subscribes by itself: it
 * fires the watch log request and ties it to a fragment's lifecycle.
 */
package com.galnera.module.live.liveroom.datarepo;

import androidx.annotation.IntDef;

import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.live.liveroom.bean.LiveRealTime;
import com.galnera.module.live.liveroom.bean.LiveRecord;
import com.galnera.module.live.liveroom.bean.LiveStatusWrapper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveRoomDataRepo {

    /**
     * Each call returns a new instance; the class holds no fields, so instances are
     * interchangeable.
     */
    public static LiveRoomDataRepo newInstance() {
        return new LiveRoomDataRepo();
    }

    private LiveRoomDataRepo() {
    }

    public Observable<Response<HttpResponse<LiveStatusWrapper>>> getLiveStatus(String liveRoomId) {
        // The empty-bodied anonymous converter subclass records the full generic type in its class
        // signature, which would otherwise be erased at runtime. The true flag is passed to every
        // converter here except the one in reqAddAgree.
        return OkGo.<HttpResponse<LiveStatusWrapper>>post(UrlLoader.load(NetworkConstants.getLiveStatusUrl()))
                .params("live_room_id", liveRoomId)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<LiveStatusWrapper>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<LiveStatusWrapper>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<HttpResponse<LiveRealTime>>> reqLiveRealTime(String liveId) {
        // Returned without schedulers, so the request runs on whatever thread subscribes. The
        // caller must add subscribeOn and observeOn before touching views.
        return OkGo.<HttpResponse<LiveRealTime>>post(UrlLoader.load(NetworkConstants.getLiveRealTimeUrl()))
                .params(CommonParams.build())
                .params("live_id", liveId)
                .converter(new JsonConverter<HttpResponse<LiveRealTime>>(true) {
                }).adapt(new ObservableResponse<HttpResponse<LiveRealTime>>());
    }

    public Observable<Response<HttpResponse<LiveRecord>>> reqLiveRecord(String liveRoomId) {
        // Like reqLiveRealTime, no schedulers are applied here.
        return OkGo.<HttpResponse<LiveRecord>>post(UrlLoader.load(NetworkConstants.getLiveRecordUrl()))
                .params(CommonParams.build())
                .params("live_room_id", liveRoomId)
                .converter(new JsonConverter<HttpResponse<LiveRecord>>(true) {
                }).adapt(new ObservableResponse<HttpResponse<LiveRecord>>());
    }

    /**
     * Posts the watch log for a moment live id, which is an int here, unlike the string ids the
     * other requests take.
     */
    public Observable<Response<HttpResponse<Object>>> reqWatchLog(int momentLiveId) {
        return OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.getProDialogUserWatchLogUrl()))
                .params(CommonParams.build())
                .params("moment_live_id", momentLiveId)
                .converter(new JsonConverter<HttpResponse<Object>>(true) {
                }).adapt(new ObservableResponse<HttpResponse<Object>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The response is dropped in the empty onNext, and errors go through ResponseSubscriber's own
     * onError. bindUntilEvent ends the subscription when the fragment next emits CREATE_VIEW, so
     * fragment must be non-null.
     */
    public void reqUserWatchLog(int momentLiveId, BaseFragment fragment) {
        reqWatchLog(momentLiveId)
                .compose(fragment.bindUntilEvent(FragmentEvent.CREATE_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<Object>> httpResponseResponse) {

                    }
                });
    }


    /**
     * Source-only constraint on the agreeType argument of reqAddAgree.
     */
    @IntDef({AgreeType.AGREE, AgreeType.DOUBLE_AGREE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AgreeType {
        int AGREE = 1;// 单点赞
        int DOUBLE_AGREE = 2;// 双击点赞
    }

    /**
     * 已废弃
     * 请求点赞
     *
     * @see AgreeType
     */
    @Deprecated
    public Observable<Response<HttpResponse<CommonEntity>>> reqAddAgree(String objectType,
                                                                        String objectId,
                                                                        int agreeType) {
        // Unlike the other requests, its converter is built without the true flag.
        return OkGo.<HttpResponse<CommonEntity>>post(UrlLoader.load(NetworkConstants.getAgreeAddUrl()))
                .params(CommonParams.build())
                .params("object_type", objectType)
                .params("object_id", objectId)
                .params("agree_type", agreeType)
                .converter(new JsonConverter<HttpResponse<CommonEntity>>() {
                }).adapt(new ObservableResponse<HttpResponse<CommonEntity>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
