package com.galnera.choice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.galnera.PhoneState;
import com.galnera.R;
import com.galnera.host.Device;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.module.choicev2.member.MemberIntroduceActivity;
import com.galnera.module.menu.event.EventListActivity;
import com.galnera.stubserver.Store;
import com.galnera.ui.activity.PayColumnArticleListActivity;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.ui.activity.TicketIndustryActivity;
import com.galnera.ui.activity.TicketOkActivity;
import com.galnera.ui.activity.TicketOrderChoseActivity;
import com.galnera.utils.Settings;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * The choice tab's member page and the events, opened as a user does: the tab's "Join black card" and the VIP
 * link show the member page with its offer; an event of the event list and an event link show the event with its
 * sign-up button, which says signed up once the reader sent the sign-up form, and "say something" over its comments
 * opens the comment box for an event comment; the ticket chooser goes on to the ticket form with the ticket it chose;
 * the ticket form's industry row opens the industry picker; a column's article list link shows its articles (with the
 * list's load-more row under them).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChoiceScreensTest {

    /** The seed's free event 1201, as the event list shows it. */
    private static final String EVENT = "Founders' breakfast: pricing a first product";
    private static final String READER = "1001";
    /** A reader whom no other test signs up for event 1201. */
    private static final String SIGNER = "1003";
    /** An article of the seed's column 201. */
    private static final String COLUMN_ARTICLE = "Founder's notebook: the first hundred customers";

    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Before
    public void setUp() {
        device = new Device();
        Settings.saveProfile("");
    }

    @Test
    public void joinBlackCardShowsTheMemberOffer() {
        start();
        device.tap("fl_club");
        device.settleUntil(() -> device.describe().contains("Join black card"), Duration.ofSeconds(10));
        device.tap("Join black card");
        assertMemberOffer();
    }

    @Test
    public void vipLinkShowsTheMemberOffer() {
        start();
        device.open("galnera://com.galnera.app/vipColumn/detail/1");
        assertMemberOffer();
    }

    @Test
    public void anEventOfTheListShowsItsSignUp() {
        start();
        device.open("galnera://com.galnera.app/active");
        assertEquals(EventListActivity.class, device.current().getClass());
        device.settleUntil(() -> device.describe().contains(EVENT), Duration.ofSeconds(10));
        device.tap(EVENT);
        assertEventSignUp();
    }

    @Test
    public void eventLinkShowsItsSignUp() {
        start();
        device.open("galnera://com.galnera.app/active/1201");
        assertEventSignUp();
    }

    @Test
    public void aSignedUpEventShowsSoWhenReopened() {
        PhoneState.loggedIn(SIGNER);
        start();
        device.open("galnera://com.galnera.app/active/1201");
        assertEventSignUp();
        device.tap("btn_lijigoupiao");
        device.tap("btn_sure");
        device.settleUntil(() -> device.current() instanceof EventDetailActivity, Duration.ofSeconds(10));
        device.open("galnera://com.galnera.app/active/1201");
        device.settleUntil(() -> device.describe().contains("Signed up"), Duration.ofSeconds(10));
        assertTrue(device.describe(), device.describe().contains("[btn_lijigoupiao] \"Signed up\""));
    }

    @Test
    public void theTicketChooserGoesOnWithThePreselectedTicket() {
        PhoneState.loggedIn(READER);
        start();
        device.open("galnera://com.galnera.app/active/1202");
        device.settleUntil(() -> device.describe().contains("Tickets on sale"), Duration.ofSeconds(10));
        device.tap("btn_lijigoupiao");
        assertEquals(TicketOrderChoseActivity.class, device.current().getClass());
        device.tap("btn_sure");
        assertEquals(TicketOkActivity.class, device.current().getClass());
        assertTrue(device.describe(), device.describe().contains("[ticket_num] \"1\""));
    }

    @Test
    public void columnArticleListLinkShowsItsArticles() {
        start();
        device.open("galnera://com.galnera.app/vipColumn/contentList/201");
        assertEquals(PayColumnArticleListActivity.class, device.current().getClass());
        device.settleUntil(() -> device.describe().contains(COLUMN_ARTICLE), Duration.ofSeconds(10));
        assertTrue(device.describe(), device.describe().contains(COLUMN_ARTICLE));
    }

    @Test
    public void ticketFormOpensTheIndustryPicker() {
        PhoneState.loggedIn(READER);
        start();
        device.open("galnera://com.galnera.app/active/content/1201?goods_id=1");
        assertEquals(TicketOkActivity.class, device.current().getClass());
        device.tap("check_industry");
        assertEquals(TicketIndustryActivity.class, device.current().getClass());
        assertTrue(device.describe(), device.describe().contains("[check_ok]"));
    }

    /** "Say something" over an event's comments opens the comment box for an event comment (origin 6020). */
    @Test
    public void saySomethingOverAnEventsCommentsWritesAnEventComment() {
        Store store = Device.server().store();
        store.addComment(store.user("1004"), 3, "1201", "Will the slides be shared afterwards?", null, null);
        PhoneState.loggedIn(READER);
        start();
        device.open("galnera://com.galnera.app/active/1201");
        assertEventSignUp();
        // The event's page finishes loading in its web view; the comments are listed under it.
        WebView page = device.current().findViewById(R.id.webView);
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        device.settleUntil(() -> device.describe().contains("[ll_say]"), Duration.ofSeconds(10));
        device.tap("ll_say");
        assertEquals(device.describe(), SubmitCommentActivity.class, device.current().getClass());
        assertEquals("6020", device.current().getIntent().getStringExtra("com.galnera.arg_from"));
    }

    /** On an event with no comments yet, the "say something" entry also opens the box for an event comment (6020). */
    @Test
    public void saySomethingUnderAnEventWithoutCommentsWritesAnEventComment() {
        PhoneState.loggedIn(READER);
        start();
        device.open("galnera://com.galnera.app/active/1202");
        device.settleUntil(() -> device.describe().contains("Tickets on sale"), Duration.ofSeconds(10));
        WebView page = device.current().findViewById(R.id.webView);
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        device.settleUntil(() -> device.describe().contains("[tv_saywhy]"), Duration.ofSeconds(10));
        device.tap("tv_saywhy");
        assertEquals(device.describe(), SubmitCommentActivity.class, device.current().getClass());
        assertEquals("6020", device.current().getIntent().getStringExtra("com.galnera.arg_from"));
    }

    private void start() {
        device.launch();
        device.tap("tv_agreement");
    }

    private void assertMemberOffer() {
        assertEquals(MemberIntroduceActivity.class, device.current().getClass());
        device.settleUntil(() -> device.describe().contains("Open VIP"), Duration.ofSeconds(10));
        assertTrue(device.describe(), device.describe().contains("Open VIP"));
    }

    private void assertEventSignUp() {
        assertEquals(EventDetailActivity.class, device.current().getClass());
        device.settleUntil(() -> device.describe().contains("Free, sign up"), Duration.ofSeconds(10));
        assertTrue(device.describe(), device.describe().contains("Free, sign up"));
    }
}
