/*
 * Drives the app on a paused-looper Robolectric device. It starts the server, launches the app,
 * accepts the privacy consent, then opens the round tables link and waits for the round table
 * screen to show a seeded title.
 */
package com.galnera.choice;

import static org.junit.Assert.assertTrue;

import com.galnera.host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/** The round tables page (link vipColumn/contentList/2) lists the seed's round tables. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RoundTablePageJobTest {

    @Test
    public void contentList2ListsTheRoundTables() {
        Device.server();
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/vipColumn/contentList/2");
        // settleUntil runs the looper until the screen class and the title both match, or until 20
        // seconds pass; on failure the screen description is the message.
        assertTrue(device.describe(), device.settleUntil(() -> device.current().getClass().getSimpleName()
                .equals("VipYuanZhuoActivity") && device.describe().contains("Round table: pricing in a slow market"),
                Duration.ofSeconds(20)));
    }
}
