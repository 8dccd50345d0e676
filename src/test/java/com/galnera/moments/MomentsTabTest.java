/*
 * Drives the app's moments tab through Robolectric with a paused main looper, against the local
 * server started once for the class. Each screen test launches a Device, accepts the agreement,
 * opens the tab, polls with settleUntil and then asserts on the RecyclerView's laid-out children.
 * Screen classes, fragments, view ids and strings are all looked up by name at run time through
 * inBuild, find, id and resource, and assumeTrue skips a test whose classes cannot be loaded. The
 * login is cleared after every test so that the publish check starts with no user.
 */
package com.galnera.moments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.host.Device;
import com.galnera.utils.Global;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

/**
 * The moments tab as the app shows it: the moments tab of the tab bar lists the server's moments in
 * its newest page, loads the next page at the end of the list, and the publish page asks for a
 * login first. Classes are named by string, so the test compiles while the moment screens are not
 * in the build yet; it is skipped until they are.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MomentsTabTest {

    private static final String MAIN = "com.galnera.ui.activity.MainActivity";
    /**
     * find matches this exact class name, so a subclass of the list fragment would not be found.
     */
    private static final String LIST = "com.galnera.module.moment.MomentListFragment";
    private static final String PUBLISH = "com.galnera.module.moment.ui.MomentPublishActivity";
    /** The newest moment of the seed (moment 5001). */
    private static final String FIRST = "Spent the morning at a robotics lab.";

    /** The longest the app may take to bring a page of the stand-in server on the screen. */
    private static final Duration PAGE_TIME = Duration.ofSeconds(20);

    @BeforeClass
    public static void startServer() {
        // Starts the server once; every Device in these tests talks to it.
        Device.server();
    }

    /** The login a test made stays in memory (a static); the publish test opens its page without a new start. */
    @After
    public void forgetTheLogin() {
        Global.user = null;
    }

    @Test
    public void newestListShowsServerMomentsThenTheNextPage() {
        // A class that cannot be loaded makes the test skipped instead of failed.
        assumeTrue(inBuild(MAIN) && inBuild(LIST));
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_moment");
        FragmentActivity main = (FragmentActivity) device.current();
        // find also walks child fragment managers, so the list is found even when it is nested
        // inside a tab fragment.
        Fragment list = find(main.getSupportFragmentManager().getFragments(), LIST);
        assertNotNull("the newest moments page is not shown", list);
        RecyclerView recycler = (RecyclerView) list.getView().findViewById(id("recyclerView"));
        // The result of the wait is ignored here, and the assertion below reports the row texts
        // that were collected.
        device.settleUntil(() -> texts(recycler).contains(FIRST), PAGE_TIME);
        RecyclerView.Adapter<?> adapter = recycler.getAdapter();
        assertNotNull(adapter);
        assertTrue("the first page shows no moment: " + texts(recycler), texts(recycler).contains(FIRST));
        int firstPage = adapter.getItemCount();

        // Scrolling to the last item of the first page is what asks the list for more. If the
        // first page holds 10 items, the scroll goes to position 9, and the test passes once the
        // adapter counts 11 or more.
        recycler.scrollToPosition(firstPage - 1);
        device.settleUntil(() -> adapter.getItemCount() > firstPage, PAGE_TIME);
        assertTrue("no next page was loaded", adapter.getItemCount() > firstPage);
    }

    @Test
    public void aMomentRowShowsItsAuthorAboveItsTextAndItsBottomBarBelow() {
        assumeTrue(inBuild(MAIN) && inBuild(LIST));
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_moment");
        FragmentActivity main = (FragmentActivity) device.current();
        RecyclerView recycler = find(main.getSupportFragmentManager().getFragments(), LIST).getView().findViewById(id("recyclerView"));
        device.settleUntil(() -> texts(recycler).contains(FIRST), PAGE_TIME);
        View row = null;
        // If several children contain FIRST, the loop keeps the last one.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (texts(recycler.getChildAt(i)).contains(FIRST)) {
                row = recycler.getChildAt(i);
            }
        }
        assertNotNull("moment 5001 is not listed: " + texts(recycler), row);
        // Each of tv_username, tv_content and rl_agree_all must be inside the row, or top() gets a
        // null view.
        int author = bottom(row.findViewById(id("tv_username")));
        int textTop = top(row.findViewById(id("tv_content")));
        int textBottom = bottom(row.findViewById(id("tv_content")));
        // Compares screen y values: the name's bottom edge must not go below the text's top edge.
        assertTrue("the author's name ends at " + author + ", below the text's top " + textTop, author <= textTop);
        int bar = top(row.findViewById(id("rl_agree_all")));
        assertTrue("the bottom bar starts at " + bar + ", above the text's end " + textBottom, bar >= textBottom);
    }

    /**
     * Returns the view's top edge in screen pixels, which is index 1 of getLocationOnScreen.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static int bottom(View view) {
        // For example, a top of 300 and a height of 48 give 348.
        return top(view) + view.getHeight();
    }

    @Test
    public void publishWithoutLoginClosesWithTheLoginNotice() throws Exception {
        assumeTrue(inBuild(PUBLISH));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(PUBLISH);
        // Builds the page directly with an explicit intent and no Device. Global.user was cleared
        // after the earlier tests, so nobody is logged in.
        Activity publish = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type))
                .setup().get();
        // Runs the looper long enough for the page to react to the missing login and finish.
        settle();
        assertTrue("the publish page stays open without a login", publish.isFinishing());
        // The page's own notice; a list elsewhere may toast after it.
        String notice = publish.getString(resource("string", "share_need_login"));
        assertTrue("no \"" + notice + "\" toast, latest: " + ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast(notice));
    }

    @Test
    public void followingAnAuthorTurnsTheButtonToFollowing() {
        assumeTrue(inBuild(MAIN) && inBuild(LIST));
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_mine");
        // The tap below needs tv_logout_title on screen, so the test waits for the mine tab to
        // show it first.
        device.settleUntil(() -> device.describe().contains("[tv_logout_title]"), PAGE_TIME);
        device.tap("tv_logout_title");
        device.tap("denglu_kuaisu");
        device.type("username_edit", "13800000001");
        device.type("password_edit", "galnera123");
        device.tap("checkBox_agreement_all");
        device.tap("log_in_button");
        // The login is done once the main screen is current again.
        device.settleUntil(() -> MAIN.equals(device.current().getClass().getName()), PAGE_TIME);
        device.tap("fl_moment");
        FragmentActivity main = (FragmentActivity) device.current();
        String follow = main.getString(resource("string", "follow"));
        // The first row whose author this reader does not follow yet (the server keeps follows of earlier tests).
        View[] row = new View[1];
        // Each poll stores its result in the array, because the lambda cannot assign a local
        // variable. The last value found is the row used below.
        device.settleUntil(() -> (row[0] = unfollowedRow(main, follow)) != null, PAGE_TIME);
        assertNotNull("no moment with a Follow button: " + device.describe(), row[0]);
        String author = ((TextView) row[0].findViewById(id("tv_username"))).getText().toString();
        View button = row[0].findViewById(id("follow_root_view"));

        button.setPressed(true);
        button.performClick();
        button.setPressed(false);

        String following = main.getString(resource("string", "already_follow"));
        // The check looks the row up again by author name instead of reusing the row view, so a
        // row that is rebound when the list refreshes is still read.
        assertTrue("the moment of " + author + " still offers to follow: " + device.describe(),
                device.settleUntil(() -> following.equals(followLabel(main, author)), PAGE_TIME));
    }

    /** What the follow button of the first listed moment by this author reads. */
    private static String followLabel(FragmentActivity main, String author) {
        RecyclerView recycler = find(main.getSupportFragmentManager().getFragments(), LIST).getView().findViewById(id("recyclerView"));
        for (int i = 0; i < recycler.getChildCount(); i++) {
            TextView name = recycler.getChildAt(i).findViewById(id("tv_username"));
            TextView label = recycler.getChildAt(i).findViewById(id("text_subscribe"));
            // Returns the label of the first child whose author matches. It returns null when no
            // laid-out row shows that author, so the wait keeps polling.
            if (name != null && label != null && author.contentEquals(name.getText())) {
                return label.getText().toString();
            }
        }
        return null;
    }

    /** The first listed moment whose follow button (follow_root_view, text_subscribe) reads "Follow". */
    private static View unfollowedRow(FragmentActivity main, String follow) {
        Fragment list = find(main.getSupportFragmentManager().getFragments(), LIST);
        // The fragment is absent, or has no view yet, early in the wait; returning null lets
        // settleUntil try again.
        if (list == null) {
            return null;
        }
        RecyclerView recycler = list.getView().findViewById(id("recyclerView"));
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View button = recycler.getChildAt(i).findViewById(id("follow_root_view"));
            TextView label = recycler.getChildAt(i).findViewById(id("text_subscribe"));
            // Hidden follow buttons are skipped, and so are labels reading anything other than the
            // follow string.
            if (button != null && button.isShown() && label != null && follow.contentEquals(label.getText())) {
                return recycler.getChildAt(i);
            }
        }
        return null;
    }

    /** Lets the requests to the stand-in server come back and the list lay out. */
    private static void settle() {
        // 20 rounds of idling the looper and sleeping 50 ms give about one second of wall time for
        // background replies to be posted to the main looper.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of dropping it.
                Thread.currentThread().interrupt();
            }
        }
        // A last idle runs whatever was posted during the final sleep.
        ShadowLooper.idleMainLooper();
    }

    private static Fragment find(List<Fragment> fragments, String className) {
        for (Fragment fragment : fragments) {
            // The search is depth first. A fragment of the right class that has no view is passed
            // over, but its children are still searched.
            if (fragment.getClass().getName().equals(className) && fragment.getView() != null) {
                return fragment;
            }
            Fragment child = find(fragment.getChildFragmentManager().getFragments(), className);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static String texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        // For example, two TextViews reading "A" and "B" give "A | B". TextViews with empty text
        // add nothing.
        return String.join(" | ", out);
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static int id(String name) {
        return resource("id", name);
    }

    private static int resource(String type, String name) {
        // getIdentifier returns 0 when the package has no resource with that name and type.
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, type, "com.galnera");
    }

    private static boolean inBuild(String className) {
        try {
            // Class.forName also initializes the class when it is found.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
