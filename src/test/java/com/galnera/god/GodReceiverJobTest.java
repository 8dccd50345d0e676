package com.galnera.god;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.galnera.host.Device;
import com.galnera.utils.DebugUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;


/**
 * The developer tools' commands sent to the running app from outside (adb broadcasts to GodReceiver): with the
 * developer mode on, "god" opens the god panel from the screen on top; with it off the app ignores them. (The
 * panel is checked as started: its own screen is not what these tests are about.)
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GodReceiverJobTest {

    private static final String MAIN = "com.galnera.ui.activity.MainActivity";
    private static final String GOD = "com.galnera.module.god.GodActivity";
    private static final String OPEN_GOD = "com.galnera.android.god";

    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Before
    public void setUp() {
        // A new Device for each test, so one test's screens do not carry into the next.
        device = new Device();
    }

    @Test
    public void theGodCommandOpensTheGodPanelInDeveloperMode() {
        DebugUtils.setDebug(true);
        startApp();
        Intent started = commandStarts(OPEN_GOD);
        assertNotNull("the god command opens a screen", started);
        assertEquals(GOD, started.getComponent().getClassName());
    }

    @Test
    public void commandsAreIgnoredWithoutTheDeveloperMode() {
        DebugUtils.setDebug(false);
        startApp();
        assertNull(commandStarts(OPEN_GOD));
        // An ignored command starts nothing, and MainActivity stays on top.
        assertEquals(MAIN, name(device.current()));
    }

    /** Sends the command as adb would and says which screen it started, if any. */
    private static Intent commandStarts(String action) {
        // This drains what the launch started, so the next started activity read back is the
        // command's own.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the start opened is behind us
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
        // The broadcast is delivered on the paused main looper; idling it runs the receiver.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void startApp() {
        device.launch();
        device.tap("tv_agreement");
        assertEquals(MAIN, name(device.current()));
    }

    private static String name(Activity activity) {
        // This is null-tolerant, so a missing screen still gives a readable failure message.
        return activity == null ? "(no activity)" : activity.getClass().getName();
    }
}
