package com.galnera.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.PhoneState;
import com.galnera.R;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.fmaudio.adapter.AudioListAdapter;
import com.galnera.component.fmaudio.holder.AudioListViewHolder;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.User;
import com.galnera.component.podcast.PodcastPlayActivity;
import com.galnera.component.podcast.ui.PodcastSubscribedActivity;
import com.galnera.host.Device;
import com.galnera.stubserver.Store;
import com.galnera.ui.adapter.ColumnArticleListAdapter;
import com.galnera.ui.adapter.InnovationCaseListAdapter;
import com.galnera.ui.holder.ColumnSmallImageViewHolder;
import com.galnera.ui.holder.InnovationCaseListViewHolder;
import com.galnera.ui.activity.AudioPlayerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The older audio player (ui/activity/AudioPlayerActivity): it shows the audio the player holds, and the favourite
 * button of its title bar adds that audio to the reader's favourites. Nothing in the app opens this player, so the
 * test opens it with its own launcher while a podcast plays.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldAudioPlayerJobsTest {

    private static final String PLAYER = "com.galnera.ui.activity.AudioPlayerActivity";
    private static final String AUDIO = "The robot that sorts socks";
    private static final Duration PAGE_TIME = Duration.ofSeconds(20);

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void theHeldAudioShowsAndItsFavouriteButtonAddsIt() {
        Device device = new Device();
        // The seed's reader 1001 subscribes to the show of podcast 1211.
        PhoneState.loggedIn("1001");
        device.launch();
        device.tap("tv_agreement");
        PodcastSubscribedActivity.Companion.start(device.current(), 0);
        device.settleUntil(() -> device.describe().contains(AUDIO), PAGE_TIME);
        device.tap(AUDIO);

        Activity from = device.current();
        from.startActivity(AudioPlayerActivity.getStartIntent(from));
        device.settle(Duration.ofMillis(500));
        assertEquals(PLAYER, device.current().getClass().getName());
        TextView title = view(device, "audio_player_artice_title_tv");
        assertEquals(AUDIO, title.getText().toString());

        Store store = Device.server().store();
        device.tap("fl_right");
        assertTrue("the podcast becomes a favourite", device.settleUntil(
                () -> store.isFavorite(store.user("1001"), 77, "1211"), PAGE_TIME));
        device.back();
        device.back();
        device.back();
        // The player lets its audio go, as the screen's close button does (the generated title bar shows none), so
        // no audio that never played stays held for the next test in this JVM.
        AudioPlayerManager.getInstance().release();
    }

    /** The older FM audio list: its rows follow the player while on screen and let it go with their list. */
    @Test
    public void theRowsOfAnFmAudioListGoneFromTheScreenStopListeningToThePlayer() {
        AudioListAdapter adapter = new AudioListAdapter();
        HXAudioInfo audio = new HXAudioInfo();
        audio.name = AUDIO;
        adapter.setList(new ArrayList<>(List.of(audio)));
        RecyclerView list = listOnScreen(adapter);
        assertEquals("the row listens", 1, listenersOf(AudioListViewHolder.class));

        ((ViewGroup) list.getParent()).removeView(list);
        assertEquals("a row gone with its list still listens", 0, listenersOf(AudioListViewHolder.class));
    }

    /** A column's article rows: one player listener each while on screen, also after playback began from a row. */
    @Test
    public void aColumnArticleRowKeepsOneListenerAndLetsThePlayerGoWithItsList() {
        InnovationCaseListAdapter adapter = new InnovationCaseListAdapter(R.layout.item_vip_chuangxinanli, "201");
        FeedItem article = new FeedItem();
        article.title = AUDIO;
        article.user_info = new User();
        adapter.setList(new ArrayList<>(List.of(article)));
        RecyclerView list = listOnScreen(adapter);
        // As the row is told once the column's audio it asked for plays.
        ((InnovationCaseListViewHolder) list.findViewHolderForAdapterPosition(0)).rebindAudioListener();
        assertEquals("the row listens once", 1, listenersOf(InnovationCaseListViewHolder.class));

        ((ViewGroup) list.getParent()).removeView(list);
        assertEquals("a row gone with its list still listens", 0, listenersOf(InnovationCaseListViewHolder.class));
    }

    /** The main screen after the agreement, with a list of the adapter's rows laid over it. */
    private static RecyclerView listOnScreen(RecyclerView.Adapter<?> adapter) {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        Activity activity = device.current();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        device.settle(Duration.ofMillis(200));
        return list;
    }

    /** The player's listeners that are rows of the class, or listeners made by one. */
    private static int listenersOf(Class<?> row) {
        int listeners = 0;
        for (Object listener : AudioPlayerManager.getInstance().getListeners()) {
            if (row.isInstance(listener) || listener.getClass().getEnclosingClass() == row) {
                listeners++;
            }
        }
        return listeners;
    }

    /**
     * Android 12 and later refuse a PendingIntent that is marked neither mutable nor immutable, so the player's
     * notification must mark the intent that opens the playing podcast immutable.
     */
    @Test
    public void thePlayerNotificationOpensThePodcastThroughAnImmutableIntent() {
        Device device = new Device();
        PhoneState.loggedIn("1001");
        device.launch();
        device.tap("tv_agreement");
        PodcastSubscribedActivity.Companion.start(device.current(), 0);
        device.settleUntil(() -> device.describe().contains(AUDIO), PAGE_TIME);
        device.tap(AUDIO);

        Context app = RuntimeEnvironment.getApplication();
        assertNotNull(PendingIntent.getActivity(app, 1, new Intent(app, PodcastPlayActivity.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE));
        AudioPlayerManager.getInstance().release();
    }

    private static TextView view(Device device, String id) {
        Activity activity = device.current();
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", "com.galnera"));
    }

    /** A paid column's audio article row follows the player while on screen and lets it go with its list. */
    @Test
    public void aColumnAudioArticleRowStopsListeningToThePlayerWithItsList() {
        ColumnArticleListAdapter adapter = new ColumnArticleListAdapter(R.layout.item_small_image_article_column_article_list);
        FeedItem article = new FeedItem();
        article.title = AUDIO;
        article.user_info = new User();
        article.is_audio = "1";
        article.audio_info = new HXAudioInfo();
        adapter.setList(new ArrayList<>(List.of(article)));
        RecyclerView list = listOnScreen(adapter);
        assertEquals("the row listens", 1, listenersOf(ColumnSmallImageViewHolder.class));

        ((ViewGroup) list.getParent()).removeView(list);
        assertEquals("a row gone with its list still listens", 0, listenersOf(ColumnSmallImageViewHolder.class));
    }
}
