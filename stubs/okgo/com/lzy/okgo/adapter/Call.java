// Stand-in for OkGo 3.x's call (com.lzy.okgo.adapter.Call): one run of a request, handed to call
// adapters such as OkRx's ObservableResponse. Written from the app's calls.
package com.lzy.okgo.adapter;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Call<T> {

    /** Receives each response of a run: a cached one first where the cache mode says so. */
    interface Results<T> {
        void onResponse(Response<T> response);
    }

    /** Runs on the calling thread and returns when the last response was handed over. */
    void execute(Results<T> results);

    /** Runs on a worker thread; the callback hears of it on the main thread. */
    void execute(Callback<T> callback);

    void cancel();

    boolean isCanceled();

    /** A fresh call of the same request, for a second run. */
    Call<T> clone();

    Request<T, ? extends Request> getRequest();
}
