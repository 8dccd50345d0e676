// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served: caching through the local
// proxy cache server (AndroidVideoCache). One server runs per cache directory, shared by every manager and by
// getProxy; the first to need a directory builds its server through newProxy. Request headers for a URL given
// to doCacheLogic go with that URL to the origin. HLS playlists and non-HTTP addresses are played directly.
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HeaderInjector;
import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProxyCacheManager implements ICacheManager, CacheListener {

    private static final Map<String, HttpProxyCacheServer> SERVERS = new HashMap<>();
    private static final Map<String, Map<String, String>> HEADERS = new ConcurrentHashMap<>();

    /** Directory of the last server this manager built. */
    protected File mCacheDir;

    /** Sends the headers given to doCacheLogic for a URL along with that URL's requests. */
    protected final HeaderInjector userAgentHeadersInjector = new HeaderInjector() {
        @Override
        public Map<String, String> addHeaders(String url) {
            Map<String, String> headers = HEADERS.get(url);
            return headers == null ? Collections.<String, String>emptyMap() : headers;
        }
    };

    private HttpProxyCacheServer proxy;
    private String cachingUrl;
    private boolean hadCached;
    private ICacheAvailableListener availableListener;

    /** The shared server of the directory (the default cache directory for null). */
    public static HttpProxyCacheServer getProxy(Context context, File cacheDir) {
        return serverFor(context, cacheDir, new ProxyCacheManager());
    }

    private static HttpProxyCacheServer serverFor(Context context, File cacheDir, ProxyCacheManager creator) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String key = (cacheDir != null ? cacheDir : defaultCacheDir(app)).getAbsolutePath();
        synchronized (SERVERS) {
            HttpProxyCacheServer server = SERVERS.get(key);
            if (server == null) {
                server = cacheDir != null ? creator.newProxy(app, cacheDir) : creator.newProxy(app);
                SERVERS.put(key, server);
            }
            return server;
        }
    }

    private static File defaultCacheDir(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(base, "video-cache");
    }

    /** A server on the default cache directory. */
    public HttpProxyCacheServer newProxy(Context context) {
        return newProxy(context, defaultCacheDir(context));
    }

    public HttpProxyCacheServer newProxy(Context context, File cacheDir) {
        mCacheDir = cacheDir;
        return new HttpProxyCacheServer.Builder(context)
                .cacheDirectory(cacheDir)
                .headerInjector(userAgentHeadersInjector)
                .build();
    }

    @Override
    public String doCacheLogic(Context context, String url, Map<String, String> header, File cachePath) {
        release();
        if (url == null || !url.startsWith("http") || url.contains(".m3u8")) {
            hadCached = false;
            return url;
        }
        if (header != null && !header.isEmpty()) {
            // Headers are kept per URL in this stub; GSYVideoPlayer's injector keeps one header
            // map, replaced on each call and sent with every URL.
            HEADERS.put(url, new HashMap<>(header));
        } else {
            HEADERS.remove(url);
        }
        proxy = serverFor(context, cachePath, this);
        hadCached = proxy.isCached(url);
        cachingUrl = url;
        proxy.registerCacheListener(this, url);
        return proxy.getProxyUrl(url);
    }

    @Override
    public boolean hadCached() {
        return hadCached;
    }

    @Override
    public void setCacheAvailableListener(ICacheAvailableListener listener) {
        this.availableListener = listener;
    }

    @Override
    public void release() {
        if (proxy != null && cachingUrl != null) {
            proxy.unregisterCacheListener(this, cachingUrl);
        }
        cachingUrl = null;
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        if (availableListener != null) {
            availableListener.onCacheAvailable(cacheFile, url, percentsAvailable);
        }
    }
}
