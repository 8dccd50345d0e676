/*
 * Drives the video feed the way a viewer does, under Robolectric with a paused main looper, so
 * time moves only when the test settles or idles it. Each test starts the app through Device
 * against the shared server and accepts the consent prompt, then opens the video tab or a video
 * link. swipeUp sends a real touch gesture through the window and then settles, so the feed's own
 * snapping picks the next card. currentCard and player then read back the card at rest and its
 * player, finding views by id names looked up at run time.
 */
package com.galnera.visual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnera.host.Device;
import com.galnera.module.audiovisual.holder.VisualFeatureLiveViewHolder;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The video feed's cards as a viewer swipes through them from the app's start: the card swiped to plays its video
 * on the card, a video link's card shows its playing player, a live card among the videos binds, and a video's
 * position moves on as the time waited.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoFeedPlayJobsTest {

    private static final String MAIN = "com.galnera.ui.activity.MainActivity";
    /** GSYVideoView.CURRENT_STATE_PLAYING. */
    private static final int PLAYING = 2;
    /** GSYVideoView.CURRENT_STATE_ERROR. */
    private static final int ERROR = 7;

    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Before
    public void setUp() {
        device = new Device();
        // Each test gets a fresh device, and tapping tv_agreement accepts the consent prompt
        // before any step that needs the main screen.
        device.launch();
        device.tap("tv_agreement");
    }

    @Test
    public void theCardSwipedToPlaysItsVideo() {
        openVideoTab();
        swipeUp();
        RecyclerView.ViewHolder card = currentCard();
        // Position 1 is the second card, so a single swipe must advance the feed by exactly one
        // card.
        assertEquals(1, card.getAdapterPosition());
        assertPlaysOnTheCard(card);
    }

    @Test
    public void aVideoLinksCardShowsItsPlayerPlaying() {
        device.open("galnera://com.galnera.app/article/3005?type=video");
        device.settle(Duration.ofSeconds(3));
        // The link carries type=video, and the card it lands on must already be playing after the
        // three-second settle.
        assertPlaysOnTheCard(currentCard());
    }

    @Test
    public void swipingPastALiveCardShowsIt() {
        openVideoTab();
        RecyclerView.ViewHolder card = null;
        // Swipes at most six times and stops at the first live card; card is still null before the
        // first swipe, which fails the instanceof check.
        for (int i = 0; i < 6 && !(card instanceof VisualFeatureLiveViewHolder); i++) {
            swipeUp();
            card = currentCard();
        }
        assertTrue("no live card among the first cards", card instanceof VisualFeatureLiveViewHolder);
        swipeUp();
        // One more swipe past the live card must leave the app on MainActivity.
        assertEquals(MAIN, device.current().getClass().getName());
    }

    @Test
    public void aVideosPositionMovesAsLongAsTheWait() {
        openVideoTab();
        GSYVideoView player = player(currentCard());
        assertEquals(PLAYING, player.getCurrentState());
        long before = player.getCurrentPositionWhenPlaying();
        // The looper is paused, so this settle is the only time that passes; three seconds should
        // move the position by about 3000 ms.
        device.settle(Duration.ofSeconds(3));
        long moved = player.getCurrentPositionWhenPlaying() - before;
        // The check allows 200 ms short and 300 ms over: a 2950 ms move passes, a 3400 ms one
        // fails.
        assertTrue("the position moved " + moved + " ms in a 3 s wait", moved >= 2800 && moved <= 3300);
    }

    @Test
    public void aVideoWhoseLinkFailsIsTriedOnceMoreThenShowsItsError() {
        // The link fails each time it is tried (up to 6 tries, so a card that goes on trying ends).
        AtomicInteger tries = new AtomicInteger();
        // The provider is asked each time a source is tried; a null answer gives that try no media
        // info, so it fails. Tries 1 to 6 fail and a seventh would succeed, so a card that kept
        // retrying would end up playing.
        ShadowMediaPlayer.setMediaInfoProvider(
                source -> tries.incrementAndGet() > 6 ? new ShadowMediaPlayer.MediaInfo(60_000, 0) : null);
        openVideoTab();
        // Two tries means the first one and a single retry, after which the player must stay in
        // its error state.
        assertEquals("the link's tries", 2, tries.get());
        assertEquals(ERROR, player(currentCard()).getCurrentState());
    }

    private void openVideoTab() {
        device.tap("tv_visual");
        device.settle(Duration.ofSeconds(3));
    }

    private RecyclerView list() {
        Activity screen = device.current();
        RecyclerView list = screen.findViewById(screen.getResources().getIdentifier("rv_visual_feature", "id", "com.galnera"));
        assertNotNull(list);
        return list;
    }

    /** The card the feed shows whole (the one it has come to rest on). */
    private RecyclerView.ViewHolder currentCard() {
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            // Takes the first child lying wholly inside the list, with one pixel of slack at each
            // edge; while the feed is between cards no child fits, and the test fails with the
            // screen's description.
            if (card.getTop() >= -1 && card.getBottom() <= list.getHeight() + 1) {
                return list.getChildViewHolder(card);
            }
        }
        throw new AssertionError("no card at rest: " + device.describe());
    }

    /** A finger drags the feed up by half its height and lifts: the feed snaps to the next card. */
    private void swipeUp() {
        RecyclerView list = list();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        View window = list.getRootView();
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + list.getHeight() * 0.8f;
        // On an 800 px list the finger starts at y 640 and ends at 240, moving 40 px in each of
        // the ten steps.
        float distance = list.getHeight() * 0.5f;
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Each step moves the paused clock 16 ms before its move is sent, so the events carry
            // rising times and the feed can measure a velocity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x,
                    y - distance * i / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x,
                y - distance, 0));
        device.settle(Duration.ofSeconds(2));
    }

    private static GSYVideoView player(RecyclerView.ViewHolder card) {
        View player = card.itemView.findViewById(
                card.itemView.getResources().getIdentifier("video_player", "id", "com.galnera"));
        // A card without the view gives null, which fails this check with a message instead of a
        // class cast error.
        assertTrue("the card has no video player", player instanceof GSYVideoView);
        return (GSYVideoView) player;
    }

    /** The card's player plays, and shows over most of the card. */
    private static void assertPlaysOnTheCard(RecyclerView.ViewHolder card) {
        GSYVideoView player = player(card);
        assertEquals("the card's video plays", PLAYING, player.getCurrentState());
        Rect shown = new Rect();
        assertTrue("the player is off the card", player.getGlobalVisibleRect(shown));
        // The player must cover more than half the card's height: 401 px of an 800 px card passes,
        // 400 fails.
        assertTrue("the player shows " + shown.height() + " of a " + card.itemView.getHeight() + " card",
                shown.height() * 2 > card.itemView.getHeight());
    }
}
