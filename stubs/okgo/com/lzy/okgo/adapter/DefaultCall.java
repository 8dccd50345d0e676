// Stand-in for OkGo 3.x's default call (com.lzy.okgo.adapter.DefaultCall): runs one request on
// OkHttp 3, retries network failures, converts the body with the request's converter and applies the
// cache mode (FIRST_CACHE_THEN_REQUEST, REQUEST_FAILED_READ_CACHE) through the CacheManager.
package com.lzy.okgo.adapter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

public class DefaultCall<T> implements Call<T> {

    /** Calls now running, so that OkGo.cancelTag can reach them. */
    private static final List<DefaultCall<?>> RUNNING = new ArrayList<>();

    private final Request<T, ? extends Request> request;
    private volatile boolean canceled;
    private volatile okhttp3.Call rawCall;
    /** Whether the last network run failed before a response came (or with an HTTP error status). */
    private boolean networkFailed;

    public DefaultCall(Request<T, ? extends Request> request) {
        this.request = request;
    }

    public static void cancelTag(Object tag) {
        List<DefaultCall<?>> hits = new ArrayList<>();
        synchronized (RUNNING) {
            for (DefaultCall<?> call : RUNNING) {
                // Tags are matched by identity (==) in this stub; OkGo's cancelTag compares them
                // with equals, so an equal but distinct tag object cancels there and not here.
                if (tag != null && call.request.getTag() == tag) {
                    hits.add(call);
                }
            }
        }
        for (DefaultCall<?> call : hits) {
            call.cancel();
        }
    }

    @Override
    public Request<T, ? extends Request> getRequest() {
        return request;
    }

    @Override
    public void execute(Results<T> results) {
        run(request.getConverter(), results);
    }

    @Override
    public void execute(final Callback<T> callback) {
        callback.onStart(request);
        OkGo.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                DefaultCall.this.run(callback, new Results<T>() {
                    @Override
                    public void onResponse(final Response<T> response) {
                        deliver(callback, response);
                    }
                });
                OkGo.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFinish();
                    }
                });
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (!response.isSuccessful()) {
                    callback.onError(response);
                } else if (response.isFromCache()) {
                    callback.onCacheSuccess(response);
                } else {
                    callback.onSuccess(response);
                }
            }
        });
    }

    @Override
    public void cancel() {
        canceled = true;
        okhttp3.Call call = rawCall;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public Call<T> clone() {
        return new DefaultCall<>(request);
    }

    private void run(Converter<T> converter, Results<T> results) {
        synchronized (RUNNING) {
            RUNNING.add(this);
        }
        try {
            okhttp3.Request raw;
            try {
                raw = request.generateRequest();
            } catch (Throwable e) {
                results.onResponse(Response.<T>error(false, e));
                return;
            }
            CacheMode mode = request.getCacheMode();
            String key = request.getCacheKey();
            // A stored entry is used at any age in this stub; OkGo skips an entry older than the
            // request's cacheTime when one is set.
            CacheEntity<?> cached = mode == CacheMode.NO_CACHE ? null : CacheManager.getInstance().get(key);
            if (mode == CacheMode.FIRST_CACHE_THEN_REQUEST && cached != null) {
                Response<T> fromCache = fromCache(cached, raw, converter);
                if (fromCache.isSuccessful()) {
                    results.onResponse(fromCache);
                }
            }
            Response<T> fromNetwork = fromNetwork(raw, converter, mode == CacheMode.NO_CACHE ? null : key);
            if (networkFailed && mode == CacheMode.REQUEST_FAILED_READ_CACHE && cached != null && !canceled) {
                Response<T> fromCache = fromCache(cached, raw, converter);
                if (fromCache.isSuccessful()) {
                    results.onResponse(fromCache);
                    return;
                }
            }
            results.onResponse(fromNetwork);
        } finally {
            synchronized (RUNNING) {
                RUNNING.remove(this);
            }
        }
    }

    /** Sends the request (again after a network failure, up to the retry count) and converts the body. */
    private Response<T> fromNetwork(okhttp3.Request raw, Converter<T> converter, String cacheKey) {
        OkHttpClient client = request.getClient() != null ? request.getClient() : OkGo.getInstance().getOkHttpClient();
        okhttp3.Response response = null;
        int attempt = 0;
        networkFailed = true;
        while (response == null) {
            if (canceled) {
                return Response.error(false, new IOException("Canceled"));
            }
            rawCall = client.newCall(raw);
            try {
                response = rawCall.execute();
            } catch (IOException e) {
                // This stub retries after any IOException; OkGo retries only after a
                // SocketTimeoutException.
                if (attempt >= request.getRetryCount() || canceled) {
                    return Response.error(false, e);
                }
                attempt++;
            }
        }
        // Every non-2xx status is an error in this stub; OkGo reports only 404 and codes of 500 or
        // more as errors and hands other codes to the converter.
        if (!response.isSuccessful()) {
            response.close();
            return Response.error(false, new IOException("HTTP " + response.code() + " " + response.message()));
        }
        networkFailed = false;
        try {
            if (cacheKey == null) {
                return Response.success(false, converter.convertResponse(response));
            }
            ResponseBody body = response.body();
            MediaType contentType = body == null ? null : body.contentType();
            // This stub stores the raw body bytes and runs the converter again on each cache read;
            // OkGo stores the converted body object itself.
            byte[] bytes = body == null ? new byte[0] : body.bytes();
            T converted = converter.convertResponse(response.newBuilder()
                    .body(ResponseBody.create(contentType, bytes)).build());
            CacheManager.getInstance().replace(new CacheEntity<T>(cacheKey,
                    contentType == null ? null : contentType.toString(), bytes, System.currentTimeMillis()));
            return Response.success(false, converted);
        } catch (Throwable e) {
            return Response.error(false, e);
        } finally {
            response.close();
        }
    }

    /** Converts a stored body as if it had just arrived. */
    private Response<T> fromCache(CacheEntity<?> entity, okhttp3.Request raw, Converter<T> converter) {
        MediaType contentType = entity.getContentType() == null ? null : MediaType.parse(entity.getContentType());
        okhttp3.Response response = new okhttp3.Response.Builder()
                .request(raw)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body(ResponseBody.create(contentType, entity.getData()))
                .build();
        try {
            return Response.success(true, converter.convertResponse(response));
        } catch (Throwable e) {
            return Response.error(true, e);
        } finally {
            response.close();
        }
    }
}
