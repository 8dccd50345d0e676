/*
 * Issues the POST request for union event info and returns it as an Observable of the parsed
 * response. One shared instance is created lazily.
 */
package com.galnera.component.ireaderunion.datarepo;

import com.galnera.component.ireaderunion.entity.BaseIReaderResponse;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class EventInfoDataRepo {

    /**
     * Shared instance, created on the first newInstance call.
     */
    private static EventInfoDataRepo mInstance;

    /**
     * Despite its name, returns the same instance on every call after the first; the second null
     * check inside the lock keeps two threads from both creating one.
     */
    public static EventInfoDataRepo newInstance() {
        if (mInstance == null) {
            synchronized (EventInfoDataRepo.class) {
                if (mInstance == null) {
                    mInstance = new EventInfoDataRepo();
                }
            }
        }
        return mInstance;
    }

    public Observable<Response<HttpResponse<BaseIReaderResponse>>> reqEventInfo() {
        PostRequest request = OkGo.post(UrlLoader.load(NetworkConstants.getIReaderInfoUrl()))
                .params(CommonParams.build());
        // The empty anonymous subclass of JsonConverter keeps the full generic type
        // HttpResponse<BaseIReaderResponse> available at runtime for parsing; the raw cast fits
        // the untyped Observable to the declared return type.
        return (Observable) request.converter(new JsonConverter<HttpResponse<BaseIReaderResponse>>(true) {
        }).adapt(new ObservableResponse<>());
    }
}
