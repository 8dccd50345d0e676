// Stand-in for OkGo 3.x's converter (com.lzy.okgo.convert.Converter): turns the OkHttp response of a
// request into the body type T. The app's JsonConverter classes implement it.
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {
    /** Called on the worker thread that ran the request. */
    T convertResponse(Response response) throws Throwable;
}
