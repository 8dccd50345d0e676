package com.galnera.tourist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import com.galnera.R;
import com.galnera.host.Device;
import com.galnera.module.tourist.binder.TouristMomentVideoBinder;
import com.galnera.stubserver.Store;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.Comparator;
import java.util.List;

/**
 * Guest mode as a visitor meets it from the app's start, against the stand-in server: declining the consent
 * offers the basic functions only, guest mode lists the articles anyone may read (one opens in the guest article
 * page) and, on its second page, the moments.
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
        openGuestMode();
        assertTrue("guest mode lists the server's articles: " + device.describe(), device.settleUntil(
                () -> device.describe().contains(ARTICLES[0]) && device.describe().contains(ARTICLES[1]),
                Duration.ofSeconds(10)));

        device.tap(ARTICLES[0]);
        assertEquals(GUEST_ARTICLE, name(device.current()));
        device.back();
        assertEquals(GUEST, name(device.current()));
    }

    @Test
    public void guestModeListsTheMomentsOnItsSecondPage() {
        openGuestMode();
        device.tap("tv_moment");
        assertTrue("guest mode's moments load", device.settleUntil(
                () -> device.describe().contains("moment_item_all"), Duration.ofSeconds(10)));
        // The server's newest moment, as its text begins (tests before this one may have published some).
        List<Store.Moment> moments = Device.server().store().moments();
        moments.sort(Comparator.comparingLong((Store.Moment m) -> m.dateline).reversed());
        String text = moments.get(0).content.substring(0, Math.min(20, moments.get(0).content.length()));
        assertTrue("guest mode lists " + text + ": " + device.describe(), listShows(text));
    }

    /** Whether the list shows the text, scrolling it down a few pages to find it (a moment's row is tall). */
    private boolean listShows(String text) {
        for (int page = 0; page < 6 && !device.describe().contains(text); page++) {
            device.scroll("recyclerView");
        }
        return device.describe().contains(text);
    }

    private void openGuestMode() {
        device.launch();
        device.tap("tv_disagree");
        device.tap("tv_hint_tourist_mode");
        device.tap("tv_open_tourist_mode");
        assertEquals(GUEST, name(device.current()));
    }

    private static String name(Activity activity) {
        return activity == null ? "(no activity)" : activity.getClass().getName();
    }

    /** The video part of a guest mode moment listens for the app's events while its screen lives and stops once it is closed. */
    @Test
    public void aMomentsVideoPartStopsListeningWhenItsScreenCloses() {
        openGuestMode();
        TouristMomentVideoBinder video = new TouristMomentVideoBinder();
        video.attachView(LayoutInflater.from(device.current()).inflate(R.layout.item_tourist_moment, null, false));
        assertTrue(EventBus.getDefault().isRegistered(video));

        device.close();
        assertFalse(EventBus.getDefault().isRegistered(video));
    }
}
