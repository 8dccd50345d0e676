/*
 * Gathers device and network details, mainly a MAC address read in several ways, along with screen
 * and status bar values kept in static fields. Each public lookup tries one source: the
 * WifiManager connection info, a shell command's output, files under /sys/class/net, or the Java
 * NetworkInterface list. getMacAddressM chains the WifiInfo, wlan0 and eth0 sources in that order.
 * Private helpers format hardware-address bytes as colon-separated hex, run a command and pick a
 * matching output line, and read a whole file into a string. Most failures are caught and returned
 * as an empty string, null or a fixed message rather than thrown.
 */
package com.galnera.ad.component;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class BCConfigUtils {

    private static int screenWidth;
    private static int screenHeight;
    private static float screenSize;
    /**
     * Stays 0 until setStatusBarHeight stores a value, since static ints start at zero.
     */
    private static int statusBarHeight;

    private static String oaid;
    private static String imei = "";
    private static String androidId;
    private static String osVersion;

    private static String ua;

    private static String car;
    private static String area;

    /**
     * Formats each byte as two uppercase hex digits plus a colon, then drops the final colon, so
     * {0x0A, 0xFF} becomes 0A:FF; null or empty input gives null, which getMachineHardwareAddress
     * treats as no address.
     */
    private static String bytesToString(byte[] bytes) {

        if (bytes == null || bytes.length == 0) {

            return null;
        }

        StringBuilder hardwareAddress = new StringBuilder();

        for (byte b : bytes) {

            // %02X prints a negative byte as its unsigned value, so (byte) -1 gives FF rather than
            // a sign.
            hardwareAddress.append(String.format("%02X:", b));
        }

        if (hardwareAddress.length() > 0) {

            hardwareAddress.deleteCharAt(hardwareAddress.length() - 1);
        }

        return hardwareAddress.toString();
    }

    /**
     * Runs cmd and returns the first output line containing filter, or null when the output ends
     * without one; an exception during launch or reading returns the empty string instead.
     */
    private static String callCmd(String cmd, String filter) {

        String result = "";

        String line;

        try {

            Process p = Runtime.getRuntime().exec(cmd);// 底层运行

            InputStreamReader is = new InputStreamReader(p.getInputStream());// 结果输入

            BufferedReader br = new BufferedReader(is);// 读取输入

            // Stops at the first line containing filter, leaving that line in line.
            while ((line = br.readLine()) != null && line.contains(filter) == false) {// 循环结束标志

                result += line;
            }

            // The result is only the matching line, or null if the stream ended first; the text
            // appended in the loop is replaced.
            result = line;
        } catch (Exception e) {

            e.printStackTrace();
        }

        return result;
    }

    /**
     * Scans every interface and its addresses in order and returns the first address that is not
     * loopback and whose text has no colon, which excludes IPv6 forms; null when none qualifies or
     * listing throws SocketException.
     */
    private static InetAddress getLocalInetAddress() {

        InetAddress ip = null;

        try {

            //列举
            for (Enumeration<NetworkInterface> en_netInterface = NetworkInterface.getNetworkInterfaces(); en_netInterface.hasMoreElements(); ) {

                NetworkInterface ni = en_netInterface.nextElement();//得到下一个元素

                Enumeration<InetAddress> en_ip = ni.getInetAddresses();//得到一个ip地址的列举

                while (en_ip.hasMoreElements()) {

                    ip = en_ip.nextElement();

                    if (!ip.isLoopbackAddress() && ip.getHostAddress().indexOf(":") == -1) {

                        break;
                    } else {

                        // Clearing a rejected address leaves ip null once an interface runs out,
                        // so the outer loop moves on instead of stopping.
                        ip = null;
                    }
                }

                if (ip != null) {

                    break;
                }
            }
        } catch (SocketException e) {

            e.printStackTrace();
        }

        return ip;
    }

    public static String getLocalMacAddressFromBusybox() {

        // callCmd returns null when no output line contains HWaddr, hence the fixed message below.
        String macSerial = callCmd("busybox ifconfig", "HWaddr");

        if (macSerial == null) {

            return "网络异常";
        }

        if (macSerial.length() > 0 && macSerial.contains("HWaddr") == true) {

            // Keeps the text after the six-character HWaddr marker and drops the line's last
            // character.
            String mac = macSerial.substring(macSerial.indexOf("HWaddr") + 6, macSerial.length() - 1);

            macSerial = mac;
        }

        return macSerial;
    }

    /**
     * 直接得到wifiinfo的mac，这个东西可能为空
     */
    @Deprecated
    public static String getLocalMacAddressFromWifiInfo(Context context) {

        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        WifiInfo info = wifi.getConnectionInfo();

        return info.getMacAddress();
    }

    /**
     * Returns the WifiInfo MAC only when ACCESS_WIFI_STATE is granted; a missing permission or an
     * exception from the lookup gives an empty string.
     */
    private static String getMacAddress0(Context context) {

        if (isAccessWifiStateAuthorized(context)) {

            WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

            WifiInfo wifiInfo = null;

            try {

                wifiInfo = wifiMgr.getConnectionInfo();

                return wifiInfo.getMacAddress();
            } catch (Exception e) {

                return "";
            }
        }

        return "";
    }

    public static String getMacAddressM(Context context) {
        String wifiMacAddr = "";
        String mobileMacAddress = "";

        // Only below Android M is the WifiInfo source tried; from M on the code goes straight to
        // the sysfs files.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            wifiMacAddr = getMacAddress0(context);

            if (!TextUtils.isEmpty(wifiMacAddr)) {

                return wifiMacAddr;
            }
        }

        // / 如果上面没有获取到，那么再根据网卡地址获取

        try {

            // Reads the wlan0 address through a cat process; only its first line, trimmed, is
            // kept.
            Process pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");

            InputStreamReader ir = new InputStreamReader(pp.getInputStream());

            LineNumberReader input = new LineNumberReader(ir);

            String line = "";

            while (line != null) {
                line = input.readLine();

                if (line != null) {
                    mobileMacAddress = line.trim();

                    break;
                }
            }

        } catch (Exception e) {

        }

        // Still empty means the wlan0 read produced nothing or failed.
        if ("".equals(mobileMacAddress)) {

            try {
                // Seventeen characters is the length of a six-byte address written as
                // AA:BB:CC:DD:EE:FF; a missing file or shorter content throws here, and the method
                // then returns the empty string.
                return loadFileAsString("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return mobileMacAddress;
    }

    /**
     * Finds the interface holding the local IPv4 address from getLocalInetAddress and formats its
     * hardware bytes in lower case, then upper-cases them, so {0x0a, 0x1b} yields 0A:1B.
     */
    public static String getMacAddressN() {

        String macAddress = null;

        StringBuffer buf = new StringBuffer();

        NetworkInterface networkInterface = null;

        try {
            // A null address, an unknown interface or a null hardware address all throw here or
            // below and are swallowed, so the method returns null.
            networkInterface = NetworkInterface.getByInetAddress(BCConfigUtils.getLocalInetAddress());

            byte[] addr = networkInterface.getHardwareAddress();

            for (byte b : addr) {

                buf.append(String.format("%02x:", b));
            }

            if (buf.length() > 0) {

                buf.deleteCharAt(buf.length() - 1);
            }

            macAddress = buf.toString();

            return macAddress.toUpperCase();
        } catch (Exception e) {

        }

        return macAddress;
    }

    /**
     * 通过网络接口获取mac地址
     */
    public static String getMachineHardwareAddress() {

        // Returns the first interface, in enumeration order, with a non-empty hardware address
        // formatted by bytesToString; null when listing fails or no interface has one.
        Enumeration<NetworkInterface> interfaces = null;

        try {

            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {

            e.printStackTrace();
        }

        String hardWareAddress = null;

        NetworkInterface iF = null;

        if (interfaces == null) {

            return null;
        }

        while (interfaces.hasMoreElements()) {

            iF = interfaces.nextElement();

            try {

                // A SocketException for one interface is logged and the loop continues with the
                // next.
                hardWareAddress = bytesToString(iF.getHardwareAddress());

                if (hardWareAddress == null) {

                    continue;
                }

                break;
            } catch (SocketException e) {

                e.printStackTrace();
            }
        }

        return hardWareAddress;
    }

    public static String getOs() {

        return "android";
    }

    public static int getStatusBarHeight() {

        return statusBarHeight;
    }

    public static void setStatusBarHeight(int statusBarHeight) {

        BCConfigUtils.statusBarHeight = statusBarHeight;
    }

    /**
     * checkCallingOrSelfPermission checks the grant for the calling process or for this app.
     */
    private static boolean isAccessWifiStateAuthorized(Context context) {

        if (PackageManager.PERMISSION_GRANTED == context.checkCallingOrSelfPermission("android.permission.ACCESS_WIFI_STATE")) {

            return true;
        } else {

            return false;
        }
    }

    /**
     * Reads the whole file through loadReaderAsString, then closes the reader; exceptions
     * propagate to the caller.
     */
    private static String loadFileAsString(String filePath) throws Exception {

        FileReader reader = new FileReader(filePath);

        String text = loadReaderAsString(reader);

        reader.close();

        return text;
    }

    /**
     * Appends 4096-char chunks until read returns -1, so content of any length is read whole; an
     * empty reader yields an empty string.
     */
    private static String loadReaderAsString(Reader reader) throws Exception {

        StringBuilder builder = new StringBuilder();

        char[] buffer = new char[4096];

        int readLength = reader.read(buffer);

        while (readLength >= 0) {

            builder.append(buffer, 0, readLength);
            readLength = reader.read(buffer);
        }

        return builder.toString();
    }

    public static void setArea(String area) {
    }

    public static String getArea() {

        return area;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }
}
