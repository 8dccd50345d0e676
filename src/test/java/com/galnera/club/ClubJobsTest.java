package com.galnera.club;

import com.galnera.host.Device;
import com.galnera.module.classifyfusion.SearchParameter;
import com.galnera.module.club.ClubListParameter;
import com.galnera.module.club.pages.ClubListActivity;
import com.galnera.module.club.pages.ClubSearchActivity;
import com.galnera.module.club.pages.DiscoverClubActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The club pages against the stand-in server (seed key "clubs": Alice, 1001, is in City Rail Club, not in Robot
 * Makers; Ben, 1002, is in neither). Nothing in the app opens the club pages (no route, tab, list type or button
 * names them), so the tests open the club search and the club list with their own launchers.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ClubJobsTest {

    /**
     * This is the login page's class name. loggedIn waits until the current page is no longer this
     * one.
     */
    private static final String LOGIN = "com.galnera.ui.activity.LoginActivity";

    /**
     * The server starts once for the class, so state such as Ben's join persists into the other
     * test.
     */
    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void theClubSearchFindsClubsAndItsEmptyPageLeadsToClubsToJoin() {
        Device device = loggedIn("13800000002", "bencarter1");
        ClubSearchActivity.Companion.start(device.current(), new SearchParameter());
        // The short settle lets the started page become current before its class is checked.
        device.settle(Duration.ofMillis(300));
        assertEquals(ClubSearchActivity.class, device.current().getClass());

        device.type("edit_search", "rail");
        device.enter("edit_search");
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("City Rail Club"),
                Duration.ofSeconds(20)));

        // A word no club has brings up the empty page with the query quoted. Its tv_guide opens
        // DiscoverClubActivity.
        device.type("edit_search", "zither");
        device.enter("edit_search");
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("No clubs found for \"zither\""),
                Duration.ofSeconds(20)));
        device.tap("tv_guide");
        assertEquals(DiscoverClubActivity.class, device.current().getClass());
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("City Rail Club"),
                Duration.ofSeconds(20)));

        // The first club's button joins it.
        device.tap("tv_subscribe");
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("\"Subscribed\""),
                Duration.ofSeconds(20)));
        // The server has Ben in City Rail Club now: only Robot Makers is left to recommend to him.
        device.back();
        // Entering "zither" again brings back the empty page, whose tv_guide opens the discover
        // page again.
        device.enter("edit_search");
        device.tap("tv_guide");
        // The class check ensures the text is read from the discover page, not from the search
        // page left behind.
        assertTrue(device.describe(), device.settleUntil(() -> device.current() instanceof DiscoverClubActivity
                && device.describe().contains("Robot Makers"), Duration.ofSeconds(20)));
        // City Rail Club drops out of the recommendations once Ben is in it.
        assertTrue(device.describe(), !device.describe().contains("City Rail Club"));
    }

    @Test
    public void theClubListShowsTheUpdatesOfTheReadersClubs() {
        Device device = loggedIn("13800000001", "galnera123");
        // No route opens the club list, so it starts through its own launcher.
        ClubListActivity.Launcher.launch(device.current(), new ClubListParameter());
        device.settle(Duration.ofMillis(300));
        assertEquals(ClubListActivity.class, device.current().getClass());
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("Should night trains come back?"),
                Duration.ofSeconds(20)));
        String screen = device.describe();
        assertTrue(screen, screen.contains("Rail shorts"));
        // Robot Makers, which Alice is not in, has no update in her list.
        assertTrue(screen, !screen.contains("Which robot should a shop buy first?"));
    }

    /** The app started, the privacy consent taken, a reader of the seed logged in with the password. */
    private static Device loggedIn(String mobile, String password) {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/user/login");
        assertEquals(LOGIN, device.current().getClass().getName());
        device.tap("denglu_kuaisu");
        device.type("username_edit", mobile);
        device.type("password_edit", password);
        device.tap("checkBox_agreement_all");
        device.tap("log_in_button");
        // Login counts as done once the app leaves the login page.
        assertTrue(device.describe(), device.settleUntil(() -> !LOGIN.equals(device.current().getClass().getName()),
                Duration.ofSeconds(20)));
        return device;
    }
}
