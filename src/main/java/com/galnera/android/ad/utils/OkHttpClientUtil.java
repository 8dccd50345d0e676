/*
 * Sends asynchronous HTTP requests through one shared OkHttpClient and hands each outcome to a
 * MyNetCall. The client starts with default settings and is replaced whenever init is called, so
 * requests made before init use a client with no custom TLS setup and no proxy. Results arrive on
 * OkHttp's worker threads, not on the main thread.
 */
package com.galnera.android.ad.utils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The ad SDK's HTTP client: JSON posts and plain gets, answered on OkHttp's threads.
 */
public class OkHttpClientUtil {

    public interface MyNetCall {
        void success(Call call, Response response) throws IOException;

        void failed(Call call, IOException e);
    }

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClientUtil INSTANCE = new OkHttpClientUtil();

    /**
     * Built with canCatchPackage false, so it ignores any system proxy until init says otherwise.
     */
    private OkHttpClient client = build(null, null, false);

    private OkHttpClientUtil() {
    }

    public static OkHttpClientUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the client up with the given TLS settings (both or neither); the system proxy is used
     * only when packets may be captured.
     */
    public OkHttpClientUtil init(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager, boolean canCatchPackage) {
        client = build(sslSocketFactory, trustManager, canCatchPackage);
        return this;
    }

    private static OkHttpClient build(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager, boolean canCatchPackage) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        // TLS settings are applied only as a pair; if either is null, the platform defaults stay.
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        // With NO_PROXY, requests go straight to the server; otherwise OkHttp's default proxy
        // selection applies.
        if (!canCatchPackage) {
            builder.proxy(java.net.Proxy.NO_PROXY);
        }
        return builder.build();
    }

    public void postJsonAsync(String url, String json, MyNetCall callback) {
        // The body is the JSON text, sent as UTF-8 under the application/json media type.
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
        enqueue(request, callback);
    }

    public void getDataAsync(String url, MyNetCall callback) {
        enqueue(new Request.Builder().url(url).get().build(), callback);
    }

    private void enqueue(Request request, MyNetCall callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The response is closed once success returns or throws, so success must read the
                // body before it returns; an exception from success still propagates after the
                // close.
                try {
                    callback.success(call, response);
                } finally {
                    response.close();
                }
            }
        });
    }
}
