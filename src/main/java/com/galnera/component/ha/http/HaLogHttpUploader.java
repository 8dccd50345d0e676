/*
 * Uploads a batch of logs in one POST: each log becomes a JSON object, and the batch is sent as a
 * JSON array string in the data field, beside the common parameters and the client clock in
 * milliseconds. The request uses the retry count from HaConfig, runs on the IO scheduler and
 * reports back on the main thread. On either outcome the listener gets the very list it was given,
 * so the caller can drop those logs on success or keep them on error.
 */
package com.galnera.component.ha.http;

import com.galnera.component.analytics.HaConfig;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.List;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HaLogHttpUploader {

    public static HaLogHttpUploader newInstance() {
        return new HaLogHttpUploader();
    }

    public interface OnUploadResultListener {

        void onSuccess(List<HaLog> dataList);

        void onError(Throwable e, List<HaLog> dataList);
    }

    /**
     * Both arguments must be non-null, because the loop reads the list and both callbacks call the
     * listener without a check. An empty list posts "[]".
     */
    public void upload(List<HaLog> dataList, OnUploadResultListener onUploadResultListener) {

        JSONArray jsonArray = new JSONArray();
        for (HaLog data : dataList) {
            jsonArray.put(data.toJSONObject());
        }

        OkGo.<HttpResponse<BaseModel>>post(UrlLoader.load(NetworkConstants.getUploadLogUrl()))
            .params(CommonParams.build())
            .params("client_time", System.currentTimeMillis())
            .params("data", jsonArray.toString())
            .retryCount(HaConfig.getInstance().getRetryCount())
            .converter(new JsonConverter<HttpResponse<BaseModel>>() {
            })
            .adapt(new ObservableResponse<>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResponseSubscriber<Response<HttpResponse<BaseModel>>>(true) {

                @Override
                public void onNext(Response<HttpResponse<BaseModel>> response) {
                    onUploadResultListener.onSuccess(dataList);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    onUploadResultListener.onError(e, dataList);
                }
            });
    }
}
