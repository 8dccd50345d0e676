package com.galnera.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * content:// URIs of the app's files for other apps (camera, installer, share).
 */
public class FileProviderUtils {

    public static Uri getUriForFile(Context context, File file) {
        // The authority must match the provider declared with this suffix. FileProvider throws
        // IllegalArgumentException for a file outside its configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
    }
}
