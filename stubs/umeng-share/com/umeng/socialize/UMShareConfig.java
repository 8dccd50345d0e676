// Stand-in for Umeng share (com.umeng.socialize), which is not served: share and sign-in options.
package com.umeng.socialize;

public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        // The flag is only stored and nothing in this stub reads it, unlike Umeng, where it
        // decides whether a sign-in runs before a user info request.
        this.needAuthOnGetUserInfo = needAuth;
        return this;
    }
}
