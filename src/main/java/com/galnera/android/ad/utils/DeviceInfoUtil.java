/*
 * Static helpers that read device and network identifiers from Android system services and Java
 * network interfaces, plus date and screen-size helpers. Both operator-label methods classify the
 * SIM operator code from getOperatorCode against the same fixed code lists and differ only in the
 * prefix of the label. MAC addresses come from three sources: WifiManager connection info, the
 * interface owning the first IPv4 address from getLocalInetAddress, or interfaces named wlan0.
 * Each has a WithoutColon wrapper that strips separators.
 */
package com.galnera.android.ad.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;

public class DeviceInfoUtil {

    private Context activity;

    /**
     * 获取运营商
     *
     * @param context
     * @return
     */
    public static String getCustomOperatorSn(Context context) {
        // An empty or null code is labelled "OTHERS" directly, so the comparisons below only see
        // non-empty strings.
        String operator = getOperatorCode(context);
        if (TextUtils.isEmpty(operator)) {
            return "OTHERS";
        } else {
            // Exact string matches only: a code outside these ten listed values falls through to
            // "OTHERS".
            if (TextUtils.equals("46000", operator) || TextUtils.equals("46002", operator) || TextUtils.equals("46004", operator) || TextUtils.equals("46007", operator)) {
                return "CMCC";
            } else if (TextUtils.equals("46003", operator) || TextUtils.equals("46005", operator) || TextUtils.equals("46011", operator)) {
                return "CDMA";
            } else if (TextUtils.equals("46001", operator) || TextUtils.equals("46006", operator) || TextUtils.equals("46009", operator)) {
                return "WCDMA";
            } else {
                return "OTHERS";
            }
        }
    }


