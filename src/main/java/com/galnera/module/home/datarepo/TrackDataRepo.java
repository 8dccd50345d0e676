/*
 * Posts one tracking payload to the real-time tracking endpoint with the common params, the
 * current user's uid and the client time in milliseconds. The response is returned as an
 * observable whose errors are not caught here.
 */
package com.galnera.module.home.datarepo;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.params.CommonParams;
import com.galnera.utils.UserManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class TrackDataRepo {


    public static TrackDataRepo newInstance(){
        return new TrackDataRepo();
    }


    /**
     * The uid and client_time are read when this method is called, not when the observable is
     * subscribed, so a delayed subscription still sends the earlier values.
     */
    public Observable<Response<HttpResponse<BaseModel>>> reqTrackRealTime(String data){
        String uid = UserManager.get().getUid();
        return OkGo.<HttpResponse<BaseModel>>post(UrlLoader.load(NetworkConstants.getTrackRealTime()))
                .params(CommonParams.build())
                .params("uid", uid)
                .params("client_time",System.currentTimeMillis())
                .params("data",data)
                .converter(new JsonConverter<HttpResponse<BaseModel>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<BaseModel>>());
    }

}
