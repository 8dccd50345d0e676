package cn.zenvabex.bc.http;

import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;

/**
 * Helpers of the SDK's HTTP client.
 */
public class Util {

    /**
     * Built on the main looper when the class loads, so posted tasks run on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Util() {
    }

    public static void postToMain(Runnable task) {
        MAIN.post(task);
    }

    /**
     * Closes the stream, if any, ignoring a failure to close.
     */
    public static void quietClose(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
