package com.galnera.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnera.host.Device;
import com.galnera.stubserver.ServerCalls;
import com.galnera.stubserver.StubServer;
import com.galnera.utils.Global;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.time.Duration;

/**
 * An unpaid order from the Me tab's orders, against the stand-in server: its row opens the pay page, which shows
 * the order the server keeps (order-api app/getDetail).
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
