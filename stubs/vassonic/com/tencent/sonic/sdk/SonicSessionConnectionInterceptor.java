// Stand-in for VasSonic (com.tencent.sonic.sdk), which is not served: lets the app supply the connection a
// session reads its page from.
package com.tencent.sonic.sdk;

import android.content.Intent;

public abstract class SonicSessionConnectionInterceptor {

    public abstract SonicSessionConnection getConnection(SonicSession session, Intent intent);
}
