/*
 * Builds the POST requests for the user's favourites as RxJava Observables through OkGo. Each
 * request starts with the shared CommonParams, adds its own fields, and parses the JSON body into
 * an HttpResponse of the expected payload. The first three calls unwrap the body and switch
 * threads themselves: they run on an io thread and deliver on the main thread. The last two hand
 * back the whole Response and set no schedulers, so the caller picks the threads.
 */
package com.galnera.module.favorite;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.MyFavoriteList;
import com.galnera.component.net.params.CommonParams;
import com.galnera.utils.UserManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FavoriteDataRepo extends BaseModel {

    /**
     * Holds no state; newInstance returns a fresh object on each call.
     */
    private FavoriteDataRepo() {
    }

    public static FavoriteDataRepo newInstance() {
        return new FavoriteDataRepo();
    }

    /**
     * Pages by the last_id cursor against the same endpoint as the keyword and page calls; a null
     * Response maps to a null item for the subscriber.
     */
    public Observable<HttpResponse<FavoriteWrapper>> getFavoriteList(String lastId) {
        return OkGo.<HttpResponse<FavoriteWrapper>>post(UrlLoader.load(NetworkConstants.getMyFavoriteListUrl()))
                .params(CommonParams.build())
                .params("last_id", lastId)
                .converter(new JsonConverter<HttpResponse<FavoriteWrapper>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<FavoriteWrapper>>())
                .map(response -> response == null ? null : response.body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Keyword search over the same endpoint; it also sends the current uid and parses the body as
     * a plain FeedItem list rather than a wrapper.
     */
    public Observable<HttpResponse<List<FeedItem>>> getFavoriteListByKeyword(String keyword) {
        return OkGo.<HttpResponse<List<FeedItem>>>post(UrlLoader.load(NetworkConstants.getMyFavoriteListUrl()))
                .params(CommonParams.build())
                .params("keyword", keyword)
                .params("uid", UserManager.get().getUid())
                .converter(new JsonConverter<HttpResponse<List<FeedItem>>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<List<FeedItem>>>())
                .map(response -> response == null ? null : response.body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Page-number paging that also sends the uid and is parsed into MyFavoriteList.
     */
    public Observable<HttpResponse<MyFavoriteList>> reqFavoriteList(int page) {
        return OkGo.<HttpResponse<MyFavoriteList>>post(UrlLoader.load(NetworkConstants.getMyFavoriteListUrl()))
                .params(CommonParams.build())
                .params("page", page)
                .params("uid", UserManager.get().getUid())
                .converter(new JsonConverter<HttpResponse<MyFavoriteList>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<MyFavoriteList>>())
                .map(response -> response == null ? null : response.body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The v3 list of one favourite type (and sub type), by the lastId cursor; keeps the whole
     * Response and sets no schedulers.
     */
    public Observable<Response<HttpResponse<FavoriteResponse>>> reqFavorites(String type, String subType, String lastId) {
        return OkGo.<HttpResponse<FavoriteResponse>>post(UrlLoader.load(NetworkConstants.getFavoriteList()))
                .params(CommonParams.build())
                .params("type", type)
                .params("sub_type", subType)
                .params("last_id", lastId)
                .converter(new JsonConverter<HttpResponse<FavoriteResponse>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<FavoriteResponse>>());
    }

    /**
     * Removes one favourite by object id and type; its converter is built with true, unlike the
     * other four requests.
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
