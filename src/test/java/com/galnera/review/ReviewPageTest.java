package com.galnera.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.db.HaDatabaseManager;
import com.galnera.host.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The review page as its link opens it (channel 9999 is the review page), against the stand-in server: its banner,
 * hot products, review team and channel tabs; a channel's item opens its article.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReviewPageTest {

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void theReviewPageShowsItsProductsTeamAndChannels() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/channel/9999");
        String[] texts = {"Tested: a weather station for the balcony", "Pocket Weather Station", "David Liu",
                "Latest tests"};
        // Each text shows, the user scrolling down to it (in their order on the page).
        Set<String> seen = new HashSet<>();
        device.settleUntil(() -> {
            for (String text : texts) {
                if (seen.contains(text) || device.reveal(text)) {
                    seen.add(text);
                }
            }
            return seen.size() == texts.length;
        }, Duration.ofSeconds(20));
        String screen = device.describe();
        assertTrue(screen, device.current().getClass().getSimpleName().equals("ReviewActivity"));
        for (String text : texts) {
            assertTrue("the page shows " + text + ":\n" + screen, seen.contains(text));
        }
        // A channel's item is an editors' article: it opens the article's page.
        device.tap("content_root");
        assertEquals(device.describe(), "ArticleDetailActivity", device.current().getClass().getSimpleName());
        // The tap is logged (or already sent) as a click on an item of the review page, the list's origin (8604).
        assertTrue("no click of the review page is logged", device.settleUntil(() -> {
            List<HaLog> logs = new HaDatabaseManager(RuntimeEnvironment.getApplication()).queryLogListByUid(0);
            return logs != null && logs.stream().anyMatch(log -> log.param != null && log.param.contains("item内容热区"))
                    || Device.server().store().logs().stream().anyMatch(entry -> entry.get("_endpoint")
                    .endsWith("v1/hx/report") && entry.get("data").contains("item内容热区"));
        }, Duration.ofSeconds(5)));
    }
}
