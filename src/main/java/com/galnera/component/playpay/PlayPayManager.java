package com.galnera.component.playpay;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.galnera.component.event.Event;
import com.galnera.component.pay.PayUtils;
import com.galnera.component.pay.alipay.AliPayHandler;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Hands an order the server placed to the pay app: WeChat Pay with the order's pay request, Alipay with
 * its order string. The outcome comes back as the app's pay events ("com.galnera.component.playpay.
 * wx_payok_success/_error", "ali_payok_success/_error"): WeChat answers through WXPayEntryActivity, Alipay
 * through AliPayHandler. Where the pay app is missing or the order carries no pay data, the error event
 * is posted at once: nothing is paid.
 */
public class PlayPayManager {

    private static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";

    private final Activity activity;
    /**
     * goodsId and columnType are used only by AliPayHandler, so set them before aliPay.
     */
    private int goodsId;
    private int columnType;

    private PlayPayManager(Activity activity) {
        this.activity = activity;
    }

    public static PlayPayManager create(Activity activity) {
        return new PlayPayManager(activity);
    }

    public PlayPayManager setGoodsId(int goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public PlayPayManager setColumnType(int columnType) {
        this.columnType = columnType;
        return this;
    }

    public boolean isWxPayAvailable() {
        return PayUtils.Companion.isHoldWxPay(activity);
    }

    public void wxPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        // The API is created with the app's own id. The appId the order carries goes into the
        // request instead.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID);
        boolean sent = false;
        // Without WeChat installed or without a prepay id, nothing is sent, and the error event
        // below is the only outcome.
        if (api.isWXAppInstalled() && !TextUtils.isEmpty(prepayId)) {
            api.registerApp(WX_APP_ID);
            PayReq req = new PayReq();
            req.appId = appId;
            req.partnerId = partnerId;
            req.prepayId = prepayId;
            req.nonceStr = nonceStr;
            req.timeStamp = timeStamp;
            // A fixed value WeChat Pay requires in the package field for app payments.
            req.packageValue = "Sign=WXPay";
            req.sign = sign;
            sent = api.sendReq(req);
        }
        // When sendReq returns false, it is treated like a payment that never started. A started
        // payment is answered later through WXPayEntryActivity.
        if (!sent) {
            EventBus.getDefault().post(new Event("com.galnera.component.playpay.wx_payok_error"));
        }
    }

    public void aliPay(String orderInfo) {
        // The handler is made before the check, so an empty order string reaches AliPayHandler as
        // a null result, the same path as an SDK error.
        final AliPayHandler handler = new AliPayHandler(columnType, goodsId);
        if (TextUtils.isEmpty(orderInfo)) {
            Message.obtain(handler, AliPayHandler.SDK_PAY_FLAG, null).sendToTarget();
            return;
        }
        // payV2 blocks until the user leaves Alipay, so it runs on an io thread; true shows
        // Alipay's loading dialog. The result arrives on the main thread.
        Observable.fromCallable(() -> new PayTask(activity).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> Message.obtain(handler, AliPayHandler.SDK_PAY_FLAG, result).sendToTarget(),
                        error -> Message.obtain(handler, AliPayHandler.SDK_PAY_FLAG, null).sendToTarget());
    }
}
