/*
 * Builds the follow-related HTTP requests with OkGo and returns each as an RxJava Observable of
 * the raw Response for the caller to subscribe to. Every request posts the shared CommonParams
 * first, then its own fields. Five list queries hit the same follow-list endpoint and differ only
 * in the follow_type code and the response type. Follow and unfollow both go through subscribe,
 * which the shorter wrappers call with fixed follow_type values and an optional source or
 * Activity. Two further methods set a switch flag on one endpoint.
 */
package com.galnera.module.moment.model;

import android.app.Activity;

import com.galnera.component.mysubscribe.entity.TimelineListEntity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.model.MySubscribeColumnEntity;
import com.galnera.component.net.model.MySubscribeList;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.audiovisual.model.SubscribeAudio;
import com.galnera.module.audiovisual.model.SubscribeTopic;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

/**
 * @Description 关注
 */
public class SubscribeModel extends BaseModel {

    /**
     * Pages through follow_type 1, the same code that follow sends. Here page is an int, while the
     * other list queries take a String. The empty braces make an anonymous JsonConverter subclass,
     * so its generic superclass keeps the full response type at runtime.
     */
    public Observable<Response<HttpResponse<MySubscribeList>>> reqMySubscribeUser(int page) {
        return OkGo.<HttpResponse<MySubscribeList>>post(UrlLoader.load(NetworkConstants.getFollowList()))
                .params(CommonParams.build())
                .params("page", page)
                .params("follow_type", String.valueOf(1))
                .converter(new com.galnera.component.net.convert.JsonConverter<HttpResponse<MySubscribeList>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Turns the boolean into "1" or "0" before posting to the same switch endpoint as setSwitch,
     * which takes both values as raw strings.
     */
    public Observable<Response<HttpResponse<Object>>> reqUpdateStatus(int type, boolean status) {
        return OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.getSetswitchUrl()))
                .params(CommonParams.build())
                .params("type", String.valueOf(type))
                .params("status", status ? "1" : "0")
                .converter(new com.galnera.component.net.convert.JsonConverter<HttpResponse<Object>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * follow_type 4 matches what followVideoTopic sends when following.
     */
    public Observable<Response<HttpResponse<SubscribeTopic>>> reqMySubscribeTopic(String page) {
        return OkGo.<HttpResponse<SubscribeTopic>>post(UrlLoader.load(NetworkConstants.getFollowList()))
                .params(CommonParams.build())
                .params("page", page)
                .params("follow_type", String.valueOf(4))
                .converter(new com.galnera.component.net.convert.JsonConverter<HttpResponse<SubscribeTopic>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Same list request, with follow_type 5.
     */
    public Observable<Response<HttpResponse<SubscribeAudio>>> reqMySubscribeAudio(String page) {
        return OkGo.<HttpResponse<SubscribeAudio>>post(UrlLoader.load(NetworkConstants.getFollowList()))
                .params(CommonParams.build())
                .params("page", page)
                .params("follow_type", String.valueOf(5))
                .converter(new com.galnera.component.net.convert.JsonConverter<HttpResponse<SubscribeAudio>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Same list request, with follow_type 2.
     */
    public Observable<Response<HttpResponse<MySubscribeColumnEntity>>> reqMySubscribeColumn(String page) {
        return OkGo.<HttpResponse<MySubscribeColumnEntity>>post(UrlLoader.load(NetworkConstants.getFollowList()))
                .params(CommonParams.build())
                .params("page", page)
                .params("follow_type", String.valueOf(2))
                .converter(new com.galnera.component.net.convert.JsonConverter<HttpResponse<MySubscribeColumnEntity>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Uses follow_type 3. The short JsonConverter name refers to the same imported class as the
     * fully qualified names above.
     */
    public Observable<Response<HttpResponse<TimelineListEntity>>> reqMySubscribeTimeline(String page) {
        return OkGo.<HttpResponse<TimelineListEntity>>post(UrlLoader.load(NetworkConstants.getFollowList()))
                .params(CommonParams.build())
                .params("page", page)
                .params("follow_type", String.valueOf(3))
                .converter(new JsonConverter<HttpResponse<TimelineListEntity>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    public Observable<Response<HttpResponse<FourDeleteMessageEntity>>> subscribe(boolean isFollow, String passiveUid, String followSource, String followType, Activity activity) {

        // isFollow picks the follow or the unfollow endpoint; both receive the same parameters.
        String url = isFollow ? NetworkConstants.getFollowColumn() : NetworkConstants.getUnFollowColumn();
        HttpParams params = new HttpParams();

        params.put("passive_uid", passiveUid);
        // follow_source is left out entirely when null, so subscribeColumn never sends it.
        if (followSource != null) {
            params.put("follow_source", followSource);
        }
        params.put("follow_type", followType);

        // The Activity, which the wrappers may pass as null, goes to the JsonConverter constructor
        // rather than to the request itself.
        return OkGo.<HttpResponse<FourDeleteMessageEntity>>post(UrlLoader.load(url))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<FourDeleteMessageEntity>>(activity) {
                })
                .adapt(new ObservableResponse<>());
    }

    public Observable<Response<HttpResponse<FourDeleteMessageEntity>>> subscribeColumn(boolean isFollow, String passiveUid, String followType) {
        // Column follows send no source and no Activity; followType comes from the caller.
        return subscribe(isFollow, passiveUid, null, followType, null);
    }

    public Observable<Response<HttpResponse<FourDeleteMessageEntity>>> follow(boolean isFollow, String passiveUid, String frowSource, Activity activity) {
        // Fixes follow_type to 1.
        return subscribe(isFollow, passiveUid, frowSource, String.valueOf(1), activity);
    }

    public Observable<Response<HttpResponse<FourDeleteMessageEntity>>> follow(boolean isFollow, String passiveUid, String frowSource) {
        // Same as the other follow overload, but with a null Activity.
        return subscribe(isFollow, passiveUid, frowSource, String.valueOf(1), null);
    }

    public Observable<Response<HttpResponse<FourDeleteMessageEntity>>> followVideoTopic(boolean isFollow, String passiveUid, String frowSource, Activity activity) {
        // Fixes follow_type to 4, the code that reqMySubscribeTopic lists.
        return subscribe(isFollow, passiveUid, frowSource, String.valueOf(4), activity);
    }

    public Observable<Response<HttpResponse<Object>>> setSwitch(String type, String status) {
        // Passes type and status through unchanged, so the caller must already format status, for
        // example as "1" or "0" like reqUpdateStatus does.
        return OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.getSetswitchUrl()))
                .params(CommonParams.build())
                .params("type", type)
                .params("status", status)
                .converter(new JsonConverter<HttpResponse<Object>>() {
                })
                .adapt(new ObservableResponse<>());
    }
}
