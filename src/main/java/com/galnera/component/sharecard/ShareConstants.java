/*
 * Holds a fixed URL constant used as the app download link.
 */
package com.galnera.component.sharecard;

public class ShareConstants {
    public static final String APP_DOWNLOAD_URL = "http://galnera.ren/HY7v";
}
