/*
 * Builds the two coupon-list POST requests with OkGo and returns each as an RxJava Observable. A
 * JsonConverter parses each reply into HttpResponse<CouponsListResponse>. The fragment subscribes
 * to whichever request its code selects.
 */
package com.galnera.module.coupons;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.coupons.response.CouponsListResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import com.lzy.okgo.request.PostRequest;

import rx.Observable;

public class CouponsModel extends BaseModel {

    /**
     * Sends the column id and the limit type along with the shared CommonParams. The anonymous
     * JsonConverter subclass keeps the full generic response type in its class signature.
     */
    public Observable<Response<HttpResponse<CouponsListResponse>>> getLimitCouponList(String columnId, int limitType) {
        PostRequest request = (PostRequest) ((PostRequest) OkGo.post(UrlLoader.load(NetworkConstants.getUserCurrentPayCouponList()))
                .params("limit_object_id", columnId))
                .params("limit_type", limitType);
        return (Observable) ((PostRequest) ((PostRequest) request.params(CommonParams.build()))
                .converter(new JsonConverter<HttpResponse<CouponsListResponse>>() {
                }))
                .adapt(new ObservableResponse<>());
    }

    /**
     * Same pipeline as getLimitCouponList, but the only parameter besides CommonParams is a fixed
     * status of "2".
     */
    public Observable<Response<HttpResponse<CouponsListResponse>>> getUserCouponList() {
        PostRequest request = (PostRequest) OkGo.post(UrlLoader.load(NetworkConstants.getUserCouponList()))
                .params("status", "2");
        return (Observable) ((PostRequest) ((PostRequest) request.params(CommonParams.build()))
                .converter(new JsonConverter<HttpResponse<CouponsListResponse>>() {
                }))
                .adapt(new ObservableResponse<>());
    }
}
