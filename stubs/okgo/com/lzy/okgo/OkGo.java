// Stand-in for OkGo 3.x (com.lzy.okgo.OkGo), which the registry does not serve: the entry point that
// starts GET/POST requests, holds the shared OkHttpClient, the app context and the main-thread delivery,
// and cancels running calls by tag. Written from the app's calls; the work is done by OkHttp 3.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.adapter.DefaultCall;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkGo {

    /** Attempts made again after a network failure, unless a request sets its own count. */
    public static final int DEFAULT_RETRY_COUNT = 3;
    /** Timeout of the client used when none was set, in milliseconds. */
    public static final long DEFAULT_TIMEOUT_MILLISECONDS = 60000;

    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient;
    private Handler delivery;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** Keeps the application; the response cache lives in its database folder. */
    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Context getContext() {
        if (context == null) {
            throw new IllegalStateException("OkGo.getInstance().init(application) was not called");
        }
        return context;
    }

    public synchronized OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .readTimeout(DEFAULT_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .build();
        }
        return okHttpClient;
    }

    /** Handler of the main thread, where callbacks and download listeners are called. */
    public synchronized Handler getDelivery() {
        if (delivery == null) {
            delivery = new Handler(Looper.getMainLooper());
        }
        return delivery;
    }

    /** Worker threads for requests run with a callback. */
    public ExecutorService getExecutor() {
        return executor;
    }

    /** Cancels every running request whose tag is this object. */
    public void cancelTag(Object tag) {
        // Tags match by identity, and only calls running through DefaultCall are reached; OkGo
        // compares tags with equals over the client's queued and running calls.
        DefaultCall.cancelTag(tag);
    }
}
