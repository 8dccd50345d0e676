// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which is not served. There is no vendor id service here,
// so every request answers "not supported" with no ids.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {

    /** Returned by InitSdk: the device offers no id service. */
    public static final int DEVICE_NOT_SUPPORTED = 1008612;

    private MdidSdkHelper() {
    }

    /**
     * Tells the listener at once that the device does not support the ids, with a supplier that
     * holds none, and returns DEVICE_NOT_SUPPORTED.
     */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, new IdSupplier() {
                @Override
                public String getOAID() {
                    return null;
                }

                @Override
                public String getVAID() {
                    return null;
                }

                @Override
                public String getAAID() {
                    return null;
                }
            });
        }
        return DEVICE_NOT_SUPPORTED;
    }
}
