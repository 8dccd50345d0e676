// Stand-in for the Xiaomi game center SDK (com.xiaomi.gamecenter.sdk), which is not served: result of setting
// the SDK up.
package com.xiaomi.gamecenter.sdk;

public interface OnInitProcessListener {

    void finishInitProcess(int code, String message);
}
