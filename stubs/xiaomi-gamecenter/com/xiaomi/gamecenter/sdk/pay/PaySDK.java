// Stand-in for the Xiaomi game center SDK (com.xiaomi.gamecenter.sdk), which is not served. `a` is the name
// the vendor's own (shrunk) jar gives this check: it throws while the SDK is not set up, which is always the
// case here (see MiCommplatform).
package com.xiaomi.gamecenter.sdk.pay;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

public class PaySDK {

    private PaySDK() {
    }

    public static void a() {
        if (!MiCommplatform.isInitialized()) {
            throw new IllegalStateException("Xiaomi pay SDK is not initialized");
        }
    }
}
