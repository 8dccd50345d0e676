// Stand-in for the Xiaomi game center SDK (com.xiaomi.gamecenter.sdk), which is not served. The Xiaomi game
// service is not available here, so setting up the SDK answers failed and it stays uninitialised: no Xiaomi
// sign-in or pay can start.
package com.xiaomi.gamecenter.sdk;

import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class MiCommplatform {

    /** Result code of Init: the Xiaomi game service is not available. */
    public static final int INIT_FAILED_SERVICE_UNAVAILABLE = -1;

    private MiCommplatform() {
    }

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        if (listener != null) {
            listener.finishInitProcess(INIT_FAILED_SERVICE_UNAVAILABLE, "Xiaomi game service is not available");
        }
    }

    /** Always false: Init never succeeds here. */
    public static boolean isInitialized() {
        return false;
    }
}
