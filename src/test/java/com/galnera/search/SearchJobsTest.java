package com.galnera.search;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.host.Device;
import com.galnera.module.search.ui.HXSearchHomeFragment;
import com.galnera.ui.activity.PushConfigActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Search as a reader meets it, from the News tab's search button: the page shows the server's hot words (the
 * default word as the box's hint, the others in the hot-word list), a seed word finds its article and moment, and
 * the search key on an emptied box (the hot words again) searches the hint, whose results show with their
 * collections block. Each block of the results reads from its title down.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchJobsTest {

    private static final String SEARCH = "com.galnera.module.search.ui.HxSearchActivity";
    private static final String USERS = "com.galnera.ui.activity.SearchUserListActivity";
    private static final String USER_CENTER = "com.galnera.component.userpage.ui.UserCenterActivity";
    /** The seed's hot words: "rooftop farm" is the default one, four more are listed. */
    private static final String DEFAULT_WORD = "rooftop farm";
    private static final int LISTED_WORDS = 4;
    /** The seed's moment found by the default word, and the view type of the results' collections block. */
    private static final String HINT_MOMENT = "Editing the rooftop farm video. The bees refused to stay in frame.";
    private static final int COLLECTIONS = 9089;

    private static final Duration PAGE_TIME = Duration.ofSeconds(20);

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void hotWordsThenAFoundArticleThenTheEmptySearch() {
        Device device = new Device();
        Activity search = openSearch(device);
        assertEquals(SEARCH, search.getClass().getName());
        EditText box = search.findViewById(id(search, "edit_search"));
        device.settleUntil(() -> box.getHint() != null && DEFAULT_WORD.contentEquals(box.getHint()), PAGE_TIME);
        assertEquals(DEFAULT_WORD, String.valueOf(box.getHint()));
        RecyclerView hotWords = search.findViewById(id(search, "rv"));
        assertEquals(LISTED_WORDS, hotWords.getAdapter().getItemCount());

        device.type("edit_search", "robot");
        searchKey(device, box);
        // The results open at their first hit, the others below it.
        assertTrue("the article was not found: " + device.describe(), device.settleUntil(
                () -> device.describe().contains("Warehouse robots learn to share the aisle"), PAGE_TIME));
        RecyclerView results = search.findViewById(id(search, "recyclerView"));
        assertFalse("the results open scrolled past their first hit", results.canScrollVertically(-1));
        assertTrue(device.reveal("How a robot arm learns to fold a towel"));
        assertTrue(device.reveal("Spent the morning at a robotics lab."));
        // Each block of the results reads from its title down.
        int blocks = 0;
        for (int i = 0; i < results.getChildCount(); i++) {
            View title = child(results.getChildAt(i), id(search, "tv_title"));
            View rows = child(results.getChildAt(i), id(search, "recycler_View"));
            if (title != null && rows != null && title.isShown() && rows.isShown()) {
                assertTrue("the block's title is drawn under its rows", title.getBottom() <= rows.getTop());
                blocks++;
            }
        }
        assertTrue("no titled block", blocks > 0);

        // Emptied, the box brings the hot words back; its search key then searches the hint.
        device.type("edit_search", "");
        assertTrue(hotWords.isShown());
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(DEFAULT_WORD, box.getText().toString());
    }

    @Test
    public void theHintsResultsShowWithTheirCollectionsBlock() {
        Device device = new Device();
        Activity search = openSearch(device);
        EditText box = search.findViewById(id(search, "edit_search"));
        device.settleUntil(() -> box.getHint() != null && DEFAULT_WORD.contentEquals(box.getHint()), PAGE_TIME);

        // The search key on the empty box searches the hint; its results come block by block, the collections among them.
        searchKey(device, box);
        assertTrue("the hint's moment was not found: " + device.describe(),
                device.settleUntil(() -> device.describe().contains(HINT_MOMENT), PAGE_TIME));
        RecyclerView results = search.findViewById(id(search, "recyclerView"));
        int collections = -1;
        for (int i = 0; i < results.getAdapter().getItemCount(); i++) {
            collections = results.getAdapter().getItemViewType(i) == COLLECTIONS ? i : collections;
        }
        assertTrue("no collections block", collections >= 0);
        for (int i = 0; i < 10 && results.findViewHolderForAdapterPosition(collections) == null; i++) {
            device.scroll("recyclerView");
        }
        assertEquals(SEARCH, device.current().getClass().getName());
        assertTrue(results.findViewHolderForAdapterPosition(collections).itemView.isShown());
    }

    @Test
    public void aPersonFromTheResultsMoreAuthorsOpensTheirPage() {
        Device device = new Device();
        Activity search = openSearch(device);
        // "er" finds four people (seed): the results list three, "More author" all of them, Frank Olsen among them.
        device.type("edit_search", "er");
        searchKey(device, search.findViewById(id(search, "edit_search")));
        assertTrue("no more authors: " + device.describe(),
                device.settleUntil(() -> device.reveal("More author"), PAGE_TIME));
        device.tap("ll_more_author");
        assertEquals(USERS, device.current().getClass().getName());
        assertTrue("Frank Olsen is not listed: " + device.describe(),
                device.settleUntil(() -> device.reveal("Frank Olsen"), PAGE_TIME));

        device.tap("Frank Olsen");
        assertEquals("his row does not open his page", USER_CENTER, device.current().getClass().getName());
    }

    @Test
    public void theSearchHomeListShowsTheServersHotWords() {
        Device device = new Device();
        FragmentActivity activity = Robolectric.buildActivity(PushConfigActivity.class).setup().get();
        HXSearchHomeFragment home = new HXSearchHomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        RecyclerView list = home.getView().findViewById(id(activity, "recyclerView"));
        // 9079: the hot-words row; the seed's listed words are in it.
        assertTrue("no hot-words row", device.settleUntil(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (list.getAdapter().getItemViewType(i) == 9079) {
                    return true;
                }
            }
            return false;
        }, PAGE_TIME));
    }

    /** From the app's start, the News tab's search page. */
    private static Activity openSearch(Device device) {
        device.launch();
        device.tap("tv_agreement");
        // The News tab's bar comes with its page (late on a loaded machine).
        assertTrue("no search button: " + device.describe(),
                device.settleUntil(() -> device.describe().contains("[ic_news_search]"), PAGE_TIME));
        device.tap("ic_news_search");
        return device.current();
    }

    /** The view of the id among the block's own views (its rows hold titles of their own). */
    private static View child(View block, int id) {
        for (int i = 0; block instanceof ViewGroup && i < ((ViewGroup) block).getChildCount(); i++) {
            if (((ViewGroup) block).getChildAt(i).getId() == id) {
                return ((ViewGroup) block).getChildAt(i);
            }
        }
        return null;
    }

    /** The keyboard's search key on the box. */
    private static void searchKey(Device device, EditText box) {
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.settle(Duration.ofMillis(500));
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
