package com.galnera.choice;

import static org.junit.Assert.assertTrue;

import com.galnera.host.Device;
import com.galnera.stubserver.ServerCalls;
import com.galnera.stubserver.StubServer;
import com.galnera.utils.Global;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * Choice pages reached from the app's tabs, against the stand-in server: "My choice" on the Me tab lists the column
 * the reader bought; a hot company of the choice tab opens on its page with its quote.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChoicePagesTest {

    private static final Duration PAGE_TIME = Duration.ofSeconds(20);
    /** A reader of the seed and a paid column of the seed. */
    private static final String READER = "1001";
    private static final String COLUMN_ID = "201";
    private static final String COLUMN = "The Founder's Notebook";

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = Device.server();
    }

    @After
    public void tearDown() {
        server.store().setPaid(READER, COLUMN_ID, false);
        Global.user = null;
    }

    @Test
    public void myChoiceListsTheColumnTheReaderBought() {
        server.store().setPaid(READER, COLUMN_ID, true);
        Device device = new Device();
        ServerCalls.logInApp(server, READER);
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_mine");
        device.tap("rl_my_choice");
        device.settleUntil(() -> device.describe().contains(COLUMN), PAGE_TIME);
        assertTrue(device.describe(), device.describe().contains(COLUMN));
    }

    @Test
    public void aHotCompanyOpensOnItsQuote() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_club");
        device.settleUntil(() -> device.describe().contains("Northwind Devices"), PAGE_TIME);
        device.tap("Northwind Devices");
        device.settleUntil(() -> device.describe().contains("42.10"), PAGE_TIME);
        String screen = device.describe();
        assertTrue(screen, screen.contains("NWD") && screen.contains("42.10"));
    }
}
