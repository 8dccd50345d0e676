package com.galnera.component.net;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * Account fields the server takes obscured (names, passwords, ID numbers): six random letters or
 * digits, then the value in Base64.
 */
public class Encoding {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Random RANDOM = new Random();

    public static String encoding(String value) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        String text = value == null ? "" : value;
        return builder.append(Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)).toString();
    }
}
