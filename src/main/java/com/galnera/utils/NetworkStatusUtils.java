/*
 * Forwards network changes from utilcode's NetworkUtils to app listeners held by a lazily created
 * singleton. Listeners go into a list that is created on the first add.
 * registerNetworkStatusChangedListener installs a NetworkUtils callback that passes each
 * disconnect and connect on to every listener, with the previous network type alongside the new
 * one. mLastNetworkType is set to null on disconnect and updated after each connect, so a connect
 * that follows a disconnect reports a null old type.
 */
package com.galnera.utils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加网络状态改变监听器。
 */
public class NetworkStatusUtils {

    private List<OnNetworkStatusChangedListener> mListeners;
    private NetworkUtils.NetworkType mLastNetworkType;

    private NetworkStatusUtils() {
    }

    /**
     * The holder class creates the instance on the first getInstance call, and Java class
     * initialization makes that creation thread-safe.
     */
    public static NetworkStatusUtils getInstance() {
        return NetworkStatusUtilsHolder.sInstance;
    }

    private static final class NetworkStatusUtilsHolder {
        private static final NetworkStatusUtils sInstance = new NetworkStatusUtils();
    }

    public void addNetworkStatusChangedListener(OnNetworkStatusChangedListener listener) {
        // Null listeners are dropped. Duplicates are not filtered, so a listener added twice
        // receives each event twice.
        if (ObjectUtils.isEmpty(listener)) {
            return;
        }
        if (ObjectUtils.isEmpty(mListeners)) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(listener);
    }

    public void removeNetworkStatusChangedListener(OnNetworkStatusChangedListener listener) {
        if (ObjectUtils.isEmpty(mListeners)) {
            return;
        }
        mListeners.remove(listener);
    }

    /**
     * Each call installs another callback with NetworkUtils. Listeners added later still get
     * events, because the list is read when each event arrives.
     */
    public void registerNetworkStatusChangedListener() {
        NetworkUtils.OnNetworkStatusChangedListener listener = new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onDisconnected() {
                if (ObjectUtils.isNotEmpty(mListeners)) {
                    for (OnNetworkStatusChangedListener temp : mListeners) {
                        if (ObjectUtils.isEmpty(temp)) {
                            continue;
                        }
                        temp.onDisconnected();
                    }
                }
                mLastNetworkType = null;
            }

            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                if (ObjectUtils.isNotEmpty(mListeners)) {
                    for (OnNetworkStatusChangedListener temp : mListeners) {
                        if (ObjectUtils.isEmpty(temp)) {
                            continue;
                        }
                        // mLastNetworkType still holds the prior type at this point, since it is
                        // only updated after the loop.
                        temp.onStatusChanged(networkType, mLastNetworkType);
                    }
                }
                mLastNetworkType = networkType;
            }
        };
        NetworkUtils.registerNetworkStatusChangedListener(listener);
    }

    public interface OnNetworkStatusChangedListener {

        void onDisconnected();

        void onStatusChanged(NetworkUtils.NetworkType networkType, NetworkUtils.NetworkType oldNetworkType);
    }
}
