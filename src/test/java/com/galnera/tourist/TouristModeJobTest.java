package com.galnera.tourist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galnera.host.Device;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * Guest mode as a visitor meets it from the app's start, against the stand-in server: declining the consent
 * offers the basic functions only, guest mode lists the articles anyone may read, and one opens in the guest
 * article page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TouristModeJobTest {

    private static final String GUEST = "com.galnera.module.tourist.TouristModeActivity";
    private static final String GUEST_ARTICLE = "com.galnera.module.tourist.TouristModeArticleDetailActivity";
    /** The seed's newest free articles. */
    private static final String[] ARTICLES = {"Warehouse robots learn to share the aisle", "The bakery that runs on a spreadsheet"};

    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Before
    public void setUp() {
        device = new Device();
    }

    @Test
    public void guestModeListsTheArticlesAnyoneMayReadAndOpensOne() {
        device.launch();
        device.tap("tv_disagree");
        device.tap("tv_hint_tourist_mode");
        device.tap("tv_open_tourist_mode");
        assertEquals(GUEST, name(device.current()));
        assertTrue("guest mode lists the server's articles: " + device.describe(), device.settleUntil(
                () -> device.describe().contains(ARTICLES[0]) && device.describe().contains(ARTICLES[1]),
                Duration.ofSeconds(10)));

        device.tap(ARTICLES[0]);
        assertEquals(GUEST_ARTICLE, name(device.current()));
        device.back();
        assertEquals(GUEST, name(device.current()));
    }

    private static String name(Activity activity) {
        return activity == null ? "(no activity)" : activity.getClass().getName();
    }
}
