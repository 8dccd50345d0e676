package com.galnera.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Where a cropped image is written: a new file in the app's cache.
 */
public class CropOutputUtils {

    /**
     * A file URI for a new crop result, or null without a context.
     */
    public static Uri createOutputUri(Context context) {
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "crop");
        // If the folder can't be made, the result is null rather than a URI to a place that can't
        // be written.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Names differ only by the millisecond, so two calls in the same millisecond name the same
        // file.
        return Uri.fromFile(new File(dir, "crop_" + System.currentTimeMillis() + ".jpg"));
    }
}
