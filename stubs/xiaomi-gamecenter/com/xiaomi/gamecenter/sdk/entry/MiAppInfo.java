// Stand-in for the Xiaomi game center SDK (com.xiaomi.gamecenter.sdk), which is not served: the app's id and
// key for the SDK.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {

    private String appId;
    private String appKey;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
