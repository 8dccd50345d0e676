package com.galnera.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import com.galnera.host.Device;
import com.galnera.module.article.corpus.CorpusArticleViewHolder;
import com.galnera.module.article.ui.CorpusDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * The older collection page: it shows a collection's head (name, introduction) and its articles, and its back button
 * closes it. Nothing in
 * the app opens this page (collection links open CorpusDetailNewActivity), so the test starts it with the intent its
 * fragment reads (the collection id as "com.galnera.arg_id").
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CorpusDetailJobsTest {

    private static final String PAGE = "com.galnera.module.article.ui.CorpusDetailActivity";
    private static final Duration PAGE_TIME = Duration.ofSeconds(20);

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void aCollectionListsItsArticlesAndItsBackButtonClosesIt() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        Activity from = device.current();
        // The seed's collection 501 of the home page.
        from.startActivity(new Intent(from, CorpusDetailActivity.class).putExtra("com.galnera.arg_id", "501"));
        device.settle(Duration.ofMillis(500));
        assertEquals(PAGE, name(device.current()));
        assertTrue("the collection comes: " + device.describe(), device.settleUntil(
                () -> device.describe().contains("Robots at work"), PAGE_TIME));
        // Scrolled down to, as a user does.
        assertTrue(device.describe(), device.reveal("Robots leaving the lab for warehouses, farms and schools."));
        // The newest of the collection's articles, from the first page's article_list.
        assertTrue("an article row: " + device.describe(), device.settleUntil(
                () -> device.reveal("Warehouse robots learn to share the aisle"), PAGE_TIME));

        // The generated footer stacks its icons one under another, so the back icon lies below the screen's edge.
        Activity activity = device.current();
        activity.findViewById(activity.getResources().getIdentifier("footer_back", "id", "com.galnera")).performClick();
        device.settle(Duration.ofMillis(500));
        assertEquals(name(from), name(device.current()));
    }

    /** A collection's article row listens for the app's events while its screen lives and stops once it is closed. */
    @Test
    public void anArticleRowStopsListeningWhenItsScreenCloses() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        Activity screen = device.current();
        CorpusArticleViewHolder row = new CorpusArticleViewHolder(LayoutInflater.from(screen)
                .inflate(CorpusArticleViewHolder.LAYOUT_RES_ID, null, false));
        assertTrue(EventBus.getDefault().isRegistered(row));

        device.close();
        assertFalse(EventBus.getDefault().isRegistered(row));
    }

    private static String name(Activity activity) {
        return activity == null ? "(no activity)" : activity.getClass().getName();
    }
}
