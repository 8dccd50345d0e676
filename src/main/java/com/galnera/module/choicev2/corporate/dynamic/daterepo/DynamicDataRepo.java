/*
 * Builds the network requests for dynamic feeds, dynamic detail, and like/dislike actions, each
 * returned as an RxJava Observable of an OkGo Response wrapping an HttpResponse. Every method
 * follows the same chain: it POSTs to a URL resolved through UrlLoader.load, attaches
 * CommonParams.build() first, adds endpoint-specific fields, parses the JSON with a JsonConverter,
 * then adapts the call to an Observable. No fields are kept, so calls share no state and can be
 * made in any order.
 */
package com.galnera.module.choicev2.corporate.dynamic.daterepo;

import androidx.annotation.NonNull;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;
import com.galnera.module.choicev2.corporate.dynamic.response.DynamicAgreeResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.List;

import rx.Observable;

/**
 * Holds no fields of its own; every method is a self-contained request builder.
 */
public class DynamicDataRepo extends BaseModel {

    /**
     * Returns a fresh instance on each call; since the class has no state, any two instances
     * behave the same.
     */
    public static DynamicDataRepo newInstance() {
        return new DynamicDataRepo();
    }

    /**
     * @param lastDateline 上一页最后一条的时间戳
     */
    public Observable<Response<HttpResponse<List<Dynamic>>>> getUserOptionalDynamicListObservable(long lastDateline) {
        // Requests one page of 20 items keyed by lastDateline, sent with type 1; for the next page
        // the caller passes the timestamp of the last item it received, so a page ending at 1500
        // is followed by a call with 1500. The empty braces create an anonymous JsonConverter
        // subclass, which keeps the full generic type in that subclass's signature where
        // reflection can read it.
        return OkGo.<HttpResponse<List<Dynamic>>>post(UrlLoader.load(NetworkConstants.getDynamicListUrl()))
                .params(CommonParams.build())
                .params("pagesize", 20)
                .params("last_dateline", lastDateline)
                .params("type", 1)
                .converter(new JsonConverter<HttpResponse<List<Dynamic>>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * @param lastDateline 上一页最后一条的时间戳
     */
    public Observable<Response<HttpResponse<List<Dynamic>>>> getAllDynamicListObservable(long lastDateline) {
        // Builds the same request as the previous list method except that type is 2, so that value
        // alone selects which list is returned.
        return OkGo.<HttpResponse<List<Dynamic>>>post(UrlLoader.load(NetworkConstants.getDynamicListUrl()))
                .params(CommonParams.build())
                .params("pagesize", 20)
                .params("last_dateline", lastDateline)
                .params("type", 2)
                .converter(new JsonConverter<HttpResponse<List<Dynamic>>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * @param momentId    动态id
     * @param isFirstPage 是否是首页
     */
    public Observable<Response<HttpResponse<Dynamic>>> getDynamicDetailObservable(@NonNull String momentId,
                                                                                  boolean isFirstPage) {
        // Sends only moment_id besides the common params; isFirstPage is passed to the
        // JsonConverter constructor and is not added to the request body.
        return OkGo.<HttpResponse<Dynamic>>post(UrlLoader.load(NetworkConstants.getDynamicDetailUrl()))
                .params(CommonParams.build())
                .params("moment_id", momentId)
                .converter(new JsonConverter<HttpResponse<Dynamic>>(isFirstPage) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 动态点赞
     *
     * @param momentId 动态id
     */
    public Observable<Response<HttpResponse<DynamicAgreeResponse>>> getDynamicAgreeObservable(@NonNull String momentId) {
        // Posts to the agree URL; its response type is shared with the disagree and both cancel
        // calls.
        return OkGo.<HttpResponse<DynamicAgreeResponse>>post(UrlLoader.load(NetworkConstants.getDynamicAgreeUrl()))
                .params(CommonParams.build())
                .params("moment_id", momentId)
                .converter(new JsonConverter<HttpResponse<DynamicAgreeResponse>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 动态取消点赞
     *
     * @param momentId 动态id
     */
    public Observable<Response<HttpResponse<DynamicAgreeResponse>>> getDynamicCancelAgreeStatusObservable(@NonNull String momentId) {
        // Uses the same URL as the cancel-disagree call; action_type 1 is the only field that
        // makes this request cancel the like.
        return OkGo.<HttpResponse<DynamicAgreeResponse>>post(UrlLoader.load(NetworkConstants.getDynamicCancelAgreeOrDisagreeUrl()))
                .params(CommonParams.build())
                .params("moment_id", momentId)
                .params("action_type", 1)
                .converter(new JsonConverter<HttpResponse<DynamicAgreeResponse>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 动态取消点踩
     *
     * @param momentId 动态id
     */
    public Observable<Response<HttpResponse<DynamicAgreeResponse>>> getDynamicCancelDisagreeStatusObservable(@NonNull String momentId) {
        // action_type 2 on the shared cancel URL selects cancelling the dislike; swapping the two
        // values would reverse which reaction each method cancels.
        return OkGo.<HttpResponse<DynamicAgreeResponse>>post(UrlLoader.load(NetworkConstants.getDynamicCancelAgreeOrDisagreeUrl()))
                .params(CommonParams.build())
                .params("moment_id", momentId)
                .params("action_type", 2)
                .converter(new JsonConverter<HttpResponse<DynamicAgreeResponse>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 动态踩
     *
     * @param momentId 动态id
     */
    public Observable<Response<HttpResponse<DynamicAgreeResponse>>> getDynamicDisagreeObservable(@NonNull String momentId) {
        // Mirrors the agree call, posting to its own disagree URL and sending no action_type.
        return OkGo.<HttpResponse<DynamicAgreeResponse>>post(UrlLoader.load(NetworkConstants.getDynamicDisagreeUrl()))
                .params(CommonParams.build())
                .params("moment_id", momentId)
                .converter(new JsonConverter<HttpResponse<DynamicAgreeResponse>>() {
                })
                .adapt(new ObservableResponse<>());
    }
}
