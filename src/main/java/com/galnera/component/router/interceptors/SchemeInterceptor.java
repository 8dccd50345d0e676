/*
 * Handles URIs that use the app's own schemes. A galnera or huxius link is opened in the system
 * browser with its scheme swapped to http or https, and routing stops. The one exception is a
 * galnera URI whose host is com.galnera.app: it is rewritten to an https link on m.newsapp.example
 * and kept in the chain.
 */
package com.galnera.component.router.interceptors;

import android.content.Intent;
import android.net.Uri;

import cn.refactor.columbus.Chain;
import cn.refactor.columbus.Interceptor;

import com.galnera.base.App;

public class SchemeInterceptor implements Interceptor {

    @Override
    public Chain intercept(Chain chain) {
        final Uri uri = chain.getUri();
        if (shouldInterruptUri(uri)) {
            chain.interrupt();
            startSystemBrowser(replaceScheme(uri));
        }
        // The two branches never both apply, because deep-link URIs are excluded from
        // interruption; the check still reads the original uri.
        if (isDeepLinkUri(uri)) {
            chain.setUri(uri.buildUpon().scheme("https").authority("m.newsapp.example").build());
        }
        return chain;
    }

    private boolean shouldInterruptUri(Uri uri) {
        return isNativeScheme(uri) && !isDeepLinkUri(uri);
    }

    private boolean isDeepLinkUri(Uri uri) {
        return "galnera".equalsIgnoreCase(uri.getScheme()) && "com.galnera.app".equalsIgnoreCase(uri.getHost());
    }

    private boolean isNativeScheme(Uri uri) {
        return "galnera".equalsIgnoreCase(uri.getScheme()) || "huxius".equalsIgnoreCase(uri.getScheme());
    }

    private Uri replaceScheme(Uri uri) {
        final boolean isGalneraScheme = "galnera".equalsIgnoreCase(uri.getScheme());
        // galnera maps to http and huxius to https.
        return uri.buildUpon().scheme(isGalneraScheme ? "http" : "https").build();
    }

    private void startSystemBrowser(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        // FLAG_ACTIVITY_NEW_TASK is needed because the browser is started from the application
        // instance, not from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }
}
