/*
 * Rewrites app-download links so they route to the page they point at. When the path starts with
 * /download and a page query parameter is present, the path is replaced by that parameter's value.
 * The host and all query parameters are kept, and the chain is never interrupted.
 */
package com.galnera.component.router.interceptors;

import android.net.Uri;
import android.text.TextUtils;

import cn.refactor.columbus.Chain;
import cn.refactor.columbus.Interceptor;

import com.blankj.utilcode.util.ObjectUtils;

/**
 * 下载 App 链接处理
 * <p>
 * /download?page=/followup/6560665.html&versionName=V6.5.40&channel=galnera02
 * <p>
 * 上面的例子中，需要将其 path 转换成为 /followup/6560665.html
 */
public class DownloadUrlInterceptor implements Interceptor {
    private static final String DOWNLOAD_PATH = "/download";
    private static final String QUERY_PARAMETER_PAGE = "page";

    @Override
    public Chain intercept(Chain chain) {
        Uri uri = chain.getUri();
        if (isDownloadAppUrl(uri)) {
            chain.setUri(getProcessedUri(uri));
        }
        return chain;
    }

    private Uri getProcessedUri(Uri uri) {
        String targetPagePath = uri.getQueryParameter(QUERY_PARAMETER_PAGE);
        if (!TextUtils.isEmpty(targetPagePath)) {
            // Only the path changes, so versionName, channel and page stay in the query of the
            // rewritten URI.
            return uri.buildUpon().path(targetPagePath).build();
        }
        // A download link without a page value is routed as is.
        return uri;
    }

    private boolean isDownloadAppUrl(Uri uri) {
        String path = uri.getPath();
        if (ObjectUtils.isEmpty(path)) {
            return false;
        }
        // startsWith also matches longer paths such as /downloads or /download/x.
        return path.startsWith(DOWNLOAD_PATH);
    }

}
