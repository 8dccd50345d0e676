/*
 * Runs each request on a shared cached thread pool, passing it through the configured interceptors
 * in order and then making up to two connection attempts (one when retry is off). The connected
 * HttpURLConnection goes to the callback's onResponse and is disconnected once that returns, so
 * the response must be read within it. Cancellation is checked before each attempt and reported
 * through onCancel.
 */
package cn.zenvabex.bc.http;

import cn.zenvabex.bc.http.callback.IBaseEasyCallback;
import cn.zenvabex.bc.http.callback.InterceptRequest;
import cn.zenvabex.bc.http.core.EasyCall;
import cn.zenvabex.bc.http.core.Request;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's HTTP client: sends each request on a worker thread over HttpURLConnection, after the
 * configured interceptors, and hands the open connection to the callback.
 */
public class EasyNetwork {

    private static final int TIMEOUT_MS = 15_000;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Volatile so that a config set by initializeConfig is seen by the worker threads.
     */
    private static volatile EasyNetworkConfig config = new EasyNetworkConfig();

    private EasyNetwork() {
    }

    public static void initializeConfig(EasyNetworkConfig networkConfig) {
        config = networkConfig == null ? new EasyNetworkConfig() : networkConfig;
    }

    public static EasyCall sendRequest(Request request, IBaseEasyCallback callback) {
        final EasyCall call = new EasyCall(request);
        EXECUTOR.execute(() -> execute(call, callback));
        // Returned at once, so the caller can cancel while the work is still queued or retrying.
        return call;
    }

    private static void execute(EasyCall call, IBaseEasyCallback callback) {
        Request request = call.getRequest();
        for (InterceptRequest intercept : config.getIntercepts()) {
            request = intercept.onInterceptRequest(request);
        }
        // With retry on, a first IOException is kept and a second attempt is made; if that also
        // fails, onFailure gets the second exception.
        int attempts = config.isOpenRetry() ? 2 : 1;
        Throwable failure = null;
        for (int i = 0; i < attempts; i++) {
            if (call.isCancelled()) {
                callback.onCancel();
                return;
            }
            HttpURLConnection connection = null;
            try {
                connection = open(request);
                connection.connect();
                callback.onResponse(call, connection);
                return;
            } catch (IOException e) {
                failure = e;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        callback.onFailure(call, failure);
    }

    private static HttpURLConnection open(Request request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setRequestMethod(request.method);
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        // Headers with a null name or value are skipped rather than set.
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        return connection;
    }
}
