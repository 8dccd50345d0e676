package com.galnera.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.galnera.PhoneState;
import com.galnera.host.Device;
import com.galnera.module.user.delinstruction.ui.UserDelInstructionActivity;
import com.galnera.rn.AboutUsRNActivity;
import com.galnera.rn.ReactNativeActivity;
import com.galnera.ui.activity.BindAccountsActivity;
import com.galnera.ui.activity.ModifyPasswordActivity;
import com.galnera.ui.activity.MyWalletActivity;
import com.galnera.ui.activity.SettingActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * The Me tab's screens that a logged-in user opens from its rows and from the settings: the wallet, the fans and
 * personal pages (React Native pages, which say so where React Native can't run), the account binding and the
 * password change and deletion instruction it leads to, and the about page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfileScreensTest {

    /** The text a React Native screen shows where React Native can't start (the host can't run it). */
    private static final String RN_UNAVAILABLE = "React Native is not available";
    /** A reader of the seed. */
    private static final String READER = "1001";

    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Before
    public void openMeLoggedIn() {
        device = new Device();
        PhoneState.declaredScreensOnly();
        PhoneState.loggedIn(READER);
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_mine");
        device.settleUntil(() -> device.describe().contains("[ll_login_user_info]"), Duration.ofSeconds(10));
    }

    @Test
    public void walletShowsTheServersBalance() {
        device.tap("rl_my_wallet");
        assertEquals(MyWalletActivity.class, device.current().getClass());
        assertTrue(device.describe(), device.describe().contains("Balance ¥0.00"));
    }

    @Test
    public void fansOpenTheirReactNativePage() {
        device.tap("rl_my_fans");
        assertEquals("MyFans", reactPage(device.current()));
        assertTrue(device.describe().contains(RN_UNAVAILABLE));
    }

    @Test
    public void avatarOpensThePersonalPage() {
        device.tap("fl_avatar");
        assertEquals("PersonalPage", reactPage(device.current()));
        assertTrue(device.describe().contains(RN_UNAVAILABLE));
    }

    @Test
    public void settingsOpenTheAccountBinding() {
        openAccountBinding();
        assertTrue(device.describe().contains("Bind and accounts"));
    }

    @Test
    public void accountBindingOpensThePasswordChange() {
        openAccountBinding();
        // The row lies below the fold of the generated layout, which does not scroll: it is clicked as it is.
        click("xiugai_mima");
        assertEquals(ModifyPasswordActivity.class, device.current().getClass());
        assertTrue(device.describe(), device.describe().contains("Modify password"));
    }

    @Test
    public void accountBindingOpensTheDeletionInstruction() {
        openAccountBinding();
        device.tap("ll_user_del_instruction");
        assertEquals(UserDelInstructionActivity.class, device.current().getClass());
        assertTrue(device.describe().contains("User delete explain"));
    }

    @Test
    public void settingsOpenAboutUs() {
        device.tap("iv_setting");
        device.tap("about_us");
        assertEquals(AboutUsRNActivity.class, device.current().getClass());
        assertTrue(device.describe().contains(RN_UNAVAILABLE));
    }

    private void openAccountBinding() {
        device.tap("iv_setting");
        assertEquals(SettingActivity.class, device.current().getClass());
        device.tap("bangding");
        assertEquals(BindAccountsActivity.class, device.current().getClass());
    }

    private void click(String id) {
        Activity activity = device.current();
        View view = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        view.performClick();
        device.settle(Duration.ofMillis(500));
    }

    private static String reactPage(Activity activity) {
        assertEquals(ReactNativeActivity.class, activity.getClass());
        return ((ReactNativeActivity) activity).getMainComponentName();
    }
}
