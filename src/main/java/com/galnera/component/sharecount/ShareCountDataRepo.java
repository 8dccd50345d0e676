/*
 * Builds a POST that reports a share of an object (object type, object id, share type) to the
 * share-count endpoint. It returns an Rx Observable of the raw OkGo response wrapping a parsed
 * HttpResponse<CommonEntity>. The request is only built here and is sent when a caller subscribes.
 */
package com.galnera.component.sharecount;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class ShareCountDataRepo {

    public Observable<Response<HttpResponse<CommonEntity>>> subscribeShareCount(String objectType, String objectId, String shareType) {
        // Common parameters go in first, then the three share fields. The anonymous JsonConverter
        // subclass keeps the generic type at runtime so the body can be parsed into
        // HttpResponse<CommonEntity>.
        Observable<Response<HttpResponse<CommonEntity>>> post = OkGo.<HttpResponse<CommonEntity>>post(UrlLoader.load(NetworkConstants.getShareCountApi()))
                .params(CommonParams.build())
                .params("object_type", objectType)
                .params("object_id", objectId)
                .params("share_type", shareType)
                .converter(new JsonConverter<HttpResponse<CommonEntity>>() {
                })
                .adapt(new ObservableResponse<>());
        return post;
    }
}
