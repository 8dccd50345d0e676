// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth), which is not served: the result
// type of an authorization. None is ever produced here (see XiaomiOAuthorize).
package com.xiaomi.account.openauth;

public final class XiaomiOAuthResults {

    private XiaomiOAuthResults() {
    }
}
