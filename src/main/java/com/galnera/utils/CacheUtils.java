/*
 * Stores and reads typed values in a single private SharedPreferences file named "galnera". The
 * instance is cached in a static field on first use, so only the Context from that first call
 * matters, and later Context arguments are ignored. Each write uses commit(), which runs
 * synchronously on the calling thread before returning.
 */
package com.galnera.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheUtils {
    private static final String  NAME="galnera";
    /**
     * Shared by every method, and each method repeats the lazy null check before use.
     */
    private static SharedPreferences sp;

    //删除指定key的数据
    public static void deleteByKey(Context context, String key) {
        if(null==sp){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        // Removing a key that is absent still commits and changes nothing.
        sp.edit().remove(key).commit();
    }


    public static void putBoolean(Context context, String key, boolean value) {
        if(null==sp){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        if(null==sp){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        // The default is returned when the key is missing. SharedPreferences throws a
        // ClassCastException if the key holds a different type.
        return sp.getBoolean(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        if(null==sp){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        // Storing a null value removes the key, as SharedPreferences.Editor defines.
        sp.edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        if(null==sp){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        return sp.getString(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        if(null==sp){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        if(null==sp){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        return sp.getInt(key, defaultValue);
    }


    public static void putLong(Context context, String key, long value) {
        if(null==sp){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putLong(key, value).commit();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        if(null==sp){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        return sp.getLong(key, defaultValue);
    }



}
