/*
 * Drives the reward flow through the UI and listens on the default EventBus for the reward-success
 * event. The first test registers the instance as a subscriber, and onEvent stores the bundle of
 * each matching event in rewarded, so the test can see when the app announces a paid reward.
 * Paying first shows the unpaid toast, with no event and no share dialog. The test then posts the
 * pay-success event itself and expects exactly one reward event for moment 5002, plus the share
 * dialog. The second test reaches the same reward page through an article script's toReward call.
 */
package com.galnera.balance;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.galnera.PhoneState;
import com.galnera.R;
import com.galnera.component.event.Event;
import com.galnera.component.largess.LargessActivity;
import com.galnera.host.Device;
import com.galnera.utils.Global;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Rewarding a moment's author: WeChat Pay is not there, so the reward stays unpaid and the page says so; once the pay
 * app answers paid (the test's own answer), the rewarded moment's pages hear of it and the prompt to share shows. An
 * article whose author takes rewards offers one the same way.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RewardPromptJobTest {

    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty list.
     */
    private final List<Bundle> rewarded = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @After
    public void forget() {
        Global.user = null;
        // EventBus keeps a reference to a registered subscriber, so the instance is removed from
        // the bus after the test.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Event event) {
        // Other actions posted on the bus are ignored, so only reward successes land in rewarded.
        if ("com.galnera.actions_largess_success".equals(event.getAction())) {
            rewarded.add(event.getBundle());
        }
    }

    @Test
    public void anUnpaidRewardSaysSoAndAPaidOneOffersToShare() {
        EventBus.getDefault().register(this);
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_mine");
        device.settleUntil(() -> device.describe().contains("[tv_logout_title]"), Duration.ofSeconds(20));
        // Logs in through the mine tab's password form, filling both fields and ticking the
        // agreement box before pressing the login button.
        device.tap("tv_logout_title");
        device.tap("denglu_kuaisu");
        device.type("username_edit", "13800000001");
        device.type("password_edit", "galnera123");
        device.tap("checkBox_agreement_all");
        device.tap("log_in_button");
        device.open("galnera://com.galnera.app/moment/5002");
        device.tap("ll_grant_root");
        assertEquals(LargessActivity.class, device.current().getClass());
        FragmentActivity largess = (FragmentActivity) device.current();
        // Picks the amount option by its visible label, then pays.
        device.tap("5Xiu coins");
        device.tap("tv_pay");
        assertTrue("no unpaid notice: " + ShadowToast.getTextOfLatestToast(),
                ShadowToast.showedToast(largess.getString(R.string.largess_not_paid)));
        // While the reward is unpaid, nothing is announced and no share dialog exists.
        assertTrue(rewarded.isEmpty());
        assertNull(largess.getSupportFragmentManager().findFragmentByTag("RewardShareDialogFragment"));

        // Posts the pay-success event that the reward page waits for, and the settle gives the app
        // time to handle it before the checks.
        EventBus.getDefault().post(new Event("com.galnera.component.playpay.wx_payok_success"));
        device.settle(Duration.ofMillis(500));
        assertEquals(1, rewarded.size());
        // The event's bundle names the rewarded content, id 5002, and its content type, which this
        // test expects to be "8".
        assertEquals("5002", rewarded.get(0).getString("com.galnera.largess_arg_content_id"));
        assertEquals("8", rewarded.get(0).getString("com.galnera.largess_arg_content_type"));
        assertNotNull("no share prompt: " + device.describe(),
                largess.getSupportFragmentManager().findFragmentByTag("RewardShareDialogFragment"));
    }

    /** The article page's reward button (its script's toReward) for an author who takes rewards: unpaid too. */
    @Test
    public void anArticleWhoseAuthorTakesRewardsOffersOne() {
        Device device = new Device();
        // Logs reader 1001 in directly, without the login screen the first test goes through.
        PhoneState.loggedIn("1001");
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/article/3001?type=text");
        // The two-second settle lets the article page load before its script's toReward is called
        // with an empty argument.
        device.settle(Duration.ofSeconds(2));
        device.js("toReward", "");
        assertEquals(device.describe(), LargessActivity.class, device.current().getClass());
        device.tap("5Xiu coins");
        device.tap("tv_pay");
        assertTrue("no unpaid notice: " + ShadowToast.getTextOfLatestToast(),
                ShadowToast.showedToast(device.current().getString(R.string.largess_not_paid)));
    }
}
