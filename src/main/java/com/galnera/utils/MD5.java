package com.galnera.utils;

import java.security.MessageDigest;

/**
 * MD5 digests as lower-case hex text.
 */
public final class MD5 {

    private MD5() {
    }

    /**
     * The hex digest of the bytes; null when MD5 is not available.
     */
    public static String getMessageDigest(byte[] buffer) {
        try {
            // Any exception here, not only a missing algorithm, ends in the catch and gives null.
            byte[] digest = MessageDigest.getInstance("MD5").digest(buffer);
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // High nibble first, each as one lower-case hex digit: byte 0x0a gives "0a", and
                // 16 digest bytes give 32 characters.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
