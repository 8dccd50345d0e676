package cn.zenvabex.bc.utils;

import android.content.Context;
import android.util.Log;

/**
 * The SDK's log: lines at or above the console filter level are printed under the global tag.
 */
public class LogUtils {

    /**
     * Settings are read on every print, so a change made through getConfig() applies to the next
     * line logged.
     */
    public static class Config {
        private int consoleFilter = Log.VERBOSE;
        private String globalTag = "BC";

        /**
         * The lowest android.util.Log priority printed (7, above ASSERT, prints nothing).
         */
        public Config setConsoleFilter(int level) {
            consoleFilter = level;
            return this;
        }

        public Config setGlobalTag(String tag) {
            globalTag = tag;
            return this;
        }
    }

    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static void init(Context context) {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void v(String msg) {
        print(Log.VERBOSE, msg);
    }

    public static void i(String msg) {
        print(Log.INFO, msg);
    }

    private static void print(int priority, String msg) {
        // Priorities are android.util.Log values and a line at the filter level prints: with
        // filter INFO (4), v (2) is dropped and i (4) is kept.
        if (priority >= CONFIG.consoleFilter) {
            // String.valueOf logs a null message as the text "null".
            Log.println(priority, CONFIG.globalTag, String.valueOf(msg));
        }
    }
}
