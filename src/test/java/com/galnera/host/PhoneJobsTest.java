package com.galnera.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galnera.utils.Settings;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * What the host does as a phone does, through the app's own screens: a screen that animates for as long as it shows
 * (the video feed's player and comment sheet) settles, frames coming at the display's rate; the work the app queues
 * with JobIntentService runs, so a published moment reaches the server (whose answer shows in the app's own toast)
 * and the moments list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PhoneJobsTest {

    private static final String MAIN = "com.galnera.ui.activity.MainActivity";
    private static final String VIDEO_FEED = "com.galnera.module.audiovisual.VisualVideoFeedActivity";
    private static final String PUBLISH = "com.galnera.module.moment.ui.MomentPublishActivity";
    /** The seed's video article and its title. */
    private static final String VIDEO = "3005";
    private static final String VIDEO_TITLE = "Inside the control room of a night train";
    private static final String MOMENT = "Our warehouse robots learned to share the aisle too.";
    /** The stand-in server's answer to a published moment, which the publishing job shows. */
    private static final String PUBLISHED = "== toast: Published.";
    /**
     * Each wait is bounded by this time. settleUntil returns false when it runs out.
     */
    private static final Duration PAGE_TIME = Duration.ofSeconds(20);

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @After
    public void logOut() {
        // The profile is kept across tests in the JVM. An empty one after each test makes the next
        // test start logged out.
        Settings.saveProfile("");
    }

    @Test
    public void theVideoFeedAndItsCommentSheetSettle() {
        Device device = startApp();
        device.open("galnera://com.galnera.app/article/" + VIDEO + "?type=video");
        assertEquals(VIDEO_FEED, name(device.current()));
        assertTrue(device.describe().contains(VIDEO_TITLE));

        device.tap("rel_comment_all");
        String screen = device.describe();
        // The screen is the message, so a failed check shows what was on it.
        assertTrue(screen, screen.contains("== over it: ") && screen.contains("Hot comment"));
    }

    @Test
    public void aPublishedMomentReachesTheServerAndTheList() {
        // Cleared here too, so the login below starts logged out whatever ran before this class.
        Settings.saveProfile("");
        Device device = startApp();
        device.tap("fl_mine");
        // The mine page loads after the tap. The logout entry is tapped only once it shows.
        device.settleUntil(() -> device.describe().contains("tv_logout_title"), PAGE_TIME);
        device.tap("tv_logout_title");
        device.tap("denglu_kuaisu");
        device.type("username_edit", "13800000001");
        device.type("password_edit", "galnera123");
        device.tap("checkBox_agreement_all");
        device.tap("log_in_button");
        // Published from the video tab, whose publish button opens the same page as the moments tab's.
        device.tap("fl_visual");
        device.tap("fl_publish");
        device.tap("iv_publish_moment");
        assertEquals(PUBLISH, name(device.current()));

        device.type("edit_top", MOMENT);
        // The generated layout puts the title bar's publish button below the screen for now: it is clicked as found.
        Activity publish = device.current();
        publish.findViewById(publish.getResources().getIdentifier("text_publish", "id", "com.galnera")).performClick();
        // Every description seen while settling is kept. The toast is then found even if it has
        // already gone from the screen at the last check.
        StringBuilder seen = new StringBuilder();
        assertTrue("the server's answer shows",
                device.settleUntil(() -> seen.append(device.describe()).indexOf(PUBLISHED) >= 0, PAGE_TIME));
        // After publishing, the app is back on the main screen.
        assertEquals(MAIN, name(device.current()));
        // The moments tab, opened now, lists the server's newest moments.
        device.tap("fl_moment");
        // The moments list loads from the server after the tab opens, so it is waited for.
        assertTrue(device.settleUntil(() -> device.describe().contains(MOMENT), PAGE_TIME));
    }

    private static Device startApp() {
        Device device = new Device();
        device.launch();
        // The agreement is accepted on first launch so the main screen opens.
        device.tap("tv_agreement");
        assertEquals(MAIN, name(device.current()));
        return device;
    }

    private static String name(Activity activity) {
        // A null activity gives a readable name in the failure message instead of a
        // NullPointerException.
        return activity == null ? "(no activity)" : activity.getClass().getName();
    }
}
