// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth), which is not served: the pending
// result of an authorization.
package com.xiaomi.account.openauth;

import android.accounts.OperationCanceledException;

import java.io.IOException;

public interface XiaomiOAuthFuture<V> {

    /** Blocks until the authorization ends and returns its result, or throws why it did not succeed. */
    V getResult() throws OperationCanceledException, IOException, XMAuthericationException;
}
