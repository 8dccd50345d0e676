package com.galnera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galnera.host.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The start path as a user meets it on the host: the privacy consent, the main screen with its tab bar and five
 * tabs, a link from outside to a screen of the router table, and back. Classes are named by string: the path's
 * screens must not be needed to compile the tests.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartPathTest {

    private static final String CONSENT = "com.galnera.ui.activity.HXRegistrationAgreementPrivacyPolicyActivity";
    private static final String MAIN = "com.galnera.ui.activity.MainActivity";
    private static final String[] TAB_IDS = {"fl_news", "fl_moment", "fl_club", "fl_mine", "fl_visual"};
    private static final String[] TAB_FRAGMENTS = {
            "com.galnera.module.home.NewsFragment",
            "com.galnera.module.moment.container.MomentContainerFragment",
            "com.galnera.module.choicev2.main.ChoiceMainFragment",
            "com.galnera.module.profile.ProfileFragment",
            "com.galnera.module.audiovisual.VisualContainerV2Fragment",
    };
    /** A router-table URL (Timeline1: "timeline") as a deep link from outside, and the screen it opens. */
    private static final String LINK = "galnera://com.galnera.app/timeline";
    private static final String LINK_SCREEN = "com.galnera.module.contentpage.ContentPageActivity";

    @BeforeClass
    public static void startServer() {
        // Started once before the test so the app's first requests find it.
        Device.server();
    }

    @Test
    public void consentThenTabsThenLinkAndBack() {
        Device device = new Device();
        device.launch();
        // A fresh launch opens on the privacy consent screen before anything else.
        assertEquals(CONSENT, name(device.current()));

        device.tap("tv_agreement");
        assertEquals(MAIN, name(device.current()));
        assertTrue(device.describe().contains("[hx_tab_bar]"));

        for (int i = 0; i < TAB_IDS.length; i++) {
            device.tap(TAB_IDS[i]);
            Fragment shown = ((FragmentActivity) device.current()).getSupportFragmentManager()
                    .findFragmentByTag("main_tab_" + i);
            assertNotNull("tab " + i + " shows no page", shown);
            assertTrue("tab " + i + " is hidden", shown.isVisible());
            // A tab whose page class is not in the build shows MainActivity's EmptyTabFragment
            // instead.
            assertEquals("tab " + i, inBuild(TAB_FRAGMENTS[i]) ? TAB_FRAGMENTS[i] : MAIN + "$EmptyTabFragment",
                    shown.getClass().getName());
        }

        device.open(LINK);
        assertEquals(LINK_SCREEN, name(device.current()));
        // Back from the linked screen lands on the main screen.
        device.back();
        assertEquals(MAIN, name(device.current()));
    }

    private static String name(Activity activity) {
        return activity == null ? "(no activity)" : activity.getClass().getName();
    }

    private static boolean inBuild(String className) {
        try {
            // ClassNotFoundException means the class is not in this build.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
