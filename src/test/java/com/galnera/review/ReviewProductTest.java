package com.galnera.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galnera.component.video.player.VideoInfo;
import com.galnera.host.Device;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.evaluation.header.HXReviewViewDetailMediaHeader;
import com.galnera.module.evaluation.ui.HXReviewViewDetailActivity;
import com.galnera.ui.activity.PushConfigActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/**
 * A reviewed product's page as its link opens it, against the stand-in server: the product, its score from the
 * readers' stars and its short reviews, a tap on one opening that review.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReviewProductTest {

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void aProductPageShowsItsScoreAndReviews() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/review/product/1");
        // "8.6" is the score the page shows, computed from the readers' stars, and it is matched
        // as plain text.
        String[] texts = {"Pocket Weather Station", "8.6", "Accurate enough for the garden"};
        // Each text shows, the user scrolling down to it (in their order on the page).
        Set<String> seen = new HashSet<>();
        // settleUntil reruns the lambda until it returns true or 20 seconds pass. The seen set
        // keeps texts already revealed, so a text that scrolls out of view while a later one is
        // revealed still counts. The return value is ignored because the loop below names the
        // missing text.
        device.settleUntil(() -> {
            for (String text : texts) {
                if (seen.contains(text) || device.reveal(text)) {
                    seen.add(text);
                }
            }
            return seen.size() == texts.length;
        }, Duration.ofSeconds(20));
        String screen = device.describe();
        for (String text : texts) {
            assertTrue("the page shows " + text + ":\n" + screen, seen.contains(text));
        }
    }

    @Test
    public void aTapOnAShortReviewOpensTheReview() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/review/product/2");
        assertTrue(device.describe(),
                device.settleUntil(() -> device.reveal("Folds in ten seconds"), Duration.ofSeconds(20)));
        // The tap is by the review's text, on the item that reveal has just scrolled into view.
        device.tap("Folds in ten seconds");
        assertTrue(device.describe(), device.current() instanceof HXReviewViewDetailActivity);
    }

    @Test
    public void aReviewsLandscapeVideoGivesItsMediaHeaderTheVideosShape() {
        // The activity is only created, not started or resumed; it supplies the context and theme
        // for the header's views.
        Activity screen = Robolectric.buildActivity(PushConfigActivity.class).create().get();
        HXReviewViewDetailMediaHeader header = new HXReviewViewDetailMediaHeader(screen);
        // Adding the view to a FrameLayout gives it a LayoutParams object, which setData sizes and
        // the assertion reads.
        new FrameLayout(screen).addView(header.getView());
        HXReviewViewData review = new HXReviewViewData();
        review.video = new VideoInfo();
        review.video.width = 1920;
        review.video.height = 1080;
        header.setData(review);
        ViewGroup.LayoutParams size = header.getView().getLayoutParams();
        // 1920 by 1080 is 16:9, so the height must be width * 9 / 16 in integer division; for
        // example, a width of 1080 expects 607.
        assertEquals(size.width * 9 / 16, size.height);
    }
}