    /**
     * 获取设备的ID
     *
     * @param context
     * @return
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // On API level 29 and above this returns "" at once, without touching TelephonyManager or
        // checking permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            LogUtils.d(DeviceInfoUtil.class.getSimpleName(), "android 10以上无法获取deviceId");
            return "";
        }

        try {
            TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without READ_PHONE_STATE granted the result is "" rather than letting getDeviceId
            // throw.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            String device_id = tm.getDeviceId();
            return device_id;
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (SecurityException ex) {
            ex.printStackTrace();
        }

        return "";
    }


    /**
     * eg:2015-06-20 12:38:12
     *
     * @return
     */
    public static String getNowDateTime() {
        // A new formatter is built on every call because SimpleDateFormat is not thread-safe; it
        // uses the default locale and time zone, and HH gives a 24-hour clock.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }

    /**
     * 获取本地运营商CODE
     *
     * @param context
     * @return
     */
    public static String getOperatorCode(Context context) {
        String ProvidersName = "";

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSimOperator returns the operator code of the SIM as a string, which can be empty when
        // no SIM is usable; callers treat that as the "OTHERS" case.
        ProvidersName = telephonyManager.getSimOperator();

        return ProvidersName;
    }

    /**
     * 获取本地运营商简称
     *
     * @return
     */
    public static String getOperatorSn(Context context) {
        // Uses the same code lists as getCustomOperatorSn, but every label carries the "DEOP-"
        // prefix, e.g. "46001" gives "DEOP-WCDMA".
        String operator = getOperatorCode(context);
        if (TextUtils.isEmpty(operator)) {
            return "DEOP-OTHERS";
        } else {
            if (TextUtils.equals("46000", operator) || TextUtils.equals("46002", operator) || TextUtils.equals("46004", operator) || TextUtils.equals("46007", operator)) {
                return "DEOP-CMCC";
            } else if (TextUtils.equals("46003", operator) || TextUtils.equals("46005", operator) || TextUtils.equals("46011", operator)) {
                return "DEOP-CDMA";
            } else if (TextUtils.equals("46001", operator) || TextUtils.equals("46006", operator) || TextUtils.equals("46009", operator)) {
                return "DEOP-WCDMA";
            } else {
                return "DEOP-OTHERS";
            }
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        // Reads the ANDROID_ID secure setting through the caller's content resolver, with no
        // permission check.
        return Settings.Secure
                .getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint("HardwareIds")
    public static String getWifiMacAddress(Context context) {
        // The application context is used so the WifiManager is not tied to a short-lived Activity
        // context.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    public static String getWifiMacAddressWithoutColon(Context context) {
        String macAddress = getWifiMacAddress(context);
        // TextUtils.isEmpty accepts null, so a null or empty address is returned unchanged;
        // otherwise "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
        if (TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        return macAddress.replaceAll(":", "");
    }

    public static String getWifiMacAddressByIp() {
        try {
            // Any exception here, including a null address or a null interface or hardware
            // address, is swallowed by the catch below and yields "".
            byte[] mac = NetworkInterface.getByInetAddress(getLocalInetAddress())
                    .getHardwareAddress();// mac物理地址是一个byte[],所以用byte数组接收的。

            /**下面代码是把mac物理地址拼装成String*/
            StringBuffer buf = new StringBuffer();
            for (int idx = 0; idx < mac.length; idx++) {
                if (idx != 0) {
                    buf.append(':');
                }

                // Masking with 0xFF turns the signed byte into 0..255, e.g. byte -1 gives "ff"; a
                // single digit such as "a" is padded to "0a" on the next lines.
                String s = Integer.toHexString(mac[idx] & 0xFF);

                if (s.length() == 1) {
                    s = '0' + s;
                }
                buf.append(s);
            }
            // Upper-casing makes this output match the %02X format used by getWifiMacAddress(),
            // e.g. "0A:FF:...".
            return buf.toString().toUpperCase();

        } catch (Exception e) {
        }
        return "";
    }

    public static String getWifiMacAddressByIpWithoutColon() {
        String macAddress = getWifiMacAddressByIp();
        if (TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        return macAddress.replaceAll(":", "");
    }

    /**
     * 获取设备的MAC地址
     *
     * @return
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static String getWifiMacAddress() {
        String net = "";
        try {
            StringBuilder val = new StringBuilder();
            Enumeration<NetworkInterface> niEnum = NetworkInterface.getNetworkInterfaces();
            while (niEnum.hasMoreElements()) {
                NetworkInterface ni = niEnum.nextElement();
                // Only interfaces named exactly wlan0 are read; if several match, their addresses
                // are concatenated without a separator, and if none match the result is "".
                if ("wlan0".equals(ni.getName())) {
                    byte[] macBytes = ni.getHardwareAddress();
                    if (macBytes == null || macBytes.length == 0)
                        continue;
                    StringBuilder mac = new StringBuilder();
                    for (byte b : macBytes) {
                        // %02X on a Byte prints it as unsigned, so -1 becomes "FF:" and 10 becomes
                        // "0A:".
                        mac.append(String.format("%02X:", b));
                    }
                    if (mac.length() > 0) {
                        // Removes the trailing colon that the loop leaves after the last byte.
                        mac.deleteCharAt(mac.length() - 1);
                    }
                    val.append(mac);
                }
            }
            return val.toString();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return net;
    }

    public static String getWifiMacAddressWithoutColon() {
        String macAddress = getWifiMacAddress();
        if (TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        return macAddress.replaceAll(":", "");
    }

    /**
     * 获取设备的IP地址
     *
     * @return
     */
    private static InetAddress getLocalInetAddress() {
        InetAddress addr = null;
        try {
            // Scans every interface in enumeration order and returns the first address that is
            // neither loopback nor IPv6, or null if none exists or a SocketException occurs.
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface nif = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = nif
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    addr = enumIpAddr.nextElement();
                    // A colon in the host string is taken as the mark of an IPv6 address.
                    if (addr.isLoopbackAddress() || addr.getHostAddress().contains(":")) {// 过滤掉回环地址和IPV6地址
                        // Resetting to null matters: if every address of an interface is rejected,
                        // addr ends null and the outer loop moves on to the next interface.
                        addr = null;
                    } else {
                        break;
                    }
                }
                // addr is non-null only when the inner loop stopped on an accepted address, so the
                // scan ends there.
                if (addr != null) {
                    break;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return addr;
    }

    public static String getApiVersion() {
        // Build.VERSION.SDK is the API level as a string, e.g. "29".
        String apiVersion = Build.VERSION.SDK;
        return apiVersion;
    }

    public static String getReleaseVersion() {
        String version = Build.VERSION.RELEASE;
        return version;

    }


    public String getBrand() {
        String brand = Build.BRAND;
        return brand;
    }

    // 获取设备默认的Display
    public static Display getDispaly(Context context) {
        WindowManager windowManager = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // Each call looks up the WindowManager again from the application context and returns its
        // default display.
        return windowManager.getDefaultDisplay();
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        // getRealMetrics reports the full physical display size, including areas taken by system
        // bars, so the width can be larger than the usable app area.
        getDispaly(context).getRealMetrics(metric);
        return metric.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        getDispaly(context).getRealMetrics(metric);
        return metric.heightPixels;
    }

}
