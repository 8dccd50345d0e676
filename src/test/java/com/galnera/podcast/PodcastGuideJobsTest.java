package com.galnera.podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galnera.PhoneState;
import com.galnera.component.podcast.PodcastGuideAddBinderViewBinder;
import com.galnera.component.podcast.model.PodcastDetail;
import com.galnera.host.Device;
import com.galnera.module.club.model.Club;
import com.galnera.module.club.viewmodel.ClubActionViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * The podcast page's prompt to join the podcast's club (PodcastGuideAddBinderViewBinder): it names the club, and
 * its button joins it on the server. The podcast detail page it sits on is absent, so the test shows the prompt
 * over the main screen with its own create().
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PodcastGuideJobsTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before this class's tests; the login and the join below both go to this
        // server.
        Device.server();
    }

    @Test
    public void thePromptJoinsThePodcastsClub() {
        Device device = new Device();
        // The seed's reader 1002 is not in "City Rail Club" (501).
        PhoneState.loggedIn("1002");
        device.launch();
        // Taps past the agreement prompt, so device.current() below is the main screen and not the
        // agreement.
        device.tap("tv_agreement");
        AppCompatActivity activity = (AppCompatActivity) device.current();
        Club club = new Club();
        club.setClubId("501");
        club.setName("City Rail Club");
        PodcastDetail detail = new PodcastDetail();
        detail.setClubInfo(club);
        // The prompt gets its data before it is added to the screen, so it already names the club
        // when first laid out.
        PodcastGuideAddBinderViewBinder prompt = PodcastGuideAddBinderViewBinder.Companion.create(activity);
        prompt.setData(detail);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Adding to android.R.id.content puts the prompt over the main screen's own layout, where
        // device.describe() can see its text.
        content.addView(prompt.getContainerView());
        // The looper is paused, so the prompt is only laid out and drawn once the device settles.
        device.settle(Duration.ofMillis(300));
        assertTrue(device.describe(), device.describe().contains("City Rail Club"));

        device.tap("tv_subscribe");
        // This reads the activity-scoped instance. The join only shows here if the prompt's button
        // posts to that same activity-scoped ClubActionViewModel.
        ClubActionViewModel actions = new ViewModelProvider(activity).get(ClubActionViewModel.class);
        // The join state stays null until the server answers, for up to 20 seconds.
        assertTrue("the club is joined", device.settleUntil(() -> actions.getJoinStateLiveData().getValue() != null,
                Duration.ofSeconds(20)));
        assertEquals("501", actions.getJoinStateLiveData().getValue().getClubId());
        assertTrue(actions.getJoinStateLiveData().getValue().getJoined());
    }
}
