/*
 * Builds POST requests for a special topic's detail and for favorite and agree actions on an
 * object. Each call merges CommonParams with its own fields and parses the body with a
 * JsonConverter into HttpResponse. It then adapts the call to an RxJava Observable of the OkGo
 * Response. Only the agree methods fix threads, subscribing on io and observing on the Android
 * main thread; the others leave scheduling to the caller.
 */
package com.galnera.module.special;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.video.SimpleResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DataRepo {

    /**
     * Private constructor; newInstance returns a fresh instance each time, and no state is kept
     * between calls.
     */
    private DataRepo() {
    }

    public static DataRepo newInstance() {
        return new DataRepo();
    }

    /**
     * 获取专题详细
     *
     * @param specialId 专题id
     */
    public Observable<Response<HttpResponse<SpecialDetail>>> getSpecialDetail(String specialId) {
        // The empty braces create an anonymous JsonConverter subclass, so the full generic type
        // survives erasure in that subclass's signature.
        return OkGo.<HttpResponse<SpecialDetail>>post(UrlLoader.load(NetworkConstants.getSpecialDetailUrl()))
                .params(CommonParams.build())
                .params("special_id", specialId)
                .converter(new JsonConverter<HttpResponse<SpecialDetail>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<SpecialDetail>>());
    }

    /**
     * 喜欢
     *
     * @param objectId   一般是 aid
     * @param objectType 对象类型
     */
    public Observable<Response<HttpResponse<SimpleResponse>>> addFavorite(String objectId, int objectType) {
        // No schedulers are applied here, so the caller chooses where the request runs and where
        // results arrive.
        return OkGo
                .<HttpResponse<SimpleResponse>>post(UrlLoader.load(NetworkConstants.addFavorite()))
                .params(CommonParams.build())
                .params("object_id", objectId)
                .params("object_type", objectType)
                .converter(new JsonConverter<HttpResponse<SimpleResponse>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<SimpleResponse>>());
    }

    /**
     * 不喜欢
     *
     * @param objectId   一般是 aid
     * @param objectType 对象类型
     */
    public Observable<Response<HttpResponse<SimpleResponse>>> delFavorite(String objectId, int objectType) {
        // Same request shape as addFavorite, sent to the delete-favorite URL.
        return OkGo
                .<HttpResponse<SimpleResponse>>post(UrlLoader.load(NetworkConstants.delFavorite()))
                .params(CommonParams.build())
                .params("object_id", objectId)
                .params("object_type", objectType)
                .converter(new JsonConverter<HttpResponse<SimpleResponse>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<SimpleResponse>>());
    }

    /**
     * 点赞
     *
     * @param objectId   object id
     * @param objectType 对象类型
     * @return Observable
     */
    public Observable<Response<HttpResponse<SimpleResponse>>> addAgree(String objectId, int objectType) {
        // Threading is set here, unlike the favorite calls: the request is subscribed on io, and
        // subscribers receive results on the Android main thread.
        return OkGo
                .<HttpResponse<SimpleResponse>>post(UrlLoader.load(NetworkConstants.getAgreeAddUrl()))
                .params(CommonParams.build())
                .params("object_type", objectType)
                .params("object_id", objectId)
                .converter(new JsonConverter<HttpResponse<SimpleResponse>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<SimpleResponse>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取消点赞
     *
     * @param objectId   object id
     * @param objectType 对象类型
     */
    @Deprecated
    public Observable<Response<HttpResponse<SimpleResponse>>> delAgree(String objectId, int objectType) {
        // Mirrors addAgree against the agree-delete URL, with the same io and main-thread
        // scheduling.
        return OkGo
                .<HttpResponse<SimpleResponse>>post(UrlLoader.load(NetworkConstants.getAgreeDelUrl()))
                .params(CommonParams.build())
                .params("object_type", objectType)
                .params("object_id", objectId)
                .converter(new JsonConverter<HttpResponse<SimpleResponse>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<SimpleResponse>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
