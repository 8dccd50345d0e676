package com.galnera.profile;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galnera.common.iface.IDarkMode;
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
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The Me tab's day/night switch: each tap turns the screen's day/night views (the app's IDarkMode views) to the
 * mode it sets, night first, then back to day.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DarkModeJobTest {

    /** A day/night view of the screen that notes the modes it is turned to. */
    private static final class NotedView extends View implements IDarkMode {
        final List<Boolean> dayModes = new ArrayList<>();

        NotedView(Context context) {
            super(context);
        }

        @Override
        public void darkModeChange(boolean dayMode) {
            dayModes.add(dayMode);
        }
    }

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @After
    public void backToDay() {
        DarkModeManager.getInstance().setDarkMode(1001);
    }

    @Test
    public void theSwitchTurnsTheScreenToNightAndBack() {
        Settings.saveProfile("");
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_mine");
        device.settleUntil(() -> device.describe().contains("[dark_mode_layout]"), Duration.ofSeconds(20));
        Activity main = device.current();
        NotedView view = new NotedView(main);
        ((ViewGroup) main.findViewById(main.getResources().getIdentifier("root_view", "id", "com.galnera"))).addView(view);

        device.tap("dark_mode_layout");
        assertEquals(Boolean.FALSE, last(view.dayModes));
        // Night, then the system's mode (day on this device).
        device.tap("dark_mode_layout");
        assertEquals(Boolean.TRUE, last(view.dayModes));
    }

    private static Boolean last(List<Boolean> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
