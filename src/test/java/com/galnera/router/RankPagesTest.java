package com.galnera.router;

import static org.junit.Assert.assertTrue;

import com.galnera.host.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * The ranking pages a link opens, against the stand-in server: a period of the author ranking lists its articles,
 * most agreed first; the excellent comments list the day's most agreed comment with its article.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RankPagesTest {

    /**
     * One bound for every wait, so a page that loads late on a busy machine still passes.
     */
    private static final Duration PAGE_TIME = Duration.ofSeconds(20);

    @BeforeClass
    public static void startServer() {
        // Started once for the class; both tests open their links against the same server.
        Device.server();
    }

    @Test
    public void anAuthorRankingPeriodListsItsArticles() {
        Device device = openLink("rank/1");
        // Issue 1 of the seed ranks 3006, 3002 and 3004; 3004 has the most agrees.
        assertTrue(device.describe(), device.settleUntil(
                () -> device.reveal("A library that lends tools instead of books"), PAGE_TIME));
        // Checked only after the settle above, so the period's dates are read from the loaded
        // page.
        assertTrue(device.describe(), device.describe().contains("June 1 - June 7"));
    }

    @Test
    public void theExcellentCommentsShowTheDaysMostAgreedComment() {
        Device device = openLink("comment/rank/1");
        assertTrue(device.describe(), device.settleUntil(
                () -> device.reveal("This explains why my phone dies on the platform every January."), PAGE_TIME));
        // No wait of its own: the article shows with its comment, and the settle above already
        // covered that.
        assertTrue(device.describe(), device.reveal("Why your phone battery lasts longer in spring"));
    }

    private static Device openLink(String path) {
        Device device = new Device();
        device.launch();
        // The first screen's agreement is accepted before the link is opened, as on a first
        // launch.
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/" + path);
        return device;
    }
}
