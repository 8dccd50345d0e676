/*
 * Places orders over HTTP and returns the reply as an RxJava Observable. The place method picks a
 * request builder by payment channel. Both builders post the common parameters, then the sku,
 * channel, source and any extra parameters, to the same place-order URL. The request runs on the
 * io scheduler, and its result is delivered on the main thread.
 */
package com.galnera.component.pay

import com.galnera.component.net.HttpResponse
import com.galnera.component.net.NetworkConstants
import com.galnera.component.net.UrlLoader
import com.galnera.component.net.convert.JsonConverter
import com.galnera.component.net.params.CommonParams
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lzy.okrx.adapter.ObservableResponse
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PlaceDataRepo {

    fun place(placeParams: PlaceParams) : Observable<Response<HttpResponse<PlaceResult>>> {
        // Channel 1 takes the coin path and channels 2 and 3 take the RMB path. Any other value
        // yields an Observable of an empty Response without a body, so no request is sent.
        return when (placeParams.channel) {
            1 -> placeOrderOfXiuCoin(placeParams)
            2, 3 -> placeOrderOfRmb(placeParams)
            else -> Observable.just(Response())
        }
    }

    /**
     * 下单
     * @param placeParams 下单参数，支付渠道：1.修币支付
     */
    private fun placeOrderOfXiuCoin(placeParams: PlaceParams): Observable<Response<HttpResponse<PlaceResult>>> {
        val params = HttpParams()
        params.put("sku_id", placeParams.skuId)
        params.put("channel", placeParams.channel)
        params.put("source", placeParams.source)
        // Extra parameters from the caller, when present, are added after the fixed ones.
        placeParams.params?.let { params.put(it) }
        // The hideErrorToast flag goes to the converter, which turns the reply into
        // HttpResponse<PlaceResult>.
        return OkGo.post<HttpResponse<PlaceResult>>(UrlLoader.load(NetworkConstants.getPlaceOrderV1()))
            .params(CommonParams.build())
            .params(params)
            .converter(object : JsonConverter<HttpResponse<PlaceResult>>(placeParams.hideErrorToast) {})
            .adapt(ObservableResponse())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 下单
     * @param placeParams 下单参数，支付渠道：2、3（人民币支付）
     */
    private fun placeOrderOfRmb(placeParams: PlaceParams): Observable<Response<HttpResponse<PlaceResult>>> {
        // Builds the same request as the coin path, with the channel value of 2 or 3 passed
        // through unchanged.
        val params = HttpParams()
        params.put("sku_id", placeParams.skuId)
        params.put("channel", placeParams.channel)
        params.put("source", placeParams.source)
        placeParams.params?.let { params.put(it) }
        return OkGo.post<HttpResponse<PlaceResult>>(UrlLoader.load(NetworkConstants.getPlaceOrderV1()))
            .params(CommonParams.build())
            .params(params)
            .converter(object : JsonConverter<HttpResponse<PlaceResult>>(placeParams.hideErrorToast) {})
            .adapt(ObservableResponse())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


}
