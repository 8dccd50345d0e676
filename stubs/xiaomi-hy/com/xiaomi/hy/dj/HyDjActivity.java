// Stand-in for the Xiaomi hy/dj pay SDK (com.xiaomi.hy.dj), which is not served: the SDK's pay page. Pay
// never starts here, so the page is never opened; the app only names the class to close it.
package com.xiaomi.hy.dj;

import android.app.Activity;

public class HyDjActivity extends Activity {
}
