package com.galnera.router;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnera.host.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Pages that only a link opens, as a user opens them, against the stand-in server: a moment topic's page shows the
 * topic the server holds for it; yesterday's picks show the titles of the latest day's picks, and a day picked in the
 * month calendar shows that day's picks.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LinkedPagesTest {

    /** The longest the app may take to bring a page of the stand-in server on the screen. */
    private static final Duration PAGE_TIME = Duration.ofSeconds(20);

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void aMomentTopicShowsItsName() {
        Device device = openLink("moment_topic/601");
        assertShows(device, "Robotics");
    }

    @Test
    public void yesterdaysPicksShowTheirTitles() {
        // With no view to search within, the whole window is searched.
        Device device = openLink("feed/yesterday_recommend");
        assertTrue("the latest day's first pick shows on the page:\n" + device.describe(),
                device.settleUntil(() -> !shownTexts(device, null, "Why your phone battery lasts longer in spring")
                        .isEmpty(), PAGE_TIME));
    }

    @Test
    public void aDayPickedInTheMonthCalendarShowsItsPicks() {
        Device device = openLink("feed/yesterday_recommend");
        device.settleUntil(() -> !shownTexts(device, null, "Why your phone battery lasts longer in spring").isEmpty(),
                PAGE_TIME);
        // Opens the month calendar over the page.
        device.tap("iv_calendar");
        // the seed's day two days ago (its picks: "Small satellites, big pictures" and a bakery's story)
        String day = String.format("%02d", LocalDate.now().minusDays(2).getDayOfMonth());
        // (in the first days of a month that day lies in the month before, above the one shown: the user swipes down)
        assertTrue("the month calendar shows over the page:\n" + device.describe(),
                device.settleUntil(() -> !shownTexts(device, "rv_calendar_month", day).isEmpty()
                        || swipeDown(device, "rv_calendar_month"), PAGE_TIME));
        // The date text itself is not clickable, so the click goes to its nearest clickable
        // ancestor, the cell. With none, the climb ends at the top view and clicks that.
        for (TextView date : shownTexts(device, "rv_calendar_month", day)) {
            View cell = date;
            while (!cell.isClickable() && cell.getParent() instanceof View) {
                cell = (View) cell.getParent();
            }
            cell.performClick();
        }
        // The picked day's pick must show and the latest day's must be gone: the page replaced its
        // picks rather than added to them.
        assertTrue("the picked day's picks show on the page:\n" + device.describe(),
                device.settleUntil(() -> !shownTexts(device, null, "Small satellites, big pictures").isEmpty()
                        && shownTexts(device, null, "Why your phone battery lasts longer in spring").isEmpty(),
                        PAGE_TIME));
    }

    /** Scrolls the list named {@code id} one screen back, as a finger swiping down; false, the day not shown yet. */
    private static boolean swipeDown(Device device, String id) {
        View root = device.current().getWindow().getDecorView();
        // The id is looked up by name in the package "com.galnera". A missing list or a missing
        // name leaves nothing to scroll.
        View list = root.findViewById(root.getResources().getIdentifier(id, "id", "com.galnera"));
        // canScrollVertically(-1) is false at the top, so the swipe never scrolls past the start.
        if (list != null && list.isShown() && list.canScrollVertically(-1)) {
            // A negative dy moves the content back toward the top by one list height.
            list.scrollBy(0, -list.getHeight());
        }
        return false;
    }

    /**
     * The text views reading {@code text} that show on the screen with a size and a part in the window (inside the
     * view {@code within} names, when given), as a user sees them.
     */
    private static List<TextView> shownTexts(Device device, String within, String text) {
        List<TextView> out = new ArrayList<>();
        View root = device.current().getWindow().getDecorView();
        if (within != null) {
            // An unknown name gives id 0, which finds no view, so the assertion names the missing
            // view.
            root = root.findViewById(root.getResources().getIdentifier(within, "id", "com.galnera"));
            assertNotNull("the screen holds " + within, root);
        }
        collectTexts(root, text, out);
        return out;
    }

    private static void collectTexts(View view, String text, List<TextView> out) {
        // isShown is false when this view or any ancestor is hidden, so the whole hidden subtree
        // is skipped.
        if (!view.isShown()) {
            return;
        }
        // The whole text must match, unlike findText's contains. The size and visible-rect checks
        // leave out views laid out at zero size or scrolled out of the window.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.getWidth() > 0
                && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect())) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    /** The topic's moment, scrolled into reach, shows whole: no view of the page outside its list lies over it. */
    @Test
    public void aMomentTopicsMomentIsNotCoveredByThePage() {
        Device device = openLink("moment_topic/601");
        String text = "Spent the morning at a robotics lab";
        assertShows(device, text);
        Activity page = device.current();
        View list = page.findViewById(page.getResources().getIdentifier("recycler_view", "id", page.getPackageName()));
        TextView moment = findText(list, text);
        assertNotNull("the list holds the moment's text", moment);
        // the user scrolls on until the whole text is in the list's window
        moment.requestRectangleOnScreen(new Rect(0, 0, moment.getWidth(), moment.getHeight()), true);
        Rect shown = new Rect();
        // shown holds the rectangle from the last poll, which the assertion below reports.
        device.settleUntil(() -> moment.getGlobalVisibleRect(shown) && shown.height() >= moment.getHeight(), PAGE_TIME);
        assertTrue("the moment's text shows whole: " + shown, shown.height() >= moment.getHeight());
        List<View> over = new ArrayList<>();
        // The one-element array is a flag shared across the recursion. It turns true once the walk
        // reaches the list.
        coverers(page.getWindow().getDecorView(), list, shown, over, new boolean[1]);
        assertTrue("no view of the page lies over the moment's text " + shown + ": " + over, over.isEmpty());
    }

    private static TextView findText(View v, String text) {
        // Matched by contains, so the moment's text may be part of a longer text.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The shown texts and images drawn after the list, over it, whose part on the screen meets {@code area} (a view
     * drawn before the list, such as the page's header image behind it, lies under it).
     */
    private static void coverers(View v, View list, Rect area, List<View> out, boolean[] pastList) {
        // The list's own subtree is skipped: the moment and its row cannot cover themselves.
        if (v == list) {
            pastList[0] = true;
            return;
        }
        if (!v.isShown()) {
            return;
        }
        Rect r = new Rect();
        // Only views that draw something count: a non-empty text or an image with a drawable.
        // Empty containers never do. && binds before ||, giving the two cases as intended.
        boolean drawn = v instanceof TextView && ((TextView) v).getText().length() > 0
                || v instanceof ImageView && ((ImageView) v).getDrawable() != null;
        // Views met after the list in this depth-first walk count as drawn over it. Those met
        // before it lie under it.
        if (pastList[0] && drawn && v.getGlobalVisibleRect(r) && Rect.intersects(r, area)) {
            out.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            coverers(((ViewGroup) v).getChildAt(i), list, area, out, pastList);
        }
    }

    private static Device openLink(String path) {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        // Opened only after the agreement tap, with the main screen current.
        device.open("galnera://com.galnera.app/" + path);
        return device;
    }

    /** Each text shows on the page, the user scrolling down to it (the texts in their order on the page). */
    private static void assertShows(Device device, String... texts) {
        // A text found in an earlier round stays found, since revealing a later text may scroll it
        // off the screen.
        Set<String> seen = new HashSet<>();
        device.settleUntil(() -> {
            for (String text : texts) {
                if (seen.contains(text) || device.reveal(text)) {
                    seen.add(text);
                }
            }
            return seen.size() == texts.length;
        }, PAGE_TIME);
        String screen = device.describe();
        for (String text : texts) {
            assertTrue("the page shows " + text + ":\n" + screen, seen.contains(text));
        }
    }
}
