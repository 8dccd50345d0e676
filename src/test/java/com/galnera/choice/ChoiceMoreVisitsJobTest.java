/*
 * Launches the app, switches to the club tab and scrolls until "See more" shows. It then clicks
 * the tv_more view that shares a parent with tv_see_more, and waits for TigerGroupActivity to show
 * a seeded visit.
 */
package com.galnera.choice;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.galnera.host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/** The Choice tab's more-visits row, under its enterprise visits, opens the visits of the member groups. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChoiceMoreVisitsJobTest {

    @Test
    public void theMoreVisitsRowOpensTheVisits() {
        // Called only so the server exists before the app launches; the returned server is not
        // kept.
        Device.server();
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_club");
        assertTrue(device.describe(), device.settleUntil(() -> device.reveal("See more"), Duration.ofSeconds(20)));
        Activity main = device.current();
        // Ids are looked up by name at runtime. The click goes to the tv_more inside tv_see_more's
        // own parent, so it lands on the more-visits row and not on another tv_more on the page.
        View seeMore = main.findViewById(main.getResources().getIdentifier("tv_see_more", "id", "com.galnera"));
        ((View) seeMore.getParent()).findViewById(main.getResources().getIdentifier("tv_more", "id", "com.galnera")).performClick();
        assertTrue(device.describe(), device.settleUntil(() -> device.current().getClass().getSimpleName()
                .equals("TigerGroupActivity") && device.describe().contains("Visit: Harbor Grocers' cold-chain warehouse"),
                Duration.ofSeconds(20)));
    }
}
