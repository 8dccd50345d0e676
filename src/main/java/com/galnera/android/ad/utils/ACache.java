/*
 * Keeps text values as files in one folder, one file per key. Callers get the single instance for
 * a folder path from get, then put, read, remove or clear values through its synchronized methods,
 * so calls through this class on one folder run one at a time.
 */
package com.galnera.android.ad.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A small text cache kept in one folder: each key is a file holding its value.
 */
public class ACache {

    private static final Map<String, ACache> CACHES = new HashMap<>();

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    /**
     * The cache of the folder, created when missing; one instance a folder.
     */
    public static synchronized ACache get(File dir) {
        // The absolute path is the map key, so two File objects naming the same folder share one
        // instance.
        String key = dir.getAbsolutePath();
        ACache cache = CACHES.get(key);
        if (cache == null) {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IllegalStateException("cannot create " + key);
            }
            cache = new ACache(dir);
            CACHES.put(key, cache);
        }
        return cache;
    }

    private File file(String key) {
        // The file is named by the key's hash code in decimal, so key "a", with hash code 97, is
        // stored in file "97".
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, String value) {
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            // A null value is stored as an empty file, so it reads back as "" rather than null.
            out.write(value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The value kept under the key; null when there is none.
     */
    public synchronized String getAsString(String key) {
        File file = file(key);
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            // A read can return fewer bytes than asked for, so this loops until the buffer is full
            // or the stream ends.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        return file(key).delete();
    }

    public synchronized void clear() {
        // Null when the folder is gone or cannot be listed, and then nothing is removed.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
