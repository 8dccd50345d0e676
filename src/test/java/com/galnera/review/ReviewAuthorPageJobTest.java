package com.galnera.review;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.R;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.userpage.ui.UserPageReviewFragment;
import com.galnera.host.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The author of a short review of a product page opens the author's page on the author's reviews, which list that review.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReviewAuthorPageJobTest {

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void aShortReviewOpensItsAuthorsReviews() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/review/product/2");
        // reveal is the wait's condition and is called on each check until the review text is
        // found or twenty seconds pass; the wait's result is not asserted.
        device.settleUntil(() -> device.reveal("Folds in ten seconds"), Duration.ofSeconds(20));
        // The row's author line (ll_user_all) opens the author; a tap on the review itself opens the review.
        device.tap("Alice Morgan");
        assertEquals(UserCenterActivity.class, device.current().getClass());
        // The cast is needed because only a FragmentActivity exposes the support fragment manager
        // that reviews walks.
        FragmentActivity page = (FragmentActivity) device.current();
        assertTrue("the author's reviews list the review: " + reviews(page), device.settleUntil(
                () -> reviews(page).contains("Folds in ten seconds"), Duration.ofSeconds(20)));
    }

    /** The texts the author page's review list shows. */
    private static String reviews(FragmentActivity page) {
        // The pages are the user page fragment's children.
        for (Fragment host : page.getSupportFragmentManager().getFragments()) {
            // Two levels are searched: the activity's fragments, then each one's child fragments,
            // where the review page sits.
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                // A review fragment whose view is not yet created is passed over, so the result
                // reads as having no list until the page is laid out.
                if (fragment instanceof UserPageReviewFragment && fragment.getView() != null) {
                    RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
                    // The row count and height are appended so that a failure shows whether the
                    // list had data but no room, or no data at all.
                    return texts(list) + " (" + list.getAdapter().getItemCount() + " rows, " + list.getHeight() + " px)";
                }
            }
        }
        // Returned while no review fragment has a view; it never contains the review text, so the
        // wait keeps polling.
        return "(no review list)";
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            // A TextView ends the recursion with its text and a separator; leaves that are not
            // TextViews add nothing.
            return ((TextView) view).getText() + " | ";
        }
        StringBuilder out = new StringBuilder();
        // The instanceof test in the loop condition makes a plain View yield an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
