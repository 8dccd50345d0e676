// Stand-in for the OPPO game center SDK (com.nearme.game.sdk), which is not served: ends the app when the
// user leaves it.
package com.nearme.game.sdk.common.util;

import android.app.Activity;
import android.os.Process;

public class AppUtil {

    private AppUtil() {
    }

    /** Finishes the activity's task and ends the process. */
    public static void exitGameProcess(Activity activity) {
        if (activity != null) {
            activity.finishAffinity();
        }
        Process.killProcess(Process.myPid());
    }
}
