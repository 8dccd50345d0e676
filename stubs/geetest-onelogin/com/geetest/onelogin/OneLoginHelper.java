// Stand-in for the GeeTest OneLogin SDK (com.geetest.onelogin), which is not served. One-key login needs the
// carrier gateway, which is not available here, so the SDK's login page is never opened: the helper only
// keeps the views the app registers for it.
package com.geetest.onelogin;

import com.cmic.sso.sdk.AuthRegisterViewConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class OneLoginHelper {

    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private final Map<String, AuthRegisterViewConfig> registerViewConfigs = new LinkedHashMap<>();

    private OneLoginHelper() {
    }

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    /** Keeps the view under its key; a later view with the same key replaces the earlier one. */
    public OneLoginHelper addOneLoginRegisterViewConfig(String viewId, AuthRegisterViewConfig config) {
        synchronized (registerViewConfigs) {
            registerViewConfigs.put(viewId, config);
        }
        return this;
    }

    /** The login page is never opened here, so there is no page to close. */
    public void dismissAuthActivity() {
    }
}
