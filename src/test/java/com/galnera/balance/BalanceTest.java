/*
 * Logs a seeded author in through ServerCalls, opens the balance page from its deep link and waits
 * for that author's rewards to show. The server is started once for the class. tearDown clears
 * Global.user so the logged-in author does not carry over into later tests run in the same JVM.
 */
package com.galnera.balance;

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

/** The balance page from its link, against the stand-in server: an author's page lists the rewards readers gave. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BalanceTest {

    /** An author of the seed whom two readers rewarded. */
    private static final String AUTHOR = "1003";

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = Device.server();
    }

    @After
    public void tearDown() {
        Global.user = null;
    }

    @Test
    public void theBalancePageListsTheRewardsReceived() {
        Device device = new Device();
        ServerCalls.logInApp(server, AUTHOR);
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/member/balance");
        // Waits for one reward's message to appear. It then checks both rewarded articles and that
        // message in a single describe() snapshot, so all three must be on screen together.
        device.settleUntil(() -> device.describe().contains("Thanks for the bakery story."), Duration.ofSeconds(20));
        String screen = device.describe();
        assertTrue(screen, screen.contains("The bakery that runs on a spreadsheet")
                && screen.contains("Thanks for the bakery story.") && screen.contains("The quiet comeback of the repair shop"));
    }
}
