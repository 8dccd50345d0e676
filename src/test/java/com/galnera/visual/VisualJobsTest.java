/*
 * Walks through the video tab's screens with a Device that launches the app, and also runs two
 * tests that build a screen directly with Robolectric. Screen and library classes are held as
 * class-name strings and reached by reflection: inBuild turns a missing class into a skipped test,
 * find searches the view tree for a shown instance, and call invokes a public no-argument method.
 * setUp gives each test a new Device and tearDown closes it. The main looper is paused, so each
 * test moves time on itself through settle, settleUntil or playFor.
 */
package com.galnera.visual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galnera.host.Device;
import com.galnera.module.audiovisual.ui.HXVideoTopicContainerActivity;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.player.VideoPlayerVisual;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The video tab's jobs as a user meets them from the app's start, against the stand-in server: the tab lists
 * the videos the server holds and switches between its two pages; a video link opens the feed and its player
 * plays; an audio column lists its audios and one of them plays; a live link opens the live room. Screens are
 * named by string: each test waits (is skipped) until the screens it goes through are in the build.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VisualJobsTest {

    /**
     * Fully qualified names, compared with name(...) of the current activity or with a fragment's
     * class name, and checked by inBuild; a renamed class fails those equality checks or skips the
     * test.
     */
    private static final String MAIN = "com.galnera.ui.activity.MainActivity";
    private static final String VISUAL_TAB = "com.galnera.module.audiovisual.VisualContainerV2Fragment";
    private static final String FEATURE_PAGE = "com.galnera.module.audiovisual.VisualFeatureFragment";
    private static final String RECOMMEND_PAGE = "com.galnera.module.audiovisual.VisualRecommendFragment";
    private static final String VIDEO_FEED = "com.galnera.module.audiovisual.VisualVideoFeedActivity";
    private static final String COLUMN_DETAIL = "com.galnera.component.audio.ui.HXAudioColumnDetailActivity";
    private static final String AUDIO_PLAY = "com.galnera.component.audio.ui.HXAudioPlayActivity";
    private static final String PLAYER = "com.galnera.component.audioplayer.AudioPlayerManager";
    private static final String LIVE_ROOM = "com.galnera.module.live.liveroom.LiveRoomActivity";
    private static final String GSY_VIEW = "com.shuyu.gsyvideoplayer.video.base.GSYVideoView";

    /** Videos of the seed (newest first), an audio column with its audios, a live on air. */
    private static final String VIDEO = "Inside the control room of a night train";
    /**
     * Id put in the deep link of aVideoLinkOpensTheFeedAndItsPlayerPlays; the screen it opens must
     * then show VIDEO's title.
     */
    private static final String VIDEO_ID = "3005";
    /** The seed's video on the recommend page (its banner). */
    private static final String RECOMMENDED = "Watching the rings of Saturn from a backyard";
    /**
     * Id put in the audio column link; the column that opens must list both AUDIOS titles.
     */
    private static final String COLUMN_ID = "301";
    private static final String[] AUDIOS = {"Monday: robots share the aisle", "Friday: the repair shop comeback"};
    /**
     * Id put in the live link; the room that opens must show LIVE.
     */
    private static final String LIVE_ID = "801";
    private static final String LIVE = "Live from the robotics fair";

    /**
     * Used in the tag "main_tab_" + index that tab() looks up, so 4 gives main_tab_4.
     */
    private static final int TAB_VISUAL = 4;
    /** GSYVideoView.CURRENT_STATE_PLAYING. */
    private static final int STATE_PLAYING = 2;

    /**
     * A new one in each setUp, closed in tearDown, which JUnit runs even after an assertion fails.
     */
    private Device device;

    @BeforeClass
    public static void startServer() {
        // Runs once before all of the class's tests; the tests expect the seeded titles and ids
        // above from it.
        Device.server();
    }

    @Before
    public void setUp() {
        device = new Device();
    }

    @After
    public void tearDown() {
        device.close();
    }

    @Test
    public void videoTabListsTheVideosTheServerHolds() {
        // assumeTrue reports a missing screen class as a skipped test, not a failure.
        assumeTrue(inBuild(MAIN) && inBuild(VISUAL_TAB) && inBuild(FEATURE_PAGE));
        openVideoTab();
        Fragment tab = tab();
        assertEquals(VISUAL_TAB, tab.getClass().getName());
        assertTrue("the video tab shows " + VIDEO, device.describe().contains(VIDEO));
    }

    @Test
    public void videoTabSwitchesBetweenItsPages() {
        assumeTrue(inBuild(MAIN) && inBuild(VISUAL_TAB) && inBuild(FEATURE_PAGE) && inBuild(RECOMMEND_PAGE));
        openVideoTab();
        assertEquals(FEATURE_PAGE, shownPage().getClass().getName());
        // Taps by the tab's title text; the recommend page must then be the one shownPage finds.
        device.tap("Choiceness");
        assertEquals(RECOMMEND_PAGE, shownPage().getClass().getName());
        // The pager has moved to the page: its items are on the screen, the first page's are not.
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains(RECOMMENDED)
                && !device.describe().contains(VIDEO), Duration.ofSeconds(10)));
        device.tap("Recommend");
        assertEquals(FEATURE_PAGE, shownPage().getClass().getName());
    }

    /** A live on air (the seed's first live) lights the tab's live button: the pulsing ring shows. */
    @Test
    public void aLiveOnAirLightsTheLiveButton() {
        assumeTrue(inBuild(MAIN) && inBuild(VISUAL_TAB) && inBuild(FEATURE_PAGE));
        openVideoTab();
        // Three seconds of looper time for the tab to load before the ring is checked.
        device.settle(Duration.ofSeconds(3));
        // The id is looked up by name in the app's package at run time, so it follows the layout's
        // id name.
        View ring = tab().getView().findViewById(
                device.current().getResources().getIdentifier("iv_live_circle_1", "id", "com.galnera"));
        assertNotNull(ring);
        assertEquals(View.VISIBLE, ring.getVisibility());
    }

    @Test
    public void aVideoLinkOpensTheFeedAndItsPlayerPlays() {
        assumeTrue(inBuild(MAIN) && inBuild(VIDEO_FEED) && inBuild(FEATURE_PAGE));
        startApp();
        // A deep link; the video may show in the feed screen or in the main screen's tab, and the
        // assertion below accepts either.
        device.open("galnera://com.galnera.app/article/" + VIDEO_ID + "?type=video");
        device.settle(Duration.ofSeconds(2));
        Activity screen = device.current();
        assertTrue("the video opens in the feed or the video tab",
                VIDEO_FEED.equals(name(screen)) || MAIN.equals(name(screen)));
        assertTrue(device.describe().contains(VIDEO));
        // Searches from the window's root view for a shown view of the GSY player class, which is
        // found by name.
        View player = find(screen.getWindow().getDecorView(), GSY_VIEW);
        assertNotNull("the feed shows a player", player);
        // call returns an Object; the cast unboxes getCurrentState's value for comparison with
        // STATE_PLAYING.
        assertEquals("the player plays", STATE_PLAYING, (int) call(player, "getCurrentState"));
    }

    @Test
    public void anAudioColumnListsItsAudiosAndOnePlays() throws Exception {
        assumeTrue(inBuild(MAIN) && inBuild(COLUMN_DETAIL) && inBuild(AUDIO_PLAY) && inBuild(PLAYER));
        startApp();
        device.open("galnera://com.galnera.app/audio/column/" + COLUMN_ID);
        assertEquals(COLUMN_DETAIL, name(device.current()));
        String screen = device.describe();
        for (String audio : AUDIOS) {
            assertTrue("the column lists " + audio, screen.contains(audio));
        }
        // getInstance is static, so invoke gets a null target.
        Object player = Class.forName(PLAYER).getMethod("getInstance").invoke(null);
        // The player must be idle before the tap, so that the later isPlaying true comes from
        // tapping the audio.
        assertFalse((boolean) call(player, "isPlaying"));

        device.tap(AUDIOS[0]);
        device.settle(Duration.ofSeconds(2));
        assertEquals(AUDIO_PLAY, name(device.current()));
        assertTrue(device.describe().contains(AUDIOS[0]));
        assertTrue("the audio plays", (boolean) call(player, "isPlaying"));
    }

    @Test
    public void aLiveLinkOpensTheLiveRoom() {
        assumeTrue(inBuild(MAIN) && inBuild(LIVE_ROOM));
        startApp();
        device.open("galnera://com.galnera.app/live/" + LIVE_ID);
        assertEquals(LIVE_ROOM, name(device.current()));
        String screen = device.describe();
        assertTrue(screen.contains(LIVE));
        assertTrue("the room shows the live is on air", screen.contains("Live"));
    }

    /** The app's video player plays a local file: prepared, playing, its position runs on, completion comes. */
    @Test
    public void thePlayerPlaysALocalFileToTheEnd() throws Exception {
        // Each data source reports 10 000 ms of media and no preparation delay, so the placeholder
        // file below plays as ten seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The file only has to exist; the shadow player takes its duration from the provider
        // above, not from these bytes.
        File media = new File(screen.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(media)) {
            out.write(new byte[1024]);
        }
        VideoPlayerVisual player = new VideoPlayerVisual(screen);
        screen.setContentView(player);
        List<String> heard = new ArrayList<>();
        player.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                heard.add("prepared");
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                heard.add("complete");
            }
        });
        player.setVideoUniqueKey("clip");
        player.setUp(media.getAbsolutePath(), false, null, null, "clip");
        player.startPlayLogic();
        // Two seconds of looper time, enough for prepare and start with no delay and for the
        // position to pass 0.
        playFor(Duration.ofSeconds(2));
        assertEquals(STATE_PLAYING, player.getCurrentState());
        assertTrue(heard.contains("prepared"));
        assertTrue("the position runs on", player.getCurrentPositionWhenPlaying() > 0);

        // Ten more seconds makes 12 s in all, past the 10 s duration, so completion must have been
        // reported.
        playFor(Duration.ofSeconds(10));
        assertTrue("completion is reported: " + heard, heard.contains("complete"));
    }

    /** Pulling the video topic list down refreshes it: the header shows, the screen reloads and ends the refresh. */
    @Test
    public void pullingTheTopicListDownRefreshesIt() throws Exception {
        // Built directly with Robolectric, not through Device, so the app's launch and consent
        // steps are not involved.
        Activity screen = Robolectric.buildActivity(HXVideoTopicContainerActivity.class).setup().get();
        playFor(Duration.ofSeconds(1));
        HXRefreshLayout refresh = screen.findViewById(
                screen.getResources().getIdentifier("refresh_layout", "id", "com.galnera"));
        // The layout must be idle before the drag, so a Refreshing state seen later comes from the
        // gesture.
        assertEquals(RefreshState.None, refresh.getState());
        // Gets every state the listener sees, in order, so the assertion can show the whole
        // sequence.
        List<RefreshState> states = new ArrayList<>();
        refresh.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onStateChanged(com.scwang.smartrefresh.layout.api.RefreshLayout layout, RefreshState from, RefreshState to) {
                states.add(to);
            }
        });
        // Every event keeps the same down time; each move's event time grows by the same 30 ms
        // step as its y.
        long down = SystemClock.uptimeMillis();
        // Pressing at y 10, then twenty moves (y 30 to 600 added to 10) and a release at 610 pull
        // the list down 600 pixels.
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 600; y += 30) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(down, down + y, MotionEvent.ACTION_MOVE, 100, 10 + y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down + 700, MotionEvent.ACTION_UP, 100, 610, 0));
        // The header springs to its height over a few frames, then refreshes.
        playFor(Duration.ofSeconds(1));
        assertTrue("the release starts a refresh: " + states, states.contains(RefreshState.Refreshing));
        playFor(Duration.ofSeconds(3));
        // Three more seconds for the screen's reload to end the refresh, which brings the state
        // back to None.
        assertEquals("the screen's reload ends the refresh", RefreshState.None, refresh.getState());
    }

    /**
     * Moves the paused main looper on in 100 ms steps, running the tasks that fall due in each
     * step, so 2 s is 20 steps; the short real sleep gives other threads time to post their
     * results between steps.
     */
    private static void playFor(Duration time) throws InterruptedException {
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /**
     * Launches the app and taps tv_agreement; the screen must then be MAIN, so a changed start
     * flow fails here and not in a later step.
     */
    private void startApp() {
        device.launch();
        device.tap("tv_agreement");
        assertEquals(MAIN, name(device.current()));
    }

    private void openVideoTab() {
        startApp();
        // Then two seconds of looper time for the tab's pages to load.
        device.tap("fl_visual");
        device.settle(Duration.ofSeconds(2));
    }

    private Fragment tab() {
        // Finds the tab's fragment by its tag on the current activity, which must be a
        // FragmentActivity or the cast fails.
        Fragment tab = ((FragmentActivity) device.current()).getSupportFragmentManager()
                .findFragmentByTag("main_tab_" + TAB_VISUAL);
        assertNotNull("the video tab shows a page", tab);
        // A fragment that is added but hidden would fail here.
        assertTrue(tab.isVisible());
        return tab;
    }

    /** The page of the video tab's pager that the user sees. */
    private Fragment shownPage() {
        // The tab may hold more than one page at once, so all four checks must pass; the first
        // page that passes is returned.
        for (Fragment page : tab().getChildFragmentManager().getFragments()) {
            if (page.isResumed() && page.getUserVisibleHint() && page.getView() != null
                    && page.getView().isShown()) {
                return page;
            }
        }
        // Fails the test, so callers never get null.
        throw new AssertionError("no page of the video tab is shown");
    }

    /**
     * Depth-first search that returns the first shown instance; if the class is not in the build,
     * the whole search gives null.
     */
    private static View find(View view, String className) {
        try {
            if (Class.forName(className).isInstance(view) && view.isShown()) {
                return view;
            }
        } catch (ClassNotFoundException e) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), className);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * getMethod finds only public methods that take no arguments; any reflection failure becomes
     * an AssertionError naming the method and class.
     */
    private static Object call(Object target, String method) {
        try {
            return target.getClass().getMethod(method).invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(method + " on " + target.getClass().getName(), e);
        }
    }

    /**
     * A null activity gives a readable placeholder, so the assertion message says so and no
     * NullPointerException is thrown.
     */
    private static String name(Activity activity) {
        return activity == null ? "(no activity)" : activity.getClass().getName();
    }

    /**
     * Class.forName also runs the class's static initializer the first time it loads the class.
     */
    private static boolean inBuild(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
