/*
 * Builds POST requests for the tiger-run sign-up, order and detail endpoints and returns each as
 * an rx Observable of the parsed response. Every method adds CommonParams.build() before its own
 * parameters, parses the body into an HttpResponse of the given bean through JsonConverter, and
 * adapts the request with ObservableResponse. A new request is built on every call, and none of
 * these methods hold state.
 */
package com.galnera.module.choicev2.tigergroup.purchase.datarepo;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.choicev2.tigergroup.purchase.bean.OrderInfo;
import com.galnera.module.choicev2.tigergroup.purchase.bean.SignUpInfo;
import com.galnera.module.choicev2.tigergroup.purchase.bean.SignUpUserInfo;
import com.galnera.module.choicev2.tigergroup.purchase.bean.TigerRunOrderDetail;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class TigerRunningDataRepo extends BaseModel {

    /**
     * Sends only the common parameters to the URL from getLargessCoinList and reads the body as a
     * User.
     */
    public Observable<Response<HttpResponse<User>>> reqPreSignUp() {
        return OkGo.<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getLargessCoinList()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<User>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<User>>());
    }

    public Observable<Response<HttpResponse<SignUpInfo>>> reqUserInfo() {
        return OkGo.<HttpResponse<SignUpInfo>>post(UrlLoader.load(NetworkConstants.reqTigerRunSignUpInfo()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<SignUpInfo>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<SignUpInfo>>());
    }

    /**
     * info must not be null because its fields are read directly; each is sent under a snake_case
     * key, with applyReason going out as apply_reason, together with vip_column_id.
     */
    public Observable<Response<HttpResponse<Object>>> submitInfoUserInfo(@NonNull SignUpUserInfo info, int vipColumnId) {
        return OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.reqSubmitTigerRunSignUpInfo()))
                .params(CommonParams.build())
                .params("name", info.name)
                .params("position", info.position)
                .params("field", info.field)
                .params("organization", info.organization)
                .params("mobile", info.mobile)
                .params("wechat", info.wechat)
                .params("email", info.email)
                .params("apply_reason", info.applyReason)
                .params("country", info.country)
                .params("vip_column_id", vipColumnId)
                .converter(new JsonConverter<HttpResponse<Object>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<Object>>());
    }

    /**
     * popularize_code is sent only when the code is neither null nor empty, while sku_id and
     * channel are always sent; all three go in a separate HttpParams added after the common
     * parameters.
     */
    public Observable<Response<HttpResponse<OrderInfo>>> order(String sku_id, int channel, String popularizeCode) {
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(popularizeCode)) {
            params.put("popularize_code", popularizeCode);
        }
        params.put("sku_id", sku_id);
        params.put("channel", channel);
        return OkGo.<HttpResponse<OrderInfo>>post(UrlLoader.load(NetworkConstants.reqPlaceHuRunOrder()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<OrderInfo>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<OrderInfo>>());
    }

    /**
     * Requests the order detail for one vip column, identified by vip_column_id alongside the
     * common parameters.
     */
    public Observable<Response<HttpResponse<TigerRunOrderDetail>>> reqTigerRunDetail(int vipColumnId) {
        return OkGo.<HttpResponse<TigerRunOrderDetail>>post(UrlLoader.load(NetworkConstants.reqTigerRunDetail()))
                .params(CommonParams.build())
                .params("vip_column_id", vipColumnId)
                .converter(new JsonConverter<HttpResponse<TigerRunOrderDetail>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<TigerRunOrderDetail>>());
    }

}
