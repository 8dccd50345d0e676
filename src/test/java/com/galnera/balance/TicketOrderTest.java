package com.galnera.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnera.host.Device;
import com.galnera.stubserver.ServerCalls;
import com.galnera.stubserver.StubServer;
import com.galnera.utils.Global;
import com.galnera.utils.Settings;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.time.Duration;

/**
 * Event tickets and orders against the stand-in server: an unpaid order from the Me tab's orders opens on the pay
 * page, which shows the order the server keeps (order-api app/getDetail); a ticket link opens the attendee form
 * filled with the details the server keeps for the user (app/getUserInfoAndIndustryList).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TicketOrderTest {

    private static final String PAY_PAGE = "com.galnera.ui.activity.TicketPayActivity";

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = Device.server();
    }

    @After
    public void tearDown() {
        Global.user = null;
    }

    @Test
    public void aTicketLinkOpensTheAttendeeFormWithTheUsersDetails() {
        // No details kept on the phone: the form asks the server for them.
        Settings.saveUserInfo("");
        Device device = new Device();
        ServerCalls.logInApp(server, "1001");
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/active/content/1401?goods_id=5");
        device.settleUntil(() -> device.describe().contains("alice@example.com"), Duration.ofSeconds(20));
        String screen = device.describe();
        assertTrue(screen, screen.contains("[ed_name] \"Alice Morgan\"") && screen.contains("alice@example.com")
                && screen.contains("Salon: building a second product line"));
    }

    @Test
    public void anOrderWithAnAcceptedCouponCodeCostsTheDiscountedTotal() {
        // The seat is 80; the code, checked by the server, takes 10 off.
        Device device = openTicketForm();
        device.type("et_verify_coupon", "SEAT10");
        device.tap("ll_verify");
        device.settleUntil(() -> device.describe().contains("[ticket_total] \"¥70\""), Duration.ofSeconds(10));
        device.tap("btn_sure");
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("[text_pay_price]"),
                Duration.ofSeconds(20)));
        assertTrue(device.describe(), device.describe().contains("[text_pay_price] \"¥70.0\""));
    }

    /** The attendee form of the seat of event 1202 (80), reader 1001 logged in. */
    private static Device openTicketForm() {
        Settings.saveUserInfo("");
        Device device = new Device();
        ServerCalls.logInApp(server, "1001");
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/active/content/1202?goods_id=1301");
        device.settleUntil(() -> device.describe().contains("[ticket_total] \"¥80\""), Duration.ofSeconds(20));
        return device;
    }

    @Test
    public void anUnpaidOrderOpensOnItsPayPage() throws IOException {
        // Reader 1006 orders the paid column 201; nothing pays it here.
        String token = ServerCalls.login(server, "13800000006", "frankolsen1");
        ServerCalls.data(ServerCalls.post(server, "order-api.newsapp.example/v1/vipColumn/placeOrder", "token", token,
                "goods_id", "201", "channel", "2"));
        Device device = new Device();
        ServerCalls.logInApp(server, "1006");
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_mine");
        device.tap("rl_my_order");
        // The orders page's third tab lists the orders other than choice and brief ones.
        device.tap(device.current().getString(com.galnera.R.string.choice_my_order_tab_other));
        device.settleUntil(() -> device.describe().contains("Unpaid"), Duration.ofSeconds(20));
        device.tap("Unpaid");
        device.settleUntil(() -> device.describe().contains("title_top] \"The Founder"), Duration.ofSeconds(20));
        assertEquals(PAY_PAGE, device.current().getClass().getName());
        assertTrue(device.describe(), device.describe().contains("title_top] \"The Founder"));
    }
}
