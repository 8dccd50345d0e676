/*
 * Supplies data for the message screens as RxJava 1 Observables. One source is 24-hour messages
 * stored locally through MomentMessageDatabaseManager. The others are paged message lists and
 * push-history lists fetched by POST through OkGo. Each network request adds the shared
 * CommonParams, resolves its URL through UrlLoader and parses the JSON body with JsonConverter.
 * Instances come only from newInstance and hold no fields, so one instance can serve any number of
 * calls.
 */
package com.galnera.module.message;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.HoursMessage;
import com.galnera.component.net.model.MessageResponse;
import com.galnera.component.net.model.TopicList;
import com.galnera.component.net.params.CommonParams;
import com.galnera.db.momentmessage.MomentMessageDatabaseManager;
import com.galnera.module.messagebox.bean.PushHistoryWrapper;
import com.galnera.utils.ParseUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MessageDataRepo {

    public static MessageDataRepo newInstance() {
        return new MessageDataRepo();
    }

    private MessageDataRepo() {

    }


    /**
     * Creates a new database manager from the given context on each call. The query runs on the io
     * scheduler and results arrive on the main thread.
     */
    public Observable<List<HoursMessage>> getMessage(Context context) {
        MomentMessageDatabaseManager messageDatabaseManager = new MomentMessageDatabaseManager(context);
        return messageDatabaseManager.queryAllObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<HttpResponse<TopicList>>> reqMessageList(int tag, int type) {
        // tag is sent as the page parameter. This method sets no subscribeOn or observeOn, so the
        // caller chooses the threads.
        return OkGo.<HttpResponse<TopicList>>post(UrlLoader.load(NetworkConstants.getMessageListUrl()))
                .params(CommonParams.build())
                .params("page", tag)
                .params("type", type)
                .converter(new JsonConverter<HttpResponse<TopicList>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<TopicList>>());
    }

    public Observable<Response<HttpResponse<MessageResponse>>> reqMessageListBaseMessagePerson(int tag, int type, int objectId) {
        HttpParams params = new HttpParams();
        params.put("page", tag);
        params.put("type", type);
        // object_id is sent only when it is positive. For example, an objectId of 0 sends just the
        // common params, page and type.
        if (objectId > 0) {
            params.put("object_id", objectId);
        }
        // Uses the same URL as reqMessageList but parses the body as MessageResponse instead of
        // TopicList. Like reqMessageList, it leaves threading to the caller.
        return OkGo.<HttpResponse<MessageResponse>>post(UrlLoader.load(NetworkConstants.getMessageListUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<MessageResponse>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<MessageResponse>>());
    }

    public Observable<HttpResponse<PushHistoryWrapper>> getFavoriteList(String id) {
        HttpParams params = new HttpParams();
        // last_id is added only for a non-empty id that parses to a number above 0. For example,
        // "42" sends last_id=42, while null or "0" send no last_id.
        if (ObjectUtils.isNotEmpty(id) && ParseUtils.parseLong(id) > 0) {
            params.put("last_id", id);
        }
        return OkGo.<HttpResponse<PushHistoryWrapper>>post(UrlLoader.load(NetworkConstants.getPushHistoryListUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<PushHistoryWrapper>>() {

                })
                .adapt(new ObservableResponse<HttpResponse<PushHistoryWrapper>>())
                .map(new Func1<Response<HttpResponse<PushHistoryWrapper>>, HttpResponse<PushHistoryWrapper>>() {
                    @Override
                    public HttpResponse<PushHistoryWrapper> call(Response<HttpResponse<PushHistoryWrapper>> httpResponseResponse) {
                        // Unwraps the OkGo Response so subscribers receive the parsed HttpResponse
                        // directly; a null Response maps to null.
                        return httpResponseResponse == null ? null : httpResponseResponse.body();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
