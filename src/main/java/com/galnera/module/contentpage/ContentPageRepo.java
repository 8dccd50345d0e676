/*
 * Builds paged POST requests for the timeline and anthology menus and returns them as RxJava
 * observables of the raw OkGo response. Both calls send the page number given, a fixed page size
 * of 20 and the shared common parameters. They parse the body as JSON into an HttpResponse
 * wrapping the matching response type.
 */
package com.galnera.module.contentpage;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.menu.anthology.MenuAnthologyResp;
import com.galnera.module.menu.timeline.MenuTimelineResp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class ContentPageRepo {

    public Observable<Response<HttpResponse<MenuTimelineResp>>> getTimelineList(int page) {
        // The empty braces on the converter make an anonymous subclass, so the full generic type,
        // including the payload type, stays in its class signature at runtime.
        return OkGo.<HttpResponse<MenuTimelineResp>>post(UrlLoader.load(NetworkConstants.getTimelineList()))
                .params("page", page)
                .params("pagesize", 20)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<MenuTimelineResp>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    public Observable<Response<HttpResponse<MenuAnthologyResp>>> getAnthologyList(int page) {
        return OkGo.<HttpResponse<MenuAnthologyResp>>post(UrlLoader.load(NetworkConstants.getAnthologyList()))
                .params("page", page)
                .params("pagesize", 20)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<MenuAnthologyResp>>() {
                })
                .adapt(new ObservableResponse<>());
    }
}
