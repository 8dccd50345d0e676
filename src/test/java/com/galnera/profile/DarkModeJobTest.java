package com.galnera.profile;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galnera.R;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.host.Device;
import com.galnera.utils.Settings;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;

/**
 * The Me tab's day/night switch: each tap turns the screen's day/night views (the Dn views, with their
 * day colours and the "_night" siblings) to the mode it sets, night first, then back to day: the tab's
 * background and its texts change colour.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DarkModeJobTest {

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @After
    public void backToDay() {
        // Runs after each test even when it fails, so the mode the switch set does not carry over
        // into later tests.
        DarkModeManager.getInstance().setDarkMode(1001);
    }

    @Test
    public void theSwitchTurnsTheScreenToNightAndBack() {
        Settings.saveProfile("");
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_mine");
        // Waits until the Me tab is built and its switch is in the view tree.
        device.settleUntil(() -> device.describe().contains("[dark_mode_layout]"), Duration.ofSeconds(20));
        Activity main = device.current();
        TextView text = view(main, "tv_toolbar_username");
        // The Me tab's own root (other tabs have a root_view too).
        View root = text;
        // Walks up from the username to the nearest root_view. The username must lie inside the Me
        // tab's root_view, or the walk runs past the top of the tree.
        while (root.getId() != main.getResources().getIdentifier("root_view", "id", main.getPackageName())) {
            root = (View) root.getParent();
        }
        // The day colours are read from the resources, so the checks follow the palette rather
        // than fixed numbers.
        int dayBackground = ContextCompat.getColor(main, R.color.dn_bg);
        int dayText = ContextCompat.getColor(main, R.color.dn_content_1);
        assertEquals(dayBackground, background(root));
        assertEquals(dayText, text.getCurrentTextColor());

        device.tap("dark_mode_layout");
        assertEquals(ContextCompat.getColor(main, R.color.dn_bg_night), background(root));
        assertEquals(ContextCompat.getColor(main, R.color.dn_content_1_night), text.getCurrentTextColor());
        // Night, then the system's mode (day on this device).
        device.tap("dark_mode_layout");
        assertEquals(dayBackground, background(root));
        assertEquals(dayText, text.getCurrentTextColor());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T view(Activity activity, String id) {
        return (T) activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    private static int background(View view) {
        Drawable background = view.getBackground();
        // Any other kind of drawable reads as 0 (transparent), which fails the assertions unless
        // the expected colour is transparent too.
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
    }
}
