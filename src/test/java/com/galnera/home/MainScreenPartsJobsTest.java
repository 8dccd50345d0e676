/*
 * Checks parts of the main screen, of the app start and of the article page by driving a Device
 * from a cold launch. Every test starts through start(), which launches, accepts the consent and
 * settles two seconds for the news list. It then opens links, taps, goes back or moves the clock,
 * and asserts on the current activity, a view found by its resource name, or the text read-out.
 * newProcess empties the app's static activity stack before each test, because that stack outlives
 * a Device. One test draws with native graphics so that text line counts are real.
 */
package com.galnera.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.galnera.component.ActivityManager;
import com.galnera.host.Device;
import com.galnera.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The parts the main screen, the app and the article page start, as a user meets them from the app's
 * start against the stand-in server: the start-up settings arm the news tab's refresh reminder; a page opened by a
 * link, left with no main screen under it, lands on the main screen; a read article is in the browse record; a brief
 * column of the drawer opens and the drawer is closed when one comes back, the drawer's channel names each on one line;
 * a share code copied outside the app is checked when the main screen comes back (the start command has no clipboard
 * to copy to).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainScreenPartsJobsTest {

    /**
     * The title of the seed's article 3001, which the article and browse-record tests wait for.
     */
    private static final String ARTICLE_TITLE = "Warehouse robots learn to share the aisle";
    /**
     * The drawer entry the drawer test taps, matched by its exact text.
     */
    private static final String BRIEF_COLUMN = "Markets at eight";

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    /** As in a new process: the screens earlier tests left are not on the app's stack (it is static). */
    @Before
    public void newProcess() {
        // Device keeps its own stack, but the app's ActivityManager is a singleton, so screens
        // from earlier tests would still be listed there without this.
        ActivityManager.getInstance().getActivityStack().clear();
    }

    @Test
    public void theStartUpSettingsArmTheNewsRefreshReminder() {
        Device device = start();
        // The link puts the article page over the main screen, so the main screen is stopped while
        // the clock moves.
        device.open("galnera://com.galnera.app/article/3001?type=text");
        // The seed's settings remind after 300 seconds without a refresh.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(301));
        // Back closes the article page and the main screen resumes, now past the reminder's limit.
        device.back();

        assertEquals(MainActivity.class, device.current().getClass());
        // The view is looked up by resource name through id(), which needs no R import from the
        // app.
        assertEquals(View.VISIBLE, device.current().findViewById(id(device, "iv_remind_refresh")).getVisibility());
    }

    @Test
    public void backFromALinkedPageLandsOnTheMainScreen() {
        Device device = start();
        // Back on the main screen leaves it, so that the linked page opened next has no main
        // screen under it.
        device.back();
        device.open("galnera://com.galnera.app/briefColumn/71");
        assertEquals("BriefColumnDetailActivity", device.current().getClass().getSimpleName());

        // fl_left leaves the linked page; with nothing beneath it, the app is expected to start
        // the main screen.
        device.tap("fl_left");

        assertEquals(MainActivity.class, device.current().getClass());
    }

    @Test
    public void aReadArticleIsInTheBrowseRecord() {
        Device device = start();
        device.open("galnera://com.galnera.app/article/3001?type=text");
        // The article page loads from the server, so the test waits up to 10 s for its title
        // before leaving.
        assertTrue(device.settleUntil(() -> device.describe().contains(ARTICLE_TITLE), Duration.ofSeconds(10)));
        device.back();
        // The browse record is reached through the mine tab; both views are tapped by resource
        // name.
        device.tap("fl_mine");
        device.tap("rl_browse_record");

        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains(ARTICLE_TITLE), Duration.ofSeconds(10)));
    }

    /** (Text measured as on a phone, as the start command draws it.) */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBriefColumnOfTheDrawerOpensAndTheDrawerCloses() {
        Device device = start();
        // Opens the drawer; its column list comes from the server, so the test waits for the
        // column name.
        device.tap("ic_news_menu");
        assertTrue(device.settleUntil(() -> device.describe().contains(BRIEF_COLUMN), Duration.ofSeconds(10)));
        // tv_develop_info is the debug entry; the read-out writes ids in brackets, so this looks
        // for the id and not for a text.
        assertFalse("the debug mode's entries show: " + device.describe(),
                device.describe().contains("[tv_develop_info]"));
        // The drawer's channel chips are the children of this layout; each is cast to TextView
        // below.
        ViewGroup chips = device.current().findViewById(id(device, "channel_content_layout"));
        // A further second of settling lets the chips be measured and laid out before their line
        // counts are read.
        device.settle(Duration.ofSeconds(1));
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView chip = (TextView) chips.getChildAt(i);
            // A chip laid out too narrow wraps its name to a second line; the message names the
            // chip.
            assertEquals(chip.getText() + " is squeezed", 1, chip.getLineCount());
        }
        // Makes sure the loop above checked at least one chip.
        assertTrue(chips.getChildCount() > 0);

        // Device.tap settles after the click, so the brief column screen is already on top for the
        // next assertion.
        device.tap(BRIEF_COLUMN);
        assertEquals("BriefColumnDetailActivity", device.current().getClass().getSimpleName());
        assertTrue(device.describe(), device.describe().contains(BRIEF_COLUMN));
        device.back();

        // The cast holds because back returned to the main screen; its drawer must be shut, not
        // still open from before.
        assertFalse(((MainActivity) device.current()).getDrawerLayout().isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void aShareCodeCopiedOutsideTheAppIsCheckedWhenTheMainScreenComesBack() {
        Device device = start();
        device.open("galnera://com.galnera.app/article/3001?type=text");
        // The clipboard is the app's system service, so the main screen reads the same clip when
        // it comes back.
        ClipboardManager clipboard = (ClipboardManager) device.current().getSystemService(Context.CLIPBOARD_SERVICE);
        // A text with a share code, set while the article page is on top, as if it had been copied
        // in another app.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "Open the app with HAB12CDX"));
        // Coming back to the main screen is what makes the app read the clip.
        device.back();

        // The stand-in server knows no share code: the watchword dialog shows its invalid state.
        assertTrue(device.describe(), device.describe().contains("[tv_prize_hint]"));
        // After the check the app is expected to overwrite the clip with empty text, so the same
        // code is not checked again.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The app from the launcher, the privacy consent accepted, the news list loaded. */
    private static Device start() {
        // A new Device also clears the static state of the app's libraries that an earlier test
        // left.
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        // Two seconds is the time the news list gets to load; the callers then act at once.
        device.settle(Duration.ofSeconds(2));
        return device;
    }

    /**
     * getIdentifier returns 0 when no id has this name, and findViewById(0) then finds nothing.
     */
    private static int id(Device device, String name) {
        return device.current().getResources().getIdentifier(name, "id", device.current().getPackageName());
    }
}
