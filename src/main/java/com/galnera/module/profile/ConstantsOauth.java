/*
 * Holds static OAuth settings: two numeric app values and a login redirect URL.
 */
package com.galnera.module.profile;

public class ConstantsOauth {
    /**
     * 小米
     */
    public static final long MI_APP_ID = 0L;
    public static final long MI_APP_KEY = 0L;

    public static final String OAUTH_REDIRECT_URL = "https://test-account-api.app.example/v1/oauth/login?oauth_type=mi";
}
