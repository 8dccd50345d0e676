/*
 * Warms the proxy's disk cache for one video by streaming it through the local proxy URL and
 * discarding the bytes. The loop ends at the preload's cache size, when its stop flag is set, or
 * at end of stream. It reports the running count to the listener after each chunk and once more at
 * the end; any exception is reported as -1. If nothing was counted, the URL's cache file is
 * deleted.
 */
package com.galnera.component.video.preload;

import com.danikula.videocache.HttpProxyCacheServer;
import com.galnera.component.video.preload.base.BasePreloadTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

public class VideoPreLoadTask extends BasePreloadTask {
    public VideoPreLoadTask(HttpProxyCacheServer cacheServer, Preload preload) {
        super(cacheServer, preload);
    }

    @Override
    protected void start() {
        // Runs the download on the calling thread; the manager instead submits the task to its
        // executor.
        run();
    }

    private final String TAG = "VideoPreLoadTask";

    @Override
    public void run() {
        HttpURLConnection httpUrlConnection = null;
        try {
            final String url = preload.getUrl();
            // Reading via the proxy URL rather than the origin is what makes the proxy store the
            // bytes in its cache.
            String proxyUrl = cacheServer.getProxyUrl(url);
            URL downloadUrl = new URL(proxyUrl);
            httpUrlConnection = (HttpURLConnection) downloadUrl.openConnection();
            // A connect or read exceeding 5000 ms throws and ends in the catch as a -1 report.
            httpUrlConnection.setConnectTimeout(5000);
            httpUrlConnection.setReadTimeout(5000);
            InputStream inputStream = new BufferedInputStream(httpUrlConnection.getInputStream());
            byte[] buffer = new byte[1024 * 8];
            int length = -1;
            // -1 表示尚未读取到任何数据
            int totalBytesRead = -1;
            while ((length = inputStream.read(buffer)) != -1) {
                // Stop is checked after a read, so the chunk just read is not counted.
                if (preload.isStop()) {
                    break;
                }
                totalBytesRead += length;
                boolean success = totalBytesRead >= preload.getCacheSize();
                if (success) {
                    preload.setSatisfyForceCacheSize(true);
                    printLog(url);
                }
                if (preloadListener != null) {
                    // The manager may detach itself during this call, which the later null checks
                    // observe.
                    preloadListener.expectedCache(this, totalBytesRead);
                }
                if (success) {
                    break;
                }
            }
            // Still -1 only if stop was set or the stream ended before any chunk was counted.
            if (totalBytesRead == -1) {
                removeCache(url);
            }
            if (preloadListener != null) {
                // Final report; a total of -1 makes the manager advance its chain as on failure.
                preloadListener.expectedCache(this, totalBytesRead);
            }
        } catch (Exception e) {
            if (preloadListener != null) {
                preloadListener.expectedCache(this, -1);
            }
        } finally {
            if (httpUrlConnection != null) {
                httpUrlConnection.disconnect();
            }
        }
    }

    private void removeCache(String url) {
        try {
            // Looks up the cache file through getCacheFile by reflection with access checks
            // disabled; any failure is only printed.
            Method method = cacheServer.getClass().getDeclaredMethod("getCacheFile", String.class);
            method.setAccessible(true);
            File invoke = (File) method.invoke(cacheServer, url);
            if (invoke != null) {
                invoke.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void printLog(String errorUrl) {
    }
}
