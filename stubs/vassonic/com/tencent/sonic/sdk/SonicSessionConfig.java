// Stand-in for VasSonic (com.tencent.sonic.sdk), which is not served: per-session settings (the app's cache
// and connection interceptors).
package com.tencent.sonic.sdk;

public class SonicSessionConfig {

    /**
     * These are only held here. Stub sessions never call either interceptor, while VasSonic
     * sessions get page source and connections through them.
     */
    final SonicCacheInterceptor cacheInterceptor;
    final SonicSessionConnectionInterceptor connectionInterceptor;

    private SonicSessionConfig(Builder builder) {
        this.cacheInterceptor = builder.cacheInterceptor;
        this.connectionInterceptor = builder.connectionInterceptor;
    }

    public static class Builder {
        private SonicCacheInterceptor cacheInterceptor;
        private SonicSessionConnectionInterceptor connectionInterceptor;

        public Builder setCacheInterceptor(SonicCacheInterceptor interceptor) {
            this.cacheInterceptor = interceptor;
            return this;
        }

        public Builder setConnectionIntercepter(SonicSessionConnectionInterceptor interceptor) {
            this.connectionInterceptor = interceptor;
            return this;
        }

        public SonicSessionConfig build() {
            return new SonicSessionConfig(this);
        }
    }
}
