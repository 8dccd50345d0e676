// Stand-in for VasSonic (com.tencent.sonic.sdk), which is not served: lets the app supply a page's cached
// source; chained to the next interceptor.
package com.tencent.sonic.sdk;

public abstract class SonicCacheInterceptor {

    private final SonicCacheInterceptor next;

    public SonicCacheInterceptor(SonicCacheInterceptor next) {
        this.next = next;
    }

    /** The page source to use for the session, or null for none. */
    public abstract String getCacheData(SonicSession session);
}
