/*
 * Builds the live-record POST requests: each one sends live_room_id plus CommonParams.build(),
 * parses the JSON body into HttpResponse and returns an RxJava Observable. That Observable
 * subscribes on the io scheduler and observes on the Android main thread, so subscribers can
 * update views directly.
 */
package com.galnera.module.live.record.datarepo;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.live.record.bean.RecordInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveRecordDataRepo {

    /**
     * Instances come only from newInstance(), and each has no state of its own.
     */
    private LiveRecordDataRepo() {

    }

    public static LiveRecordDataRepo newInstance() {
        return new LiveRecordDataRepo();
    }


    /**
     * Sends the room id and password as form fields, and the result arrives as an HttpResponse of
     * RecordInfo inside the OkGo Response.
     */
    public Observable<Response<HttpResponse<RecordInfo>>> checkLogin(String streamId, String pwd) {

        // UrlLoader.load() turns the NetworkConstants entry into the address the request is sent
        // to.
        return OkGo.<HttpResponse<RecordInfo>>post(UrlLoader.load(NetworkConstants.getCheckLoginUrl()))
                .params("live_room_id", streamId)
                .params("password", pwd)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<RecordInfo>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<RecordInfo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * screenType and canvasType are sent as plain integers next to the room id, and the answer is
     * parsed into RecordInfo like checkLogin().
     */
    public Observable<Response<HttpResponse<RecordInfo>>> getRecordUrl(String streamId, int screenType, int canvasType) {
        return OkGo.<HttpResponse<RecordInfo>>post(UrlLoader.load(NetworkConstants.getRecordUrl()))
                .params("live_room_id", streamId)
                .params("screen_type", screenType)
                .params("canvas_type", canvasType)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<RecordInfo>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<RecordInfo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the room id as an int where the other two requests take a String, but it is sent under
     * the same live_room_id field.
     */
    public Observable<Response<HttpResponse<String>>> stopRecord(int streamId) {
        return OkGo.<HttpResponse<String>>post(UrlLoader.load(NetworkConstants.getStopRecordUrl()))
                .params("live_room_id", streamId)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<String>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<String>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
