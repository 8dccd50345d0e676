package com.galnera.content;

import static org.junit.Assert.assertTrue;

import com.galnera.host.Device;
import com.galnera.stubserver.ServerCalls;
import com.galnera.utils.Global;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * An author ranking's certificate as its link (rank/hodor/N) opens it, against the stand-in server: the winner's
 * name, the work that won and the period.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StarCertificateTest {

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @After
    public void tearDown() {
        // Logging out again means the next test in the process starts as a guest.
        Global.user = null;
    }

    @Test
    public void theCertificateShowsTheWinnersWork() {
        Device device = new Device();
        // The seed's author 1003 won period 12 with article 3002.
        ServerCalls.logInApp(Device.server(), "1003");
        device.launch();
        // The agreement prompt of a first launch is dismissed before the link is opened.
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/rank/hodor/12");
        String work = "The bakery that runs on a spreadsheet";
        // The certificate loads from the server off the test thread. The test waits up to 20 s for
        // the work's title before reading the screen.
        device.settleUntil(() -> device.describe().contains(work), Duration.ofSeconds(20));
        String screen = device.describe();
        assertTrue(screen, screen.contains(work) && screen.contains("Chloe Park") && screen.contains("Issue 12"));
    }
}
