package com.galnera.visual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;

import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.video.edit.VideoEditActivity;
import com.galnera.host.Device;
import com.galnera.module.moment.info.VideoMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Editing a picked video (the picker preview's edit button opens VideoEditActivity with the video): the page shows the
 * video's frame strip, a frame for each tenth of it. The phone's gallery holds no video here, so the test hands the page
 * a video of 10 s whose frames the device's media reader knows, as the preview's button does.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoEditStripJobTest {

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void thePickedVideosFramesShowInTheStrip() throws Exception {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        Activity from = device.current();
        // The file goes in the current screen's cache directory, so no storage permission is
        // needed.
        File video = new File(from.getCacheDir(), "picked.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // 1 KiB of zeros. The media reader answers by path from the metadata and frames added
            // below, not from the bytes.
            out.write(new byte[1024]);
        }
        // The duration is given in milliseconds: 10,000 is 10 s.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        // One frame a second, keyed in microseconds (second × 1,000,000). The green value 60 +
        // 18·second runs from 60 to 222, so each frame has its own colour and stays under 255.
        for (long second = 0; second < 10; second++) {
            Bitmap frame = Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.rgb(40, 60 + (int) second * 18, 120));
            ShadowMediaMetadataRetriever.addFrame(video.getPath(), second * 1_000_000, frame);
        }
        // The page opens just as the preview's edit button opens it, with the video in the intent.
        from.startActivity(VideoEditActivity.createIntent(from, new VideoMedia.Builder("", video.getPath()).build()));
        device.settle(Duration.ofSeconds(1));

        Activity page = device.current();
        assertEquals(VideoEditActivity.class, page.getClass());
        // The strip's id is looked up by name in the app's package.
        RecyclerView strip = page.findViewById(page.getResources().getIdentifier("id_rv_id", "id", "com.galnera"));
        // Ten items: one frame for each tenth of the 10 s video.
        assertTrue(device.settleUntil(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 10,
                Duration.ofSeconds(5)));
        // The frames must also be laid out with a height, not only counted by the adapter.
        assertTrue("no frame shows in the strip", strip.getChildCount() > 0 && strip.getHeight() > 0);
    }
}
