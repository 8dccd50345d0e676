package com.galnera.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image files in the app's external pictures folder.
 */
public class ImageFileUtils {

    /**
     * The app's external pictures folder, where saveImage writes by default.
     */
    public static final String IMAGE_DIR = picturesDir(Utils.getApp(), Environment.DIRECTORY_PICTURES);

    private static String picturesDir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        // When external storage is unavailable, a folder named after the type inside the internal
        // files folder is used.
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        return dir.getAbsolutePath();
    }

    /**
     * The bytes of dir/fileName, or null when it can't be read.
     */
    public static byte[] readBytes(Context context, String dir, String fileName) {
        File file = new File(dir, fileName);
        // A missing path, or a path that is a folder, gives null.
        if (!file.isFile()) {
            return null;
        }
        // The whole file is read into memory, sized from its length at this moment.
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                // If the stream ends early because the file shrank, the loop stops and the rest of
                // the array stays zero.
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return bytes;
        } catch (IOException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    /**
     * Writes the bytes as fileName in the app's external folder of the given type (and subfolder,
     * if not null). Returns the file, or null when nothing was written.
     */
    public static File saveImage(Context context, String fileName, byte[] bytes, String type, String subDir) {
        if (context == null || bytes == null || fileName == null) {
            return null;
        }
        File dir = new File(picturesDir(context, type));
        // A null subfolder writes straight into the type folder.
        if (subDir != null) {
            dir = new File(dir, subDir);
        }
        // If the folder can't be made, nothing is written and the result is null.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, fileName);
        // An existing file with this name is overwritten.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return file;
        } catch (IOException e) {
            // A failed write can leave a partial file behind; the result is still null.
            ErrorReporter.report(e);
            return null;
        }
    }
}
