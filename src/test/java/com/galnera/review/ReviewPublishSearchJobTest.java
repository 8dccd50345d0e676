/*
 * Drives the product and topic search screens through Device against the shared server. Each test
 * launches the app, accepts the agreement, starts a search over the activity in front, types words
 * and submits them with enter. It then waits for the matching row, taps it and reads the result
 * the search activity set, through Robolectric's shadow. The tapped item travels back serialized
 * under the extra com.galnera.arg_data, so the assertions cast it to the bean the search returns.
 */
package com.galnera.review;

import android.app.Activity;
import android.content.Intent;

import com.galnera.host.Device;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.module.evaluation.bean.HXTopic;
import com.galnera.module.evaluation.ui.HXReviewViewProductSearchActivity;
import com.galnera.module.evaluation.ui.HXReviewViewRelevanceTopicSearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The review publish page's product and topic searches against the stand-in server: the typed words find the
 * product (or topic), and the one tapped goes back to the page that asked. No screen of the app hosts the publish page, so the test
 * opens the searches with their own launchers.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReviewPublishSearchJobTest {

    /** A product of the seed (stubserver/seed.json, review_products). */
    private static final String PRODUCT = "Foldable E-Bike";

    @BeforeClass
    public static void startServer() {
        // Called once before the class's tests; each test then searches against the server it
        // gives.
        Device.server();
    }

    @Test
    public void aFoundProductGoesBackToThePublishPage() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");

        // The search is started from whatever activity is in front, which takes the place of the
        // publish page as the one that receives the result.
        HXReviewViewProductSearchActivity.launch(device.current(), null);
        // With the looper paused, settling half a second lets the start run, so current() returns
        // the search screen.
        device.settle(Duration.ofMillis(500));
        // The activity is kept in a variable because once the tap finishes it, current() no longer
        // names it.
        Activity search = device.current();
        assertEquals(HXReviewViewProductSearchActivity.class, search.getClass());

        device.type("edit_search", "e-bike");
        device.enter("edit_search");
        // The wait polls describe() for a tv_name row carrying the exact product name in quotes;
        // describe() is also the failure message, so a timeout prints the screen.
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("[tv_name] \"" + PRODUCT + "\""),
                Duration.ofSeconds(20)));

        // Tapping by the visible text picks the row; the search then finishes with RESULT_OK and
        // the product bean as its result.
        device.tap(PRODUCT);
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        Intent data = shadowOf(search).getResultIntent();
        assertEquals(PRODUCT, ((HXRelationProductData) data.getSerializableExtra("com.galnera.arg_data")).name);
    }

    @Test
    public void aFoundTopicGoesBackToThePublishPage() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");

        HXReviewViewRelevanceTopicSearchActivity.launch(device.current(), null);
        device.settle(Duration.ofMillis(500));
        Activity search = device.current();
        assertEquals(HXReviewViewRelevanceTopicSearchActivity.class, search.getClass());

        device.type("edit_search", "robot");
        device.enter("edit_search");
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("[tv_select_topic_name] \"Robotics\""),
                Duration.ofSeconds(20)));

        // Only the finishing and the topic's tag_name are asserted for the topic search; its
        // result code is not checked.
        device.tap("Robotics");
        assertTrue(search.isFinishing());
        HXTopic topic = (HXTopic) shadowOf(search).getResultIntent().getSerializableExtra("com.galnera.arg_data");
        assertEquals("Robotics", topic.tag_name);
    }
}
