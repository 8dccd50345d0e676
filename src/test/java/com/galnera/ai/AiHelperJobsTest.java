package com.galnera.ai;

import android.content.Intent;

import com.galnera.host.Device;
import com.galnera.module.home.ai.AiHelperActivity;
import com.galnera.module.home.ai.AiHelperLaunchParameter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Asking the AI helper against the stand-in server: the helper opens with the searched word as its question, the
 * question box (the comment screen's question panel) sends it, and the server's answer, drawn from the news,
 * shows under the question. Nothing in the app opens the helper yet, so the test opens it with its own start.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AiHelperJobsTest {

    private static final String SUBMIT = "com.galnera.ui.activity.SubmitCommentActivity";
    /** An article of the seed (stubserver/seed.json) the answer names. */
    private static final String TITLE = "Warehouse robots learn to share the aisle";

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void aQuestionAskedOfTheHelperGetsTheServersAnswer() {
        Device device = openHelper();
        assertEquals(AiHelperActivity.class, device.current().getClass());
        assertTrue(device.describe(), device.describe().contains("[tv_bottom] \"warehouse robots\""));

        askAndSeeTheAnswer(device);
    }

    @Test
    public void aQuestionAskedOnTheEmptyHappeningPageGetsTheServersAnswer() {
        Device device = openHelper();
        // A question asked on the "Is happening" page, whose list may still be empty.
        device.tap("ll_is_happening");
        device.settle(Duration.ofSeconds(2));
        assertTrue(device.describe(), device.describe().contains("[recyclerViewHappening]"));

        askAndSeeTheAnswer(device);
    }

    @Test
    public void aHelperOpenedAgainWithAnotherWordAsksThatWordOnceTheDialogCloses() {
        Device device = openHelper();
        AiHelperLaunchParameter parameter = new AiHelperLaunchParameter();
        parameter.searchWord = "solar panels";
        device.current().startActivity(new Intent(device.current(), AiHelperActivity.class)
                .putExtra("com.galnera.arg_data", parameter).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        device.settle(Duration.ofMillis(500));

        device.back();
        assertTrue(device.describe(), device.describe().contains("[tv_bottom] \"solar panels\""));
    }

    private static Device openHelper() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        AiHelperLaunchParameter parameter = new AiHelperLaunchParameter();
        parameter.searchWord = "warehouse robots";

        AiHelperActivity.Companion.start(device.current(), parameter);
        device.settle(Duration.ofMillis(500));
        return device;
    }

    private static void askAndSeeTheAnswer(Device device) {
        device.tap("tv_bottom");
        assertEquals(SUBMIT, device.current().getClass().getName());
        device.tap("submit_button");

        assertTrue(device.describe(), device.settleUntil(() -> device.current() instanceof AiHelperActivity
                && device.describe().contains(TITLE), Duration.ofSeconds(20)));
        String screen = device.describe();
        assertTrue(screen, screen.contains("[tv_question] \"warehouse robots\""));
        assertTrue(screen, screen.contains("Here is what the news says about"));
    }
}
