package com.galnera.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galnera.PhoneState;
import com.galnera.host.Device;
import com.galnera.module.user.delinstruction.ui.UserDelInstructionActivity;
import com.galnera.rn.AboutUsRNActivity;
import com.galnera.rn.ReactNativeActivity;
import com.galnera.rn.RnLauncher;
import com.galnera.rn.base.RnLaunchParameter;
import com.galnera.ui.activity.BindAccountsActivity;
import com.galnera.ui.activity.ModifyPasswordActivity;
import com.galnera.ui.activity.MyWalletActivity;
import com.galnera.ui.activity.SettingActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * The Me tab's screens that a logged-in user opens from its rows and from the settings: the wallet, the fans and
 * personal pages (React Native pages, which say so where React Native can't run), the account binding and the
 * password change and deletion instruction it leads to, and the about page; the activation code page (its link)
 * shows the reader's partner right and refuses a used code with the server's reason.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfileScreensTest {

    /** The text a React Native screen shows where React Native can't start (the host can't run it). */
    private static final String RN_UNAVAILABLE = "React Native is not available";
    private static final Duration PAGE_TIME = Duration.ofSeconds(20);
    /** A reader of the seed. */
    private static final String READER = "1001";
    /** The login code the stand-in server sends to any number. */
    private static final String SMS_CODE = "246810";

    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Before
    public void openMeLoggedIn() {
        device = new Device();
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
    public void aReactPageMadeAgainAfterAnotherOneOpensStillShowsItsOwnPage() {
        device.tap("rl_my_fans");
        Activity fans = device.current();
        // The fans page opens a reader's personal page, as its router does.
        RnLauncher.launchPersonalPage(fans, new RnLaunchParameter());
        device.settle(Duration.ofMillis(500));
        assertEquals("PersonalPage", reactPage(device.current()));

        // The system makes the fans page again from its intent (as on a rotation).
        ActivityController<ReactNativeActivity> again = Robolectric.buildActivity(ReactNativeActivity.class,
                fans.getIntent()).setup();
        assertEquals("MyFans", reactPage(again.get()));
        again.pause().stop().destroy();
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
    public void backOnTheDeletionSuccessPageLogsOut() {
        // An account of its own to delete, so the seed's reader stays: logged out, then an SMS login of a new number.
        device.tap("iv_setting");
        device.tap("log_out");
        device.tap("sure_text");
        device.tap("tv_logout_title");
        device.type("username_edit", "13800000099");
        device.tap("checkBox_agreement_all");
        device.tap("log_in_button");
        device.type("yanzhengma_edit", SMS_CODE);
        assertTrue(device.describe(),
                device.settleUntil(() -> device.describe().contains("[ll_login_user_info]"), PAGE_TIME));
        openAccountBinding();
        device.tap("ll_user_del_instruction");
        device.tap("fl_next");
        // The code sent to the account's number, a digit in each box.
        Activity deletion = device.current();
        ViewGroup boxes = deletion.findViewById(
                deletion.getResources().getIdentifier("verification_code_view", "id", deletion.getPackageName()));
        for (int i = 0; i < SMS_CODE.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(SMS_CODE.substring(i, i + 1));
        }
        device.settleUntil(() -> device.describe().contains("[tv_affirm]"), PAGE_TIME);
        device.tap("tv_affirm");
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("Got it"), PAGE_TIME));

        device.back();

        assertTrue(deletion.isFinishing());
        device.back();
        device.back();
        assertTrue(device.describe(), device.describe().contains("[ll_logout_user_info]"));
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

    @Test
    public void activationCodePageShowsTheReadersPartnerRight() {
        device.open("galnera://com.galnera.app/member/inviteCode");
        device.settleUntil(() -> device.describe().contains("RAIL-7K2P-Q9"), PAGE_TIME);
        assertTrue(device.describe(), device.describe().contains("City Rail: one month of travel news"));
    }

    @Test
    public void aUsedActivationCodeIsRefusedWithTheReason() {
        device.open("galnera://com.galnera.app/member/inviteCode");
        device.type("edit_text", "GAL-2026-0001");
        device.tap("button");
        device.settleUntil(() -> device.describe().contains("Activation failed"), PAGE_TIME);
        assertTrue(device.describe(), device.describe().contains("This activation code has been used."));
    }

    private static String reactPage(Activity activity) {
        assertEquals(ReactNativeActivity.class, activity.getClass());
        return ((ReactNativeActivity) activity).getMainComponentName();
    }
}
