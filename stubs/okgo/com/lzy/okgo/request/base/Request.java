// Stand-in for OkGo 3.x's request base (com.lzy.okgo.request.base.Request<T, R>): collects the url,
// parameters, converter, cache key and mode, tag, client and retry count of one request; each setter
// returns the concrete request R so that chains keep their type. adapt(..) hands a Call to a call
// adapter (OkRx), execute(callback) runs it with a callback.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.adapter.DefaultCall;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

import okhttp3.OkHttpClient;

public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected Object tag;
    protected String cacheKey;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected int retryCount = OkGo.DEFAULT_RETRY_COUNT;
    protected OkHttpClient client;
    protected Converter<T> converter;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return self();
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, float value, boolean... isReplace) {
        params.put(key, String.valueOf(value), isReplace);
        return self();
    }

    /** A file to upload; the request then goes as multipart. */
    public R params(String key, File file) {
        params.put(key, file);
        return self();
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return self();
    }

    /** Key the response is cached under; the url when none is set. */
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    /** Tag that OkGo.cancelTag(tag) cancels the request by. */
    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /** Client to send this request with instead of OkGo's. */
    public R client(OkHttpClient client) {
        this.client = client;
        return self();
    }

    /** Times the request is sent again after a network failure. */
    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return self();
    }

    public Call<T> adapt() {
        return new DefaultCall<>(this);
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(adapt());
    }

    /** Runs the request on a worker thread; the callback converts the body and hears of the result. */
    public void execute(Callback<T> callback) {
        adapt().execute(callback);
    }

    /** The OkHttp request, with the parameters put so far. */
    public abstract okhttp3.Request generateRequest();

    public String getUrl() {
        return url;
    }

    public HttpParams getParams() {
        return params;
    }

    public Object getTag() {
        return tag;
    }

    public String getCacheKey() {
        return cacheKey != null ? cacheKey : url;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public Converter<T> getConverter() {
        return converter;
    }
}
