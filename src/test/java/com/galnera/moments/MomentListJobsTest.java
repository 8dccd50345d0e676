/*
 * Drives the app through a Device harness against the server, checking the moments tab's lists,
 * the comment flow and the comment adapter. The UI tests launch the app, tap and type by view id
 * or text, then poll with settleUntil until a condition holds or PAGE_TIME runs out. The helpers
 * at the end reach a page's RecyclerView by searching the activity's fragment tree, so assertions
 * can read rows directly. The adapter tests build MomentDetailAdapterV2 alone and feed it pages
 * made by page().
 */
package com.galnera.moments;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.R;
import com.galnera.common.preload.MomentIcon;
import com.galnera.common.preload.PreloadHelper;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.host.Device;
import com.galnera.module.moment.MomentListFragment;
import com.galnera.module.moment.info.MomentDetailCommentInfo;
import com.galnera.module.moment2.ui.MomentFlowerFragment;
import com.galnera.stubserver.Store;
import com.galnera.ui.activity.MomentDetailActivity;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.ui.adapter.MomentDetailAdapterV2;
import com.galnera.utils.Global;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The moments tab's lists as a reader keeps them up to date: a moment the reader publishes tops the New list, a pull
 * on the tab loads what the server got meanwhile, and the Subscribe tab lists the moments of an author once followed;
 * the first comment on a moment asks, over the comment box, for reply notifications, and closing that leaves the box
 * with the comment shown in the moment's comment sheet, once; the moment's page shows its comment count, and a
 * comment that passed shows in the sheet without the label "Why no show", which belongs to a comment that did not pass.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MomentListJobsTest {

    /**
     * The time limit given to every settleUntil wait for network-backed screens in this class.
     */
    private static final Duration PAGE_TIME = Duration.ofSeconds(20);

    @BeforeClass
    public static void startServer() {
        // Starts the server once, before any test launches the app or reads
        // Device.server().store().
        Device.server();
    }

    @After
    public void forgetTheLogin() {
        // Global.user is a static field, so a login made by one test is cleared here before the
        // next test starts.
        Global.user = null;
    }

    @Test
    public void aLikeIconPairAskedForAgainIsHeldOnce() {
        // The list is mutable because load may add to it; a one-element list from singletonList
        // alone could not grow.
        List<MomentIcon> icons = new ArrayList<>(Collections.singletonList(
                new MomentIcon("https://img.example/star-after.png", "https://img.example/star-before.png")));
        PreloadHelper.getInstance().load(icons);
        // The same four like-icon URLs are asked for twice; the assertion expects the given pair
        // plus the like pair once, so 1 + 1 = 2, and a second copy would make 3.
        for (int i = 0; i < 2; i++) {
            PreloadHelper.getInstance().isPreload("https://img.example/like-after.png", "https://img.example/like-before.png",
                    "https://img.example/like-after-night.png", "https://img.example/like-before-night.png");
        }
        assertEquals("the icons held", 2, icons.size());
    }

    @Test
    public void aPublishedMomentTopsTheNewList() {
        Device device = loggedIn();
        device.tap("fl_moment");
        device.tap("fl_publish");
        device.tap("iv_publish_moment");
        device.type("edit_top", "Tested the new moment list today");
        device.tap("text_publish");
        // The message is built before settleUntil runs, so on failure it reports the first row as
        // it stood right after publishing.
        assertTrue("the New list starts with " + firstText(device, MomentListFragment.class), device.settleUntil(
                () -> firstText(device, MomentListFragment.class).startsWith("Tested the new moment list today"), PAGE_TIME));
    }

    @Test
    public void aPullLoadsWhatTheServerGotMeanwhile() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_moment");
        // Waits for the first page to load so the pull below fetches only what the store gets
        // afterwards; the result is not asserted.
        device.settleUntil(() -> !firstText(device, MomentListFragment.class).isEmpty(), PAGE_TIME);
        Store store = Device.server().store();
        // The moment goes into the server's store directly; the app learns of it only through the
        // pull at position 0 of "recyclerView".
        store.addMoment(store.user("1004"), "The comet is back in the evening sky", Collections.emptyList());
        device.pull("recyclerView", 0);
        assertTrue("the New list starts with " + firstText(device, MomentListFragment.class), device.settleUntil(
                () -> firstText(device, MomentListFragment.class).startsWith("The comet is back"), PAGE_TIME));
    }

    @Test
    public void theSubscribeTabListsAFollowedAuthorsMoment() {
        Device device = loggedIn();
        device.tap("fl_moment");
        FragmentActivity main = (FragmentActivity) device.current();
        String follow = main.getString(R.string.follow);
        // A one-element array lets the lambda hand the row it found out to the test.
        View[] row = new View[1];
        // unfollowedRow compares each row's label to the app's own follow string, so it matches
        // whatever that resource holds.
        device.settleUntil(() -> (row[0] = unfollowedRow(main, follow)) != null, PAGE_TIME);
        String text = ((TextView) row[0].findViewById(R.id.tv_content)).getText().toString();
        View button = row[0].findViewById(R.id.follow_root_view);
        // The click goes to this row's own button, not through device.tap, so the followed author
        // is the one whose text was captured.
        button.performClick();
        device.tap("Subscribe");
        // texts joins every TextView under the Subscribe list with newlines, so contains finds the
        // moment's text in any row.
        assertTrue("the Subscribe tab lists " + text + ": " + device.describe(), device.settleUntil(
                () -> texts(recycler(main, MomentFlowerFragment.class)).contains(text), PAGE_TIME));
    }

    @Test
    public void theFirstCommentAsksForReplyNotificationsOverTheCommentBoxThenLeavesIt() {
        Device device = loggedIn();
        device.open("galnera://com.galnera.app/moment/5001");
        device.tap("text_comment");
        String comment = "Folding towels is harder than it looks.";
        device.type("edit", comment);
        device.tap("submit_button");
        // Submitting the first comment leaves the app on SubmitCommentActivity with the
        // reply-notification prompt shown over the box.
        assertTrue(device.describe(), device.current() instanceof SubmitCommentActivity
                && device.describe().contains(device.current().getString(R.string.push_dialog_b_content)));
        device.tap("quit_text");
        assertTrue(device.describe(), device.current() instanceof MomentDetailActivity);
        String sheet = device.describe();
        // indexOf equal to lastIndexOf means exactly one occurrence: a comment listed twice would
        // put lastIndexOf further along.
        assertTrue("the comment sheet shows the new comment, once: " + sheet,
                sheet.contains(comment) && sheet.indexOf(comment) == sheet.lastIndexOf(comment));
    }

    @Test
    public void theMomentPageShowsItsCommentCountAndPassedCommentsWithoutWhyNoShow() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/moment/5001");
        // The expected count comes from the server's store and becomes a string to compare with
        // the bar's text.
        String comments = String.valueOf(Device.server().store().commentCount(Store.MOMENT, "5001"));
        TextView count = device.current().findViewById(R.id.text_commment_num);
        assertTrue("the bottom bar shows " + comments + " comments: " + device.describe(), device.settleUntil(
                () -> count.isShown() && comments.contentEquals(count.getText()), PAGE_TIME));
        device.tap("footer_message_all");
        String comment = "Eleven is better than I could do.";
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains(comment), PAGE_TIME));
        // describe lists views by id in brackets, as the other checks against it show, so this
        // string appears only when the label is part of the screen.
        assertFalse("the passed comment shows no \"Why no show\": " + device.describe(),
                device.describe().contains("[tv_why_no_show]"));
    }

    /** A further page of comments appended to a moment's comment list is announced to the list as inserted rows. */
    @Test
    public void aFurtherPageOfCommentsIsAnnouncedAsInsertedRows() {
        // The first page gives rows 0 to 2; the observer is registered after it, so only the
        // second addition is recorded.
        MomentDetailAdapterV2 comments = new MomentDetailAdapterV2();
        comments.addComment(page("First", "Second", "Third"), false);
        String[] inserted = {"none"};
        comments.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart + "+" + itemCount;
            }
        });
        comments.addComment(page("Fourth", "Fifth"), false);
        // Appending two rows after three gives start 3 and count 2, recorded as "3+2".
        assertEquals("rows 3 and 4 are inserted", "3+2", inserted[0]);
    }

    /** A reply written on a comment lands under it when a row above it came without an id. */
    @Test
    public void aReplyLandsUnderItsCommentPastARowWithoutAnId() {
        MomentDetailAdapterV2 comments = new MomentDetailAdapterV2();
        List<BaseMultiItemModel> rows = page("First", "Second");
        ((MomentDetailCommentInfo) rows.get(0)).comment_id = null;
        comments.addComment(rows, false);

        comments.addComment("Same here.", "Second", "Second", "1004", "Mika", "Reply", "6102");

        // Rows are First at 0, Second at 1, so the reply placed right under Second sits at 2.
        assertEquals("the row under Second", "Same here.", ((MomentDetailCommentInfo) comments.getData().get(2)).content);
    }

    private static List<BaseMultiItemModel> page(String... texts) {
        List<BaseMultiItemModel> page = new ArrayList<>();
        for (String text : texts) {
            MomentDetailCommentInfo comment = new MomentDetailCommentInfo();
            // Id and content share the text, so a test can name a row either way.
            comment.comment_id = text;
            comment.content = text;
            page.add(comment);
        }
        return page;
    }

    /** A fresh start of the app, logged in as a reader (13800000001). */
    private static Device loggedIn() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_mine");
        // tv_logout_title appears in the logged-out header, so waiting for it means the profile
        // page has been made.
        device.settleUntil(() -> device.describe().contains("[tv_logout_title]"), PAGE_TIME);
        device.tap("tv_logout_title");
        device.tap("denglu_kuaisu");
        device.type("username_edit", "13800000001");
        device.type("password_edit", "galnera123");
        device.tap("checkBox_agreement_all");
        device.tap("log_in_button");
        // Returns once MainActivity is current again after the login.
        device.settleUntil(() -> device.current() instanceof com.galnera.ui.activity.MainActivity, PAGE_TIME);
        return device;
    }

    /** The text of the first moment the page's list shows, or "". */
    private static String firstText(Device device, Class<? extends Fragment> page) {
        RecyclerView list = recycler((FragmentActivity) device.current(), page);
        // findViewByPosition gives null while row 0 is not laid out, and each null step ends in
        // "".
        View first = list == null ? null : list.getLayoutManager().findViewByPosition(0);
        TextView text = first == null ? null : first.findViewById(R.id.tv_content);
        return text == null ? "" : text.getText().toString();
    }

    /** The first listed moment of the New page whose follow button reads "Follow". */
    private static View unfollowedRow(FragmentActivity main, String follow) {
        RecyclerView list = recycler(main, MomentListFragment.class);
        // Only rows attached to the list are checked; rows scrolled away are not seen.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View button = list.getChildAt(i).findViewById(R.id.follow_root_view);
            TextView label = list.getChildAt(i).findViewById(R.id.text_subscribe);
            // A row counts only if its follow button is shown and its label reads exactly the
            // follow text.
            if (button != null && button.isShown() && label != null && follow.contentEquals(label.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static RecyclerView recycler(FragmentActivity main, Class<? extends Fragment> page) {
        Fragment fragment = find(main.getSupportFragmentManager().getFragments(), page);
        // Null when no matching fragment with a view exists yet, which callers treat as an empty
        // list.
        return fragment == null ? null : fragment.getView().findViewById(R.id.recyclerView);
    }

    private static Fragment find(List<Fragment> fragments, Class<? extends Fragment> page) {
        for (Fragment fragment : fragments) {
            // A fragment whose view is not made yet is skipped, but its child fragments are still
            // searched.
            if (page.isInstance(fragment) && fragment.getView() != null) {
                return fragment;
            }
            // Depth-first: a match among this fragment's children wins over later siblings.
            Fragment child = find(fragment.getChildFragmentManager().getFragments(), page);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            // Each TextView's text ends with a newline, so texts from different views never run
            // together.
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        // Views that are neither TextView nor ViewGroup add nothing.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
