/*
 * Stand-in for UTDevice of Alibaba's utdid SDK (com.ut.device), which no registry serves: the device id that the
 * Aliyun utilities' reporter (AMSDevReporter, bundled with Umeng push) asks for. The id is made once, at random, and
 * kept in the app's preferences, so it stays the same for as long as the app is installed.
 */
package com.ut.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

public class UTDevice {

    private static final String STORE = "utdid";
    private static final String KEY = "utdid";

    private UTDevice() {
    }

    /** This install's device id: 24 characters of base64, made at the first call and kept since. */
    public static synchronized String getUtdid(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            byte[] bytes = new byte[18];
            new SecureRandom().nextBytes(bytes);
            id = Base64.encodeToString(bytes, Base64.NO_WRAP);
            prefs.edit().putString(KEY, id).commit();
        }
        return id;
    }
}
