/*
 * Creates the local HTTP caching proxy for video playback; the one-argument newProxy defers to the
 * parent, while the directory variant makes the directory if absent, caps the cache at
 * DEFAULT_MAX_SIZE, adds the parent's user-agent header injector and records the directory in
 * mCacheDir.
 */
package com.galnera.component.video.gsy.cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;

import java.io.File;

public class ProxyCacheCustomManager extends ProxyCacheManager {

    // 设置默认缓存大小
    public static long DEFAULT_MAX_SIZE = 1024 * 1024 * 1024L;

    @Override
    public HttpProxyCacheServer newProxy(Context context) {
        return super.newProxy(context);
    }

    @Override
    public HttpProxyCacheServer newProxy(Context context, File cacheDir) {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(context);
        builder.cacheDirectory(cacheDir);
        //设置默认的大小
        builder.maxCacheSize(DEFAULT_MAX_SIZE);
        builder.headerInjector(userAgentHeadersInjector);
        mCacheDir = cacheDir;
        return builder.build();
    }
}
