package com.galnera.home;

import static org.junit.Assert.assertTrue;

import com.galnera.host.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * The home tab as the app shows it first: after the consent the news list shows the stand-in server's articles.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeTabTest {

    /** The first article of the seed's morning read (3018), a module at the top of the home list. */
    private static final String NEWEST = "Markets weekly: the week in five charts";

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
}
