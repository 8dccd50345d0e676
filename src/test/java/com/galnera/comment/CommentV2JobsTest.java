/*
 * Runs comment-related screens of the app under Robolectric with a paused main looper, driving
 * them through Device against the server that Device.server() returns. The first test opens the
 * comment v2 input twice with the same CommentInput. Logged out, the launch ends on the login
 * screen. After logging in, it reaches CommentInputActivity, and the typed comment is polled for
 * in the server's store. The other tests start SubmitCommentActivity with hand-built extras and
 * check that a comment row's event bus registration follows its screen.
 */
package com.galnera.comment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.galnera.R;
import com.galnera.commentv2.holder.HXCommentHolder;
import com.galnera.component.comment.CommentSubmitLaunchParameter;
import com.galnera.component.commentv2.input.CommentInputActivity;
import com.galnera.component.commentv2.input.CommentInputLauncher;
import com.galnera.component.commentv2.input.CommentateType2;
import com.galnera.component.commentv2.input.model.CommentInput;
import com.galnera.host.Device;
import com.galnera.stubserver.Store;
import com.galnera.ui.activity.SubmitCommentActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Comment v2's input (CommentInputLauncher, CommentInputActivity and its dialog) against the stand-in server: it
 * asks a reader who is not logged in to log in, and a comment written there reaches the server. Nothing in the
 * app opens comment v2 yet (its comment list is not joined), so the test opens it through its own launcher.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CommentV2JobsTest {

    /**
     * Matched against getClass().getName() of the current screen, so the check needs no class
     * literal.
     */
    private static final String LOGIN = "com.galnera.ui.activity.LoginActivity";
    /** Article 3001 of the seed (stubserver/seed.json). */
    private static final String AID = "3001";
    /**
     * A distinctive text, so the store lookup below can find this exact comment among the
     * article's comments.
     */
    private static final String POSTED = "Comment v2 says the aisles need rules.";

    @BeforeClass
    public static void startServer() {
        // Called once before any test, so the server exists before the first launch reaches it.
        Device.server();
    }

    @Test
    public void aCommentWrittenInCommentV2NeedsALoginAndReachesTheServer() {
        Device device = new Device();
        device.launch();
        // Every test taps tv_agreement straight after launch, before any other step.
        device.tap("tv_agreement");
        CommentInput input = new CommentInput();
        input.setObjectId(AID);
        input.setObjectType(String.valueOf(Store.ARTICLE));
        // The input names article AID, with the object type passed as the string form of
        // Store.ARTICLE.
        input.setCommentateType(CommentateType2.COMMENTATE_SUBJECT);

        // Still logged out here, so the launch is expected to end on LOGIN rather than on the
        // input screen.
        new CommentInputLauncher().launch(device.current(), input);
        // With the looper paused, nothing queued runs until the test settles the device.
        device.settle(Duration.ofMillis(300));
        assertEquals(LOGIN, device.current().getClass().getName());
        device.tap("denglu_kuaisu");
        device.type("username_edit", "13800000001");
        device.type("password_edit", "galnera123");
        device.tap("checkBox_agreement_all");
        device.tap("log_in_button");

        // The same input is launched again, now with a logged-in session.
        new CommentInputLauncher().launch(device.current(), input);
        device.settle(Duration.ofMillis(300));
        assertEquals(device.describe(), CommentInputActivity.class, device.current().getClass());
        device.type("edit", POSTED);
        device.tap("submit_button");

        Store store = Device.server().store();
        // Polls for up to 20 seconds for a comment with both the posted text and author 1001, the
        // account that just logged in.
        assertTrue(device.describe(), device.settleUntil(() -> store.comments(Store.ARTICLE, AID, false).stream()
                .anyMatch(c -> POSTED.equals(c.content) && "1001".equals(c.author)), Duration.ofSeconds(20)));
        assertTrue(device.describe(), device.settleUntil(() -> !(device.current() instanceof CommentInputActivity),
                Duration.ofSeconds(10)));
        // String.valueOf turns whatever CharSequence the toast holds into a String, so equals
        // compares text rather than types.
        assertEquals("Comment posted.", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /** The sticker input of an extra's talk (origin 6022) opened with no talk tabs shows its sticker grid. */
    @Test
    public void theTalkInputWithNoTalkTabsShowsItsStickerGrid() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        CommentSubmitLaunchParameter panel = new CommentSubmitLaunchParameter();
        panel.setSupportSticker(true);
        panel.setUseFragmentMode(true);
        // Opened directly by intent, with sticker support and fragment mode carried in the
        // arg_data parameter.
        device.current().startActivity(new Intent(device.current(), SubmitCommentActivity.class)
                .putExtra("com.galnera.arg_from", "6022")
                .putExtra("com.galnera.object_type", "16")
                .putExtra("com.galnera.objectId", "1")
                .putExtra("com.galnera.arg_extra_talk", true)
                .putExtra("com.galnera.arg_data", panel));
        device.settle(Duration.ofMillis(300));

        assertEquals(SubmitCommentActivity.class, device.current().getClass());
        RecyclerView stickers = device.current().findViewById(R.id.recyclerView);
        // The grid counts as shown once its adapter exists and holds at least one item.
        assertTrue(device.describe(), device.settleUntil(() -> stickers.getAdapter() != null
                && stickers.getAdapter().getItemCount() > 0, Duration.ofSeconds(10)));
    }

    /** A comment row listens for the app's events while its screen lives and stops once the screen is closed. */
    @Test
    public void aCommentRowStopsListeningWhenItsScreenCloses() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        Activity screen = device.current();
        // Inflated with no parent, so only the holder's constructor runs; nothing else touches the
        // row.
        HXCommentHolder row = new HXCommentHolder(
                LayoutInflater.from(screen).inflate(R.layout.item_hx_comment, null, false));
        // Built alone, the row is already registered on the default EventBus.
        assertTrue(EventBus.getDefault().isRegistered(row));

        // Closing the screen is the only step between the two checks, so it alone must unregister
        // the row.
        device.close();
        assertFalse(EventBus.getDefault().isRegistered(row));
    }
}
