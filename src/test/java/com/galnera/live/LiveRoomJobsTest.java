package com.galnera.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galnera.R;
import com.galnera.host.Device;
import com.galnera.module.live.liveroom.holder.InteractiveZoneHolder;
import com.galnera.module.live.liveroom.messageloop.AnchorHallMessageController;
import com.galnera.module.live.liveroom.messageloop.AnchorHallMessageInfo;
import com.galnera.stubserver.ServerCalls;
import com.galnera.utils.ExternalFilePath;
import com.galnera.utils.Global;
import com.galnera.utils.Utils;
import com.galnera.widget.player.VideoPlayerLive;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The live room of the seed's live on air as a viewer uses it from the app's start, against the stand-in server: its
 * tab pages (the live's introduction, the chat with the room's messages, the host's hall), a message sent from the
 * room that the chat then lists (the video playing on after the comment box), and a like that the room's count shows.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveRoomJobsTest {

    private static final String LIVE = "galnera://com.galnera.app/live/801";
    private static final Duration WAIT = Duration.ofSeconds(20);

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    private static Device room;

    @After
    public void tearDown() {
        if (room != null) {
            room.close();
            room = null;
        }
        Global.user = null;
    }

    @Test
    public void theRoomsTabsShowTheIntroductionTheChatAndTheHostsHall() {
        Device device = openRoom(null);
        assertShows(device, "Walking the floor with the engineers.");
        // The room's broadcast moves the page down under it: the page starts below the bar.
        View page = device.current().findViewById(R.id.live_page_layout);
        assertTrue("the page makes room for the broadcast", device.settleUntil(() -> page.getTranslationY() > 0, WAIT));
        device.settle(Duration.ofSeconds(1));
        View bar = device.current().findViewById(R.id.tv_broadcast);
        int[] barAt = new int[2];
        int[] pageAt = new int[2];
        bar.getLocationOnScreen(barAt);
        page.getLocationOnScreen(pageAt);
        assertTrue("the broadcast bar's bottom " + (barAt[1] + bar.getHeight()) + " covers the page from " + pageAt[1],
                barAt[1] + bar.getHeight() <= pageAt[1]);
        device.scroll("live_room_viewpager");
        assertShows(device, "Which booth has the warehouse robots?");
        device.scroll("live_room_viewpager");
        // The host (the seed's user 1002) posted it (in the hall's list, which the small screen gives a few lines).
        assertTrue("the hall shows the host's moment:\n" + device.describe(),
                device.settleUntil(() -> device.reveal("The arm folded eleven towels in a row"), WAIT));
    }

    @Test
    public void aMessageSentInTheRoomShowsInItsChatAfterTheRoomsOwn() {
        Device device = openRoom("1001");
        device.scroll("live_room_viewpager");
        assertShows(device, "The gripper demo was great.");
        String message = "Is the towel robot for sale? " + System.nanoTime();
        device.tap("tv_live_comment");
        device.type("edit", message);
        device.tap("submit_button");
        assertShows(device, message);
        // The video, paused while the comment box was over the room, plays on.
        VideoPlayerLive player = device.current().findViewById(R.id.video_player);
        assertTrue("the video plays on", device.settleUntil(player::isPlaying, WAIT));
    }

    @Test
    public void aLikeCountsOnTheLive() {
        Device device = openRoom("1003");
        assertTrue("the room shows its likes", device.settleUntil(() -> !likes(device).isEmpty(), WAIT));
        int before = Integer.parseInt(likes(device));
        device.tap("iv_live_like");
        assertTrue("the like counts: " + likes(device), device.settleUntil(
                () -> String.valueOf(before + 1).equals(likes(device)), WAIT));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWechatGroupCardIsSavedAtTheCardsWidth() {
        Device device = openRoom(null);
        assertTrue("the room offers its WeChat group", device.settleUntil(
                () -> device.current().findViewById(R.id.iv_live_wechat).isShown(), WAIT));
        File dir = new File(ExternalFilePath.IMAGE_PATH);
        Set<String> before = new HashSet<>(Arrays.asList(dir.list() == null ? new String[0] : dir.list()));
        device.tap("iv_live_wechat");
        File[] card = new File[1];
        assertTrue("the card is saved", device.settleUntil(() -> {
            for (String name : dir.list() == null ? new String[0] : dir.list()) {
                if (name.startsWith("live_room_share_card_") && !before.contains(name)) {
                    card[0] = new File(dir, name);
                }
            }
            return card[0] != null && card[0].length() > 0;
        }, WAIT));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(card[0].getPath(), size);
        assertEquals("the card's width", Utils.dip2px(212f), size.outWidth);
    }

    @Test
    // the message loop reads the clock that the main looper's time moves
    @Config(instrumentedPackages = "com.galnera.module.live.liveroom.messageloop")
    public void aHallMessagePostedAgainEndsTwoMinutesAfterItCame() {
        AnchorHallMessageController messages = AnchorHallMessageController.getCurrentLiveRoomMessageController("801");
        List<AnchorHallMessageInfo> ended = new ArrayList<>();
        messages.setListener(ended::add);
        messages.addMessage(new ArrayList<>(Collections.singletonList(new AnchorHallMessageInfo())));
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        // the loop is started again (its pending messages posted anew) half a minute in
        messages.start();
        ShadowLooper.idleMainLooper(89, TimeUnit.SECONDS);
        assertTrue("the message ended early", ended.isEmpty());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("messages ended at two minutes", 1, ended.size());
        messages.clearAllMessage();
    }

    /** The room of the live on air, opened from the main screen by a visitor or, with a uid, a logged-in reader. */
    private static Device openRoom(String uid) {
        Device device = new Device();
        if (uid != null) {
            ServerCalls.logInApp(Device.server(), uid);
        }
        device.launch();
        device.tap("tv_agreement");
        device.open(LIVE);
        room = device;
        return device;
    }

    private static void assertShows(Device device, String text) {
        assertTrue("the room shows " + text + ":\n" + device.describe(),
                device.settleUntil(() -> device.describe().contains(text), WAIT));
    }

    private static String likes(Device device) {
        Activity room = device.current();
        TextView count = room.findViewById(
                room.getResources().getIdentifier("text_agree_num", "id", room.getPackageName()));
        return count == null ? "" : count.getText().toString();
    }

    /** A row of the room's interactive messages listens for the app's events while its screen lives and stops once it is closed. */
    @Test
    public void anInteractiveMessageRowStopsListeningWhenItsScreenCloses() {
        Device device = openRoom(null);
        InteractiveZoneHolder row = new InteractiveZoneHolder(
                LayoutInflater.from(device.current()).inflate(InteractiveZoneHolder.layoutRes, null, false));
        assertTrue(EventBus.getDefault().isRegistered(row));

        device.close();
        assertFalse(EventBus.getDefault().isRegistered(row));
    }
}
