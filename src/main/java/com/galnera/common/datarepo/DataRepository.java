package com.galnera.common.datarepo;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.video.VideoData;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

/**
 * Agree and disagree on any object (article, comment, moment, audio), by object id and type. Each
 * call adds when add is true and withdraws otherwise; the stream emits the whole Response.
 */
public class DataRepository {

    private static final DataRepository INSTANCE = new DataRepository();

    private DataRepository() {
    }

    public static DataRepository getInstance() {
        return INSTANCE;
    }

    public Observable<Response<HttpResponse<VideoData>>> agree(boolean add, String objectId, String objectType) {
        return request(add ? NetworkConstants.getAgreeAddUrl() : NetworkConstants.getAgreeDelUrl(), objectId, objectType);
    }

    public Observable<Response<HttpResponse<VideoData>>> disagree(boolean add, String objectId, String objectType) {
        return request(add ? NetworkConstants.getDisAgreeAddUrl() : NetworkConstants.getDisAgreeDelUrl(), objectId, objectType);
    }

    private Observable<Response<HttpResponse<VideoData>>> request(String url, String objectId, String objectType) {
        return OkGo.<HttpResponse<VideoData>>post(UrlLoader.load(url))
                .params(CommonParams.build())
                .params("object_id", objectId)
                .params("object_type", objectType)
                .converter(new JsonConverter<HttpResponse<VideoData>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<VideoData>>());
    }
}
