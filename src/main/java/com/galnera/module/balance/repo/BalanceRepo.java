/*
 * Builds the network requests for the balance screens as RxJava Observables. Each method posts to
 * a URL resolved by UrlLoader.load, attaches the shared CommonParams plus either a page number or
 * caller-built HttpParams, and parses the JSON reply into an HttpResponse of the matching model.
 * No scheduler is set here, unlike BlackListDataRepo, so the subscriber chooses the threads, and
 * the request runs when the Observable is subscribed. The class holds no state, so one instance
 * can serve any number of calls.
 */
package com.galnera.module.balance.repo;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.MyBalanceDetailListModel;
import com.galnera.component.net.model.MyBalanceListModel;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.balance.reward.incoming.RewardIncomingResponse;
import com.galnera.module.balance.reward.incoming.detail.RewardIncomingDetailResponse;
import com.galnera.module.balance.reward.pay.RewardPayResponse;
import com.galnera.module.balance.withdraw.WithDrawLogResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class BalanceRepo {

    /**
     * Page of income records; page is posted unchanged, so zero or negative values reach the
     * server as they are.
     */
    public Observable<Response<HttpResponse<MyBalanceListModel>>> reqIncomeList(int page) {
        return OkGo.<HttpResponse<MyBalanceListModel>>post(UrlLoader.load(NetworkConstants.getIncomeListUrl()))
                .params(CommonParams.build())
                .params("page", page)
                .converter(new JsonConverter<HttpResponse<MyBalanceListModel>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<MyBalanceListModel>>());
    }

    public Observable<Response<HttpResponse<WithDrawLogResponse>>> reqWithdrawLog(int page) {
        return OkGo.<HttpResponse<WithDrawLogResponse>>post(UrlLoader.load(NetworkConstants.getWithdrawLog()))
                .params(CommonParams.build())
                .params("page", page)
                .converter(new JsonConverter<HttpResponse<WithDrawLogResponse>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<WithDrawLogResponse>>());
    }

    /**
     * The doubled parentheses around CommonParams.build() have no effect; the request is built the
     * same way as the others.
     */
    public Observable<Response<HttpResponse<RewardPayResponse>>> reqRewardPayList(int page) {
        return OkGo.<HttpResponse<RewardPayResponse>>post(UrlLoader.load(NetworkConstants.getRewardPayList()))
                .params((CommonParams.build())).params("page", page)
                .converter(new JsonConverter<HttpResponse<RewardPayResponse>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<RewardPayResponse>>());
    }

    public Observable<Response<HttpResponse<RewardIncomingResponse>>> reqIncomingList(int page) {
        return OkGo.<HttpResponse<RewardIncomingResponse>>post(UrlLoader.load(NetworkConstants.getIncomingList()))
                .params((CommonParams.build())).params("page", page)
                .converter(new JsonConverter<HttpResponse<RewardIncomingResponse>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<RewardIncomingResponse>>());
    }

    /**
     * Posts the caller's params after the common ones, to the same URL as reqIncomeItemListBase;
     * the two methods differ only in the model the JSON is parsed into.
     */
    public Observable<Response<HttpResponse<RewardIncomingDetailResponse>>> reqIncomeItemList(HttpParams params) {
        return OkGo.<HttpResponse<RewardIncomingDetailResponse>>post(UrlLoader.load(NetworkConstants.getIncomeItemListUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<RewardIncomingDetailResponse>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<RewardIncomingDetailResponse>>());
    }

    /**
     * Same request as reqIncomeItemList, read as MyBalanceDetailListModel instead of
     * RewardIncomingDetailResponse, so callers must pick the method whose model matches the
     * screen's item type.
     */
    public Observable<Response<HttpResponse<MyBalanceDetailListModel>>> reqIncomeItemListBase(HttpParams params) {
        return OkGo.<HttpResponse<MyBalanceDetailListModel>>post(UrlLoader.load(NetworkConstants.getIncomeItemListUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<MyBalanceDetailListModel>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<MyBalanceDetailListModel>>());
    }
}
