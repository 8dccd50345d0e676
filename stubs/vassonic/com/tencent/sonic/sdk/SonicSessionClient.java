// Stand-in for VasSonic (com.tencent.sonic.sdk), which is not served: the side of a session that drives the
// WebView, which the app subclasses.
package com.tencent.sonic.sdk;

import android.os.Bundle;

public abstract class SonicSessionClient {

    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    /** The WebView is ready: the bound session starts the page load. */
    public void clientReady() {
        if (session != null) {
            session.onClientReady();
        }
    }

    /**
     * A response for the resource from the session's data, for shouldInterceptRequest; null lets the
     * WebView fetch it itself.
     */
    public Object requestResource(String url) {
        return session == null ? null : session.onClientRequestResource(url);
    }

    /** The WebView finished loading the page. */
    public void pageFinish(String url) {
        if (session != null) {
            session.onClientPageFinished(url);
        }
    }

    /** Loads the URL in the WebView; extraData may carry request headers, or be null. */
    public abstract void loadUrl(String url, Bundle extraData);
}
