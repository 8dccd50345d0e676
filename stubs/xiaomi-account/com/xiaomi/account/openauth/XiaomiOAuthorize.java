// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth), which is not served. There is no
// Xiaomi account app or service here, so every authorization ends cancelled.
package com.xiaomi.account.openauth;

import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;

public class XiaomiOAuthorize {

    private long appId;
    private String redirectUrl;
    private int[] scope;

    public XiaomiOAuthorize setAppId(long appId) {
        this.appId = appId;
        return this;
    }

    public XiaomiOAuthorize setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
    }

    public XiaomiOAuthorize setScope(int[] scope) {
        this.scope = scope == null ? null : scope.clone();
        return this;
    }

    /**
     * Ignores both arguments; the SDK uses them to pre-fill the phone number.
     */
    public XiaomiOAuthorize setPhoneNumAutoFill(Context context, boolean autoFill) {
        return this;
    }

    /** The returned future's result is a cancelled authorization. */
    public XiaomiOAuthFuture<XiaomiOAuthResults> startGetAccessToken(Activity activity) {
        return new XiaomiOAuthFuture<XiaomiOAuthResults>() {
            @Override
            public XiaomiOAuthResults getResult() throws OperationCanceledException {
                throw new OperationCanceledException("Xiaomi account authorization is not available");
            }
        };
    }
}
