// Stand-in for VasSonic (com.tencent.sonic.sdk), which is not served: one page load. It loads nothing itself:
// when its client is ready it has the client load the URL in the WebView, and it serves no resources, so the
// WebView fetches everything normally.
package com.tencent.sonic.sdk;

public class SonicSession {

    private final String url;
    private final SonicSessionConfig config;
    private SonicSessionClient client;
    private boolean destroyed;
    private boolean loadStarted;

    SonicSession(String url, SonicSessionConfig config) {
        this.url = url;
        this.config = config;
    }

    /** Binds the WebView side; false when a client is already bound or the session is destroyed. */
    public boolean bindClient(SonicSessionClient client) {
        if (client == null || this.client != null || destroyed) {
            return false;
        }
        this.client = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return client;
    }

    public void destroy() {
        destroyed = true;
        if (client != null) {
            client.bindSession(null);
            client = null;
        }
    }

    void onClientReady() {
        if (destroyed || loadStarted || client == null) {
            return;
        }
        loadStarted = true;
        client.loadUrl(url, null);
    }

    Object onClientRequestResource(String resourceUrl) {
        // Always null in this stub. VasSonic can answer the session's own URL from its cached or
        // fetched data.
        return null;
    }

    void onClientPageFinished(String pageUrl) {
    }
}
