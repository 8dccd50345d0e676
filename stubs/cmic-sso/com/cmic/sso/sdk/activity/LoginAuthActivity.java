// Stand-in for the China Mobile SSO SDK (com.cmic.sso.sdk), which is not served: the SDK's one-key login
// page. The SDK never opens it here; the app only names the class to close such a page.
package com.cmic.sso.sdk.activity;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
