/*
 * Identifies an image format from at most the first 12 bytes of a file, and maps the resulting
 * code to a file extension. getImageType produces the codes that getExtension consumes, and each
 * method has a fallback for anything it doesn't recognise: 0 and "jpg".
 */
package com.galnera.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The format of an image file, read from its first bytes: 1 JPEG, 2 PNG, 3 BMP, 4 GIF, 5 HEIF,
 * 6 WebP, 0 anything else.
 */
public class ImageTypeUtils {

    public static int getImageType(File file) {
        byte[] head = new byte[12];
        int read;
        try (InputStream in = new FileInputStream(file)) {
            // A single read may return fewer than 12 bytes even for a longer file, and -1 for an
            // empty one; read holds that count.
            read = in.read(head);
        } catch (IOException | RuntimeException e) {
            return 0;
        }
        // Fewer than four bytes can't be checked against any signature; this also covers an empty
        // file, where read is -1.
        if (read < 4) {
            return 0;
        }
        // & 0xFF turns the signed byte into 0..255, since a byte with value 0xFF is -1 in Java.
        if ((head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8) {
            return 1;
        }
        if ((head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return 2;
        }
        if (head[0] == 'B' && head[1] == 'M') {
            return 3;
        }
        if (head[0] == 'G' && head[1] == 'I' && head[2] == 'F') {
            return 4;
        }
        // This check looks at bytes 4 to 9, so it needs all 12 bytes; shorter reads skip it.
        if (read >= 12 && head[4] == 'f' && head[5] == 't' && head[6] == 'y' && head[7] == 'p'
                && head[8] == 'h' && head[9] == 'e') {
            return 5;
        }
        // A RIFF file counts as WebP only with the WEBP tag at bytes 8 to 11; any other tag stays
        // 0.
        if (read >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return 6;
        }
        return 0;
    }

    /**
     * The file extension of a type from {@link #getImageType}; "jpg" for unknown types.
     */
    public static String getExtension(int type) {
        // Code 1 and every unknown code, including 0, share the default "jpg".
        switch (type) {
            case 2:
                return "png";
            case 3:
                return "bmp";
            case 4:
                return "gif";
            case 5:
                return "heic";
            case 6:
                return "webp";
            default:
                return "jpg";
        }
    }
}
