package com.galnera.moments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnera.PhoneState;
import com.galnera.R;
import com.galnera.host.Device;
import com.galnera.module.camera.UltraCameraActivity;
import com.galnera.module.moment.binder.widget.CollapseV2Layout;
import com.galnera.module.moment.ui.MomentPublishActivity;
import com.galnera.ui.activity.PushConfigActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.List;

/**
 * The moment publish page's camera, as a user opens it from the video tab's publish button: "take photo and
 * upload" opens the camera screen (on a phone where the camera, microphone and storage were allowed); and text
 * shared to the app from another app opens the publish page holding it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MomentScreensTest {

    private static final String READER = "1001";

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void takePhotoOpensTheCamera() {
        Device device = new Device();
        PhoneState.loggedIn(READER);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_visual");
        device.tap("fl_publish");
        device.tap("iv_publish_moment");
        assertEquals(MomentPublishActivity.class, device.current().getClass());
        device.tap("iv_add");
        device.tap("Take photo and upload");
        assertEquals(device.describe(), UltraCameraActivity.class, device.current().getClass());
    }

    /** Tapping "look more" under a folded moment text tells the listener the text is now expanded. */
    @Test
    public void theLookMoreBarReportsTheTextExpanded() {
        Activity screen = Robolectric.buildActivity(PushConfigActivity.class).setup().get();
        CollapseV2Layout text = new CollapseV2Layout(screen, Robolectric.buildAttributeSet().build());
        ((ViewGroup) screen.findViewById(android.R.id.content)).addView(text);
        Boolean[] expanded = {null};
        text.setOnExpandStateChangedListener(isExpanded -> expanded[0] = isExpanded);
        text.findViewById(R.id.ll_look_more).performClick();
        // the bar's click handler takes clicks again once the looper runs, as on a phone
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, expanded[0]);
    }

    @Test
    public void textSharedFromAnotherAppOpensThePublishPage() {
        Device device = new Device();
        PhoneState.loggedIn(READER);
        device.launch();
        device.tap("tv_agreement");
        // What the system's share sheet offers for text, and what it starts when the app is picked.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Worth a read: the warehouse robots piece.")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> targets = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(share, 0);
        assertEquals(1, targets.size());
        assertEquals(MomentPublishActivity.class.getName(), targets.get(0).activityInfo.name);

        MomentPublishActivity publish = Robolectric.buildActivity(MomentPublishActivity.class,
                share.setClassName(share.getPackage(), targets.get(0).activityInfo.name)).setup().get();
        device.settle(Duration.ofMillis(300));
        assertEquals("Worth a read: the warehouse robots piece.",
                ((TextView) publish.findViewById(R.id.edit_top)).getText().toString());
    }
}
