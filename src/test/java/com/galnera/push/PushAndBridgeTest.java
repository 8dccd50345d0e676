package com.galnera.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.galnera.R;
import com.galnera.android.browser.HXBrowser;
import com.galnera.android.browser.HXBrowserDataParam;
import com.galnera.android.browser.config.HXBrowserConfig;
import com.galnera.android.browser.config.HXBrowserConfigCollection;
import com.galnera.android.browser.ui.HXBrowserFragment;
import com.galnera.host.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * Jobs that start outside the app's own screens: a click on a push of the vendor channel opens what the message names
 * (PushRomActivity, MainActivity's push handling); a web page's script calls the app through the "android" interface
 * its screen registered.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushAndBridgeTest {

    /**
     * Fully qualified names, in the form that name() returns, so no assertion needs the screen
     * classes themselves.
     */
    private static final String MAIN = "com.galnera.ui.activity.MainActivity";
    private static final String ARTICLE = "com.galnera.ui.activity.ArticleDetailActivity";
    private static final String BROWSER = "com.galnera.ui.activity.BrowserActivity";
    private static final String LOGIN = "com.galnera.ui.activity.LoginActivity";
    /** Article 3001 of the seed. */
    private static final String TITLE = "Warehouse robots learn to share the aisle";

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void aPushNamingAnArticleOpensIt() {
        Device device = startApp();
        // The extra part names push_type "article" and article_id 3001, which is the seed's
        // article titled TITLE; the title and text only fill the notification.
        device.push("{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{\"title\":\"Robots\",\"text\":\"Read"
                + " it\"},\"extra\":{\"push_type\":\"article\",\"article_id\":\"3001\"}}");
        assertEquals(ARTICLE, name(device.current()));
        // The article screen opens right away, but its title comes from the server, so this polls
        // for up to 20 seconds.
        assertTrue(device.settleUntil(() -> device.describe().contains(TITLE), Duration.ofSeconds(20)));
    }

    @Test
    public void aBrowserPagesSettingsGoWhenThePageIsRemoved() {
        HXBrowserDataParam param = new HXBrowserDataParam("https://m.newsapp.example/help/about");
        HXBrowserFragment page = HXBrowser.createFragment(param, new HXBrowserConfigCollection());
        // The assertion checks that the config map no longer has a key equal to the param's page
        // flag once removeConfig has run.
        HXBrowser.removeConfig(page);
        assertFalse("the page's settings are still held",
                HXBrowserConfig.Companion.getConfigMap().containsKey(param.getWebViewPageFlag()));
    }

    @Test
    public void aWebPageOpensTheLoginAndClosesItself() {
        Device device = startApp();
        // A link the app has no screen for opens in its browser.
        device.open("galnera://com.galnera.app/help/about");
        assertEquals(BROWSER, name(device.current()));

        // Calls the named method of the page's "android" interface with an empty argument; here it
        // must start the login screen on top of the browser.
        device.js("gotoLogin", "");
        assertEquals(LOGIN, name(device.current()));
        // Going back returns to the browser, so onCloseWebPage runs on its page, and closing that
        // page leaves MAIN current.
        device.back();
        device.js("onCloseWebPage", "");
        assertEquals(MAIN, name(device.current()));
    }

    @Test
    public void aPageOfAnotherSiteThatALinkLedToCannotCallTheApp() {
        Device device = startApp();
        device.open("galnera://com.galnera.app/help/about");
        WebView web = device.current().findViewById(R.id.webview);
        // The page follows a link to another site, which the browser loads in its web view.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://partner.example/books/exchange");

        device.js("gotoLogin", "");
        assertEquals(BROWSER, name(device.current()));
    }

    private static Device startApp() {
        Device device = new Device();
        device.launch();
        // Accepting the agreement on the first start is what leads to MAIN, which the next line
        // asserts.
        device.tap("tv_agreement");
        assertEquals(MAIN, name(device.current()));
        return device;
    }

    private static String name(Activity activity) {
        // A null activity gives "(no activity)", so assertEquals reports a readable mismatch
        // instead of throwing NullPointerException.
        return activity == null ? "(no activity)" : activity.getClass().getName();
    }
}
