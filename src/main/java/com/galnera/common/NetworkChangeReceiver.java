/*
 * Broadcast receiver that reads the Wi-Fi and mobile connection states when connectivity changes.
 * It records in a global flag whether the device is on mobile data without Wi-Fi.
 */
package com.galnera.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galnera.utils.Global;
import com.galnera.utils.LogUtil;

/**
 * @description 网络连接的监听
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context mContext, Intent intent) {

        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService
                (Context.CONNECTIVITY_SERVICE);

        NetworkInfo.State wifi = null;
        NetworkInfo.State mobile = null;

        try {
            // getNetworkInfo returns null for a network type the device lacks. The resulting
            // exception is caught, and any state not yet read stays null.
            wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The flag is set to true only when Wi-Fi is down and mobile is connected, and to false
        // when Wi-Fi is connected. With no network at all, or when a state could not be read, the
        // flag keeps its previous value.
        if (wifi != null && mobile != null && NetworkInfo.State.CONNECTED != wifi && NetworkInfo
                .State.CONNECTED == mobile) {
            //手机网络连接成功
            LogUtil.e("qclqlcqlccccxx123", "手机网络连接成功");
            Global.mWifiTo4gNet = true;
        } else if (wifi != null && mobile != null && NetworkInfo.State.CONNECTED != wifi && NetworkInfo
                .State.CONNECTED != mobile) {
            //手机没有任何的网络
            LogUtil.e("qclqlcqlccccxx123", "手机没有任何的网络");
        } else if (wifi != null && NetworkInfo.State.CONNECTED == wifi) {
            //无线网络连接成功
            Global.mWifiTo4gNet = false;
            LogUtil.e("qclqlcqlccccxx123", "无线网络连接成功");
        }
    }
}
