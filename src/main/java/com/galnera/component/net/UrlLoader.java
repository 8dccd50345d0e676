/*
 * Builds and edits request URLs. load first passes the URL through onServer, then appends app,
 * device, location, push and ABI parameters, and finally every String entry of an optional Bundle.
 * removeQueryParameter and setQueryParameter rewrite one query parameter by copying the others
 * into a map and rebuilding the query. Each of the three methods holds its own lock, so they never
 * block one another.
 */
package com.galnera.component.net;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.base.App;
import com.galnera.common.DeviceInfo;
import com.galnera.common.AppConfig;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.Global;
import com.galnera.utils.NetworkUtils3;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UrlLoader {

    /**
     * Joins non-empty ABIs, each followed by a comma: {"arm64-v8a", "armeabi-v7a"} gives
     * "arm64-v8a,armeabi-v7a,". An empty array gives "", and an exception returns whatever was
     * built so far, so the result is never null.
     */
    @NonNull
    public static String getABI() {
        StringBuilder abi = new StringBuilder();
        try {
            String[] array = DeviceUtils.getABIs();
            if (ObjectUtils.isEmpty(array))
                return "";

            for (String item : array) {
                if (ObjectUtils.isEmpty(item))
                    continue;
                abi.append(item).append(",");
            }
            return abi.toString();
        } catch (Exception e) {
            return abi.toString();
        }

    }

    /**
     * Only the fixed device parameters are added.
     */
    public static String load(String url){
        return load(url, null);
    }

    /**
     * Surviving parameters pass through a HashMap, so their order can change, and a repeated key
     * keeps just its first value because getQueryParameter returns the first. Empty keys are
     * dropped as well.
     */
    public static String removeQueryParameter(@NonNull String url, @NonNull String name) {

        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();

        Set<String> queryParameters = uri.getQueryParameterNames();

        Map<String, String> map = new HashMap<>();

        synchronized (removeLock) {

            for (String key : queryParameters) {

                if (ObjectUtils.isEmpty(key))
                    continue;

                if (name.equals(key))
                    continue;

                String value = uri.getQueryParameter(key);
                map.put(key, value);
            }

            // With no other params left, the query is cleared when it held name and is otherwise
            // returned untouched.
            if (ObjectUtils.isEmpty(map) || map.isEmpty())
                return (queryParameters.contains(name) ? builder.clearQuery() : builder).build().toString();

            // clearQuery returns the same builder, so temp and builder are one object and the
            // rebuilt query replaces the original.
            Uri.Builder temp = builder.clearQuery();

            for (Map.Entry<String, String> entry : map.entrySet()) {

                if (entry == null)
                    continue;

                temp.appendQueryParameter(entry.getKey(), entry.getValue());
            }

            if (ObjectUtils.isNotEmpty(temp)) {
                builder = temp;
            }
        }


        return builder.build().toString();
    }

    /**
     * Monitor for the copy-and-rebuild block in removeQueryParameter only.
     */
    private static final Object removeLock = new Object();

    /**
     * Each non-empty key is copied, with value put in place of name's value, and name is added if
     * it was absent. For example, "p?x=1&dark=0" with dark set to 1 yields x=1 and dark=1, in no
     * fixed order. A repeated key collapses to its first value.
     */
    public static String setQueryParameter(@NonNull String url, @NonNull String name, String value){

        Uri uri = Uri.parse(url);

        Uri.Builder builder = uri.buildUpon();

        Set<String> queryParameters = uri.getQueryParameterNames();

        Map<String, String> map = new HashMap<>();
        synchronized (setLock) {
            for (String key : queryParameters) {

                if (ObjectUtils.isEmpty(key))
                    continue;

                String temp = uri.getQueryParameter(key);

                if (name.equals(key)) {
                    map.put(key, value);
                } else {
                    map.put(key, temp);
                }
            }

            if (ObjectUtils.isEmpty(map.get(name))) {
                map.put(name, value);
            }

            if (ObjectUtils.isEmpty(map) || map.isEmpty()) {
                return builder.build().toString();
            }

            // As in removeQueryParameter, this clears and refills the one shared builder.
            Uri.Builder temp = builder.clearQuery();

            for (Map.Entry<String, String> entry : map.entrySet()) {

                if (entry == null)
                    continue;

                temp.appendQueryParameter(entry.getKey(), entry.getValue());
            }

            if (ObjectUtils.isNotEmpty(temp)) {
                builder = temp;
            }
        }

        return builder.build().toString();
    }

    /**
     * Monitor for setQueryParameter only.
     */
    private static final Object setLock = new Object();

    /**
     * The system property galnera.server (a base URL ending in "/") sends every request to that one server, with the
     * original host kept as the first path segment; without it the URL stays as it is.
     */
    public static String onServer(String url) {
        String server = System.getProperty("galnera.server");
        if (!TextUtils.isEmpty(server) && url.contains("://")) {
            return server + url.substring(url.indexOf("://") + 3);
        }
        return url;
    }

    /**
     * The server override runs first, so the added parameters land on the rewritten URL.
     * Parameters are appended, never replaced: a URL that already has os ends up with two.
     */
    public static String load(String url, @Nullable Bundle params) {
        url = onServer(url);
        Uri uri = Uri.parse(url);

        // 2 when connected, 1 otherwise.
        int networkType = NetworkUtils3.isConnected(App.getInstance().getApplicationContext()) ? 2 : 1;

        Uri.Builder builder = uri.buildUpon();

        // Empty latitude, longitude and radius are sent as "" rather than left out, so the keys
        // are always present.
        builder.appendQueryParameter("appVersion", AppConfig.getAppVersion())
                .appendQueryParameter("os", Build.VERSION.RELEASE)
                .appendQueryParameter("phoneModel", Build.MODEL)
                .appendQueryParameter("udid", DeviceInfo.getUdid())
                .appendQueryParameter("source", Utils.getSource())
                .appendQueryParameter("networkType", String.valueOf(networkType))
                .appendQueryParameter("platform", "Android")//分析参数，区分Android和ios
                .appendQueryParameter("screenHeight", String.valueOf(ScreenUtils.getScreenHeight()))
                .appendQueryParameter("screenWidth", String.valueOf(ScreenUtils.getScreenWidth()))
                .appendQueryParameter("lat", TextUtils.isEmpty(Global.LATITUDE) ? "" : Global.LATITUDE)
                .appendQueryParameter("lon", TextUtils.isEmpty(Global.LONGITUDE) ? "" : Global.LONGITUDE)
                .appendQueryParameter("radius", TextUtils.isEmpty(Global.RADIUS) ? "" : Global.RADIUS)
                .appendQueryParameter("umengToken", PushAgent.getInstance(App.getInstance()).getRegistrationId())
                .appendQueryParameter("android_abi", getABI())
                .appendQueryParameter("oaid", PersistenceUtils.getOAId());
        synchronized (loadLock) {
            // Only String values are appended. Numbers, booleans and other types are skipped
            // without notice, and so are empty keys.
            if (ObjectUtils.isNotEmpty(params) && !params.isEmpty()) {
                for (String key : params.keySet()) {
                    if (ObjectUtils.isEmpty(key)) continue;
                    Object value = params.get(key);
                    if (value instanceof String) {
                        builder.appendQueryParameter(key, (String) value);
                    }
                }
            }
        }

        return builder.build().toString();
    }

    /**
     * Monitor for the Bundle loop in load only.
     */
    private static final Object loadLock = new Object();
}
