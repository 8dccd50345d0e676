// Stand-in for VasSonic (com.tencent.sonic.sdk), which is not served: what the engine needs from the app
// (cookies, logging, threads, WebView responses), subclassed by the app.
package com.tencent.sonic.sdk;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public abstract class SonicRuntime {

    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The directory session data would be cached in. */
    public File getSonicCacheDir() {
        File dir = new File(context.getCacheDir(), "sonic");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public abstract String getCookie(String url);

    public abstract boolean setCookie(String url, List<String> cookies);

    public abstract void log(String tag, int level, String message);

    public abstract void showToast(CharSequence text, int duration);

    public abstract void notifyError(SonicSessionClient client, String url, int errorCode);

    public abstract Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers);

    public abstract boolean isSonicUrl(String url);

    public abstract String getCurrentUserAccount();

    public abstract void postTaskToThread(Runnable task, long delayMillis);

    public abstract boolean isNetworkValid();

    public abstract String getHostDirectAddress(String hostname);

    public abstract String getUserAgent();
}
