package com.galnera.component.rxvideoeditor;

import android.graphics.Bitmap;

import com.galnera.utils.CacheFilePath;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers of the video editor.
 */
public class VideoEditorUtils {

    private VideoEditorUtils() {
    }

    /**
     * Writes a frame as a JPEG under the image cache and returns the file.
     */
    public static File saveImage(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("no frame to save");
        }
        File dir = new File(CacheFilePath.IMAGE_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file name is unique only per millisecond.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG quality is 90 on a 0–100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // Wrapped unchecked so callers need no throws clause; the message carries the file
            // path.
            throw new IllegalStateException("cannot write " + file, e);
        }
        return file;
    }
}
