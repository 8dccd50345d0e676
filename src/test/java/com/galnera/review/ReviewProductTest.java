package com.galnera.review;

import static org.junit.Assert.assertTrue;

import com.galnera.host.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * A reviewed product's page as its link opens it, against the stand-in server: the product, its score from the
 * readers' stars and its short reviews.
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
        String[] texts = {"Pocket Weather Station", "8.6", "Accurate enough for the garden"};
        device.settleUntil(() -> device.describe().contains(texts[2]), Duration.ofSeconds(20));
        String screen = device.describe();
        for (String text : texts) {
            assertTrue("the page shows " + text + ":\n" + screen, screen.contains(text));
        }
    }
}
