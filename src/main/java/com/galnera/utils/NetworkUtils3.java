package com.galnera.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.galnera.R;
import com.galnera.common.Toasts;

/**
 * The state of the device's connection, and actions that wait on it or on a login.
 */
public class NetworkUtils3 {

    public static boolean isConnected() {
        return isConnected(null);
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected() {
        return isWifiConnected(null);
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Only the active network counts: a connected Wi-Fi that is not the active network gives
        // false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Tells the user to check the network when there is no connection.
     */
    public static boolean checkNetwork(Context context) {
        if (isConnected(context)) {
            return true;
        }
        // Shown on each failing call; the caller gets false and should stop its action.
        Toasts.showShort(R.string.please_check_network);
        return false;
    }

    /**
     * Runs the action on the main thread.
     */
    public static void execute(Object host, final Runnable action) {
        if (action == null) {
            return;
        }
        // On the main thread the action runs at once, before execute returns; from other threads
        // it is posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    action.run();
                }
            });
        }
    }

    /**
     * Runs the action only while a user is logged in.
     */
    public static void runWithLogin(Object host, Runnable action) {
        // The login state is read on the calling thread; when logged out nothing runs and nothing
        // is shown.
        if (UserManager.get().isLogin()) {
            execute(host, action);
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        // The application context is used so no activity is kept; without a context, the app from
        // Utils.
        Context ctx = context != null ? context.getApplicationContext() : Utils.getApp();
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
