package com.galnera.layout;

import com.galnera.host.Device;
import com.galnera.utils.Settings;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A paid column's page (activity_column_introduce) shows "Buy column" on its bottom button: the word lies in the
 * button (rel_center), so a tap on it starts the purchase, which asks a logged-out reader to log in first.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ColumnBuyButtonTest {

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void tappingBuyColumnStartsThePurchase() {
        // Starts the app with an empty saved profile, so nothing logged in from another test
        // carries into this one.
        Settings.saveProfile("");
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        // (seed: column 201, "The Founder's Notebook", not bought)
        device.open("galnera://com.galnera.app/vipColumn/detail/201");
        // The page's description is also the failure message, so a timeout shows what the page did
        // show in place of the button's words.
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("\"Buy column\""),
                Duration.ofSeconds(20)));

        device.tap("Buy column");
        // This test never logs in, so the purchase's first step has to be the login page.
        assertEquals("com.galnera.ui.activity.LoginActivity", device.current().getClass().getName());
    }
}
