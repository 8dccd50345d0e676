/*
 * Builds POST requests for tab content of an event and for liking or cancelling a material, each
 * returned as an Rx Observable of the raw response with a JSON-converted body. Every request adds
 * CommonParams.build() first and then its own fields. Three methods share the tab-content endpoint
 * and differ only in the fields they send and the body type they expect. The instance keeps no
 * fields of its own, so the methods can be called in any order.
 */
package com.galnera.module.extra.model;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.extra.response.ExtraResponse;
import com.galnera.module.extrav3.bean.CommonResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class ExtraDataRepo extends BaseModel {
    /**
     * Returns a new instance on each call.
     */
    public static ExtraDataRepo newInstance() {
        return new ExtraDataRepo();
    }


    /**
     * Full tab-content query: the caller controls the page, the group and both dateline values,
     * and the body is parsed as ExtraViewPointData.
     */
    public rx.Observable<Response<HttpResponse<ExtraResponse.ExtraViewPointData>>> fetchTabContentData(String eventId, int type, int page,
                                                                                          String groupId, long topForumLastDateline,
                                                                                          long forumLastDateline) {

        rx.Observable<Response<HttpResponse<ExtraResponse.ExtraViewPointData>>> request = OkGo.<HttpResponse<ExtraResponse.ExtraViewPointData>>post(UrlLoader.load(NetworkConstants.getTabContent()))
                .params(CommonParams.build())
                .params("event_id", eventId)
                .params("type", type)
                .params("page", page)
                .params("group_id", groupId)
                .params("top_forum_last_dateline", topForumLastDateline)
                .params("forum_last_dateline", forumLastDateline)
                .converter(new JsonConverter<HttpResponse<ExtraResponse.ExtraViewPointData>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<ExtraResponse.ExtraViewPointData>>());
        return request;
    }

    /**
     * Always sends page 1 and a numeric group_id of 0, sends no dateline fields, and expects an
     * ExtraModelWrapperList body.
     */
    public rx.Observable<Response<HttpResponse<ExtraResponse.ExtraModelWrapperList>>> fetchCloseUpData(String eventId, int type) {

        rx.Observable<Response<HttpResponse<ExtraResponse.ExtraModelWrapperList>>> request = OkGo.<HttpResponse<ExtraResponse.ExtraModelWrapperList>>post(UrlLoader.load(NetworkConstants.getTabContent()))
                .params(CommonParams.build())
                .params("event_id", eventId)
                .params("type", type)
                .params("page", 1)
                .params("group_id", 0)
                .converter(new JsonConverter<HttpResponse<ExtraResponse.ExtraModelWrapperList>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<ExtraResponse.ExtraModelWrapperList>>());
        return request;
    }


    /**
     * Same endpoint and body type as fetchCloseUpData, but group_id is sent as an empty string and
     * both datelines as 0, still for page 1 only.
     */
    public rx.Observable<Response<HttpResponse<ExtraResponse.ExtraModelWrapperList>>> fetchTabContentData(String eventId, int type){

        rx.Observable<Response<HttpResponse<ExtraResponse.ExtraModelWrapperList>>> request = OkGo.<HttpResponse<ExtraResponse.ExtraModelWrapperList>>post(UrlLoader.load(NetworkConstants.getTabContent()))
                .params(CommonParams.build())
                .params("event_id", eventId)
                .params("type", type)
                .params("page", 1)
                .params("group_id", "")
                .params("top_forum_last_dateline", 0)
                .params("forum_last_dateline", 0)
                .converter(new JsonConverter<HttpResponse<ExtraResponse.ExtraModelWrapperList>>() {} )
                .adapt(new ObservableResponse<HttpResponse<ExtraResponse.ExtraModelWrapperList>>());
        return request;
    }

    public Observable<Response<HttpResponse<CommonResponse>>> likeOrCancel(String materialId, boolean isLike) {

        // action is 1 when isLike is true and 2 otherwise, so likeOrCancel(id, false) posts
        // action=2 for that material_id.
        Observable<Response<HttpResponse<CommonResponse>>> request = OkGo.<HttpResponse<CommonResponse>>post(UrlLoader.load(NetworkConstants.getExtraLikeOrCancelUrl()))
                .params(CommonParams.build())
                .params("material_id", materialId)
                .params("action",isLike?1:2)
                .converter(new JsonConverter<HttpResponse<CommonResponse>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<CommonResponse>>());
        return request;
    }
}
