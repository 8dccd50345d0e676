/*
 * Builds the network requests for the brief feature: column detail, column content list, brief
 * list, brief detail and column subscribe or unsubscribe. Each method posts to a URL resolved by
 * UrlLoader, sends CommonParams.build() plus its own fields, parses the body with a JsonConverter
 * and adapts the call into an RxJava Observable of the OkGo Response. Only reqBriefDetail and
 * reqSubscribeColumn fix their threads (subscribe on io, observe on the Android main thread); the
 * other three leave scheduling to the subscriber.
 */
package com.galnera.module.brief.datarepo;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.brief.model.BriefColumn;
import com.galnera.module.brief.model.BriefColumnContentListData;
import com.galnera.module.brief.model.BriefDetail;
import com.galnera.module.brief.model.BriefListData;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BriefDataRepo {

    /**
     * Returns a new instance on every call; the repo holds no fields, so instances are
     * interchangeable.
     */
    public static BriefDataRepo newInstance() {
        return new BriefDataRepo();
    }

    /**
     * 获取快讯专栏详情
     */
    public Observable<Response<HttpResponse<BriefColumn>>> reqBriefColumnDetail(String briefColumnId) {
        return OkGo.<HttpResponse<BriefColumn>>post(UrlLoader.load(NetworkConstants.getBriefColumnDetail()))
                .params(CommonParams.build())
                .params("brief_column_id", briefColumnId)
                .converter(new JsonConverter<HttpResponse<BriefColumn>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 获取专栏列表
     */
    public Observable<Response<HttpResponse<BriefColumnContentListData>>> reqBriefColumnList(String briefColumnId, String briefCategoryId, String lastId) {
        return OkGo.<HttpResponse<BriefColumnContentListData>>post(UrlLoader.load(NetworkConstants.getBriefColumnList()))
                .params(CommonParams.build())
                .params("brief_column_id", briefColumnId)
                .params("brief_category_id", briefCategoryId)
                .params("last_id", lastId)
                .converter(new JsonConverter<HttpResponse<BriefColumnContentListData>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 获取快讯列表
     */
    public Observable<Response<HttpResponse<BriefListData>>> reqBriefList(String lastId) {
        return OkGo.<HttpResponse<BriefListData>>post(UrlLoader.load(NetworkConstants.getBriefList()))
                .params(CommonParams.build())
                .params("last_id", lastId)
                .converter(new JsonConverter<HttpResponse<BriefListData>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 获取快讯详情
     */
    public Observable<Response<HttpResponse<BriefDetail>>> reqBriefDetail(String briefId) {
        return OkGo.<HttpResponse<BriefDetail>>post(UrlLoader.load(NetworkConstants.getBriefDetailUrl()))
                .params(CommonParams.build())
                .params("brief_id", briefId)
                .converter(new JsonConverter<HttpResponse<BriefDetail>>(true) {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 快讯 号专栏订阅、取消订阅操作
     */
    public Observable<Response<HttpResponse<CommonEntity>>> reqSubscribeColumn(String briefColumnId, boolean isCare) {
        // isCare maps to is_subscribe "1" for subscribe and "0" for unsubscribe.
        final String careString = isCare ? "1": "0";
        return OkGo.<HttpResponse<CommonEntity>>post(UrlLoader.load(NetworkConstants.getSubscribeBriefColumnUrl()))
                .params(CommonParams.build())
                .params("brief_column_id", briefColumnId)
                .params("is_subscribe", careString)
                .converter(new JsonConverter<HttpResponse<CommonEntity>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
