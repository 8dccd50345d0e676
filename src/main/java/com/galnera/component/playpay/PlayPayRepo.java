package com.galnera.component.playpay;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.choice.bean.PayColumn;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

/**
 * A paid column as its introduction and article list show it: name, price, what the user bought of it,
 * the buttons' texts. Nothing is sent until the Observable is subscribed.
 */
public class PlayPayRepo {

    /**
     * Sends the column id as vip_column_id with the common parameters. The empty anonymous
     * converter subclass keeps the generic type HttpResponse<PayColumn> for parsing.
     */
    public Observable<Response<HttpResponse<PayColumn>>> getColumn(String columnId) {
        return OkGo.<HttpResponse<PayColumn>>post(UrlLoader.load(NetworkConstants.getColumnIntroduceUrl()))
                .params(CommonParams.build())
                .params("vip_column_id", columnId)
                .converter(new JsonConverter<HttpResponse<PayColumn>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<PayColumn>>());
    }
}
