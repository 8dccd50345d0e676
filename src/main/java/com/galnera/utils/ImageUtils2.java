package com.galnera.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo file: decodes it scaled down to about a target width and writes it back.
 */
public class ImageUtils2 {

    /**
     * Decodes the file with the largest power-of-two sampling that keeps it at least reqWidth wide;
     * null when it can't be read.
     */
    public static Bitmap decodeSampled(String path, int reqWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass only reads the size. An unreadable file leaves no positive width, so the loop
        // below doesn't run and the final decode returns null.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        if (reqWidth > 0) {
            // For a width of 4000 and a reqWidth of 1000: 2000 ≥ 1000 gives 2, 1000 ≥ 1000 gives
            // 4, and 500 stops the loop. The sample is 4, decoding 1000 px wide.
            while (options.outWidth / (sample * 2) >= reqWidth) {
                sample *= 2;
            }
        }
        // This must be reset, or the second decode also returns no pixels.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes the bitmap to the path as a JPEG (quality 90); does nothing for a null bitmap.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            // The result is compress's own success flag. JPEG keeps no transparency.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ErrorReporter.report(e);
            return false;
        }
    }
}
