/*
 * A single shared instance fans connectivity changes out to registered listeners. The first
 * register call records the current type and hooks one callback into the library's network-status
 * events. Each later event goes through changed, which swaps lastType and passes the old and new
 * type to every listener. The hook is installed at most once and stays in place after all
 * listeners unregister. A copy-on-write list lets listeners register or unregister while they are
 * being notified.
 */
package com.galnera.utils;

import com.blankj.utilcode.util.NetworkUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners each time the type of connection changes; a lost connection is the type
 * null.
 */
public class NetworkMonitor {

    public interface NetworkListener {
        void onNetworkTypeChanged(NetworkUtils.NetworkType oldType, NetworkUtils.NetworkType newType);

        /** The connection is lost (told after the change to type null). */
        default void onDisconnected() {
        }
    }

    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    private final List<NetworkListener> listeners = new CopyOnWriteArrayList<>();
    private NetworkUtils.NetworkType lastType;
    private boolean watching;

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    public void register(NetworkListener listener) {
        // Null and repeated registrations are ignored, so each listener hears each change once.
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (!watching) {
            watching = true;
            // Seeds lastType so that the first change reports a real old type; it is null when the
            // device is offline at registration.
            lastType = NetworkUtils.isConnected() ? NetworkUtils.getNetworkType() : null;
            NetworkUtils.registerNetworkStatusChangedListener(new NetworkUtils.OnNetworkStatusChangedListener() {
                @Override
                public void onDisconnected() {
                    // Listeners first get the change to null and only then onDisconnected, in the
                    // order the interface states.
                    changed(null);
                    for (NetworkListener listener : listeners) {
                        listener.onDisconnected();
                    }
                }

                @Override
                public void onConnected(NetworkUtils.NetworkType networkType) {
                    changed(networkType);
                }
            });
        }
    }

    public void unregister(NetworkListener listener) {
        listeners.remove(listener);
    }

    /**
     * For a dropped Wi-Fi connection, listeners get (the Wi-Fi type, null), and lastType becomes
     * null.
     */
    private void changed(NetworkUtils.NetworkType newType) {
        NetworkUtils.NetworkType oldType = lastType;
        lastType = newType;
        for (NetworkListener listener : listeners) {
            listener.onNetworkTypeChanged(oldType, newType);
        }
    }
}
