package com.galnera.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnera.PhoneState;
import com.galnera.R;
import com.galnera.host.Device;
import com.galnera.stubserver.Store;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.time.Duration;

/**
 * A moment with a picture from the phone's gallery, as a user publishes it from the video tab's publish button: "take
 * from gallery" lists the gallery's pictures (each shows in its cell), the user ticks one and publishes; the moment,
 * with its picture uploaded, heads the moments tab's newest list, its picture shown at once. And the other way: a
 * moment's picture, opened in the viewer, is saved to the gallery once the user allows the storage.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GalleryMomentJobTest {

    private static final String READER = "1001";
    private static final String TEXT = "A picture from my gallery";

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void aGalleryPictureIsPublishedWithAMoment() {
        Device device = new Device();
        PhoneState.loggedIn(READER);
        device.launch();
        device.tap("tv_agreement");
        // The moments tab is open first, so its list takes the moment in while it is published.
        device.tap("fl_moment");
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("[rel_moment_item_all]"),
                Duration.ofSeconds(20)));
        device.tap("fl_visual");
        device.tap("fl_publish");
        device.tap("iv_publish_moment");
        device.type("edit_top", TEXT);
        device.tap("iv_add");
        device.tap("Take from gallery");
        // The app asks for the storage first; the user allows it.
        device.tap("OK");
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("check_view"),
                Duration.ofSeconds(10)));
        // The first picture shows whole in its cell, under its tick.
        ImageView thumbnail = device.current().findViewById(R.id.media_thumbnail);
        Rect shown = new Rect();
        assertTrue(device.settleUntil(() -> thumbnail.getDrawable() != null, Duration.ofSeconds(10))
                && thumbnail.getGlobalVisibleRect(shown) && shown.height() == thumbnail.getHeight());
        device.tap("check_view");
        device.tap("button_apply");
        device.tap("text_publish");
        Store.Moment moment = Device.server().store().moments().get(0);
        assertEquals(TEXT, moment.content);
        assertEquals(1, moment.pics.size());
        device.tap("fl_moment");
        assertTrue(device.describe(), device.settleUntil(() -> device.reveal(TEXT), Duration.ofSeconds(20)));
        ImageView picture = row(device.current().getWindow().getDecorView()).findViewById(R.id.iv_contentimage);
        assertTrue("the row shows no picture:\n" + device.describe(),
                device.settleUntil(() -> picture.isShown() && picture.getDrawable() != null, Duration.ofSeconds(10)));
    }

    @Test
    public void aMomentsPictureIsSavedToTheGalleryOnceTheStorageIsAllowed() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/moment/5001");
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("[iv_contentimage]"),
                Duration.ofSeconds(20)));
        device.tap("iv_contentimage");
        // The viewer asks for the storage first; the user allows it.
        device.tap("iv_save");
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "galnera");
        assertTrue("no picture saved:\n" + device.describe(), device.settleUntil(() -> {
            File[] saved = folder.listFiles();
            return saved != null && saved.length == 1 && saved[0].length() > 0;
        }, Duration.ofSeconds(10)));
    }

    /** The list row whose text is the moment's. */
    private static View row(View view) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(TEXT)) {
            while (view.getId() != R.id.rel_moment_item_all) {
                view = (View) view.getParent();
            }
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
