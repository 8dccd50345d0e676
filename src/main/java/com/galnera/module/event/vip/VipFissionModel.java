package com.galnera.module.event.vip;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.event.vip.bean.VipFission;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

/**
 * Requests of the membership gift event: the event's state for the signed-in user, and the log of a gift ad
 * that was shown.
 */
public class VipFissionModel {

    /**
     * Holds no state, so each caller can take a fresh model.
     */
    public static VipFissionModel newInstance() {
        return new VipFissionModel();
    }

    /** The event of giftId as the user sees it: its page, whether the gift is received, the share data. */
    public Observable<Response<HttpResponse<VipFission>>> getGiftStatus(String giftId, String lx, String code) {
        // The common params go first, then the event's own fields. The empty body makes an
        // anonymous subclass, which keeps the generic response type for the converter at runtime.
        return OkGo.<HttpResponse<VipFission>>post(UrlLoader.load(NetworkConstants.getGiftStatusUrl()))
                .params(CommonParams.build())
                .params("gift_id", giftId)
                .params("lx", lx)
                .params("code", code)
                .converter(new JsonConverter<HttpResponse<VipFission>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<VipFission>>());
    }

    /** Claims the gift of the event for the signed-in user. */
    public Observable<Response<HttpResponse<VipFission>>> postReceiveGift(String giftId, String lx, String code) {
        // Sends the same fields as getGiftStatus to the receive URL, and the answer has the same
        // VipFission shape.
        return OkGo.<HttpResponse<VipFission>>post(UrlLoader.load(NetworkConstants.getReceiveGiftUrl()))
                .params(CommonParams.build())
                .params("gift_id", giftId)
                .params("lx", lx)
                .params("code", code)
                .converter(new JsonConverter<HttpResponse<VipFission>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<VipFission>>());
    }

    /** Logs that the gift ad adId of giftId was shown. */
    public Observable<Response<HttpResponse<VipFission>>> postTrackAdLog(String giftId, String adId, String lx) {
        // Sends ad_id in place of code; the answer is typed as VipFission like the other two
        // requests.
        return OkGo.<HttpResponse<VipFission>>post(UrlLoader.load(NetworkConstants.getPostPushAdLogUrl()))
                .params(CommonParams.build())
                .params("gift_id", giftId)
                .params("ad_id", adId)
                .params("lx", lx)
                .converter(new JsonConverter<HttpResponse<VipFission>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<VipFission>>());
    }
}
