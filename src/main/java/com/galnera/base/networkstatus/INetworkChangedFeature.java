/*
 * Callback pair for network changes. The connected callback receives an int network type; the
 * disconnected callback receives nothing.
 */
package com.galnera.base.networkstatus;

/**
 * Description: 网络变化专用的业务方接口
 */
public interface INetworkChangedFeature {
    public void onNetworkConnected(int networkType);

    public void onNetworkDisconnected();
}
