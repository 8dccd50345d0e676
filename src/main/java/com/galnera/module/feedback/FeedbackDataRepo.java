/*
 * Builds OkGo POST requests for feedback sessions as RxJava Observables: one fetches the session
 * list, one sends text content and one uploads an image. Unlike a plain adapted call, each
 * Observable already subscribes on the IO scheduler and observes on the Android main thread.
 * Subscribers therefore receive results on the UI thread. The common parameters are added to every
 * request ahead of its own fields.
 */
package com.galnera.module.feedback;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.Session;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.net.responses.SendSessionData;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackDataRepo {

    public static FeedbackDataRepo newInstance() {
        return new FeedbackDataRepo();
    }

    /**
     * Only the common parameters are sent, and the whole session list comes back in one response.
     */
    public Observable<Response<HttpResponse<List<Session>>>> getFeedbackList() {
        return OkGo.<HttpResponse<List<Session>>>post(UrlLoader.load(NetworkConstants.getFeedbackSessionUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<List<Session>>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The fid value ties the new content to an existing feedback thread, and it is sent as given
     * even when null.
     */
    public Observable<Response<HttpResponse<SendSessionData>>> reqAddFeedbackContent(String content, String feedbackId) {
        return OkGo.<HttpResponse<SendSessionData>>post(UrlLoader.load(NetworkConstants.getAddFeedbackContentUrl()))
                .params(CommonParams.build())
                .params("content", content)
                .params("fid", feedbackId)
                .converter(new JsonConverter<HttpResponse<SendSessionData>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Putting a File into HttpParams makes OkGo send the body as a multipart upload, with fid and
     * contact as extra form fields.
     */
    public Observable<Response<HttpResponse<SendSessionData>>> addFeedbackImg(File imageFile, String feedbackId, String contact) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("img", imageFile);
        httpParams.put("fid", feedbackId);
        httpParams.put("contact", contact);
        // The common parameters and the per-request HttpParams are both merged into the same
        // request.
        return OkGo.<HttpResponse<SendSessionData>>post(UrlLoader.load(NetworkConstants.getAddFeedbackImgUrl()))
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<SendSessionData>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
