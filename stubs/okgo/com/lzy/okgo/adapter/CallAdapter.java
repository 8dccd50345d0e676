// Stand-in for OkGo 3.x's call adapter (com.lzy.okgo.adapter.CallAdapter): turns a Call into what
// Request.adapt(..) returns, e.g. an Observable in OkRx. Written from the app's calls.
package com.lzy.okgo.adapter;

public interface CallAdapter<T, R> {
    R adapt(Call<T> call);
}
