package com.galnera.podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.PhoneState;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.podcast.datarepo.PodcastRepository;
import com.galnera.component.podcast.model.PodcastWrapper;
import com.galnera.component.podcast.model.VoiceWrapper;
import com.galnera.component.podcast.ui.TimeSortType;
import com.galnera.host.Device;
import com.galnera.module.aduio.AudioContainer;
import com.galnera.module.aduio.AudioContainerAdapter;
import com.galnera.module.aduio.PodcastRecommendViewHolder;
import com.galnera.module.aduio.PodcastUnderShowViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The audio tab's sections (AudioContainerAdapter) with the server's data: a voice tapped in an audio column's
 * section plays, the column's voices after it queued; a podcast's play button plays it, the podcasts after it
 * queued, and its row shows it is the one playing. The audio tab itself is absent, so the tests show its list over
 * the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AudioTabRowsJobsTest {

    private static final Duration LOAD_TIME = Duration.ofSeconds(20);

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    /**
     * The player lets its audio go before and after each test, so it registers for its service's news with this
     * test's app, and no audio stays held for the next test in this JVM.
     */
    @Before
    @After
    public void releasePlayer() {
        // getInstance gives one player shared by every test in this JVM, so its state would
        // otherwise carry from test to test.
        AudioPlayerManager.getInstance().release();
    }

    @Test
    public void aVoiceOfAnAudioColumnPlaysWithTheVoicesAfterItQueued() {
        Device device = start();
        // toBlocking().first() waits for the first page to arrive, so the column gets its voices
        // before it is shown.
        VoiceWrapper page = new PodcastRepository().fetchVoiceList("301", "", TimeSortType.ORDER_DESC).toBlocking().first();
        AudioContainer column = new AudioContainer(2);
        column.setTitle(page.getName());
        column.setVoiceShowId("301");
        column.setVoices(page.getDatalist());
        show(device, column);
        // The column must be laid out before the tap, or the tap finds no row.
        assertTrue(device.describe(), device.describe().contains("Morning Briefing"));

        device.tap("Monday: robots share the aisle");
        // List.equals checks the order too. The tapped voice must come first, followed by the
        // column's other voices exactly in this order.
        List<String> expected = List.of("Monday: robots share the aisle", "Friday: the repair shop comeback",
                "Thursday: satellites and farms", "Wednesday: the tool library");
        assertTrue("the column's voices are queued: " + playlist(), device.settleUntil(
                () -> expected.equals(playlist()), LOAD_TIME));
        assertEquals("Monday: robots share the aisle", AudioPlayerManager.getInstance().getCurrentAudio().getTitle());
    }

    @Test
    public void aPodcastsPlayButtonPlaysItAndItsRowFollowsThePlayer() {
        Device device = start();
        PodcastWrapper page = new PodcastRepository().getSubscribedPodcasts("", 10).toBlocking().first().data;
        AudioContainer recommended = new AudioContainer(4);
        recommended.setTitle("Recommended");
        recommended.setPodcasts(page.getPodcastList());
        RecyclerView list = show(device, recommended);

        // Adapter position 0 is the recommended section. Its view holder holds an inner list with
        // one row per podcast.
        RecyclerView rows = ((PodcastRecommendViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().recyclerView;
        PodcastUnderShowViewHolder first = (PodcastUnderShowViewHolder) rows.findViewHolderForAdapterPosition(0);
        PodcastUnderShowViewHolder second = (PodcastUnderShowViewHolder) rows.findViewHolderForAdapterPosition(1);
        // Checking the second row's title before clicking makes a change in the seed's order fail
        // here, not in the queue check.
        assertEquals("Tomatoes on the tenth floor", second.getBinding().tvTitle.getText().toString());
        second.getBinding().flPlayStatus.performClick();
        assertTrue("the podcast and the one after it are queued: " + playlist(), device.settleUntil(
                () -> List.of("Tomatoes on the tenth floor", "Clockmakers of the north").equals(playlist()), LOAD_TIME));
        assertTrue("the row shows it is playing", device.settleUntil(
                () -> second.getBinding().flUseStatus.getVisibility() == View.VISIBLE, LOAD_TIME));
        // Only the row of the podcast playing shows flUseStatus. The first row must stay GONE.
        assertEquals(View.GONE, first.getBinding().flUseStatus.getVisibility());
    }

    private static Device start() {
        Device device = new Device();
        // The seed's reader 1001 subscribes to "Small Machines" and "City Gardens".
        PhoneState.loggedIn("1001");
        device.launch();
        device.tap("tv_agreement");
        return device;
    }

    /** Shows the sections in a list over the current screen, as the audio tab would hold them. */
    private static RecyclerView show(Device device, AudioContainer... sections) {
        Activity activity = device.current();
        AudioContainerAdapter adapter = new AudioContainerAdapter();
        // List.of gives an unmodifiable list, so the sections are copied into an ArrayList that
        // the adapter keeps as its data.
        adapter.setNewInstance(new ArrayList<>(List.of(sections)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // An opaque background keeps the main screen from showing through the list.
        list.setBackgroundColor(0xFFFFFFFF);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Lets the list lay out and bind its rows. findViewHolderForAdapterPosition returns null
        // for positions not bound yet.
        device.settle(Duration.ofMillis(500));
        return list;
    }

    private static List<String> playlist() {
        List<String> titles = new ArrayList<>();
        List<HXAudioInfo> audios = AudioPlayerManager.getInstance().getPlaylist();
        // getPlaylist may be null before anything plays. An empty list then lets the polled equals
        // fail instead of throwing.
        if (audios != null) {
            for (HXAudioInfo audio : audios) {
                titles.add(audio.getTitle());
            }
        }
        return titles;
    }
}
