/*
 * Name of the shared preferences file and the keys stored in it for update data, search history
 * and the downloaded APK.
 */
package com.galnera.common;

public class HxConstants {

    public final static String SP_NAME = "preferences";
    public static final String UPDATE_JSON = "apk_update_json";
    /**
     * Unlike the two keys above, these fields are not final, so code can reassign them at runtime.
     */
    public static String SEARCH_HISTORY = "his_keywords";
    public static String RELEVANCE_HISTORY = "relevance_history";
    public static String DOWNLOAD_APK_SAVE_ID = "galnera_download_apk_id";
    public static String DOWNLOAD_LOCAL_APK_PATH = "galnera_last_locaL_apk_path";
    public static String DOWNLOAD_APK_NAME = "galnera_last_apk_name";

}
