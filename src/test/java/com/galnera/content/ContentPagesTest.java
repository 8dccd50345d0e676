package com.galnera.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.R;
import com.galnera.host.Device;
import com.galnera.module.hole.adapter.HoleArticleStarAdapter;
import com.galnera.module.hole.bean.HoleXiuStarEntity;
import com.galnera.module.hole.response.HoleXiuStarResponse;
import com.galnera.ui.activity.ListHuoDongActivity;
import com.galnera.ui.activity.PushConfigActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The content pages as a user opens them from their links, against the stand-in server: the timeline list, a
 * timeline's progress, an anthology, a topic page, the deep reads list and an event page show what the server holds
 * for them.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ContentPagesTest {

    /** The longest the app may take to bring a page of the stand-in server on the screen. */
    private static final Duration PAGE_TIME = Duration.ofSeconds(20);

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void theTimelineListShowsTheServersTimelines() {
        Device device = openLink("timeline");
        assertShows(device, "The robot rollout", "Night trains return");
    }

    @Test
    public void aTimelineShowsItsProgress() {
        Device device = openLink("timeline/1");
        assertShows(device, "The robot rollout", "A robot arm learns to fold towels by watching people.");
        // Closed, so its page leaves the event bus: left open, it would take the comments later tests post.
        device.back();
    }

    @Test
    public void anAnthologyListsItsArticles() {
        Device device = openLink("collection/501");
        assertShows(device, "Robots at work", "Warehouse robots learn to share the aisle");
    }

    @Test
    public void aTopicPageListsItsArticles() {
        Device device = openLink("tag/601/1");
        assertShows(device, "Robotics");
        // the title bar's back button stands above the topic's name and summary, not over them
        Rect back = bounds(device, "iv_back_white");
        assertFalse(back.toString(), Rect.intersects(back, bounds(device, "tv_topic_name")));
        assertFalse(back.toString(), Rect.intersects(back, bounds(device, "tv_topic_desc")));
        assertShows(device, "What a chip shortage taught car makers");
    }

    @Test
    public void theDeepListShowsTheServersDeepReads() {
        Device device = openLink("deep");
        assertShows(device, "Small satellites, big pictures", "Founder's notebook: the first hundred customers");
    }

    @Test
    public void anEventPageShowsItsCloseUps() {
        Device device = openLink("event/601");
        assertShows(device, "Repair week", "The quiet comeback of the repair shop");
    }

    @Test
    public void aStarRankingsUserRowShowsNoArticlesOfTheRowItShowedBefore() {
        Activity activity = Robolectric.buildActivity(PushConfigActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        HoleArticleStarAdapter adapter = new HoleArticleStarAdapter();
        list.setAdapter(adapter);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(list, new FrameLayout.LayoutParams(-1, -1));
        adapter.setList(Collections.singletonList(userRow(Arrays.asList("Warehouse robots learn to share the aisle"))));
        shadowOf(Looper.getMainLooper()).idle();
        // the next period's user row has no articles, and the list binds it on the same row
        adapter.setList(Collections.singletonList(userRow(Collections.emptyList())));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup titles = list.findViewById(R.id.title_layout);
        assertEquals("article rows left in the user row", 0, titles.getChildCount());
    }

    private static HoleXiuStarResponse userRow(List<String> articles) {
        HoleXiuStarEntity entity = new HoleXiuStarEntity();
        entity.articleList = articles;
        HoleXiuStarResponse row = new HoleXiuStarResponse();
        row.setType(9008);
        row.setData(entity);
        return row;
    }

    @Test
    public void theEventListShowsTheServersEvents() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        // No link or row of the app opens the list: it is started as a screen starts it.
        device.current().startActivity(new Intent(device.current(), ListHuoDongActivity.class));
        assertShows(device, "Founders' breakfast: pricing a first product", "Markets evening: reading a balance sheet");
    }

    private static Device openLink(String path) {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/" + path);
        return device;
    }

    private static Rect bounds(Device device, String id) {
        Activity screen = device.current();
        View view = screen.findViewById(screen.getResources().getIdentifier(id, "id", "com.galnera"));
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Each text shows on the page, the user scrolling down to it (the texts in their order on the page). */
    private static void assertShows(Device device, String... texts) {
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
