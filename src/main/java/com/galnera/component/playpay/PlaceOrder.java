package com.galnera.component.playpay;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.choicev2.pay.entity.PayOrdersEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

/**
 * Asks the server to bind a membership order to the user (after a redeemed code); the server decides
 * whether the user gets it. Nothing is sent until the Observable is subscribed.
 */
public class PlaceOrder {

    /**
     * Sent as vip_column_id, column_type and pay_type, together with the common parameters.
     */
    public Observable<Response<HttpResponse<PayOrdersEntity>>> placeOrder(String columnId, int columnType, int payType) {
        HttpParams params = new HttpParams();
        params.put("vip_column_id", columnId);
        params.put("column_type", columnType);
        params.put("pay_type", payType);
        // The empty anonymous JsonConverter subclass keeps the generic type
        // HttpResponse<PayOrdersEntity>, which parsing needs.
        return OkGo.<HttpResponse<PayOrdersEntity>>post(UrlLoader.load(NetworkConstants.getVipSubmitUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<PayOrdersEntity>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<PayOrdersEntity>>());
    }
}
