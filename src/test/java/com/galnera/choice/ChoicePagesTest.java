package com.galnera.choice;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnera.R;
import com.galnera.component.event.Event;
import com.galnera.host.Device;
import com.galnera.module.choice.bought.PaidColumnAdapter;
import com.galnera.ui.activity.PayColumnListActivity;
import com.galnera.stubserver.ServerCalls;
import com.galnera.stubserver.StubServer;
import com.galnera.utils.Global;
import com.galnera.utils.Settings;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * Choice pages reached from the app's tabs, against the stand-in server: "My choice" on the Me tab lists the column
 * the reader bought; a hot company of the choice tab opens on its page with its quote; the tab's important company
 * updates open one by one and, for a member, as the company updates list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChoicePagesTest {

    private static final Duration PAGE_TIME = Duration.ofSeconds(20);
    /** A reader of the seed and a paid column of the seed. */
    private static final String READER = "1001";
    private static final String COLUMN_ID = "201";
    private static final String COLUMN = "The Founder's Notebook";
    /** Another paid column of the seed. */
    private static final String OTHER_COLUMN_ID = "202";

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = Device.server();
    }

    @After
    public void tearDown() {
        server.store().setPaid(READER, COLUMN_ID, false);
        server.store().setPaid(READER, OTHER_COLUMN_ID, false);
        server.store().setVip(READER, false);
        Global.user = null;
    }

    @Test
    public void myChoiceListsTheColumnTheReaderBought() {
        server.store().setPaid(READER, COLUMN_ID, true);
        Device device = new Device();
        ServerCalls.logInApp(server, READER);
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_mine");
        device.tap("rl_my_choice");
        device.settleUntil(() -> device.describe().contains(COLUMN), PAGE_TIME);
        assertTrue(device.describe(), device.describe().contains(COLUMN));
    }

    @Test
    public void aHotCompanyOpensOnItsQuote() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_club");
        // The hot companies come below the company updates, a page down.
        assertTrue(device.describe(), device.settleUntil(() -> device.reveal("Important updates"), PAGE_TIME));
        Activity main = device.current();
        View list = main.findViewById(main.getResources().getIdentifier("recycler_view", "id", "com.galnera"));
        for (int step = 0; step < 12 && !device.describe().contains("Northwind Devices"); step++) {
            list.scrollBy(0, list.getHeight() / 4);
            device.settle(Duration.ofMillis(300));
        }
        device.tap("Northwind Devices");
        device.settleUntil(() -> device.describe().contains("42.10"), PAGE_TIME);
        String screen = device.describe();
        // The quote first, then its code, scrolled down to as a user does.
        assertTrue(screen, device.reveal("42.10"));
        assertTrue(screen, device.reveal("NWD"));
    }

    @Test
    public void theChoiceTabsCompanyUpdatesOpen() {
        // The company updates list is for members: to others the page shows its paywall over the list.
        server.store().setVip(READER, true);
        Device device = new Device();
        ServerCalls.logInApp(server, READER);
        JsonObject profile = JsonParser.parseString(Settings.getProfile()).getAsJsonObject();
        profile.addProperty("is_vip", 1);
        Settings.saveProfile(profile.toString());
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_club");
        String update = "Orders over 50 yuan ship free in twelve cities from Monday.";
        assertTrue(device.describe(), device.settleUntil(() -> device.reveal(update), PAGE_TIME));
        device.tap(update);
        assertTrue(device.describe(), device.settleUntil(
                () -> device.reveal("Harbor Grocers trims delivery fees"), PAGE_TIME));
        device.back();

        // The important updates' "more" (the row's own tv_more, beside its title) opens the company updates list.
        Activity main = device.current();
        View title = main.findViewById(main.getResources().getIdentifier("tv_related_important_change", "id", "com.galnera"));
        ((View) title.getParent()).findViewById(main.getResources().getIdentifier("tv_more", "id", "com.galnera")).performClick();
        assertTrue(device.describe(), device.settleUntil(() -> device.current().getClass().getSimpleName()
                .equals("CorporateValueActivity") && device.describe().contains("Northwind opens a second factory"), PAGE_TIME));
    }

    @Test
    public void anEnterpriseVisitLinkListsTheGroupsVisits() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        // The link's page opens on its technology group (tiger_id 27), whose one visit is to Northwind.
        device.open("galnera://com.galnera.app/vip/enterpriseVisit/1");
        assertTrue(device.describe(), device.settleUntil(
                () -> device.reveal("Visit: Northwind Devices' sensor line"), PAGE_TIME));
        assertTrue(device.describe(), device.describe().contains("Foshan"));
    }

    @Test
    public void thePaidListReloadedAfterAPurchaseShowsTheColumnJustBought() {
        server.store().setPaid(READER, COLUMN_ID, true);
        Device device = new Device();
        ServerCalls.logInApp(server, READER);
        device.launch();
        device.tap("tv_agreement");
        Activity from = device.current();
        from.startActivity(PayColumnListActivity.getStartIntent(from, 0));
        assertTrue(device.describe(), device.settleUntil(() -> boughtColumns(device) == 1, PAGE_TIME));

        server.store().setPaid(READER, OTHER_COLUMN_ID, true);
        EventBus.getDefault().post(new Event("com.galnera.component.playpay.payok"));
        assertTrue("bought columns shown: " + boughtColumns(device),
                device.settleUntil(() -> boughtColumns(device) == 2, PAGE_TIME));
    }

    /** The columns the paid list's bought block shows. */
    private static int boughtColumns(Device device) {
        RecyclerView columns = device.current().findViewById(R.id.rv_column_list);
        return columns == null || columns.getAdapter() == null ? 0 : ((PaidColumnAdapter) columns.getAdapter()).getData().size();
    }
}
