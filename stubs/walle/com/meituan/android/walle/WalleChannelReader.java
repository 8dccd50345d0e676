// Stands in for Walle 1.1.x WalleChannelReader. Walle reads the channel name that its build
// plugin writes into the APK signing block; builds here carry none, so there is no channel.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    /**
     * Always null and ignores the context; Walle reads the channel from the APK's signing block.
     */
    public static String getChannel(Context context) {
        return null;
    }
}
