package cn.zenvabex.bc.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class ThreadUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtil() {
    }

    /**
     * Runs the task at once when called on the main thread, otherwise posts it there.
     */
    public static void uiCall(Runnable task) {
        // Running inline on the main thread keeps the task in order with the caller's own work; a
        // posted task runs after the current message.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
