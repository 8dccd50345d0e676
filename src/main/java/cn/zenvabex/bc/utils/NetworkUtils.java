/*
 * Reports whether the device has a connected network, and whether it is Wi-Fi, from the
 * ConnectivityManager's active network. It also builds request URLs from name-value pairs with
 * Uri.Builder and finds a local IPv4 address by walking the network interfaces.
 */
package cn.zenvabex.bc.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import cn.zenvabex.bc.http.BCNameValuePair;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * Network state and request URLs of the SDK.
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the service is missing or no network is active, and both checks below then
        // answer false.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A connected mobile-data network answers false here.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The base URL with the pairs appended as query parameters (encoded; pairs without a name are
     * skipped).
     */
    public static String getUrl(String baseUri, List<BCNameValuePair> parameters) {
        if (parameters == null || parameters.isEmpty()) {
            return baseUri;
        }
        // Parameters already in the base keep their place, and new ones follow them.
        Uri.Builder builder = Uri.parse(baseUri).buildUpon();
        for (BCNameValuePair pair : parameters) {
            if (pair != null && pair.getName() != null) {
                // Names and values are percent-encoded and a null value becomes an empty one, so
                // base "/p" with (a, "1 2") and (b, null) gives "/p?a=1%202&b=".
                builder.appendQueryParameter(pair.getName(), pair.getValue() == null ? "" : pair.getValue());
            }
        }
        return builder.build().toString();
    }

    /**
     * The first IPv4 address of this device that is not a loopback address; "0.0.0.0" when there
     * is none.
     */
    public static String getLocalIpAddress(Context context) {
        try {
            // Interfaces and addresses are taken in the order the system lists them, and any
            // exception from the lookup ends the search with the fallback below.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "0.0.0.0";
    }
}
