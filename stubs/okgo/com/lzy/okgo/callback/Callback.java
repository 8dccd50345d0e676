// Stand-in for OkGo 3.x's request callback (com.lzy.okgo.callback.Callback): converts the body and
// hears of a request run with Request.execute(callback). Every method but onStart and convertResponse
// is called on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> extends Converter<T> {

    /** Called on the calling thread before the request is built; parameters may still be added. */
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    /** A response read from the cache, as the request's cache mode says. */
    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);

    /** Called last, after success or error. */
    void onFinish();

    /** Progress of a body being saved, e.g. by FileCallback. */
    void downloadProgress(Progress progress);
}
