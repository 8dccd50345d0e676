package com.galnera.audio;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.widget.TextView;

import com.galnera.host.Device;
import com.galnera.utils.Settings;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The audio player as a listener meets it: an audio of a column plays through the player's service (its position
 * moves), and logging out, which lets the player go, asks for no floating-window permission while nothing plays.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AudioJobsTest {

    private static final String PLAYER = "com.galnera.component.audio.ui.HXAudioPlayActivity";
    private static final Duration PAGE_TIME = Duration.ofSeconds(20);

    /** The services the app started, run as the phone's system runs them (the host starts none). */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void aColumnsAudioPlaysThroughThePlayerService() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/audio/column/301");
        device.settleUntil(() -> device.describe().contains("Monday: robots share the aisle"), PAGE_TIME);
        device.tap("Monday: robots share the aisle");
        assertEquals(PLAYER, device.current().getClass().getName());
        TextView position = device.current().findViewById(
                device.current().getResources().getIdentifier("tv_current_time", "id", "com.galnera"));

        assertTrue("the position stays " + position.getText(), settleWithServices(device,
                () -> !"00:00".contentEquals(position.getText())));
        assertNotEquals("00:00", position.getText().toString());
        // Closed as a listener leaves them (the player and the column page stop listening to the player).
        device.back();
        device.back();
    }

    @Test
    public void logoutAsksNoFloatWindowPermissionWhileNothingPlays() {
        Settings.saveProfile("");
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_mine");
        device.settleUntil(() -> device.describe().contains("[tv_logout_title]"), PAGE_TIME);
        device.tap("tv_logout_title");
        device.tap("denglu_kuaisu");
        device.type("username_edit", "13800000001");
        device.type("password_edit", "galnera123");
        device.tap("checkBox_agreement_all");
        device.tap("log_in_button");
        device.settleUntil(() -> device.describe().contains("[iv_setting]"), PAGE_TIME);
        device.tap("iv_setting");
        device.tap("log_out");
        device.tap("sure_text");
        device.settle(Duration.ofSeconds(1));

        assertTrue(device.describe().contains("[ll_logout_user_info]"));
        assertFalse("a dialog shows over the logged-out tab: " + device.describe(),
                ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Settles in short steps, running each service the app started, until done holds or the limit passes. */
    private boolean settleWithServices(Device device, java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + PAGE_TIME.toMillis();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            device.settle(Duration.ofMillis(100));
            runStartedServices();
        }
        return done.getAsBoolean();
    }

    @SuppressWarnings("unchecked")
    private void runStartedServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            try {
                if (service == null) {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                    services.put(name, service);
                }
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
    }
}
