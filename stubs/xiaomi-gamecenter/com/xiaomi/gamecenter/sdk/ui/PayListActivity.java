// Stand-in for the Xiaomi game center SDK (com.xiaomi.gamecenter.sdk), which is not served: the SDK's pay
// page. Pay never starts here, so the page is never opened; the app only names the class to close it.
package com.xiaomi.gamecenter.sdk.ui;

import android.app.Activity;

public class PayListActivity extends Activity {
}
