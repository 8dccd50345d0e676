/*
 * Walks the app by touch through a fixed route and checks every screen it stops on. After each
 * step, assertEachControlIsReached chooses the shown dialog's window if there is one, otherwise
 * the current activity's window, and hands it to assertReached. assertReached recurses over the
 * view tree. It carries a moved flag down from any translated view or scrolling container, so only
 * views under such a parent may lie wholly off the screen. showsSomething decides which clickable
 * views are checked, and name builds the failure messages. Hit-testing is done by Device.reachedAt
 * and Device.within.
 */
package com.galnera.layout;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galnera.host.Device;
import com.galnera.utils.Settings;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.util.Objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The ways in from the start on a phone of 360 by 740 dp, each taken by a finger's touch on the glass: the agreement,
 * a news row and its article's share sheet, the five tabs, the login by password. On each screen the walk passes,
 * every control that shows something has a size, lies on the screen (a list's rows may lie past its edge) and is what
 * a touch at its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class PhoneWalkTest {

    /** The seed's first article, a row of the news list. */
    private static final String ARTICLE_TITLE = "Warehouse robots learn to share the aisle";

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void eachWayInFromTheStartIsReachedByTouch() {
        Settings.saveProfile("");
        Device device = new Device();
        device.launch();
        assertEachControlIsReached(device);
        device.touch("tv_agreement");
        assertEachControlIsReached(device);
        device.touch(ARTICLE_TITLE);
        // Touching a news row is expected to open the article screen, which is checked by its
        // class's simple name.
        assertEquals("ArticleDetailActivity", device.current().getClass().getSimpleName());
        assertEachControlIsReached(device);
        device.touch("img_share");
        assertTrue("no share sheet", device.shownDialog() != null);
        assertEachControlIsReached(device);
        // The first back closes the share sheet and the second leaves the article, returning to
        // the screen whose tabs are touched below.
        device.back();
        device.back();
        for (String tab : new String[] {"fl_moment", "fl_club", "fl_visual", "fl_mine"}) {
            device.touch(tab);
            assertEachControlIsReached(device);
        }
        device.touch("tv_logout_title");
        assertEachControlIsReached(device);
        device.touch("denglu_kuaisu");
        assertEachControlIsReached(device);
        // Nothing is checked between typing and tapping; the screen after login is checked once it
        // shows.
        device.type("username_edit", "13800000001");
        device.type("password_edit", "galnera123");
        device.touch("iv_agreement_check");
        device.touch("log_in_button");
        // A successful password login lands back on MainActivity.
        assertEquals("MainActivity", device.current().getClass().getSimpleName());
        assertEachControlIsReached(device);
    }

    private static void assertEachControlIsReached(Device device) {
        Dialog dialog = device.shownDialog();
        // When a dialog shows, the dialog's own decor view is walked instead of the activity
        // beneath it. A touch there reaches the sheet, not the screen under it.
        View window = dialog != null ? dialog.getWindow().getDecorView() : device.current().getWindow().getDecorView();
        // The walk starts with moved false, so a top-level control is allowed off the screen only
        // if a translation or container on its path sets the flag.
        assertReached(window, window, false);
    }

    /**
     * {@code moved}: the view lies in a list, pager, drawer or scrolling page, which brings it onto the screen, or in
     * a panel that the code slides in (one it holds off the screen by a translation).
     */
    private static void assertReached(View view, View window, boolean moved) {
        // Returning here also skips the whole subtree, so the children of a hidden group are never
        // checked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The or-assignment only ever turns the flag on, so every descendant of a translated view
        // inherits it.
        moved |= view.getTranslationX() != 0 || view.getTranslationY() != 0;
        // Clickable views that show nothing, such as empty spacers, are passed over, but their
        // children are still walked below.
        if (view.isClickable() && showsSomething(view)) {
            String name = name(view);
            assertTrue(name + " is " + view.getWidth() + "x" + view.getHeight() + " px",
                    view.getWidth() > 0 && view.getHeight() > 0);
            Rect shown = new Rect();
            // getGlobalVisibleRect returns false when no part of the view is on the screen.
            // Otherwise it gives only the visible, clipped part, so a button half cut off at the
            // bottom is touched at the middle of its visible half.
            if (view.getGlobalVisibleRect(shown)) {
                // The view that a touch at that point reaches must be accepted by Device.within
                // for this one. A child label taking the touch can therefore still count.
                View reached = Device.reachedAt(window, shown.exactCenterX(), shown.exactCenterY());
                assertTrue("a touch at the middle of " + name + " " + shown.toShortString() + " reaches " + reached,
                        reached != null && Device.within(reached, view));
            } else {
                // A control with no visible part passes only under a moving parent or translation.
                assertTrue(name + " lies off the screen", moved);
            }
        }
        if (view instanceof ViewGroup) {
            // These containers scroll, page or slide their children, so the children inherit the
            // flag. The container itself is judged with the flag it received, so it must be on the
            // screen unless its own parent moves it.
            boolean movesItsViews = moved || view instanceof RecyclerView || view instanceof AbsListView
                    || view instanceof ScrollView || view instanceof NestedScrollView
                    || view instanceof HorizontalScrollView || view instanceof ViewPager || view instanceof DrawerLayout
                    || view instanceof CoordinatorLayout;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertReached(((ViewGroup) view).getChildAt(i), window, movesItsViews);
            }
        }
    }

    /** A word, a picture or a background, of its own or of a view in it. */
    private static boolean showsSomething(View view) {
        // Checking visibility again inside the recursion keeps hidden children from counting for a
        // visible parent.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // && binds tighter than ||, so a TextView counts only with non-empty text and an ImageView
        // only with a drawable. Any view with a background counts.
        if (view.getBackground() != null || view instanceof TextView && ((TextView) view).length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        // A clickable group whose own look is empty counts through a child, for example a frame
        // holding only an icon.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String name(View view) {
        // When Device.idName returns null, Objects.toString gives "", so the message shows just
        // the class and text. An example is TextView tv_agreement "…".
        String id = Objects.toString(Device.idName(view), "");
        String words = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + " " + id + words;
    }
}
