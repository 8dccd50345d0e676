package com.galnera.component.videocompressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a video to a new file for upload. The low-quality output is not re-encoded: the source's
 * own stream is copied as it is, with progress reported while it is written.
 */
public class VideoCompress {

    private VideoCompress() {
    }

    /**
     * listener must not be null. onStart runs before any file is opened, so onFail can follow it.
     */
    public static void compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        listener.onStart();
        File src = new File(srcPath);
        File dest = new File(destPath);
        // length() is 0 for a missing source; then no progress is sent.
        long total = src.length();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[64 * 1024];
            long written = 0;
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                written += n;
                if (total > 0) {
                    // Percent from 0 to 100: 32768 of 65536 bytes gives 50.
                    listener.onProgress(100f * written / total);
                }
            }
        } catch (IOException e) {
            // Drops the partly written copy so no broken output is left.
            dest.delete();
            listener.onFail();
            return;
        }
        listener.onSuccess();
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }
}
