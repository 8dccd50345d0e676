/*
 * Exercises the podcast view models directly under Robolectric with a paused looper. Each test
 * first calls start, which logs a uid in through PhoneState, launches the app and taps the
 * agreement. It then creates a view model and calls one of its load methods. Device.settleUntil
 * runs the looper until a LiveData value in getUiState() appears or LOAD_TIME passes, and each
 * test asserts that wait. The values are then read from the UI state and compared with the
 * server's data. The server is started once per class and keeps state between calls. The audio
 * player is a singleton, so the last test releases it both before and after its work.
 */
package com.galnera.podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galnera.PhoneState;
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult;
import com.galnera.android.arch.ui.lifecycle.vm.Resource;
import com.galnera.component.podcast.model.Podcast;
import com.galnera.component.podcast.model.PodcastShow;
import com.galnera.component.podcast.model.PodcastShowItemData;
import com.galnera.component.podcast.model.PodcastZip;
import com.galnera.component.audiohistory.AudioHistory;
import com.galnera.component.audiohistory.AudioHistoryManager;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.podcast.model.AudioListItemData;
import com.galnera.component.podcast.model.VoiceItemData;
import com.galnera.component.podcast.ui.ProgressSortType;
import com.galnera.component.podcast.ui.TimeSortType;
import com.galnera.component.podcast.viewmodel.AudioPlayRecordViewModel;
import com.galnera.component.podcast.viewmodel.PodcastShowViewModel;
import com.galnera.component.podcast.viewmodel.VoiceViewModel;
import com.galnera.db.audio.AudioDatabaseHelper;
import com.galnera.db.audio.AudioPlayRecord;
import com.galnera.host.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The podcast pages' view models against the stand-in server: a category lists its shows, a show comes with its
 * podcasts, a reader subscribes to a show, a voice show lists the voices not played yet, and the recently listened
 * list shows what the player saved. No screen of the app creates these view models (the show, voice and play-record
 * pages are absent), so the tests call them as those pages would.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PodcastViewModelsJobsTest {

    /**
     * This is the upper bound for every settleUntil. Because the tests assert the result, a
     * timeout fails with the wait's message.
     */
    private static final Duration LOAD_TIME = Duration.ofSeconds(20);

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    private static Device start(String uid) {
        Device device = new Device();
        // The uid is set before launch so the launched app already sees that user as logged in.
        PhoneState.loggedIn(uid);
        device.launch();
        device.tap("tv_agreement");
        return device;
    }

    @Test
    public void aCategoryListsItsShows() {
        Device device = start("1001");
        PodcastShowViewModel model = new PodcastShowViewModel();
        // Category "1" is requested. The LiveData stays null until the answer lands, which is
        // exactly what the wait checks.
        model.loadContentList(true, "1");
        assertTrue("the category's shows come", device.settleUntil(
                () -> model.getUiState().getContentList().getValue() != null, LOAD_TIME));
        // The wait guarantees a non-null value here. Names are collected in list order, so the
        // assertion checks order as well as membership.
        PagedResult<PodcastShowItemData> shows = model.getUiState().getContentList().getValue();
        List<String> names = new ArrayList<>();
        for (PodcastShowItemData show : shows.getData()) {
            names.add(show.getObj().getName());
        }
        // The seed's category 1 (Technology) holds "Small Machines" and "Night Trains", not "City Gardens".
        assertEquals(List.of("Small Machines", "Night Trains"), names);
    }

    @Test
    public void aShowComesWithItsPodcastsNewestFirst() {
        Device device = start("1001");
        PodcastShowViewModel model = new PodcastShowViewModel();
        model.loadPodcastZip("1201");
        assertTrue("the show comes", device.settleUntil(
                () -> model.getUiState().getPodcastZip().getValue() != null, LOAD_TIME));
        Resource<PodcastZip> zip = model.getUiState().getPodcastZip().getValue();
        // The status is checked before getData, so a failed answer fails here rather than as a
        // NullPointerException.
        assertTrue(zip.getStatus().isSuccess());
        assertEquals("Small Machines", zip.getData().getPodcastShow().getName());
        List<String> titles = new ArrayList<>();
        for (Podcast podcast : zip.getData().getPodcastWrapper().getPodcastList()) {
            titles.add(podcast.getName());
        }
        // List order is compared exactly, so the newest podcast must come first.
        assertEquals(List.of("The robot that sorts socks", "Clockmakers of the north"), titles);
    }

    @Test
    public void aSubscribedShowIsSubscribedOnTheServer() {
        Device device = start("1002");
        PodcastShowViewModel model = new PodcastShowViewModel();
        model.subscribeOrNot("1203", true);
        assertTrue("the subscription answers", device.settleUntil(
                () -> model.getUiState().getSubscriptionState().getValue() != null, LOAD_TIME));
        Resource<PodcastShow> state = model.getUiState().getSubscriptionState().getValue();
        assertTrue(state.getStatus().isSuccess());
        assertTrue(state.getData().getSubscribed());

        // Loading the show afresh reads the server's state, so this checks that the subscription
        // was stored and not only echoed in the answer.
        model.loadPodcastShow("1203");
        assertTrue("the show comes", device.settleUntil(
                () -> model.getUiState().getPodcastShow().getValue() != null, LOAD_TIME));
        assertTrue("the server keeps the subscription",
                model.getUiState().getPodcastShow().getValue().getData().getSubscribed());

        model.subscribeOrNot("1203", false);
        // Waiting for a non-null value would pass at once, because the state still holds the
        // earlier true answer. The wait is for the flag to flip to false instead.
        assertTrue("the unsubscription answers", device.settleUntil(
                () -> !model.getUiState().getSubscriptionState().getValue().getData().getSubscribed(), LOAD_TIME));
        // Clearing the value makes the wait below see the new load and not the earlier show that
        // still says subscribed.
        model.getUiState().getPodcastShow().setValue(null);
        model.loadPodcastShow("1203");
        assertTrue("the show comes again", device.settleUntil(
                () -> model.getUiState().getPodcastShow().getValue() != null, LOAD_TIME));
        assertFalse("the server dropped the subscription",
                model.getUiState().getPodcastShow().getValue().getData().getSubscribed());
    }

    @Test
    public void aVoiceShowListsTheVoicesNotPlayedYet() {
        Device device = start("1001");
        // The newest voice of the column "Morning Briefing" was played to its end.
        new AudioDatabaseHelper().update(new AudioPlayRecord("401", 612000L, 612000L, AudioPlayRecord.STATUS_COMPLETED));
        VoiceViewModel model = new VoiceViewModel();
        // Column "301" is requested with newest first and only unfinished voices. The expected
        // list therefore runs from Friday downwards, without the finished newest one.
        model.loadVoices(true, true, "301", TimeSortType.ORDER_DESC, ProgressSortType.UN_FINISHED);
        assertTrue("the voices come", device.settleUntil(
                () -> model.getUiState().getVoices().getValue() != null, LOAD_TIME));
        List<String> names = new ArrayList<>();
        for (VoiceItemData voice : model.getUiState().getVoices().getValue().getData()) {
            names.add(voice.getObj().getName());
            assertEquals("Morning Briefing", voice.getDisplayColumnName());
        }
        assertEquals(List.of("Friday: the repair shop comeback", "Thursday: satellites and farms",
                "Wednesday: the tool library"), names);
        // Loading the voices also fills in the column name shown by the page.
        assertEquals("Morning Briefing", model.getUiState().getVoiceName().getValue().getData());
    }

    @Test
    public void theRecentlyListenedListShowsWhatThePlayerSaved() {
        Device device = start("1001");
        // A player an earlier test left playing would keep saving its own position of the same audio over this one.
        // Letting go, it saves that position once more, on an io thread of its own: this test saves after that
        // write has landed, or the later of the two would win.
        HXAudioInfo left = AudioPlayerManager.getInstance().getCurrentAudio();
        // The clock is read before release, so any write that release makes has an update time at
        // or after releasedAt. That lets the wait below tell that write from an older one.
        long releasedAt = ShadowSystem.currentTimeMillis();
        AudioPlayerManager.getInstance().release();
        // If no audio was loaded, release saves nothing and there is nothing to wait for. The
        // wait's result is not asserted, so a missing write just times out.
        if (left != null) {
            device.settleUntil(() -> {
                AudioHistory saved = AudioHistoryManager.get().query(left.getUniqueId());
                return saved != null && saved.getUpdateTime() >= releasedAt;
            }, LOAD_TIME);
        }
        HXAudioInfo audio = new HXAudioInfo();
        // The duration is 1260000 ms, that is 21 minutes. The saved 30000 ms is the progress
        // asserted at the end.
        audio.audio_id = 1211;
        audio.object_type = 77;
        audio.title = "The robot that sorts socks";
        audio.duration = 1260000L;
        AudioPlayerManager.getInstance().saveHistory(audio, 30000L);
        AudioPlayRecordViewModel model = new AudioPlayRecordViewModel();
        // An earlier test's app in the same sandbox may have listened to other audio, listed beside this one.
        HXAudioInfo[] listed = new HXAudioInfo[1];
        assertTrue("the listened audio is listed", device.settleUntil(() -> {
            PagedResult<AudioListItemData> list = model.getUiState().getAudioList().getValue();
            // A null list is treated as empty, so the first pass falls through to refresh.
            for (AudioListItemData item : list == null ? new ArrayList<AudioListItemData>() : list.getData()) {
                if ("The robot that sorts socks".equals(item.getObj().getTitle())) {
                    listed[0] = item.getObj();
                    return true;
                }
            }
            // The saved history may land after the view model's first load. Refreshing on every
            // miss keeps asking until the audio shows or LOAD_TIME runs out.
            model.refresh(true);
            return false;
        }, LOAD_TIME));
        // The listed progress must be exactly the 30000 ms passed to saveHistory.
        assertEquals(30000, listed[0].playProgress);
        // The player (made to save the history) lets go, so it registers with the next test's app when that one plays.
        AudioPlayerManager.getInstance().release();
    }
}
