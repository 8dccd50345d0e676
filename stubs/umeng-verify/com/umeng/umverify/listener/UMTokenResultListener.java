// Stand-in for Umeng one-key login (com.umeng.umverify), which is not served: result of an environment check
// or a login token request, as a JSON string with "code" and "msg".
package com.umeng.umverify.listener;

public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
