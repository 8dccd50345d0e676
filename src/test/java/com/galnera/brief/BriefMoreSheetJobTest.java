/*
 * Marks reader 1001 as having paid for column 71 in the server's store, logs the app in as that
 * reader, opens a brief link, and checks that the more button appears and that tapping it shows
 * the copy-link row. The tear-down takes the payment back and clears the global user afterwards.
 */
package com.galnera.brief;

import static org.junit.Assert.assertTrue;

import com.galnera.host.Device;
import com.galnera.stubserver.ServerCalls;
import com.galnera.stubserver.StubServer;
import com.galnera.utils.Global;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * The brief page's more button, shown to a reader who bought the brief's column, opens the more sheet (copy link,
 * font size, day/night mode).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BriefMoreSheetJobTest {

    private static final String READER = "1001";
    private static final String COLUMN_ID = "71";

    private final StubServer server = Device.server();

    @After
    public void tearDown() {
        // Undoes the paid flag set in the test and the logged-in user, so a later test sees reader
        // 1001 without column 71 and with no user set.
        server.store().setPaid(READER, COLUMN_ID, false);
        Global.user = null;
    }

    @Test
    public void theMoreButtonOpensTheMoreSheet() {
        // The paid flag is set before the app logs in and launches, because the class comment ties
        // the more button to a reader who bought the column.
        server.store().setPaid(READER, COLUMN_ID, true);
        Device device = new Device();
        ServerCalls.logInApp(server, READER);
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/brief/7101");
        // Waits up to 20 seconds for the button. The assertion message is the screen's
        // description, so a failure shows what was on screen.
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("[fl_more]"), Duration.ofSeconds(20)));
        device.tap("fl_more");
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("[ll_copy_url]"), Duration.ofSeconds(5)));
    }
}
