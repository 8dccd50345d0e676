/*
 * Builds the POST request for one page of hottest topics, with the common parameters, page number,
 * a fixed page size and the sort key, and converts the JSON body. It returns an RxJava Observable
 * that, before emitting, removes any topic whose id equals the given last topic's id.
 */
package com.galnera.module.moment.hottest;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.moment.hottest.bean.MomentHottestTopic;
import com.galnera.module.moment.hottest.bean.MomentHottestTopicResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;
import rx.functions.Func1;

public class MomentHottestRepo extends BaseModel {

    public Observable<Response<HttpResponse<MomentHottestTopicResponse>>> getMomentHottestTopicList(int page, int pageSort, MomentHottestTopic lastTopic) {
        // The page size is always 20. lastTopic is not sent to the server; it is used only in the
        // filter below.
        return OkGo.<HttpResponse<MomentHottestTopicResponse>>post(UrlLoader.load(
                NetworkConstants.getMomentHottestTopicList()))
                .params(CommonParams.build())
                .params("page", page)
                .params("pagesize", 20)
                .params("pageSort", pageSort)
                .converter(new JsonConverter<HttpResponse<MomentHottestTopicResponse>>(true) {
                })
                .adapt(new ObservableResponse<>())
                .map(new Func1<Response<HttpResponse<MomentHottestTopicResponse>>, Response<HttpResponse<MomentHottestTopicResponse>>>() {
                    @Override
                    public Response<HttpResponse<MomentHottestTopicResponse>> call(Response<HttpResponse<MomentHottestTopicResponse>> s) {
                        // A missing body or an empty list passes through unchanged, and the caller
                        // treats it as the end of the data.
                        if (s == null || s.body() == null || s.body().data == null || ObjectUtils.isEmpty(s.body().data.datalist)) {

                        } else {
                            // lastTopic is null on refresh, so filtering only applies to later
                            // pages, where it stops a topic already shown at the end of the list
                            // from being added a second time.
                            if (lastTopic != null) {
                                try {
                                    for (MomentHottestTopic mht : s.body().data.datalist) {
                                        if (mht != null && !TextUtils.isEmpty(mht.id)) {
                                            if (mht.id.equals(lastTopic.id)) {
                                                s.body().data.datalist.remove(mht);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any exception during the scan is printed, and the response
                                    // is still emitted with whatever removals were done.
                                    e.printStackTrace();
                                }
                            }
                        }
                        return s;
                    }
                });
    }
}
