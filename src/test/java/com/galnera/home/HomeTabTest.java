package com.galnera.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.net.model.BannerItem;
import com.galnera.component.net.model.NewsBannerWrapper;
import com.galnera.host.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/**
 * The home tab as the app shows it first: after the consent the news list shows the stand-in server's articles,
 * and an article of the list opens on the article page (its link is on the app's own site, which the router takes);
 * the morning read card's "All morning read" opens the day's morning read.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeTabTest {

    /** The first article of the seed's morning read (3018), a module at the top of the home list. */
    private static final String NEWEST = "Markets weekly: the week in five charts";

    /** The seed's morning read of the day (3019), which the card's "All morning read" opens. */
    private static final String MORNING_READ = "Morning read: chips, charts and spring batteries";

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
        // Each test builds its own Device, which resets the app's static state that an earlier
        // test left, before launching.
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        // The wait's result is not the check; the assertion reads the screen once more and prints
        // the whole read-out when the title is missing.
        device.settleUntil(() -> device.describe().contains(NEWEST), PAGE_TIME);
        String screen = device.describe();
        assertTrue("the home list shows no server article:\n" + screen, screen.contains(NEWEST));
    }

    @Test
    public void anArticleOfTheListOpensTheArticlePage() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        // The banner is tapped only once the article's title shows, which means the list has
        // loaded its first page.
        device.settleUntil(() -> device.describe().contains(ARTICLE), PAGE_TIME);
        // The banner at the top of the list (its first page is the article).
        device.tap("banner_layout");
        // Waits on the simple name while the article screen is started and followed, then asserts
        // the full class name.
        device.settleUntil(() -> device.current() != null
                && "ArticleDetailActivity".equals(device.current().getClass().getSimpleName()), PAGE_TIME);
        assertEquals("com.galnera.ui.activity.ArticleDetailActivity", device.current().getClass().getName());
    }

    @Test
    public void allMorningReadOpensTheMorningRead() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        // Device.tap matches the exact text shown as well as id names, so the card's link can be
        // tapped by its label.
        device.settleUntil(() -> device.describe().contains("All morning read"), PAGE_TIME);
        device.tap("All morning read");
        device.settleUntil(() -> device.describe().contains(MORNING_READ), PAGE_TIME);
        String screen = device.describe();
        // The read-out starts with the current activity's full class name, so one contains check
        // covers the screen and the other the title.
        assertTrue(screen, screen.contains("ArticleDetailActivity") && screen.contains(MORNING_READ));
    }

    /** A channel page's banners: an ad banner at position 0 goes after the one banner. */
    @Test
    public void anAdBannerAtPositionZeroGoesAfterTheBanner() {
        // Only the title is set; the wrapper is expected to keep this very object, which
        // assertSame checks below.
        BannerItem banner = new BannerItem();
        banner.title = ARTICLE;
        ADData ad = new ADData();
        // Position 0 is the only ad field set, so its placement follows from that value alone.
        ad.position = 0;

        // One banner and one ad in: two items out, with the banner kept first and the ad placed
        // second inside a BannerItem's adData.
        List<BannerItem> shown = new NewsBannerWrapper(Collections.singletonList(banner),
                Collections.singletonList(ad)).getBannerItemListWithAD();

        assertEquals(2, shown.size());
        assertSame(banner, shown.get(0));
        assertSame(ad, shown.get(1).adData);
    }
}
