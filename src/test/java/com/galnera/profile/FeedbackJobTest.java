/*
 * Drives the app by taps from first launch to the feedback screen and checks its conversation
 * there. Both tests take the same path: accept the agreement, open the mine tab, and wait for the
 * logout title. They then open password login, type credentials, tick the agreement box, log in
 * and wait for the feedback row. The checks read device.describe(), where a view's id shows in
 * brackets. Global.user is cleared after each test so that the next launch does not start logged
 * in.
 */
package com.galnera.profile;

import cn.refactor.multistatelayout.MultiStateLayout;
import com.galnera.R;
import com.galnera.host.Device;
import com.galnera.module.feedback.FeedbackActivity;
import com.galnera.utils.Global;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A reader who never wrote feedback sends a first message: it shows in the conversation at once. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FeedbackJobTest {

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @After
    public void forgetTheLogin() {
        // Global.user is static and outlives the test. Clearing it lets the next test's launch
        // show the logged-out mine tab that the login path starts from.
        Global.user = null;
    }

    @Test
    public void aFirstMessageShowsAtOnce() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_mine");
        // The wait's result is not asserted; if the title never shows, the next tap fails instead.
        device.settleUntil(() -> device.describe().contains("[tv_logout_title]"), Duration.ofSeconds(20));
        device.tap("tv_logout_title");
        device.tap("denglu_kuaisu");
        device.type("username_edit", "13800000006");
        device.type("password_edit", "frankolsen1");
        // The agreement box is ticked before log_in_button is tapped.
        device.tap("checkBox_agreement_all");
        device.tap("log_in_button");
        device.settleUntil(() -> device.describe().contains("[rl_feedback]"), Duration.ofSeconds(20));
        device.tap("rl_feedback");
        assertEquals(FeedbackActivity.class, device.current().getClass());
        // Half a second lets the conversation load. The absence of [mycontent] then shows that no
        // message rows existed before sending.
        device.settle(Duration.ofMillis(500));
        assertFalse(device.describe().contains("[mycontent]"));

        device.type("et_send_text", "The moments tab could use a dark mode.");
        // There is no settle between sending and the check below, so the message has to be on the
        // screen right after enter.
        device.enter("et_send_text");
        assertTrue("the message is not shown: " + device.describe(),
                device.describe().contains("The moments tab could use a dark mode."));
    }

    /** A reader with no feedback yet sees the empty conversation, not a loading view that never ends. */
    @Test
    public void anEmptyConversationDoesNotStayLoading() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_mine");
        device.settleUntil(() -> device.describe().contains("[tv_logout_title]"), Duration.ofSeconds(20));
        device.tap("tv_logout_title");
        device.tap("denglu_kuaisu");
        device.type("username_edit", "13800000005");
        device.type("password_edit", "emmareyes1");
        device.tap("checkBox_agreement_all");
        device.tap("log_in_button");
        device.settleUntil(() -> device.describe().contains("[rl_feedback]"), Duration.ofSeconds(20));
        device.tap("rl_feedback");
        device.settle(Duration.ofMillis(500));
        MultiStateLayout states = device.current().findViewById(R.id.multi_state_layout);
        // The failure message prints the whole screen, to show which state the layout is stuck in.
        assertEquals("the conversation shows (state 0): " + device.describe(), 0, states.getState());
    }
}
