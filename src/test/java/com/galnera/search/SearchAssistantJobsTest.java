package com.galnera.search;

import com.galnera.host.Device;
import com.galnera.module.search.chat.ChatDialogParams;
import com.galnera.module.search.ui.gpt.ChatV2Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The search page's assistant chat against the stand-in server: opened over the search page with the searched
 * words, it asks them and shows the server's answer (drawn from the news), the related questions and how many
 * questions the session has left; the question bar (the comment screen's question panel) asks another, which is
 * answered under the first. Nothing in the app opens the chat yet, so the test opens it with its own start.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchAssistantJobsTest {

    /**
     * By class name, because the question bar opens this screen and the test only compares names.
     */
    private static final String SUBMIT = "com.galnera.ui.activity.SubmitCommentActivity";
    private static final Duration ANSWER_TIME = Duration.ofSeconds(20);

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void theSearchedWordsThenATypedQuestionGetTheServersAnswers() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        // The search button comes with the News tab's page, which can load late.
        assertTrue("no search button: " + device.describe(),
                device.settleUntil(() -> device.describe().contains("[ic_news_search]"), ANSWER_TIME));
        device.tap("ic_news_search");
        ChatDialogParams params = new ChatDialogParams();
        params.searchWords = "warehouse robots";

        // The chat is started from the search page, which it opens over.
        ChatV2Activity.Companion.start(device.current(), params);
        // The session takes five questions: after the answer and its related questions, four are left.
        assertTrue(device.describe(), device.settleUntil(() -> device.current() instanceof ChatV2Activity
                && device.describe().contains("本轮会话您还可以提问 4 次"), ANSWER_TIME));
        String screen = device.describe();
        assertTrue(screen, screen.contains("Here is what the news says about \"warehouse robots\""));
        assertTrue(screen, screen.contains("Warehouse robots learn to share the aisle"));

        // The question bar opens the comment screen; what is submitted there goes back to the chat
        // as the next question.
        device.tap("ll_comment");
        assertEquals(SUBMIT, device.current().getClass().getName());
        device.type("edit", "rooftop farm");
        device.tap("submit_button");
        // Waiting for the count to drop from 4 to 3 proves the second question was answered, not
        // only that the first is still shown.
        assertTrue(device.describe(), device.settleUntil(() -> device.current() instanceof ChatV2Activity
                && device.describe().contains("本轮会话您还可以提问 3 次"), ANSWER_TIME));
        screen = device.describe();
        assertTrue(screen, screen.contains("A day on a city rooftop farm"));
        // Under the first turn, which is still in the chat (scrolled back to, as a user does).
        assertTrue(screen, device.reveal("本轮会话您还可以提问 4 次"));
    }
}
