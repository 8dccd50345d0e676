package com.galnera.router;

import static org.junit.Assert.assertTrue;

import com.galnera.host.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/**
 * Pages that only a link opens, as a user opens them, against the stand-in server: a moment topic's page shows the
 * topic the server holds for it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LinkedPagesTest {

    /** The longest the app may take to bring a page of the stand-in server on the screen. */
    private static final Duration PAGE_TIME = Duration.ofSeconds(20);

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void aMomentTopicShowsItsName() {
        Device device = openLink("moment_topic/601");
        assertShows(device, "Robotics");
    }

    private static Device openLink(String path) {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/" + path);
        return device;
    }

    /** Each text shows on the page, the user scrolling down to it (the texts in their order on the page). */
    private static void assertShows(Device device, String... texts) {
        Set<String> seen = new HashSet<>();
        device.settleUntil(() -> {
            for (String text : texts) {
                if (seen.contains(text) || device.reveal(text)) {
                    seen.add(text);
                }
            }
            return seen.size() == texts.length;
        }, PAGE_TIME);
        String screen = device.describe();
        for (String text : texts) {
            assertTrue("the page shows " + text + ":\n" + screen, seen.contains(text));
        }
    }
}
