/*
 * Walks the paid-content screens from the app's start on a Robolectric device, using one server
 * shared by the whole suite. Each test first skips itself with assumeTrue unless every screen
 * class it goes through loads. Logins are not typed: logIn writes a profile for a seed user
 * through reflection before launch, and tearDown clears the app's static user so the next test
 * starts logged out. Tests that change the store either count orders before acting or restore the
 * flag they set in a finally block.
 */
package com.galnera.choice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.view.View;

import com.galnera.host.Device;
import com.galnera.stubserver.Store;
import com.galnera.stubserver.StubServer;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * The choice (paid content) tab's jobs as a user meets them from the app's start, against the stand-in
 * server: the tab lists the paid columns the server holds; a column not bought opens on its paywall; buying
 * goes through the pay screens and the pay stand-ins leave it unpaid (no VIP, nothing bought); coupons and
 * orders list what the server holds (an orders tab holding none shows its empty view), the pay page's coupon row the coupons for its column. Screens are named by string: each test waits (is skipped) until the
 * screens it goes through are in the build.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChoiceJobsTest {

    /**
     * These classes are named by string and reached only through reflection or by comparing names,
     * so this file needs none of them at compile time.
     */
    private static final String MAIN = "com.galnera.ui.activity.MainActivity";
    private static final String CHOICE_TAB = "com.galnera.module.choicev2.main.ChoiceMainFragment";
    private static final String COLUMN_INTRO = "com.galnera.ui.activity.ColumnIntroduceActivity";
    private static final String PAY = "com.galnera.module.choicev2.pay.ui.HxPayActivity";
    private static final String RECHARGE = "com.galnera.component.playpay.RechargeActivity";
    private static final String COUPONS = "com.galnera.module.coupons.CouponsListActivity";
    private static final String ORDERS = "com.galnera.ui.activity.MyOrderActivity";
    private static final String USER = "com.galnera.component.net.model.User";
    private static final String GLOBAL = "com.galnera.utils.Global";
    private static final String SETTINGS = "com.galnera.utils.Settings";

    /** The paid columns of the seed, one of them (not bought by anyone), and a reader of the seed. */
    private static final String[] COLUMNS = {"The Founder's Notebook", "Markets Weekly"};
    private static final String COLUMN = "The Founder's Notebook";
    private static final String COLUMN_ID = "201";
    private static final String READER = "1001";
    /** A reader of the seed who places no order in these jobs: every orders tab holds nothing for him. */
    private static final String NEWCOMER = "1004";

    /**
     * Static so that the static logIn can reach the store; it is set once before all tests.
     */
    private static StubServer server;
    /**
     * A fresh device for each test, built in setUp.
     */
    private Device device;

    @BeforeClass
    public static void startServer() {
        server = Device.server();
    }

    @Before
    public void setUp() {
        device = new Device();
    }

    @After
    public void tearDown() throws Exception {
        if (inBuild(GLOBAL)) {
            // Sets the public static field user to null by reflection, clearing what a login left
            // in memory.
            Class.forName(GLOBAL).getField("user").set(null, null);
        }
    }

    @Test
    public void choiceTabListsThePaidColumnsTheServerHolds() {
        // Skipped, not failed, when either screen class cannot be loaded.
        assumeTrue(inBuild(MAIN) && inBuild(CHOICE_TAB));
        openChoiceTab();
        View list = device.current().findViewById(device.current().getResources()
                .getIdentifier("recycler_view", "id", "com.galnera"));
        // Up to 8 scrolls of a quarter of the list's height, each given 300 ms, stopping once the
        // last column shows.
        for (int step = 0; step < 8 && !device.describe().contains(COLUMNS[COLUMNS.length - 1]); step++) {
            list.scrollBy(0, list.getHeight() / 4);
            device.settle(Duration.ofMillis(300));
        }
        String screen = device.describe();
        for (String column : COLUMNS) {
            assertTrue("the tab lists " + column, screen.contains(column));
        }
    }

    @Test
    public void theTabGreetsTheLoggedInReaderByName() {
        assumeTrue(inBuild(MAIN) && inBuild(CHOICE_TAB) && inBuild(GLOBAL));
        // Logged in before launch, so the app's start reads the saved profile.
        logIn();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_club");
        // The expected name comes from the store rather than being written here, so it follows the
        // seed.
        String name = server.store().user(READER).name;
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains(name), Duration.ofSeconds(20)));
        // The logged-out prompt must also be gone, not just the name shown.
        assertFalse(device.describe().contains("Please login"));
    }

    @Test
    public void aColumnNotBoughtOpensOnItsPaywall() {
        assumeTrue(inBuild(MAIN) && inBuild(CHOICE_TAB) && inBuild(COLUMN_INTRO));
        openChoiceTab();
        // The column is tapped by its title.
        device.tap(COLUMN);
        assertEquals(COLUMN_INTRO, name(device.current()));
        assertTrue(device.describe().contains("Buy column"));
    }

    @Test
    public void buyingGoesThroughThePayScreensAndStaysUnpaid() {
        assumeTrue(inBuild(MAIN) && inBuild(CHOICE_TAB) && inBuild(COLUMN_INTRO) && inBuild(PAY) && inBuild(RECHARGE) && inBuild(GLOBAL));
        logIn();
        // The server is shared by the suite: earlier jobs may have left orders of this reader.
        int ordersBefore = server.store().orders(server.store().user(READER)).size();
        openChoiceTab();
        device.tap(COLUMN);
        // The bottom bar's button (its label is not inside it in the generated layout).
        device.tap("rel_center");
        assertEquals(PAY, name(device.current()));
        // reveal brings the column's title into view on the pay page and reports whether it
        // showed.
        assertTrue(device.describe(), device.reveal(COLUMN));

        // Nobody holds coins here: paying sends the reader to top up, and the pay app answers unpaid.
        device.tap("tv_next");
        assertEquals(RECHARGE, name(device.current()));
        device.tap("tv_pay");
        assertTrue(device.describe().contains("Pay failed"));

        Store store = server.store();
        Store.User reader = store.user(READER);
        assertFalse(reader.vip);
        // The attempt leaves exactly one new order, and the first order the store lists for the
        // reader must be unpaid.
        assertEquals(ordersBefore + 1, store.orders(reader).size());
        assertEquals("unpaid", store.orders(reader).get(0).status);
    }

    @Test
    public void couponsListWhatTheServerHolds() {
        assumeTrue(inBuild(MAIN) && inBuild(COUPONS) && inBuild(GLOBAL));
        logIn();
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/member/coupon");
        assertEquals(COUPONS, name(device.current()));
        // A user scrolls on where a row fills the screen; the expired coupons show once asked for.
        assertTrue(listShows("10 off any column"));
        assertTrue(listShows("20% off " + COLUMN));
        // tv_look asks for the expired coupons, which appear in the list only after this tap.
        device.tap("tv_look");
        assertTrue(listShows("5 off an event ticket"));
    }

    @Test
    public void thePayPagesCouponRowListsTheCouponsForItsColumn() {
        assumeTrue(inBuild(MAIN) && inBuild(PAY) && inBuild(COUPONS) && inBuild(GLOBAL));
        logIn();
        device.launch();
        device.tap("tv_agreement");
        // Opens the pay page for the column straight from a link, with the goods id and type in
        // the query.
        device.open("galnera://com.galnera.app/payment?goodsId=" + COLUMN_ID + "&goodsType=1");
        // Two coupons are expected, which are the two checked in the list below: one for any
        // column and one for this column.
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("2 coupons available"),
                Duration.ofSeconds(20)));
        device.tap("rel_look_coupon_list");
        assertEquals(COUPONS, name(device.current()));
        assertTrue(listShows("10 off any column"));
        assertTrue(listShows("20% off " + COLUMN));
    }

    @Test
    public void ordersListWhatTheServerHolds() {
        assumeTrue(inBuild(MAIN) && inBuild(ORDERS) && inBuild(GLOBAL));
        logIn();
        // Marks the column as paid for the reader so an order shows. The finally block resets it
        // even when an assertion fails, because the store is shared.
        server.store().setPaid(READER, COLUMN_ID, true);
        try {
            device.launch();
            device.tap("tv_agreement");
            device.tap("fl_mine");
            device.tap("rl_my_order");
            assertEquals(ORDERS, name(device.current()));
            assertTrue(device.describe().contains(COLUMN));
        } finally {
            server.store().setPaid(READER, COLUMN_ID, false);
        }
    }

    @Test
    public void ordersTabsWithNoOrdersShowTheEmptyView() {
        assumeTrue(inBuild(MAIN) && inBuild(ORDERS) && inBuild(GLOBAL));
        // This reader places no orders, so every orders tab is empty.
        logIn(NEWCOMER);
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_mine");
        device.tap("rl_my_order");
        assertEquals(ORDERS, name(device.current()));
        // The columns tab comes first: nothing bought, its empty view shows and the loading view is gone.
        assertTrue(device.describe(), device.describe().contains("[nothing_text] \"Nothing\""));
        View loading = device.current().findViewById(device.current().getResources()
                .getIdentifier("loading_view", "id", "com.galnera"));
        // isShown is false once the view or any ancestor is not visible, so a loading view left
        // showing fails here.
        assertFalse("the loading view stays over the empty view", loading.isShown());
        // The other orders tab: no order placed, its empty view shows instead of a blank list.
        device.tap("Other");
        assertTrue(device.describe(), device.describe().contains("Nothing here yet"));
    }

    private void openChoiceTab() {
        device.launch();
        device.tap("tv_agreement");
        assertEquals(MAIN, name(device.current()));
        device.tap("fl_club");
        // The company updates come first: the list is scrolled past them, to the rows below.
        device.settleUntil(() -> device.describe().contains("Important updates"), Duration.ofSeconds(20));
        View list = device.current().findViewById(device.current().getResources()
                .getIdentifier("recycler_view", "id", "com.galnera"));
        // Up to 12 quarter-height scrolls, stopping once the updates text is no longer on screen.
        for (int step = 0; step < 12 && device.describe().contains("Important updates"); step++) {
            list.scrollBy(0, list.getHeight() / 4);
            device.settle(Duration.ofMillis(300));
        }
    }

    /** Whether the screen shows the text, scrolling its list down a few pages to find it. */
    private boolean listShows(String text) {
        // Up to four scrolls, stopping as soon as the text shows; the final check gives the answer
        // after the last scroll.
        for (int page = 0; page < 4 && !device.describe().contains(text); page++) {
            device.scroll("recycler_view");
        }
        return device.describe().contains(text);
    }

    /** The state a login leaves: the app's user (Global.user) with the token the server issued. */
    private static void logIn() {
        logIn(READER);
    }

    /** The state a login of this reader of the seed leaves. */
    private static void logIn(String uid) {
        Store.User reader = server.store().user(uid);
        try {
            // Builds the app's user model by reflection, which needs a public no-argument
            // constructor and public fields with these names.
            Object user = Class.forName(USER).getDeclaredConstructor().newInstance();
            user.getClass().getField("uid").set(user, reader.uid);
            user.getClass().getField("username").set(user, reader.name);
            user.getClass().getField("mobile").set(user, reader.mobile);
            // The token is the one the store issues for the reader's seed credentials, so the
            // app's requests carry a login the server accepts.
            user.getClass().getField("token").set(user, server.store().login(reader.mobile, reader.password));
            // Saved as a login is, so that the app's start reads it back.
            Class.forName(SETTINGS).getMethod("saveProfile", String.class).invoke(null, new Gson().toJson(user));
        } catch (ReflectiveOperationException e) {
            // Any reflective failure fails the test as an assertion that carries the cause.
            throw new AssertionError(e);
        }
    }

    private static String name(Activity activity) {
        // Keeps a null activity from throwing inside an assertion.
        return activity == null ? "(no activity)" : activity.getClass().getName();
    }

    private static boolean inBuild(String className) {
        try {
            // Class.forName also initialises the class, so each probe runs that class's static
            // setup.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
