package com.galnera.choice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.host.Device;
import com.galnera.stubserver.ServerCalls;
import com.galnera.stubserver.StubServer;
import com.galnera.utils.Global;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * A paid column's page as its link opens it, against the stand-in server: the play button of an article read aloud
 * puts the column's audio list (vipColumn/voiceList) in the player and plays the tapped article.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ColumnAudioTest {

    private static final String READER = "1001";
    private static final String COLUMN_ID = "201";

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = Device.server();
    }

    @After
    public void tearDown() {
        server.store().setPaid(READER, COLUMN_ID, false);
        AudioPlayerManager.getInstance().release();
        Global.user = null;
    }

    @Test
    public void thePlayButtonPlaysTheColumnsAudioList() {
        server.store().setPaid(READER, COLUMN_ID, true);
        Device device = new Device();
        ServerCalls.logInApp(server, READER);
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/vipColumn/contentList/" + COLUMN_ID);
        device.settleUntil(() -> device.describe().contains("[ps_btn]"), Duration.ofSeconds(20));
        device.tap("ps_btn");
        AudioPlayerManager player = AudioPlayerManager.getInstance();
        device.settleUntil(() -> player.getPlaylistSize() == 2, Duration.ofSeconds(20));
        assertEquals(2, player.getPlaylistSize());
        HXAudioInfo current = player.getCurrentAudio();
        assertTrue(String.valueOf(current == null ? null : current.getUrl()),
                current != null && current.getUrl().endsWith("media/article-audio-3016.wav"));
    }
}
