package com.galnera.podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.widget.TextView;

import com.galnera.PhoneState;
import com.galnera.component.podcast.ui.PodcastSubscribedActivity;
import com.galnera.host.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Podcasts as a subscriber meets them: the subscribed podcasts page lists the newest podcasts of the shows the reader
 * subscribes to (and none of the others), and a podcast tapped there plays in the podcast player, its position
 * moving. Nothing in the app opens the page yet, so the test opens it with its own launcher.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PodcastJobsTest {

    private static final String SUBSCRIBED = "com.galnera.component.podcast.ui.PodcastSubscribedActivity";
    private static final String PLAYER = "com.galnera.component.podcast.PodcastPlayActivity";
    private static final Duration PAGE_TIME = Duration.ofSeconds(20);

    /** The services the app started, run as the phone's system runs them. */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Counts every start handed to a service. The pre-increment below makes the first start id 1
     * and each later one unique, as the system gives them.
     */
    private int startId;

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void aSubscribedPodcastIsListedAndPlaysInThePodcastPlayer() {
        Device device = new Device();
        // The seed's reader 1001 subscribes to "Small Machines" and "City Gardens", not to "Night Trains".
        PhoneState.loggedIn("1001");
        device.launch();
        device.tap("tv_agreement");
        PodcastSubscribedActivity.Companion.start(device.current(), 0);
        device.settle(Duration.ofMillis(500));
        assertEquals(SUBSCRIBED, name(device.current()));
        // One title stands for the whole list having come. The other titles are then checked
        // against a single snapshot of the page.
        assertTrue("the subscribed podcasts come: " + device.describe(), device.settleUntil(
                () -> device.describe().contains("Tomatoes on the tenth floor"), PAGE_TIME));
        String page = device.describe();
        assertTrue(page, page.contains("The robot that sorts socks"));
        assertTrue(page, page.contains("Clockmakers of the north"));
        // This absence only means something once the list has loaded, so it comes after the wait
        // above.
        assertFalse("a podcast of a show the reader does not subscribe to: " + page,
                page.contains("Sleeper cars are back"));

        device.tap("The robot that sorts socks");
        assertEquals(PLAYER, name(device.current()));
        TextView title = view(device, "tv_audio_name");
        TextView position = view(device, "tv_current_time");
        // Robolectric only records started services and never runs them, so the player's position
        // only moves when settleWithServices runs them. The title check makes sure it is the
        // tapped podcast's position that moves.
        assertTrue("the position stays " + position.getText(), settleWithServices(device,
                () -> "The robot that sorts socks".contentEquals(title.getText())
                        && !"00:00".contentEquals(position.getText())));
        assertNotEquals("00:00", position.getText().toString());
        // Leaves the player, then the subscribed page.
        device.back();
        device.back();
    }

    private static TextView view(Device device, String id) {
        Activity activity = device.current();
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", "com.galnera"));
    }

    private static String name(Activity activity) {
        // A null activity gives a readable name instead of an exception, so assertEquals reports
        // what was expected.
        return activity == null ? "(no activity)" : activity.getClass().getName();
    }

    /** Settles in short steps, running each service the app started, until done holds or the limit passes. */
    private boolean settleWithServices(Device device, BooleanSupplier done) {
        // The limit is wall-clock time, not looper time: each loop settles 100 ms, then runs the
        // services.
        long end = System.currentTimeMillis() + PAGE_TIME.toMillis();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            device.settle(Duration.ofMillis(100));
            runStartedServices();
        }
        // Checks once more after the loop, so a condition met on the last pass still counts.
        return done.getAsBoolean();
    }

    @SuppressWarnings("unchecked")
    private void runStartedServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Takes the recorded start intents one at a time until none are left. A service that
        // starts another in startCommand is picked up in the same pass.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            // There is one instance per service class, keyed by class name. It is created on its
            // first intent and reused afterwards, so later intents reach the same service's
            // onStartCommand, as on a phone.
            ServiceController<? extends Service> service = services.get(name);
            try {
                if (service == null) {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                    services.put(name, service);
                }
            } catch (ClassNotFoundException e) {
                // A started service that cannot be loaded fails the test.
                throw new AssertionError(e);
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
    }
}
