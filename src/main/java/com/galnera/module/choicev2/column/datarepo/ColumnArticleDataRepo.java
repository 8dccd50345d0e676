/*
 * Builds the network requests of the column list page with OkGo. Each method posts to a URL from
 * NetworkConstants resolved through UrlLoader, adds the common parameters, parses the JSON body
 * into an HttpResponse of its model and returns it as an RxJava Observable of the response. The
 * repo holds no state, so one instance can serve any number of calls.
 */
package com.galnera.module.choicev2.column.datarepo;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.AllVoiceListModel;
import com.galnera.component.net.model.ColumnVoiceModel;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.choicev2.column.bean.ColumnArticle;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

/**
 * Requests of the column list page.
 */
public class ColumnArticleDataRepo {

    /**
     * Instances come only from newInstance.
     */
    private ColumnArticleDataRepo() {
    }

    public static ColumnArticleDataRepo newInstance() {
        return new ColumnArticleDataRepo();
    }

    /** One page of the columns; onlyUnlocked asks for the columns the user may read only. */
    public Observable<Response<HttpResponse<ColumnArticle>>> requestNewestPageData(int page, boolean onlyUnlocked) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // The flag is sent only when asked for; without it the request carries just the page
        // number and the common parameters.
        if (onlyUnlocked) {
            params.put("only_unlocked", 1);
        }
        // The anonymous JsonConverter subclass keeps the full generic type, so the body is parsed
        // as an HttpResponse of ColumnArticle rather than a raw type.
        return OkGo.<HttpResponse<ColumnArticle>>post(UrlLoader.load(NetworkConstants.reqVipColumn()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<ColumnArticle>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<ColumnArticle>>());
    }

    /** The voice list of every column the user subscribed to. */
    public Observable<Response<HttpResponse<AllVoiceListModel>>> reqSubscriptionVoiceList() {
        return OkGo.<HttpResponse<AllVoiceListModel>>post(UrlLoader.load(NetworkConstants.getSubscriptionVoiceList()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<AllVoiceListModel>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<AllVoiceListModel>>());
    }

    /** The voice list of one column. */
    public Observable<Response<HttpResponse<ColumnVoiceModel>>> reqVoiceList(String vipColumnId) {
        // vipColumnId is sent as vip_column_id next to the common parameters; the same converter
        // pattern gives a typed ColumnVoiceModel body.
        return OkGo.<HttpResponse<ColumnVoiceModel>>post(UrlLoader.load(NetworkConstants.getVoiceList()))
                .params(CommonParams.build())
                .params("vip_column_id", vipColumnId)
                .converter(new JsonConverter<HttpResponse<ColumnVoiceModel>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<ColumnVoiceModel>>());
    }
}
