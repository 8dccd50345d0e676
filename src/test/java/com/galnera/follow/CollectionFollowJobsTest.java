/*
 * Checks following from the user's side on a simulated device against the stub server: one test
 * follows a collection from its page and waits for the subscribe sheet and the "Following" label,
 * one seeds three follows straight into the server's store and walks Me › Follow through its
 * author, topic and collection tabs, and one checks isAllowFollow on a bare User. The looper is
 * paused, so each screen change is awaited with settleUntil for up to PAGE_TIME, and each of those
 * assertions carries device.describe() so a failure prints what the screen showed. tearDown undoes
 * the follows and the login after every test.
 */
package com.galnera.follow;

import static org.junit.Assert.assertTrue;

import com.galnera.component.net.model.DefriendRelationEntity;
import com.galnera.component.net.model.User;
import com.galnera.host.Device;
import com.galnera.stubserver.ServerCalls;
import com.galnera.stubserver.StubServer;
import com.galnera.utils.Global;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * A collection's subscribe button follows it and offers its update push (the subscribe sheet); My follows then lists
 * the collection under its collection tab, beside the followed topics; Me › Follow opens it on the followed authors.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CollectionFollowJobsTest {

    private static final Duration PAGE_TIME = Duration.ofSeconds(20);
    private static final String READER = "1001";

    private final StubServer server = Device.server();

    @After
    public void tearDown() {
        // Unfollows the same three keys the seeding test sets, so a follow made in one test is not
        // in the store when the next one runs.
        server.store().setFollow(server.store().user(READER), "f2:501", false);
        server.store().setFollow(server.store().user(READER), "u:1002", false);
        server.store().setFollow(server.store().user(READER), "f4:601", false);
        // Clears the user kept in Global, so no test starts with a user left over from an earlier
        // one.
        Global.user = null;
    }

    /** A user who only hides their moments from someone (not-allow-follow unset) may still be followed. */
    @Test
    public void aUserWhoOnlyHidesTheirMomentsMayStillBeFollowed() {
        User user = new User();
        user.defriendRelation = new DefriendRelationEntity();
        // Only this flag of the relation is set and the others keep their defaults, so hiding
        // moments is the only restriction this user carries.
        user.defriendRelation.is_not_look_moment = true;

        assertTrue(user.isAllowFollow());
    }

    @Test
    public void subscribingToACollectionOffersItsUpdatePush() {
        Device device = new Device();
        // READER is logged in on the server before launch, so the app starts with that reader.
        ServerCalls.logInApp(server, READER);
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/collection/501");
        assertTrue(device.describe(), device.settleUntil(() -> device.reveal("Robots at work"), PAGE_TIME));
        device.tap("tv_subscribe");
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("[cl_mind_that]"), PAGE_TIME));
        assertTrue(device.describe(), device.describe().contains("Following"));
    }

    @Test
    public void myFollowsListsTheFollowedAuthorsTopicsAndCollections() {
        // The follows go straight into the store, so the Follow pages have an author, a topic and
        // a collection to list without any taps to make them.
        server.store().setFollow(server.store().user(READER), "f2:501", true);
        server.store().setFollow(server.store().user(READER), "u:1002", true);
        server.store().setFollow(server.store().user(READER), "f4:601", true);
        Device device = new Device();
        ServerCalls.logInApp(server, READER);
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_mine");
        device.tap("ll_follow");
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("Ben Carter"), PAGE_TIME));
        device.tap("Topic");
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("#Robotics"), PAGE_TIME));
        device.tap("Collection");
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains("Robots at work"), PAGE_TIME));
    }
}
