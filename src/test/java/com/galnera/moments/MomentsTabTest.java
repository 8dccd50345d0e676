package com.galnera.moments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.host.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

/**
 * The moments tab as the app shows it: the moments tab of the tab bar lists the server's moments in
 * its newest page, loads the next page at the end of the list, and the publish page asks for a
 * login first. Classes are named by string, so the test compiles while the moment screens are not
 * in the build yet; it is skipped until they are.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MomentsTabTest {

    private static final String MAIN = "com.galnera.ui.activity.MainActivity";
    private static final String LIST = "com.galnera.module.moment.MomentListFragment";
    private static final String PUBLISH = "com.galnera.module.moment.ui.MomentPublishActivity";
    /** The newest moment of the seed (moment 5001). */
    private static final String FIRST = "Spent the morning at a robotics lab.";

    /** The longest the app may take to bring a page of the stand-in server on the screen. */
    private static final Duration PAGE_TIME = Duration.ofSeconds(20);

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void newestListShowsServerMomentsThenTheNextPage() {
        assumeTrue(inBuild(MAIN) && inBuild(LIST));
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_moment");
        FragmentActivity main = (FragmentActivity) device.current();
        Fragment list = find(main.getSupportFragmentManager().getFragments(), LIST);
        assertNotNull("the newest moments page is not shown", list);
        RecyclerView recycler = (RecyclerView) list.getView().findViewById(id("recyclerView"));
        device.settleUntil(() -> texts(recycler).contains(FIRST), PAGE_TIME);
        RecyclerView.Adapter<?> adapter = recycler.getAdapter();
        assertNotNull(adapter);
        assertTrue("the first page shows no moment: " + texts(recycler), texts(recycler).contains(FIRST));
        int firstPage = adapter.getItemCount();

        recycler.scrollToPosition(firstPage - 1);
        device.settleUntil(() -> adapter.getItemCount() > firstPage, PAGE_TIME);
        assertTrue("no next page was loaded", adapter.getItemCount() > firstPage);
    }

    @Test
    public void publishWithoutLoginClosesWithTheLoginNotice() throws Exception {
        assumeTrue(inBuild(PUBLISH));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(PUBLISH);
        Activity publish = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type))
                .setup().get();
        settle();
        assertTrue("the publish page stays open without a login", publish.isFinishing());
        assertEquals(publish.getString(resource("string", "share_need_login")), ShadowToast.getTextOfLatestToast());
    }

    /** Lets the requests to the stand-in server come back and the list lay out. */
    private static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static Fragment find(List<Fragment> fragments, String className) {
        for (Fragment fragment : fragments) {
            if (fragment.getClass().getName().equals(className) && fragment.getView() != null) {
                return fragment;
            }
            Fragment child = find(fragment.getChildFragmentManager().getFragments(), className);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static String texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return String.join(" | ", out);
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static int id(String name) {
        return resource("id", name);
    }

    private static int resource(String type, String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, type, "com.galnera");
    }

    private static boolean inBuild(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
