/*
 * Builds the reward network requests as RxJava Observables through OkGo. Each request posts the
 * shared CommonParams plus its own fields to a URL from NetworkConstants, parses the body with
 * JsonConverter and emits the OkGo Response. getCoinListAndBalance zips the coin list with
 * BalanceModel's balance so both arrive as one value. largessOrders or largessOrdersAli submit a
 * reward order, checkOrderStatus queries an order by its number, and the two switch methods set or
 * read whether rewards are open.
 */
package com.galnera.component.largess;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BalanceEntity;
import com.galnera.component.net.model.CoinInfo;
import com.galnera.component.net.model.LargessOrderStatus;
import com.galnera.component.net.model.SetRewardSwitchInfo;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.balance.BalanceModel;
import com.galnera.module.choicev2.pay.entity.PayOrdersEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;
import rx.functions.Func2;

/**
 * 打赏model
 */

public class LargessModel {

    /**
     * 打赏金币列表接口
     */
    public Observable<Response<HttpResponse<CoinInfo>>> getCoinList() {
        // The JsonConverter here is built with the true flag, unlike the other requests in this
        // class.
        return OkGo.<HttpResponse<CoinInfo>>post(UrlLoader.load(NetworkConstants.getLargessCoinList()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<CoinInfo>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<CoinInfo>>());
    }


    /**
     * 整合余额接口和打赏金币列表接口
     */
    public Observable<BalanceAndCoinListInfo> getCoinListAndBalance() {
        // zip emits one BalanceAndCoinListInfo only after both requests have emitted. If either
        // request fails, the combined Observable fails and the other result is dropped.
        return Observable.zip(getCoinList(), new BalanceModel().getBalanceData(), new Func2<Response<HttpResponse<CoinInfo>>, Response<HttpResponse<BalanceEntity>>, BalanceAndCoinListInfo>() {
            @Override
            public BalanceAndCoinListInfo call(Response<HttpResponse<CoinInfo>> coinInfo, Response<HttpResponse<BalanceEntity>> balanceEntity) {
                return new BalanceAndCoinListInfo(coinInfo, balanceEntity);
            }
        });
    }


    /**
     * 打赏接口 支付方式：1：嘟币支付 3：微信支付
     */
    public Observable<Response<HttpResponse<PayOrdersEntity>>> largessOrders(String payChannel, Boolean isAnonymous, String amount, String postscript, String objectType, String objectId) {

        // Example: payChannel "3", isAnonymous null and amount "10" post channel=3, is_anonymous=0
        // and amount=10, along with the fixed source value 2.
        HttpParams params = new HttpParams();
        params.put("object_id", objectId);
        params.put("object_type", objectType);
        params.put("amount", amount);
        params.put("source", 2);
        // 支付方式：1：嘟币支付 3：微信支付
        params.put("channel", payChannel);
        // A null isAnonymous is sent as 0, the same as false.
        params.put("is_anonymous", isAnonymous != null && isAnonymous ? 1 : 0);
        params.put("postscript", postscript);

        return OkGo.<HttpResponse<PayOrdersEntity>>post(UrlLoader.load(NetworkConstants.getLargessSubmit()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<PayOrdersEntity>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<PayOrdersEntity>>());
    }


    /**
     * 打赏接口 支付宝
     */
    public Observable<Response<HttpResponse<PayOrdersEntity>>> largessOrdersAli(String payChannel, Boolean isAnonymous, String amount, String postscript, String objectType, String objectId) {

        // Same parameters and the same submit URL as largessOrders; the request differs only by
        // the payChannel value the caller passes.
        HttpParams params = new HttpParams();
        params.put("object_id", objectId);
        params.put("object_type", objectType);
        params.put("amount", amount);
        params.put("source", 2);
        // 支付方式：1：嘟币支付 3：微信支付
        params.put("channel", payChannel);
        params.put("is_anonymous", isAnonymous != null && isAnonymous ? 1 : 0);
        params.put("postscript", postscript);

        return OkGo.<HttpResponse<PayOrdersEntity>>post(UrlLoader.load(NetworkConstants.getLargessSubmit()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<PayOrdersEntity>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<PayOrdersEntity>>());
    }


    /**
     * 对某个item tag 开启或者关闭打赏
     *
     * @param objectIdStr   id
     * @param objectTypeStr visit_item_tag_type
     * @param is_open       false:关闭    true:打开
     */
    public Observable<Response<HttpResponse<SetRewardSwitchInfo>>> setRewardSwitch(String objectIdStr, String objectTypeStr, boolean is_open) {
        return OkGo.<HttpResponse<SetRewardSwitchInfo>>post(UrlLoader.load(NetworkConstants.getSetRewardSwitch()))
                .params(CommonParams.build())
                .params("object_id", objectIdStr)
                .params("object_type", objectTypeStr)
                .params("is_open_reward", is_open ? 1 + "" : 0 + "" )
                .converter(new JsonConverter<HttpResponse<SetRewardSwitchInfo>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<SetRewardSwitchInfo>>());
    }


    /**
     * 微信支付成功后，检查订单状态
     */
    public Observable<Response<HttpResponse<LargessOrderStatus>>> checkOrderStatus (String order_no) {
        // Takes the order number of a submitted order; the response carries that order's
        // LargessOrderStatus.
        return OkGo.<HttpResponse<LargessOrderStatus>>post(UrlLoader.load(NetworkConstants.getCheckOrderStatus()))
                .params(CommonParams.build())
                .params("order_no", order_no)
                .converter(new JsonConverter<HttpResponse<LargessOrderStatus>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<LargessOrderStatus>>());
    }


    /**
     * 检查 对某个用户的总开关
     */
    public Observable<Response<HttpResponse<UserLargessSwitchStatusInfo>>> checkUserRewardSwitch(String uid) {
        // Asks for the user-level reward switch for uid, which is separate from the per-item
        // switch set by setRewardSwitch.
        return OkGo.<HttpResponse<UserLargessSwitchStatusInfo>>post(UrlLoader.load(NetworkConstants.getCheckUserRewardSwitch()))
                .params(CommonParams.build())
                .params("uid",uid)
                .converter(new JsonConverter<HttpResponse<UserLargessSwitchStatusInfo>>(){
                })
                .adapt(new ObservableResponse<HttpResponse<UserLargessSwitchStatusInfo>>());
    }
}
