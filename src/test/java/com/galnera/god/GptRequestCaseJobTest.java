package com.galnera.god;

import com.galnera.host.Device;
import com.galnera.module.god.testcase.gptrequest.GPTRequestCaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The god panel's streamed-answer case against the stand-in server: its button asks the AI helper's general
 * application its fixed question, and the answer is written under it. No list of the god panel names the case,
 * so the test opens it with its own start.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GptRequestCaseJobTest {

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void theRequestButtonShowsTheHelpersAnswer() {
        Device device = new Device();
        device.launch();
        // The privacy consent is accepted first, so the case's screen opens over the screen the
        // launch brought up.
        device.tap("tv_agreement");

        GPTRequestCaseActivity.Companion.start(device.current());
        device.settle(Duration.ofMillis(500));
        // The start must leave the case's screen on top before its button is tapped.
        assertEquals(GPTRequestCaseActivity.class, device.current().getClass());

        device.tap("btn_request");
        // The answer comes from the server in its own time, so the wait lasts up to 20 seconds;
        // the screen read-out is the failure message.
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("[tv_result] \"I found nothing about \"京东\""),
                Duration.ofSeconds(20)));
    }
}
