/*
 * Builds Rx observables for the pay flow's HTTP calls: two SKU lookups by goods id and two order
 * placements. Each method POSTs to a URL taken from NetworkConstants and passed through
 * UrlLoader.load. Each adds CommonParams.build() before its own parameters. Each parses the body
 * with a JsonConverter, where the trailing {} creates an anonymous subclass that keeps the full
 * generic HttpResponse type. The repo holds no state, so newInstance just returns a fresh object
 * and the calls have no required order.
 */
package com.galnera.module.choicev2.pay.datarepo;

import android.text.TextUtils;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.choicev2.pay.entity.HxChoiceGoodsEntity;
import com.galnera.module.choicev2.pay.entity.OrdersEntity;
import com.galnera.module.choicev2.pay.entity.PayOrdersEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

import com.galnera.module.choicev2.pay.constants.AutoRenew;
import com.galnera.module.choicev2.pay.constants.PayChannel;
import com.galnera.module.choicev2.pay.constants.PaySource;

public class HxPayDataRepo extends BaseModel {

    public static HxPayDataRepo newInstance() {
        return new HxPayDataRepo();
    }

    /**
     * Sends goods_id after the common params and yields the SKU data wrapped in HttpResponse.
     */
    public Observable<Response<HttpResponse<HxChoiceGoodsEntity>>> getSkuByGoodsId(int goodsId) {
        return OkGo.<HttpResponse<HxChoiceGoodsEntity>>post(UrlLoader.load(NetworkConstants.getSkuUrl()))
                .params(CommonParams.build())
                .params("goods_id", goodsId)
                .converter(new JsonConverter<HttpResponse<HxChoiceGoodsEntity>>() {})
                .adapt(new ObservableResponse<>());
    }

    /**
     * Same request shape as getSkuByGoodsId; only the endpoint differs.
     */
    public Observable<Response<HttpResponse<HxChoiceGoodsEntity>>> getEventSkuByGoodsId(int goodsId) {
        return OkGo.<HttpResponse<HxChoiceGoodsEntity>>post(UrlLoader.load(NetworkConstants.getEventSkuUrl()))
                .params(CommonParams.build())
                .params("goods_id", goodsId)
                .converter(new JsonConverter<HttpResponse<HxChoiceGoodsEntity>>() {})
                .adapt(new ObservableResponse<>());
    }

    /**
     * Places an order for a goods id and yields a PayOrdersEntity, which carries payment
     * parameters for each supported channel.
     */
    public Observable<Response<HttpResponse<PayOrdersEntity>>> rmbGoodsPlaceOrder(int goodsId, String payType, String couponId, String popularizeCode) {
        // goods_id and pay_type are always sent; the two optional keys below are sent only when
        // they have content.
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        params.put("pay_type", payType);
        // TextUtils.isEmpty is true for both null and "", so a missing coupon drops the key
        // entirely instead of sending an empty value; popularize_code follows the same rule.
        if (!TextUtils.isEmpty(couponId)) {
            params.put("coupon_id", couponId);
        }
        if (!TextUtils.isEmpty(popularizeCode)) {
            params.put("popularize_code", popularizeCode);
        }
        return OkGo.<HttpResponse<PayOrdersEntity>>post(UrlLoader.load(NetworkConstants.getSalonEventPlaceOrderV1()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<PayOrdersEntity>>() {})
                .adapt(new ObservableResponse<>());
    }

    /**
     * Public entry for virtual orders: channel is fixed at 1, source at 2 and is_auto_renew at 0,
     * so callers cannot choose them.
     */
    public Observable<Response<HttpResponse<OrdersEntity>>> virtualPlaceOrder(int skuId, String couponId, String popularizeCode, String disCountId) {
        return virtualPlaceOrder(skuId, 1, 2, 0, couponId, popularizeCode, disCountId);
    }

    private Observable<Response<HttpResponse<OrdersEntity>>> virtualPlaceOrder(int skuId, @PayChannel int channel, @PaySource int source, @AutoRenew int isAutoRenew, String couponId, String popularizeCode, String disCountId) {
        // sku_id, channel, source and is_auto_renew are always sent. coupon_id, discount_id and
        // popularize_code are added only when non-empty. For example, couponId "" with disCountId
        // "12" sends discount_id but no coupon_id.
        HttpParams params = new HttpParams();
        params.put("sku_id", skuId);
        params.put("channel", channel);
        params.put("source", source);
        params.put("is_auto_renew", isAutoRenew);
        if (!TextUtils.isEmpty(couponId)) {
            params.put("coupon_id", couponId);
        }
        if (!TextUtils.isEmpty(disCountId)) {
            params.put("discount_id", disCountId);
        }
        if (!TextUtils.isEmpty(popularizeCode)) {
            params.put("popularize_code", popularizeCode);
        }
        // Uses a different place-order endpoint from rmbGoodsPlaceOrder and parses into
        // OrdersEntity rather than PayOrdersEntity.
        return OkGo.<HttpResponse<OrdersEntity>>post(UrlLoader.load(NetworkConstants.getPlaceOrderV1()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<OrdersEntity>>() {})
                .adapt(new ObservableResponse<>());
    }
}
