// Stands in for Matisse 0.5.x PhotoMetadataUtils: the size of a file in megabytes.
package com.zhihu.matisse.internal.utils;

public final class PhotoMetadataUtils {

    private PhotoMetadataUtils() {
    }

    /** Bytes as megabytes, to one decimal. */
    public static float getSizeInMB(long sizeInBytes) {
        return Math.round(sizeInBytes / 1024f / 1024f * 10f) / 10f;
    }
}
