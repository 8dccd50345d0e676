package com.galnera.android.ad.utils;

import java.io.IOException;
import java.net.Proxy;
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
 * The ad SDK's HTTP client: asynchronous JSON posts and GETs, answered on OkHttp's callback thread.
 */
public class OkHttpClientUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private OkHttpClient mClient = new OkHttpClient();

    private static class Holder {
        private static final OkHttpClientUtil INSTANCE = new OkHttpClientUtil();
    }

    public static OkHttpClientUtil getInstance() {
        return Holder.INSTANCE;
    }

    private OkHttpClientUtil() {
    }

    /**
     * Sets the client up: the given SSL factory and trust manager when both are there, and no proxy
     * unless packet capture is allowed.
     */
    public void init(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager, boolean canCatchPackage) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        if (!canCatchPackage) {
            builder.proxy(Proxy.NO_PROXY);
        }
        mClient = builder.build();
    }

    public void postJsonAsync(String url, String json, MyNetCall netCall) {
        Request request;
        try {
            request = new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
        } catch (IllegalArgumentException e) {
            netCall.failed(null, new IOException(e));
            return;
        }
        enqueue(request, netCall);
    }

    public void getDataAsync(String url, MyNetCall netCall) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            netCall.failed(null, new IOException(e));
            return;
        }
        enqueue(request, netCall);
    }

    private void enqueue(Request request, MyNetCall netCall) {
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                netCall.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                netCall.success(call, response);
            }
        });
    }

    /**
     * The answer of a request: the response when the server answered, or the failure.
     */
    public interface MyNetCall {
        void success(Call call, Response response) throws IOException;

        void failed(Call call, IOException e);
    }
}
