// Stand-in for the China Mobile SSO SDK (com.cmic.sso.sdk), which is not served: click callback of a view
// that the app adds to the one-key login page.
package com.cmic.sso.sdk.utils.rglistener;

import android.content.Context;

public interface CustomInterface {

    void onClick(Context context);
}
