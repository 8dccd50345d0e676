package com.galnera.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.galnera.R;
import com.galnera.host.Device;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * Reserving an upcoming live, as a user does from the app's start against the stand-in server: the live room
 * of a live that starts later shows when it starts and a reserve button counting down; tapping it asks the
 * visitor to log in, then to confirm, and the button shows the reservation, which the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveReserveJobTest {

    private static final String MAIN = "com.galnera.ui.activity.MainActivity";
    private static final String LIVE_ROOM = "com.galnera.module.live.liveroom.LiveRoomActivity";
    private static final String LOGIN = "com.galnera.ui.activity.LoginActivity";
    /** The seed's live that starts in three hours, and a reader's login. */
    private static final String LIVE_ID = "802";
    private static final String LIVE = "Ask an astronomer";
    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "galnera123";

    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Before
    public void setUp() {
        // A fresh Device per test; tearDown closes it even when the test fails.
        device = new Device();
    }

    @After
    public void tearDown() {
        device.close();
    }

    @Test
    public void anUpcomingLiveIsReservedFromItsRoomAndTheReservationShows() {
        device.launch();
        device.tap("tv_agreement");
        // Checks that accepting the agreement leaves the main screen before the deep link is
        // opened over it.
        assertEquals(MAIN, name(device.current()));
        device.open("galnera://com.galnera.app/live/" + LIVE_ID);
        assertEquals(LIVE_ROOM, name(device.current()));
        assertTrue(device.describe().contains(LIVE));
        String status = text("tv_new_live_status");
        // "Starts" shows only for a live that has not begun, which is what this seed's live is.
        assertTrue("the room says when the live starts: " + status, status.startsWith("Starts"));
        TextView reserve = view("tv_live_reserve");
        assertEquals(View.VISIBLE, reserve.getVisibility());
        // The titles come from the app's string resources, so the test follows the app's wording.
        String reserveTitle = device.current().getString(R.string.live_reserve);
        // startsWith, since the button adds its countdown after the title.
        assertTrue("the button offers the reservation: " + reserve.getText(),
                reserve.getText().toString().startsWith(reserveTitle));

        device.tap("tv_live_reserve");
        assertEquals("a visitor is asked to log in", LOGIN, name(device.current()));
        device.tap("denglu_kuaisu");
        device.type("username_edit", PHONE);
        device.type("password_edit", PASSWORD);
        device.tap("checkBox_agreement_all");
        device.tap("log_in_button");
        // The room comes back only after the login answer, so this is polled and not checked once.
        assertTrue("the login leads back to the room",
                device.settleUntil(() -> LIVE_ROOM.equals(name(device.current())), Duration.ofSeconds(10)));

        device.tap("tv_live_reserve");
        // Confirms by tapping the dialog's button labelled with R.string.commit.
        device.tap(device.current().getString(R.string.commit));
        String reserved = device.current().getString(R.string.live_reserve_success);
        // The new label waits on the server's answer, so it is polled.
        assertTrue("the button shows the reservation: " + text("tv_live_reserve"), device.settleUntil(
                () -> text("tv_live_reserve").startsWith(reserved), Duration.ofSeconds(10)));

        // Left and opened again, the room reads the reservation back from the server.
        device.back();
        // The room is opened anew, so the reserved label can only come from the server's record;
        // both the page and its text are awaited together.
        device.open("galnera://com.galnera.app/live/" + LIVE_ID);
        assertTrue("the server keeps the reservation: " + text("tv_live_reserve"), device.settleUntil(
                () -> LIVE_ROOM.equals(name(device.current())) && text("tv_live_reserve").startsWith(reserved),
                Duration.ofSeconds(10)));
        device.back();
    }

    private TextView view(String id) {
        Activity activity = device.current();
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    private String text(String id) {
        TextView view = view(id);
        // An absent view gives "", so the polling checks do not throw while one activity gives way
        // to another.
        return view == null ? "" : view.getText().toString();
    }

    private static String name(Activity activity) {
        // There may be no current activity between screens, and the failure message then says so.
        return activity == null ? "(no activity)" : activity.getClass().getName();
    }
}
