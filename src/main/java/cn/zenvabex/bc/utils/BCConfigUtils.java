/*
 * Gathers device, network and app details, caching several of them in static fields so repeat
 * calls skip system lookups. The android ID, IMEI, OS version and carrier are filled lazily and
 * re-queried while the cached value is null or empty. Screen, status bar, area and oaid values
 * change only through their setters. MAC lookup picks a strategy by Android version and falls back
 * through interface enumeration, sysfs files and a busybox command. The user agent comes from
 * SPCacheUtils under key_ua and is refreshed asynchronously through ThreadUtil.uiCall.
 */
package cn.zenvabex.bc.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;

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

	private static String osVersion;
	private static String androidId;
	/**
	 * imei starts empty, so the first getImei call always performs the lookup.
	 */
	private static String imei = "";
	private static String ua;
	private static String car;
	private static String area;
	private static String oaid;
	/**
	 * Screen metrics and status bar height are never computed in this class; they stay 0 until
	 * their setters run.
	 */
	private static float screenSize;
	private static int statusBarHeight;
	private static int screenWidth;
	private static int screenHeight;

	public static int getStatusBarHeight() {
		return statusBarHeight;
	}

	public static void setStatusBarHeight(int statusBarHeightTmp) {
		statusBarHeight = statusBarHeightTmp;
	}

	public static int getScreenHeight() {
		return screenHeight;
	}

	public static void setScreenHeight(int screenHeightTmp) {
		screenHeight = screenHeightTmp;
	}

	public static int getScreenWidth() {
		return screenWidth;
	}

	public static void setScreenWidth(int screenWidthTmp) {
		screenWidth = screenWidthTmp;
	}

	public static float getScreenSize() {
		return screenSize;
	}

	public static void setScreenSize(float screenSizeTmp) {
		screenSize = screenSizeTmp;
	}

	public static String getOaid() {
		return oaid;
	}

	public static void setOaid(String oaidTmp) {
		oaid = oaidTmp;
	}

	public static String getArea() {
		return area;
	}

	public static void setArea(String area_tmp) {
		area = area_tmp;
	}

	/**
	 * The context is unused; the release string is cached after the first non-empty read.
	 */
	public static String getOsVersion(Context context) {

		if (!StringUtils.getInstance().isNullOrEmpty(osVersion)) {
			return osVersion;
		}

		osVersion = android.os.Build.VERSION.RELEASE;

		return osVersion;
	}

	/**
	 * Returns the app's versionName, or 1.0.0 when the package manager cannot find this package.
	 */
	public static String getVersionInfo(Context context) {
		PackageManager manager = context.getPackageManager();
		PackageInfo info;

		String version = "";

		try {
			info = manager.getPackageInfo(context.getPackageName(), 0);
			version = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			version = "1.0.0";
			e.printStackTrace();
		}
		return version;
	}

	public static String getBrand() {
		return Build.BRAND;
	}

	/**
	 * Caches the secure-settings android ID; if it comes back null or empty, the next call asks
	 * again.
	 */
	public static String getAndroidId(Context context) {
		if (!StringUtils.getInstance().isNullOrEmpty(androidId)) {
			return androidId;
		}

		androidId = Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);

		return androidId;
	}

	/**
	 * Does nothing unless the default shared preference getTheme is true. Otherwise it adds a
	 * full-screen, translucent, non-focusable, non-touchable tinted View straight to the
	 * WindowManager, so it dims the screen without intercepting input. Passing true as the first
	 * vararg also adds FLAG_FULLSCREEN and FLAG_LAYOUT_IN_SCREEN; with no varargs the value is
	 * false.
	 */
	public static void showBlackBackground(Context context, boolean... statusOrNavigationBar) {
		if (!getAppTheme(context)) {
			return;
		}
		boolean hideNavigationBar = statusOrNavigationBar.length > 0 ? statusOrNavigationBar[0] : false;

		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		int paramsFlag = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

		if (hideNavigationBar) {
			paramsFlag |= WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
		}

		final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				paramsFlag, PixelFormat.TRANSLUCENT);
		params.gravity = Gravity.CENTER;
		View rl = new View(context);
		rl.setEnabled(false);
		rl.setFocusableInTouchMode(false);
		rl.setFocusable(false);
		rl.setBackgroundColor(Color.parseColor("#a016160E"));
		wm.addView(rl, params);
	}

	/**
	 * Reads getTheme from the default SharedPreferences, giving false when it is absent.
	 */
	private static boolean getAppTheme(Context context) {
		Context tmpContext = context;
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(tmpContext);
		boolean bln = sharedPreferences.getBoolean("getTheme", false);
		return bln;
	}

	/**
	 * 判断是否有系统权限
	 */
	private static boolean hasPermission(Context context, String permission) {

		// An exception from the check counts as granted; only an explicit PERMISSION_DENIED yields
		// false.
		boolean flag = true;
		try {
			int result = context.checkCallingOrSelfPermission(permission);
			if (result == PackageManager.PERMISSION_DENIED) {
				flag = false;
			}
		} catch (Exception e) {
			flag = true;
		}
		return flag;
	}

	/**
	 * Returns the key_ua value at once when it is present. On a miss it schedules the WebSettings
	 * default agent to be saved on the UI thread and still returns the empty value read now, so
	 * only a later call sees the stored agent.
	 */
	public static String getUa(final Context context) {

		String ua_tmp = SPCacheUtils.getString(context, "key_ua", "");
		if (!StringUtils.getInstance().isNullOrEmpty(ua_tmp)) {
			return ua_tmp;
		}

		ThreadUtil.uiCall(new Runnable() {
			@Override
			public void run() {
				try {
					// Exceptions and Errors from the WebView lookup are both swallowed, which
					// leaves the cache empty for the next try.
					SPCacheUtils.saveString(context, "key_ua", WebSettings.getDefaultUserAgent(context));
				} catch (Exception e) {
					e.printStackTrace();
				} catch (Error error) {
				}
			}
		});

		return ua_tmp;
	}

	public static String getOs() {
		return "android";
	}

	/**
	 * Defaults to WIFI, which also covers no active network, a disconnected one, and any type
	 * other than Wi-Fi or mobile. For mobile, known subtypes map to 2G, 3G or 4G; for example,
	 * NETWORK_TYPE_LTE gives 4G and NETWORK_TYPE_HSPA gives 3G.
	 */
	public static String getNet(Context context) {
		String net = "WIFI";
		String itemNet = "WIFI";
		ConnectivityManager cmMg = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cmMg.getActiveNetworkInfo();

		if (info == null || !info.isConnected()) {
			itemNet = net;
		} else if ((info.getType() == (ConnectivityManager.TYPE_WIFI))) {
			itemNet = net;
		} else if ((info.getType() == (ConnectivityManager.TYPE_MOBILE))) {
            // Seeds the result with the subtype name so the default branch can test it, and can
            // return it unchanged when no rule matches.
            itemNet = info.getSubtypeName();
			switch (info.getSubtype()) {
				case TelephonyManager.NETWORK_TYPE_GPRS:
					itemNet = "2G";
					break;
				case TelephonyManager.NETWORK_TYPE_CDMA:
					itemNet = "2G";
					break;
				case TelephonyManager.NETWORK_TYPE_EDGE:
					itemNet = "2G";
					break;
				case TelephonyManager.NETWORK_TYPE_1xRTT:
					itemNet = "2G";
					break;
				case TelephonyManager.NETWORK_TYPE_IDEN:
					itemNet = "2G";
					break;
				case TelephonyManager.NETWORK_TYPE_UMTS:
					itemNet = "3G";
					break;
				case TelephonyManager.NETWORK_TYPE_EVDO_0:
					itemNet = "3G";
					break;
				case TelephonyManager.NETWORK_TYPE_EVDO_A:
					itemNet = "3G";
					break;
				case TelephonyManager.NETWORK_TYPE_HSDPA:
					itemNet = "3G";
					break;
				case TelephonyManager.NETWORK_TYPE_HSUPA:
					itemNet = "3G";
					break;

				case TelephonyManager.NETWORK_TYPE_HSPA:
					itemNet = "3G";
					break;

				case TelephonyManager.NETWORK_TYPE_EVDO_B:
					itemNet = "3G";
					break;
				case TelephonyManager.NETWORK_TYPE_LTE: // 4G
					itemNet = "4G";
					break;
				case TelephonyManager.NETWORK_TYPE_EHRPD:
					itemNet = "3G";
					break;
				case TelephonyManager.NETWORK_TYPE_HSPAP:
					itemNet = "3G";
					break;
				// For an unlisted subtype, the names TD-SCDMA, WCDMA and CDMA2000 in any case
				// become 3G; any other name is returned as reported.
				default:
					/**
					 *  如果上面的全没有
					 *  那么按子类型名称检测3G制式，否则返回子类型名称
					 */
					if (itemNet.equalsIgnoreCase("TD-SCDMA")) {
						itemNet = "3G";
						break;
					} else if (itemNet.equalsIgnoreCase("WCDMA")) {
						itemNet = "3G";
						break;
					} else if (itemNet.equalsIgnoreCase("CDMA2000")) {
						itemNet = "3G";
						break;
					}
					break;

			}
		}
		return itemNet;
	}

	/**
	 * Caches a carrier label derived from the SIM operator code; a null code returns an empty
	 * string without caching.
	 */
	public static String getCar(Context context) {
		if (!StringUtils.getInstance().isNullOrEmpty(car)) {
			return car;
		}
		TelephonyManager iPhoneManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imsi = iPhoneManager.getSimOperator();

		if (imsi == null)
			return "";

		// Any non-null code not matched below, including an empty one, keeps the CMCC label; only
		// the two single codes checked below give CUCC or CTCC.
		car = "CMCC";
		if (imsi.equals("46000") || imsi.equals("46002")
				|| (imsi.equals("46007"))) {
			car = "CMCC";
		}
		if (imsi.equals("46001")) {
			car = "CUCC";
		}
		if (imsi.equals("46003")) {
			car = "CTCC";
		}

		return car;
	}

	/**
	 * Returns null without caching when READ_PHONE_STATE is missing or getDeviceId throws
	 * SecurityException. A null device ID is stored as well, which triggers a fresh lookup on the
	 * next call.
	 */
	public static String getImei(Context context) {

		if (!StringUtils.getInstance().isNullOrEmpty(imei)) {
			return imei;
		}

		if (!hasPermission(context, "android.permission.READ_PHONE_STATE")) {
			return null;
		}

		TelephonyManager iPhoneManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			imei = iPhoneManager.getDeviceId();
		} catch (SecurityException e) {
			return null;
		}
		return imei;
	}

	/**
	 * Treats an empty result or the all-zero address from NetworkUtils as no address and returns
	 * null.
	 */
	public static String getDeviceIp(Context context) {
		String deviceIp = NetworkUtils.getLocalIpAddress(context);
		if (StringUtils.getInstance().isNullOrEmpty(deviceIp) || deviceIp.equals("0.0.0.0"))
			return null;
		return deviceIp;
	}

	public static String getMac(Context context) {
		return getMacAddress(context);
	}

	/**
	 * Walks every interface and returns the first address that is not loopback and whose text has
	 * no colon, which excludes IPv6 forms. ip is reset to null on each rejection so the outer loop
	 * can tell whether the inner loop found a match. Returns null when nothing matches or on
	 * SocketException.
	 */
	private static InetAddress getLocalInetAddress() {
		InetAddress ip = null;
		try {
			// 列举
			Enumeration<NetworkInterface> en_netInterface = NetworkInterface
					.getNetworkInterfaces();
			while (en_netInterface.hasMoreElements()) {// 是否还有元素
				NetworkInterface ni = en_netInterface
						.nextElement();// 得到下一个元素
				Enumeration<InetAddress> en_ip = ni.getInetAddresses();// 得到一个ip地址的列举
				while (en_ip.hasMoreElements()) {
					ip = en_ip.nextElement();
					if (!ip.isLoopbackAddress() && ip.getHostAddress().indexOf(":") == -1)
						break;
					else
						ip = null;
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

	/**
	 *
	 * @return 获取本机IP
	 */

	private static String getLocalIpAddress() {

		// Unlike getLocalInetAddress, this accepts the first non-loopback address of any family,
		// so an IPv6 address can be returned.
		String ipaddress = null;
		try {
			Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces();
			// 遍历所用的网络接口
			while (en.hasMoreElements()) {
				// 得到每一个网络接口绑定的所有ip
				NetworkInterface nif = en.nextElement();
				Enumeration<InetAddress> inet = nif.getInetAddresses();
				// 遍历每一个接口绑定的所有ip
				while (inet.hasMoreElements()) {
					InetAddress ip = inet.nextElement();
					if (!ip.isLoopbackAddress()) {
						ipaddress = ip.getHostAddress().toString();
						return ipaddress;
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}

		return ipaddress;
	}

	/**
	 * Runs cmd and returns the first output line containing filter. Earlier lines are appended to
	 * result but then discarded by the assignment after the loop, so output that ends without a
	 * match yields null. If exec or reading throws, the method returns whatever had been appended,
	 * starting from empty.
	 */
	private static String callCmd(String cmd, String filter) {

		String result = "";
		String line = "";
		try {

			Process proc = Runtime.getRuntime().exec(cmd);
			InputStreamReader is = new InputStreamReader(proc.getInputStream());
			BufferedReader br = new BufferedReader(is);

			while ((line = br.readLine()) != null
					&& line.contains(filter) == false) { // 逐行读取命令输出，直到找到包含filter的行
				result += line;
			}

			result = line;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Keeps the text after the HWaddr token in the matching busybox ifconfig line, up to but
	 * excluding that line's last character. A null from callCmd, meaning no such line was printed,
	 * becomes a fixed error message.
	 */
	public static String getLocalMacAddressFromBusybox() {
		String result = "";
		String Mac = "";
		result = callCmd("busybox ifconfig", "HWaddr");

		if (result == null) {
			return "网络异常";
		}

		if (result.length() > 0 && result.contains("HWaddr") == true) {
			Mac = result.substring(result.indexOf("HWaddr") + 6,
					result.length() - 1);

			result = Mac;
		}
		return result;
	}

	/**
	 * 根据wifi信息获取本地mac
	 */
	public static String getLocalMacAddressFromWifiInfo(Context context) {
		WifiManager wifi = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo winfo = wifi.getConnectionInfo();
		String macAddress = winfo.getMacAddress();
		return macAddress;
	}


	/**
	 * Returns empty without ACCESS_WIFI_STATE. Below M it reads WifiInfo, and on M it uses
	 * getMacAddressM. From N it tries the interface of the local IPv4 address, then the first
	 * interface with any hardware address, then busybox, calling each of the first two helpers a
	 * second time to return its value.
	 */
	public static String getMacAddress(Context context) {
		if (!accessWifi(context)) {
			return "";
		}

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			String result = getLocalMacAddressFromWifiInfo(context);
			return result;
		}else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			String result = getMacAddressM(context);
			return result;
		}else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			/**
			 * android 7.0 之后获取mac地址
			 */
			if (!TextUtils.isEmpty(getMacAddressN())) {
				return getMacAddressN();
			}else if (!TextUtils.isEmpty(getMachineHardwareAddress())) {
				return getMachineHardwareAddress();
			}

			return getLocalMacAddressFromBusybox();
		}
		return "02:00:00:00:00:02";
	}

	private static boolean accessWifi(Context context) {
		return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) ==
				PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Makes the same check as accessWifi, using a literal permission string.
	 */
	private static boolean isAccessWifiStateAuthorized(Context context) {
		if (PackageManager.PERMISSION_GRANTED == context.checkCallingOrSelfPermission("android.permission" +
				".ACCESS_WIFI_STATE")) {
			return true;
		} else {
			return false;
		}
	}

	/***
	 * 根据wifi信息获取本地mac android 6.0以前系统获取方式
	 *
	 */
	private static String getMac0(Context context) {
		// Reads WifiInfo only before M and with ACCESS_WIFI_STATE; it swallows any exception and
		// returns empty in every other case.
		String mac = "";
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			if (TextUtils.isEmpty(mac) && isAccessWifiStateAuthorized(context)) {
				WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

				try {
					WifiInfo wifiInf = wifiMan.getConnectionInfo();
					if (null != wifiInf) {
						mac = wifiInf.getMacAddress();
					}
				} catch (Exception e) {
				}
			}

			return mac;
		} else {

			return "";
		}
	}

	/**
	 * Before M it first tries getMac0. Otherwise it reads the first line of
	 * /sys/class/net/wlan0/address through a cat process and trims it. If that yields nothing, it
	 * reads the eth0 address file, upper-cases it and keeps the first 17 characters, which is the
	 * length of six two-digit hex bytes joined by five colons; a shorter file throws and falls
	 * through to the empty result.
	 */
	public static String getMacAddressM(Context context) {

		String macAddress;

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			macAddress = getMac0(context);

			if (!TextUtils.isEmpty(macAddress)) {
				return macAddress;
			}
		}

		macAddress = "";
		try {
			Process p = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
			InputStreamReader ir = new InputStreamReader(p.getInputStream());
			LineNumberReader input = new LineNumberReader(ir);
			// The loop stops after the first non-null line, or right away when the process prints
			// nothing.
			for (String str = ""; str != null; ) {
				str = input.readLine();
				if (str != null) {
					macAddress = str.trim();// 去空格
					break;
				}
			}
		} catch (Exception ex) {
		}

		if (macAddress == null || "".equals(macAddress)) {
			try {
				return loadFileAsString("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return macAddress;
	}

	private static String loadFileAsString(String fileName) throws Exception {
		FileReader reader = new FileReader(fileName);
		String text = loadReaderAsString(reader);
		reader.close();
		return text;
	}

	/**
	 * Appends 4096-char chunks until read returns -1, so a file of any length is read in full.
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

	/***
	 * android 7.0 之后获取mac地址
	 * 取本机非回环IPv4地址所在网络接口的硬件地址
	 */
	public static String getMacAddressN() {
		String macAddress = null;
		StringBuffer buf = new StringBuffer();
		NetworkInterface networkInterface = null;
		try {

			InetAddress inetAddress = getLocalInetAddress();
			if (null != inetAddress) {
				networkInterface = NetworkInterface.getByInetAddress(inetAddress);
			}

			if (null != networkInterface) {
				byte[] addr = networkInterface.getHardwareAddress();
				// Each byte is printed as two upper-case hex digits plus a colon, and the trailing
				// colon is then dropped; bytes 0x0A and 0x1B give 0A:1B. A null hardware address
				// throws here, and the method returns null.
				for (byte b : addr) {
					buf.append(String.format("%02X:", b));
				}
				if (buf.length() > 0) {
					buf.deleteCharAt(buf.length() - 1);
				}
				macAddress = buf.toString();
				return macAddress.toUpperCase();
			}

		} catch (Exception e) {
		}

		return macAddress;
	}


	/**
	 * android 7 以上macAddress获取方式
	 */
	public static String getMachineHardwareAddress() {
		// Returns the hardware address of the first interface, in enumeration order, that has a
		// non-null, non-empty one, or null when none qualifies or enumeration fails. A
		// SocketException on one interface just skips it.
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
				hardWareAddress = bytesToString(iF.getHardwareAddress());
				if (hardWareAddress != null) {
					break;
				}
			} catch (SocketException e) {
				e.printStackTrace();
			}
		}
		return hardWareAddress;
	}

	/***
	 *
	 * @return byte转String返回
	 */
	private static String bytesToString(byte[] bArray) {
		// Null or empty input gives null rather than an empty string, which lets
		// getMachineHardwareAddress move on to the next interface.
		StringBuilder buffer = new StringBuilder();
		if (bArray == null) {
			return null;
		}
		if (bArray.length == 0) {
			return null;
		}
		for (byte b : bArray) {
			buffer.append(String.format("%02X:", b));
		}
		if (buffer.length() > 0) {
			buffer.deleteCharAt(buffer.length() - 1);
		}
		return buffer.toString();
	}
}
