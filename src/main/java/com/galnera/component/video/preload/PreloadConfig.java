/*
 * Default preload length: 1 * 1024 * 1024 = 1,048,576 bytes.
 */
package com.galnera.component.video.preload;

public class PreloadConfig {
    public static final int PRELOAD_LENGTH = 1 * 1024 * 1024;

}
