/*
 * Builds the country-list request: a POST to the loaded URL with the common parameters, parsed by
 * JsonConverter into an HttpResponse holding a map from String to Country.DataBean2 arrays, and
 * returned as an RxJava Observable of the OkGo Response.
 */
package com.galnera.component.user.datarepo;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.Country;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.Map;

import rx.Observable;

public class UserInfoDataRepo {

    public Observable<Response<HttpResponse<Map<String, Country.DataBean2[]>>>> reqCountryList() {
        return OkGo.<HttpResponse<Map<String, Country.DataBean2[]>>>post(UrlLoader.load(NetworkConstants.getCountryListUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<Map<String, Country.DataBean2[]>>>(true) {})
                .adapt(new ObservableResponse<HttpResponse<Map<String, Country.DataBean2[]>>>());
    }

}
