package com.galnera.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galnera.R;
import com.galnera.ad.component.core.ADHotSwapComponent;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.android.ad.GlobalVariablePool;
import com.galnera.android.ad.utils.ACache;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.PageResumeHelper;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.db.HaDatabaseManager;
import com.galnera.component.ha.extension.AbstractVerticalListNoScrollOnExposureListener;
import com.galnera.host.Device;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.search.DeepAbstractOnExposureListener;
import com.galnera.ui.activity.PushConfigActivity;
import com.galnera.utils.Settings;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/** The image loader's options reach Glide's request, and a tracked click is stored and uploaded by the log queue. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class ImageAndTrackingTest {

    /** How long Glide and the log queue's upload may take; they work on their own threads. */
    private static final Duration WAIT = Duration.ofSeconds(5);

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    /**
     * As in a new process: the log queue (static) still runs an earlier test's upload timer, with that app's context,
     * database and logs, whose upload would delete this app's rows of the same ids.
     */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        HaAgent.stopCycleUpload();
        Field context = HaAgent.class.getDeclaredField("mContextWeakReference");
        context.setAccessible(true);
        context.set(null, new WeakReference<>(RuntimeEnvironment.getApplication()));
        Field manager = HaAgent.class.getDeclaredField("mDatabaseManager");
        manager.setAccessible(true);
        manager.set(null, null);
        Field queue = HaAgent.class.getDeclaredField("mEventList");
        queue.setAccessible(true);
        ((List<?>) queue.get(null)).clear();
    }

    @After
    public void backToDay() {
        DarkModeManager.getInstance().setDarkMode(1001);
    }

    @Test
    public void avatarOptionsCropTheServersImageToACircleAndShowTheErrorImageForAMissingOne() {
        Activity activity = Robolectric.buildActivity(PushConfigActivity.class).setup().get();
        ImageView avatar = imageView(activity);
        ImageView missing = imageView(activity);
        // The avatar options of a comment (CommentHolder).
        ImageOptions options = new ImageOptions()
                .diskCacheStrategy(0)
                .circleCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);

        ImageLoader.displayImage(activity, avatar, Device.server().baseUrl() + "img/avatar-7.png", options);
        ImageLoader.displayImage(activity, missing, Device.server().baseUrl() + "upload/none.jpg", options);
        Device device = new Device();
        Bitmap placeholder = bitmap(ContextCompat.getDrawable(activity, R.drawable.ic_avatar_placeholder_150_150));
        assertTrue("timed out", device.settleUntil(() -> avatar.getDrawable() != null
                && !bitmap(avatar.getDrawable()).sameAs(placeholder) && missing.getDrawable() != null, WAIT));

        Bitmap round = bitmap(avatar.getDrawable());
        assertEquals("a corner is cut off", 0, Color.alpha(round.getPixel(1, 1)));
        assertEquals("the middle is kept", 255, Color.alpha(round.getPixel(round.getWidth() / 2, round.getHeight() / 2)));
        device.settle(Duration.ofMillis(300));
        assertTrue("the missing image shows the error image", bitmap(missing.getDrawable()).sameAs(placeholder));
    }

    @Test
    public void darkModeClickOnTheProfileTabIsStoredAndUploaded() {
        Settings.saveProfile("");
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_mine");
        int uploadsBefore = reports().size();

        device.tap("dark_mode_layout");

        assertTrue("timed out", device.settleUntil(() -> storedClick() != null, WAIT));
        HaLog stored = storedClick();
        assertEquals(1, stored.actionType);
        assertEquals("moduleClick", stored.eventName);
        assertTrue(stored.param, stored.param.contains("夜间模式"));

        // A page coming to the front starts the upload timer over (PageResumeHelper), as the paid column list does.
        PageResumeHelper.onPageResume();
        assertTrue("timed out", device.settleUntil(() -> reports().size() > uploadsBefore
                && reports().get(reports().size() - 1).get("data").contains("左上角模式切换"), WAIT));
        // Sent, it leaves the log table (a later start would send it again).
        assertTrue("the sent click stays in the log table", device.settleUntil(() -> storedClick() == null, WAIT));
    }

    @Test
    public void anIdleListsExposureCheckRunsOnTheMainThread() {
        Activity activity = Robolectric.buildActivity(PushConfigActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        AtomicReference<Thread> check = new AtomicReference<>();
        AbstractVerticalListNoScrollOnExposureListener listener = new AbstractVerticalListNoScrollOnExposureListener(list) {
            @Override
            public void handleOnScrollStateIdle(RecyclerView recyclerView) {
                check.set(Thread.currentThread());
            }

            @Override
            public void onExposure(int position) {
            }
        };

        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);

        assertTrue("timed out", new Device().settleUntil(() -> check.get() != null, WAIT));
        assertEquals(Looper.getMainLooper().getThread(), check.get());
    }

    /**
     * On the default 320x470 screen the listener's band runs from 204 (a 180px header and the 24px status bar) down
     * to 419 (51dp above the bottom), and an edge row counts while no more than half the header's height sticks out.
     * The list starts below the status bar with rows of 100px, so the fourth (324-424) ends 5px below the band.
     */
    @Test
    public void aRowEndingJustBelowTheBandIsExposed() {
        Activity activity = Robolectric.buildActivity(PushConfigActivity.class).setup().get();
        assertEquals(Arrays.asList(1, 2, 3), exposedAtIdle(activity, rowsOf100px(activity, 6)));
    }

    @Test
    public void anIdleSearchResultRowsExposureRunsOnTheMainThread() {
        Activity activity = Robolectric.buildActivity(PushConfigActivity.class).setup().get();
        // A search result block's inner list of rows (SearchResultArticleViewHolder), laid out with three rows.
        RecyclerView rows = rowsOf100px(activity, 3);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(rows, new FrameLayout.LayoutParams(400, 400));
        Device device = new Device();
        device.settle(Duration.ofMillis(300));
        AtomicReference<Thread> exposed = new AtomicReference<>();
        DeepAbstractOnExposureListener listener = new DeepAbstractOnExposureListener(rows) {
            @Override
            public void onItemExposed(int position) {
                exposed.set(Thread.currentThread());
            }
        };

        listener.onScrollStateChanged(rows, RecyclerView.SCROLL_STATE_IDLE);

        assertTrue("timed out", device.settleUntil(() -> exposed.get() != null, WAIT));
        assertEquals(Looper.getMainLooper().getThread(), exposed.get());
    }

    /**
     * An ad shown and then tapped sends two reports close together; an event that an earlier, failed report left in
     * the ad SDK's report cache goes out with one of them only.
     */
    @Test
    public void anEventLeftInTheReportCacheIsSentOnceByAnExposureAndAClickTogether() {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        ACache.get(new File(GlobalVariablePool.getCacheDir(), "GalneRaReportCache")).put("key_report_cache",
                new Gson().toJson(List.of(new Gson().toJson(Map.of("operateType", "Exposure", "advertSn", "left-7")))));
        ADData ad = new ADData();
        ad.id = "ad-7";

        ADHotSwapComponent.getInstance().track(1, ad);
        ADHotSwapComponent.getInstance().track(0, ad);

        assertTrue("timed out", device.settleUntil(() -> adReports("ad-7") == 2, WAIT));
        assertEquals("reports with the cached event", 1, adReports("left-7"));
    }

    @Test
    public void anIdleStaggeredGridOfThreeColumnsExposesEveryColumn() {
        Activity activity = Robolectric.buildActivity(PushConfigActivity.class).setup().get();
        // Six rows in three columns: 0-2 on top, 3-5 below, all on screen.
        RecyclerView grid = rowsOf100px(activity, 6);
        grid.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(grid, new FrameLayout.LayoutParams(300, 400));
        Device device = new Device();
        device.settle(Duration.ofMillis(300));
        List<Integer> exposed = new ArrayList<>();
        DeepAbstractOnExposureListener listener = new DeepAbstractOnExposureListener(grid) {
            @Override
            public void onItemExposed(int position) {
                exposed.add(position);
            }
        };

        listener.onScrollStateChanged(grid, RecyclerView.SCROLL_STATE_IDLE);

        assertTrue("timed out", device.settleUntil(() -> !exposed.isEmpty(), WAIT));
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), exposed);
    }

    /** As aRowEndingJustBelowTheBandIsExposed, with the list made in a themed context around the activity. */
    @Test
    public void aListMadeInAThemedContextIsExposed() {
        Activity activity = Robolectric.buildActivity(PushConfigActivity.class).setup().get();
        RecyclerView list = rowsOf100px(new ContextThemeWrapper(activity, R.style.AppTheme), 6);

        assertEquals(Arrays.asList(1, 2, 3), exposedAtIdle(activity, list));
    }

    /** The dark mode click in the app's log table (logged out: user 0). */
    private static HaLog storedClick() {
        List<HaLog> logs = new HaDatabaseManager(RuntimeEnvironment.getApplication()).queryLogListByUid(0);
        for (HaLog log : logs == null ? List.<HaLog>of() : logs) {
            if (log.param != null && log.param.contains("左上角模式切换")) {
                return log;
            }
        }
        return null;
    }

    private static List<Map<String, String>> reports() {
        return Device.server().store().logs().stream()
                .filter(entry -> entry.get("_endpoint").endsWith("v1/hx/report")).collect(Collectors.toList());
    }

    /** The ad SDK's reports that name the advert. */
    private static long adReports(String advertSn) {
        return Device.server().store().logs().stream()
                .filter(entry -> entry.get("_endpoint").endsWith("submitAdvertStatisticsInfoByBatch")
                        && entry.get("json").contains(advertSn)).count();
    }

    private static ImageView imageView(Activity activity) {
        ImageView view = new ImageView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view, new FrameLayout.LayoutParams(96, 96));
        return view;
    }

    private static Bitmap bitmap(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap();
    }

    /** The rows the vertical list listener exposes when the list, put on the activity's screen, goes idle. */
    private static List<Integer> exposedAtIdle(Activity activity, RecyclerView list) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(list);
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> exposed = new ArrayList<>();
        AbstractVerticalListNoScrollOnExposureListener listener = new AbstractVerticalListNoScrollOnExposureListener(list) {
            @Override
            public void onExposure(int position) {
                exposed.add(position);
            }
        };
        listener.handleOnScrollStateIdle(list);
        return exposed;
    }

    /** A list of rows 100px high, each saying its position. */
    private static RecyclerView rowsOf100px(Context context, int count) {
        RecyclerView rows = new RecyclerView(context);
        rows.setLayoutManager(new LinearLayoutManager(context));
        rows.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        return rows;
    }
}
