package com.galnera.audio;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galnera.PhoneState;
import com.galnera.base.App;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.component.audio.datarepo.HXAudioDataRepo;
import com.galnera.component.audio.model.HXAudioColumnModel;
import com.galnera.component.audio.ui.HXAudioPlayActivity;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.event.Event;
import com.galnera.component.fmaudio.bean.AudioColumnDetail;
import com.galnera.component.fmaudio.ui.viewbinder.AudioListHeaderViewBinder;
import com.galnera.component.podcast.ui.PodcastSubscribedActivity;
import com.galnera.db.audio.AudioDatabaseHelper;
import com.galnera.db.audio.AudioPlayRecord;
import com.galnera.host.Device;
import com.galnera.utils.Settings;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The audio player as a listener meets it: an audio of a column plays through the player's service (its position
 * moves), back from the player the float player shows over the column (the app asks to draw over other apps and the
 * listener allows it), and logging out, which lets the player go, asks for no floating-window permission while
 * nothing plays.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AudioJobsTest {

    private static final String PLAYER = "com.galnera.component.audio.ui.HXAudioPlayActivity";
    private static final String COLUMN = "com.galnera.component.audio.ui.HXAudioColumnDetailActivity";
    private static final String AUDIO = "Monday: robots share the aisle";
    /** An episode of the podcast show reader 1001 subscribes to. */
    private static final String PODCAST = "The robot that sorts socks";
    /** The float player (HXFloatView) in a window over the screen. */
    private static final String FLOAT_PLAYER = "== window over the screen";
    private static final Duration PAGE_TIME = Duration.ofSeconds(20);

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void aColumnsAudioPlaysThroughThePlayerService() {
        Device device = playAColumnsAudio();
        TextView position = device.current().findViewById(
                device.current().getResources().getIdentifier("tv_current_time", "id", "com.galnera"));

        assertTrue("the position stays " + position.getText(),
                device.settleUntil(() -> !"00:00".contentEquals(position.getText()), PAGE_TIME));
        assertNotEquals("00:00", position.getText().toString());
        // Closed as a listener leaves them (the player and the column page stop listening to the player).
        device.back();
        device.back();
    }

    @Test
    public void anAudioLeftHalfwayResumesWhereItWasLeft() {
        // The listener left the 612-second audio at 5:00 (the record keeps milliseconds); the player holds nothing.
        AudioPlayerManager.getInstance().release();
        new AudioDatabaseHelper().update(new AudioPlayRecord("401", 300000L, 300000L, 0));
        Device device = playAColumnsAudio();
        // Where the player started it; the player may have gone on to the next audio since.
        assertEquals(300000, AudioPlayerManager.getInstance().getPlaylist().get(0).preSeekBarProgress, 0);
        device.back();
        device.back();
        AudioPlayerManager.getInstance().release();
    }

    @Test
    public void thePlayerOpenedAgainOverItselfKeepsThePlayingAudio() {
        Device device = new Device();
        PhoneState.loggedIn("1001");
        device.launch();
        device.tap("tv_agreement");
        PodcastSubscribedActivity.Companion.start(device.current(), 0);
        device.settleUntil(() -> device.describe().contains(PODCAST), PAGE_TIME);
        device.tap(PODCAST);
        // The player page opened on the audio the player holds, then opened again over itself (onNewIntent).
        HXLaunchPageParameter parameter = new HXLaunchPageParameter();
        parameter.columnId = "1";
        parameter.audioId = AudioPlayerManager.getInstance().getCurrentAudio().getId();
        parameter.isArticleAudio = true;
        HXAudioPlayActivity.start(device.current(), parameter);
        device.settle(Duration.ofMillis(500));
        parameter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
        HXAudioPlayActivity.start(device.current(), parameter);
        device.settle(Duration.ofMillis(500));

        assertEquals(PLAYER, device.current().getClass().getName());
        assertTrue("the player let the audio go", AudioPlayerManager.getInstance().isPlaying());
        AudioPlayerManager.getInstance().release();
    }

    @Test
    public void backFromThePlayerTheFloatPlayerShowsOverTheColumn() {
        Device device = playAColumnsAudio();
        assertFalse(device.describe().contains(FLOAT_PLAYER));

        device.back();
        assertEquals(COLUMN, device.current().getClass().getName());
        assertTrue("no float player: " + device.describe(),
                device.settleUntil(() -> device.describe().contains(FLOAT_PLAYER), PAGE_TIME));
        String screen = device.describe();
        assertTrue(screen, screen.substring(screen.indexOf(FLOAT_PLAYER)).contains("[float_view]"));
        device.back();
    }

    @Test
    public void logoutAsksNoFloatWindowPermissionWhileNothingPlays() {
        Settings.saveProfile("");
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_mine");
        device.settleUntil(() -> device.describe().contains("[tv_logout_title]"), PAGE_TIME);
        device.tap("tv_logout_title");
        device.tap("denglu_kuaisu");
        device.type("username_edit", "13800000001");
        device.type("password_edit", "galnera123");
        device.tap("checkBox_agreement_all");
        device.tap("log_in_button");
        device.settleUntil(() -> device.describe().contains("[iv_setting]"), PAGE_TIME);
        device.tap("iv_setting");
        device.tap("log_out");
        device.tap("sure_text");
        device.settle(Duration.ofSeconds(1));

        assertTrue(device.describe().contains("[ll_logout_user_info]"));
        assertFalse("a dialog shows over the logged-out tab: " + device.describe(),
                ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** A column's header keeps its own follow state when another column is followed. */
    @Test
    public void aColumnHeaderKeepsItsFollowWhenAnotherColumnIsFollowed() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        AudioListHeaderViewBinder header = AudioListHeaderViewBinder.create(device.current());
        AudioColumnDetail column = new AudioColumnDetail();
        column.audioColumnId = 301;
        column.name = "Robots weekly";
        column.summary = "A week of robots.";
        header.setData(column);

        Bundle followed = new Bundle();
        followed.putBoolean("com.galnera.arg_boolean", true);
        followed.putInt("com.galnera.arg_column_id", 302);
        EventBus.getDefault().post(new Event("com.galnera.actions_subscribe_audio_column", followed));
        EventBus.getDefault().unregister(header);
        assertFalse(column.isFollow);
    }

    /** Paused from the notification (its button sends no position), an audio plays on from where it was paused. */
    @Test
    public void anAudioPausedFromTheNotificationPlaysOnFromThere() {
        AudioPlayerManager.getInstance().release();
        Device device = playAColumnsAudio();
        AudioPlayerManager player = AudioPlayerManager.getInstance();
        assertTrue(device.settleUntil(() -> player.isPlaying() && player.getCurrentAudio().playProgress >= 5000, PAGE_TIME));
        HXAudioInfo audio = player.getCurrentAudio();
        device.settle(Duration.ofMillis(300));

        App.getInstance().sendBroadcast(new Intent("com.galnera.musicplayer.pause"));
        device.settle(Duration.ofSeconds(1));
        App.getInstance().sendBroadcast(new Intent("com.galnera.musicplayer.play"));
        device.settle(Duration.ofSeconds(1));

        assertTrue("played on from " + audio.preSeekBarProgress, audio.preSeekBarProgress >= 5000);
        device.back();
        device.back();
        player.release();
    }

    /** In loop mode with every audio of the list heard to the end, next stays on the audio the player holds. */
    @Test
    public void nextInALoopOfFinishedAudiosStaysOnTheAudio() {
        AudioPlayerManager.getInstance().release();
        Device device = playAColumnsAudio();
        AudioPlayerManager player = AudioPlayerManager.getInstance();
        player.setPlayMode(AudioPlayerManager.PlayMode.MODE_LOOP);
        for (HXAudioInfo audio : player.getPlaylist()) {
            new AudioDatabaseHelper().update(new AudioPlayRecord(audio.getUniqueId(), 0L, 0L, AudioPlayRecord.STATUS_COMPLETED));
        }
        HXAudioInfo held = player.getCurrentAudio();

        App.getInstance().sendBroadcast(new Intent("com.galnera.musicplayer.next"));
        device.settle(Duration.ofSeconds(1));

        assertEquals(held, player.getCurrentAudio());
        device.back();
        device.back();
        player.release();
    }

    /** A page of a column's audios, asked for with a column that holds no list yet, gives every audio the column. */
    @Test
    public void aPageOfAColumnWithoutItsListGivesEveryAudioTheColumn() {
        HXAudioColumnModel column = new HXAudioColumnModel();
        column.audioColumnId = 301;
        column.name = "Robots weekly";
        column.picPath = "robots.png";

        List<HXAudioInfo> page = HXAudioDataRepo.newInstance().reqAudioList("301", null, column)
                .toBlocking().first().body().data.datalist;

        assertTrue(page.size() > 1);
        for (HXAudioInfo audio : page) {
            assertEquals(audio.getTitle(), "robots.png", audio.album);
        }
    }

    /** Opens a column's audio from the column page, as a listener does: the player opens and plays it. */
    private static Device playAColumnsAudio() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/audio/column/301");
        device.settleUntil(() -> device.describe().contains(AUDIO), PAGE_TIME);
        device.tap(AUDIO);
        assertEquals(PLAYER, device.current().getClass().getName());
        return device;
    }
}
