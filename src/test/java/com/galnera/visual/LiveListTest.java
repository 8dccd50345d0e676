package com.galnera.visual;

import static org.junit.Assert.assertTrue;

import com.galnera.host.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/** The video tab's live button, against the stand-in server: the live list shows the lives on air, coming and ended. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveListTest {

    /**
     * One live for each section: on air, coming and ended.
     */
    private static final String[] LIVES = {"Live from the robotics fair", "Ask an astronomer", "Night market cooking session"};

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void theLiveButtonListsTheServersLives() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_visual");
        device.tap("fl_live");
        // The wait's result is not checked, because the loop below asserts each live.
        device.settleUntil(() -> device.describe().contains(LIVES[1]), Duration.ofSeconds(20));
        // A live is a full-width card: the list is scrolled on to find each.
        StringBuilder seen = new StringBuilder(device.describe());
        // Four scrolls, each one reading the next part of the list.
        for (int page = 0; page < 4; page++) {
            device.scroll("rv_live");
            seen.append(device.describe());
        }
        for (String live : LIVES) {
            assertTrue("the list shows " + live + ":\n" + seen, seen.toString().contains(live));
        }
    }
}
