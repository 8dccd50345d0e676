package com.galnera.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnera.host.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * The news drawer's live item, as a user reaches it: the drawer (ic_news_menu) lists the server's live, and
 * tapping it opens the live's page with the live's title and the list of its moments (the live rows'
 * MomentLiveHolder binds its views in item_moment_list_live).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DrawerLiveJobTest {

    private static final String LIVE_PAGE = "com.galnera.module.moment.live.MomentLiveActivity";
    /** The seed's live under way, which the drawer lists. */
    private static final String LIVE = "Live from the robotics fair";

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void theDrawersLiveItemOpensTheLivesPage() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("ic_news_menu");
        // Fetched once: the drawer keeps this RecyclerView while open, so the wait below polls its
        // child count.
        RecyclerView lives = view(device, "live_rv");
        assertTrue("the drawer lists a live", device.settleUntil(
                () -> lives.getChildCount() > 0, Duration.ofSeconds(20)));
        // Clicks the first row view itself, whose listener opens the live.
        lives.getChildAt(0).performClick();
        // The looper is paused, so the activity start only goes through once time is let run.
        device.settle(Duration.ofMillis(500));

        assertEquals(LIVE_PAGE, device.current().getClass().getName());
        assertTrue("the page shows the live: " + device.describe(), device.settleUntil(
                () -> LIVE.contentEquals(((TextView) view(device, "tv_live_name")).getText()), Duration.ofSeconds(20)));
        RecyclerView moments = view(device, "rv_live");
        assertTrue("the page lists the live's moments: " + device.describe(), device.settleUntil(
                () -> moments.getChildCount() > 0, Duration.ofSeconds(20)));
        device.back();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T view(Device device, String id) {
        Activity activity = device.current();
        return (T) activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }
}
