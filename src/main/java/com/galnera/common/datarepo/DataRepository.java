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
 * Likes (agree) and dislikes (disagree) of any object by id and object type. The flag is the new
 * state: true adds the like or dislike, false takes it back. Callers choose the threads.
 */
public class DataRepository {

    private static final DataRepository INSTANCE = new DataRepository();

    private DataRepository() {
    }

    public static DataRepository getInstance() {
        return INSTANCE;
    }

    public Observable<Response<HttpResponse<VideoData>>> agree(boolean add, String objectId, String objectType) {
        return post(add ? NetworkConstants.getAgreeAddUrl() : NetworkConstants.getAgreeDelUrl(), objectId, objectType, 0);
    }

    /**
     * A like of the given agree type (1 a like, 2 a double like); the type counts only when adding.
     */
    public Observable<Response<HttpResponse<VideoData>>> agree(boolean add, String objectId, String objectType, int agreeType) {
        return post(add ? NetworkConstants.getAgreeAddUrl() : NetworkConstants.getAgreeDelUrl(), objectId, objectType,
                add ? agreeType : 0);
    }

    public Observable<Response<HttpResponse<VideoData>>> disagree(boolean add, String objectId, String objectType) {
        return post(add ? NetworkConstants.getDisAgreeAddUrl() : NetworkConstants.getDisAgreeDelUrl(), objectId, objectType, 0);
    }

    private Observable<Response<HttpResponse<VideoData>>> post(String url, String objectId, String objectType, int agreeType) {
        if (agreeType != 0) {
            return OkGo.<HttpResponse<VideoData>>post(UrlLoader.load(url))
                    .params(CommonParams.build())
                    .params("object_id", objectId)
                    .params("object_type", objectType)
                    .params("agree_type", agreeType)
                    .converter(new JsonConverter<HttpResponse<VideoData>>() {
                    })
                    .adapt(new ObservableResponse<HttpResponse<VideoData>>());
        }
        return OkGo.<HttpResponse<VideoData>>post(UrlLoader.load(url))
                .params(CommonParams.build())
                .params("object_id", objectId)
                .params("object_type", objectType)
                .converter(new JsonConverter<HttpResponse<VideoData>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<VideoData>>());
    }
}
