// Stand-in for small-video-record2 (com.mabeijianxi.smallvideorecord2), which is not served: file helpers.
package com.mabeijianxi.smallvideorecord2;

import java.io.File;

public class FileUtils {

    private FileUtils() {
    }

    /** Deletes the file at the path; returns whether it is gone. */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
