/*
 * Static entry point that builds a Navigation for a destination given as a string or Uri and
 * exposes one shared Configuration, which every Navigation reads when it starts.
 */
package cn.refactor.columbus;

import android.content.Context;
import android.net.Uri;

public class Columbus {
    private static final Configuration CONFIGURATION = new Configuration();

    public static Navigation navigation(Context context, String destUri) {
        return new Navigation(context, destUri);
    }

    public static Navigation navigation(Context context, Uri destUri) {
        return new Navigation(context, destUri);
    }

    public static Configuration configuration() {
        return CONFIGURATION;
    }
}
