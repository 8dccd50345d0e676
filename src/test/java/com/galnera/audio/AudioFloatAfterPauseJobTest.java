/*
 * Opens a column page from its deep link and plays one of its audios in the player. It pauses and
 * resumes the audio with two taps on the play button, then presses back. It checks that the column
 * page is current again and that the float player appears in an overlay window. The server is
 * started once for the class.
 */
package com.galnera.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnera.host.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/** A listener who paused and resumed an audio in the player still gets the float player when leaving it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AudioFloatAfterPauseJobTest {

    /**
     * The page that back should return to, compared by class name with the current activity.
     */
    private static final String COLUMN = "com.galnera.component.audio.ui.HXAudioColumnDetailActivity";
    private static final String AUDIO = "Monday: robots share the aisle";
    /** The float player (HXFloatView) in a window over the screen. */
    private static final String FLOAT_PLAYER = "== window over the screen";

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void backAfterPauseAndResumeShowsTheFloatPlayer() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/audio/column/301");
        device.settleUntil(() -> device.describe().contains(AUDIO), Duration.ofSeconds(20));
        device.tap(AUDIO);
        device.settle(Duration.ofSeconds(1));
        // Two taps on the same button: the first pauses the audio, the second resumes it.
        device.tap("iv_play");
        device.tap("iv_play");
        device.settle(Duration.ofSeconds(1));

        device.back();
        assertEquals(COLUMN, device.current().getClass().getName());
        assertTrue("no float player: " + device.describe(),
                device.settleUntil(() -> device.describe().contains(FLOAT_PLAYER), Duration.ofSeconds(10)));
        String screen = device.describe();
        // float_view must appear after the window marker in the description, so the view belongs
        // to the overlay window and not to the screen itself.
        assertTrue(screen, screen.substring(screen.indexOf(FLOAT_PLAYER)).contains("[float_view]"));
    }
}
