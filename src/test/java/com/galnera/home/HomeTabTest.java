package com.galnera.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnera.host.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * The home tab as the app shows it first: after the consent the news list shows the stand-in server's articles,
 * and an article of the list opens on the article page (its link is on the app's own site, which the router takes).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeTabTest {

    /** The first article of the seed's morning read (3018), a module at the top of the home list. */
    private static final String NEWEST = "Markets weekly: the week in five charts";

    /** An article of the seed high in the home list (its banner and its row). */
    private static final String ARTICLE = "Warehouse robots learn to share the aisle";

    /** The longest the app may take to bring a page of the stand-in server on the screen. */
    private static final Duration PAGE_TIME = Duration.ofSeconds(20);

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void homeListShowsServerArticles() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.settleUntil(() -> device.describe().contains(NEWEST), PAGE_TIME);
        String screen = device.describe();
        assertTrue("the home list shows no server article:\n" + screen, screen.contains(NEWEST));
    }

    @Test
    public void anArticleOfTheListOpensTheArticlePage() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.settleUntil(() -> device.describe().contains(ARTICLE), PAGE_TIME);
        // The banner at the top of the list (its first page is the article).
        device.tap("banner_layout");
        device.settleUntil(() -> device.current() != null
                && "ArticleDetailActivity".equals(device.current().getClass().getSimpleName()), PAGE_TIME);
        assertEquals("com.galnera.ui.activity.ArticleDetailActivity", device.current().getClass().getName());
    }
}
