/*
 * Builds an OkGo POST to the URL that UrlLoader returns for NetworkConstants.getPrivateKeys(),
 * with CommonParams.build() as parameters and a JSON converter into HttpResponse<AlipayParam>. It
 * returns the request as an RxJava Observable of the whole Response.
 */
package com.galnera.common;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.AlipayParam;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class AlipayUtils {

    public static Observable<Response<HttpResponse<AlipayParam>>> getAlipayParam() {
        // The empty braces make an anonymous subclass, so the full generic type argument is kept
        // in that subclass's class metadata.
        PostRequest<HttpResponse<AlipayParam>> request = OkGo.<HttpResponse<AlipayParam>>post(UrlLoader.load(NetworkConstants.getPrivateKeys()))
            .params(CommonParams.build())
            .converter(new JsonConverter<HttpResponse<AlipayParam>>() {
            });
        return request.adapt(new ObservableResponse<>());
    }
}
