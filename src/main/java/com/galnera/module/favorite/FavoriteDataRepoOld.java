/*
 * Builds the RxJava requests the older favorites screen uses: a paged favorites list, the user's
 * label list and a delete call. Each method posts to a URL from NetworkConstants with the shared
 * CommonParams and a JsonConverter for the expected HttpResponse type. The list and label calls
 * run the work on the io scheduler and deliver results on the main thread.
 */
package com.galnera.module.favorite;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.params.CommonParams;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FavoriteDataRepoOld extends BaseModel {

    /**
     * Instances come only from newInstance.
     */
    private FavoriteDataRepoOld() {
    }

    public static FavoriteDataRepoOld newInstance() {
        return new FavoriteDataRepoOld();
    }

    /**
     * Sends id as last_id so the server can continue after that item; the map step hands
     * subscribers only the parsed body, or null when there is no response object.
     */
    public Observable<HttpResponse<FavoriteWrapper>> getFavoriteList(String id) {
        return OkGo.<HttpResponse<FavoriteWrapper>>post(UrlLoader.load(NetworkConstants.getMyFavoriteListUrl()))
                .params(CommonParams.build())
                .params("last_id", id)
                .converter(new JsonConverter<HttpResponse<FavoriteWrapper>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<FavoriteWrapper>>())
                .map(response -> response == null ? null : response.body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The user's favorite labels, delivered on the Android main scheduler.
     */
    public Observable<Response<HttpResponse<List<Label>>>> getLabelList() {
        // Unlike getFavoriteList, this keeps the whole OkGo Response, so callers read the body
        // themselves.
        return OkGo.<HttpResponse<List<Label>>>post(UrlLoader.load(NetworkConstants.getLabelList()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<List<Label>>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<List<Label>>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No schedulers are set here, so the subscriber chooses which thread runs the request and
     * receives the result.
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> favoriteDel(String objectId, int objectType) {
        return OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(NetworkConstants.delFavorite()))
                .params(CommonParams.build())
                .params("object_id", objectId)
                .params("object_type", objectType)
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<CommunalEntity>>());
    }
}
