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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Builds the requests for the old favorite list. Instances are created only through newInstance.
 */
public class FavoriteDataRepoOld extends BaseModel {

    private FavoriteDataRepoOld() {
    }

    public static FavoriteDataRepoOld newInstance() {
        return new FavoriteDataRepoOld();
    }

    /**
     * Pages with last_id. The result is mapped to the response body, or null when the response is
     * null, and it is delivered on the Android main scheduler.
     */
    public Observable<HttpResponse<FavoriteWrapper>> getFavoriteList(String id) {
        return OkGo.<HttpResponse<FavoriteWrapper>>w(UrlLoader.load(NetworkConstants.getMyFavoriteListUrl()))
                .Z(CommonParams.build())
                .f0("last_id", id)
                .B(new JsonConverter<HttpResponse<FavoriteWrapper>>() {
                })
                .t(new ObservableResponse<HttpResponse<FavoriteWrapper>>())
                .c3(response -> response == null ? null : response.a())
                .w5(Schedulers.e())
                .I3(AndroidSchedulers.c());
    }

    /**
     * Returns the raw response wrapper without scheduling or mapping, so the caller picks the
     * threads and reads the result.
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> favoriteDel(String objectId, int objectType) {
        return OkGo.<HttpResponse<CommunalEntity>>w(UrlLoader.load(NetworkConstants.delFavorite()))
                .Z(CommonParams.build())
                .f0("object_id", objectId)
                .d0("object_type", objectType)
                .B(new JsonConverter<HttpResponse<CommunalEntity>>(true) {
                })
                .t(new ObservableResponse<HttpResponse<CommunalEntity>>());
    }
}
