// Stand-in for VasSonic (com.tencent.sonic.sdk), which is not served: engine-wide settings.
package com.tencent.sonic.sdk;

public class SonicConfig {

    private SonicConfig() {
    }

    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
