// Stand-in for the carrier gateway auth part of Umeng one-key login (com.mobile.auth.gatewayauth), which is
// not served: the SDK's login page. One-key login is not available here, so the page is never opened; the app
// only names the class to close such a page.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
