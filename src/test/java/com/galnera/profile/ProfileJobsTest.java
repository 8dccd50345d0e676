package com.galnera.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.galnera.host.Device;
import com.galnera.utils.Settings;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile tab's jobs as a user meets them, against the stand-in server: logged out, then a phone and password
 * login (the seed account), a wrong password, an SMS code login, logging out in the settings, a push switch that
 * stays as set, and feedback that comes back from the server. Screens are named by string, so the tests compile
 * while the profile's classes are still out of the build; until they join, the tests wait (they are skipped).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfileJobsTest {

    private static final String MAIN = "com.galnera.ui.activity.MainActivity";
    private static final String PROFILE = "com.galnera.module.profile.ProfileFragment";
    private static final String LOGIN = "com.galnera.ui.activity.LoginActivity";
    private static final String SETTING = "com.galnera.ui.activity.SettingActivity";
    private static final String PUSH_CONFIG = "com.galnera.ui.activity.PushConfigActivity";
    private static final String FEEDBACK = "com.galnera.module.feedback.FeedbackActivity";
    private static final String USER_SIGN = "com.galnera.ui.activity.UserSignActivity";
    private static final String CAMERA = "com.galnera.module.camera.UltraCameraActivity";
    /** The seed account of the stand-in server (stubserver/seed.json) and its login code. */
    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "galnera123";
    private static final String USER_NAME = "Alice Morgan";
    private static final String SMS_CODE = "246810";

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Before
    public void profileInBuild() {
        assumeTrue("waits until the profile tab and the login screen join the build",
                inBuild(PROFILE) && inBuild(LOGIN));
    }

    @Test
    public void loggedOutThenPasswordLoginShowsTheUser() {
        Device device = openProfile();
        assertTrue(device.describe(), device.describe().contains("[ll_logout_user_info]"));
        assertFalse(device.describe().contains(USER_NAME));

        loginWithPassword(device, PASSWORD);

        assertEquals(MAIN, name(device.current()));
        assertTrue(device.describe().contains(USER_NAME));
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        Device device = openProfile();
        loginWithPassword(device, "not-the-password");

        assertEquals(LOGIN, name(device.current()));
        assertTrue(device.describe().contains("Wrong phone number or password."));
    }

    @Test
    public void smsCodeLoginShowsTheUser() {
        Device device = openProfile();
        device.tap("tv_logout_title");
        assertEquals(LOGIN, name(device.current()));
        device.type("username_edit", PHONE);
        device.tap("checkBox_agreement_all");
        device.tap("log_in_button");
        device.type("yanzhengma_edit", SMS_CODE);

        // The code is checked by the server and the profile read back in the app's own time.
        assertTrue("not logged in: " + device.describe(), device.settleUntil(
                () -> MAIN.equals(name(device.current())) && device.describe().contains(USER_NAME),
                Duration.ofSeconds(20)));
    }

    @Test
    public void fastRegisterGetCodeShowsTheCodeStep() {
        Device device = openProfile();
        device.tap("tv_logout_title");
        assertEquals(LOGIN, name(device.current()));
        device.tap("login_zuche");
        device.type("username_edit", "13800000009");
        device.tap("checkBox_agreement_all");
        device.tap("log_in_button");

        // The server sends the code; the screen stays on fast register and asks for the code under the number.
        assertTrue("no code step: " + device.describe(), device.settleUntil(
                () -> device.describe().contains("[yanzhengma_edit]"), Duration.ofSeconds(10)));
        String screen = device.describe();
        assertTrue(screen, screen.contains("[login_title] \"Fast register\""));
        assertTrue(screen, screen.contains("[xiugai_phone] \"13800000009\""));
    }

    @Test
    public void logoutInTheSettingsShowsTheLoggedOutTab() {
        Device device = openProfile();
        loginWithPassword(device, PASSWORD);
        device.tap("iv_setting");
        assertEquals(SETTING, name(device.current()));

        device.tap("log_out");
        device.tap("sure_text");

        assertEquals(MAIN, name(device.current()));
        assertFalse(device.describe().contains(USER_NAME));
        assertTrue(device.describe().contains("[ll_logout_user_info]"));
    }

    @Test
    public void aPushSwitchStaysAsSet() {
        assumeTrue(inBuild(PUSH_CONFIG));
        Device device = openProfile();
        loginWithPassword(device, PASSWORD);
        device.tap("iv_setting");
        device.tap("layout_tuisong");
        assertEquals(PUSH_CONFIG, name(device.current()));
        assertTrue(checked(device, "sb_vip"));

        device.tap("sb_vip");
        device.back();
        device.tap("layout_tuisong");

        assertFalse(checked(device, "sb_vip"));
    }

    @Test
    public void feedbackComesBackFromTheServer() {
        assumeTrue(inBuild(FEEDBACK));
        Device device = openProfile();
        device.tap("rl_feedback");
        assertEquals(FEEDBACK, name(device.current()));

        device.type("et_send_text", "The font is too small on my phone.");
        // The message goes with the keyboard's send action.
        view(device, "et_send_text").onEditorAction(EditorInfo.IME_ACTION_SEND);
        device.settle(Duration.ofMillis(500));
        device.back();
        device.tap("rl_feedback");

        assertTrue(device.describe().contains("The font is too small on my phone."));
    }

    @Test
    public void theTakePhotoAvatarOptionOpensTheCamera() {
        assumeTrue(inBuild(USER_SIGN));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Device device = openProfile();
        loginWithPassword(device, PASSWORD);
        // The reader's own author card opens their sign page (UserSignActivity.start10).
        device.current().startActivity(new Intent().setClassName(device.current(), USER_SIGN));
        device.settle(Duration.ofMillis(500));
        device.tap("lyaout_touxiang");
        device.tap("Take photo and upload");
        assertEquals(device.describe(), CAMERA, name(device.current()));
    }

    private static Device openProfile() {
        // Each test starts logged out: the host keeps the settings an earlier test saved its login in.
        Settings.saveProfile("");
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_mine");
        // The profile page shows its logged-in or logged-out header once it is made (slower on a loaded machine).
        device.settleUntil(() -> device.describe().contains("_user_info]"), Duration.ofSeconds(10));
        return device;
    }

    private static void loginWithPassword(Device device, String password) {
        device.tap("tv_logout_title");
        assertEquals(LOGIN, name(device.current()));
        device.tap("denglu_kuaisu");
        device.type("username_edit", PHONE);
        device.type("password_edit", password);
        device.tap("checkBox_agreement_all");
        device.tap("log_in_button");
    }

    private static boolean checked(Device device, String id) {
        return ((CompoundButton) view(device, id)).isChecked();
    }

    private static TextView view(Device device, String id) {
        Activity activity = device.current();
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    private static String name(Activity activity) {
        return activity == null ? "(no activity)" : activity.getClass().getName();
    }

    private static boolean inBuild(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
