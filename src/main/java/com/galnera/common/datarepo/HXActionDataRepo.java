/*
 * Sends add-agree or cancel-agree requests for an object identified by id and type, and agree
 * chooses which endpoint is used. Both requests post CommonParams plus object_id and object_type
 * through OkGo and convert the JSON reply into HttpResponse of SimpleResponse. Work runs on the io
 * scheduler and results are delivered on the main thread. Unlike CommonDateRepo, the Observable
 * emits OkGo's full Response, so callers must read the body themselves.
 */
package com.galnera.common.datarepo;

import androidx.annotation.IntDef;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.video.SimpleResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HXActionDataRepo {

    /**
     * Source-retention IntDef: only lint checks that callers pass 1 or 2, and at runtime any int
     * reaches agree_type.
     */
    @IntDef(value = {
            AgreeType.AGREE,
            AgreeType.DOUBLE_AGREE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface AgreeType {
        int AGREE = 1;
        int DOUBLE_AGREE = 2;
    }

    private HXActionDataRepo() {
    }

    public static HXActionDataRepo newInstance() {
        return new HXActionDataRepo();
    }

    /**
     * When add is false, agreeType is ignored because the cancel request carries no agree_type
     * field.
     */
    public Observable<Response<HttpResponse<SimpleResponse>>> agree(boolean add, String objectId, String objectType, @AgreeType int agreeType) {
        if (add) {
            return reqAddAgree(objectId, objectType, agreeType);
        }
        return cancelAgree(objectId, objectType);
    }

    /**
     * Only the add request sends agree_type, taken unchanged from agreeType.
     */
    private Observable<Response<HttpResponse<SimpleResponse>>> reqAddAgree(String objectId, String objectType, @AgreeType int agreeType) {
        return OkGo.<HttpResponse<SimpleResponse>>post(UrlLoader.load(NetworkConstants.getAgreeAddUrl()))
                .params(CommonParams.build())
                .params("object_id", objectId)
                .params("object_type", objectType)
                .params("agree_type", agreeType)
                .converter(new JsonConverter<HttpResponse<SimpleResponse>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<SimpleResponse>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts to the delete URL with the same object_id and object_type fields that the add request
     * uses.
     */
    private Observable<Response<HttpResponse<SimpleResponse>>> cancelAgree(String object_id, String objectType) {
        return OkGo.<HttpResponse<SimpleResponse>>post(UrlLoader.load(NetworkConstants.getAgreeDelUrl()))
                .params(CommonParams.build())
                .params("object_id", object_id)
                .params("object_type", objectType)
                .converter(new JsonConverter<HttpResponse<SimpleResponse>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<SimpleResponse>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
