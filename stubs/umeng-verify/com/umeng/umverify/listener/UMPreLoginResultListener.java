// Stand-in for Umeng one-key login (com.umeng.umverify), which is not served: result of preparing the login
// page ahead of time.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
