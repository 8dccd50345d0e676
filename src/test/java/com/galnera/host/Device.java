/*
 * Stands in for the phone around the app under Robolectric's paused looper. It keeps its own back
 * stack of ActivityControllers, and settle is the clock: each 50 ms step idles the main looper,
 * draws changed windows, runs the Jobs, starts or stops services and follows activities the app
 * started or finished, through start, finishTop and openSystemScreen. Every public action (launch,
 * open, tap, touch, type, scroll, enter, pull, push, js, back) does its input and then settles, so
 * the screen is current when it returns. Views are looked for in the windows roots() lists, top
 * first, scrolling when needed; describe turns the same windows into text. The server and the list
 * of library screens are static per sandbox; the constructor and launch reset library singletons
 * by reflection.
 */
package com.galnera.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.galnera.component.audioplayer.helper.AudioPlayerHelper;
import com.galnera.utils.Global;
import com.galnera.utils.Settings;
import com.yhao.floatwindow.FloatWindow;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import com.galnera.stubserver.StubServer;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The host's part of a phone for the app on Robolectric: the launcher, the activity back stack, taps, typing,
 * back, scrolling, links from outside, screenshots and the read-out of the current screen. As a phone's system does,
 * it runs the services the app starts and refuses to start a screen that no manifest declares.
 */
public final class Device {

    /** Length the host gives every media file a player prepares. */
    private static final int MEDIA_DURATION_MS = 60_000;

    /** A 60 Hz display's frame. */
    private static final Duration FRAME = Duration.ofNanos(1_000_000_000L / 60);
    /** The main looper's clock runs on in steps of this while the device settles. */
    private static final Duration STEP = Duration.ofMillis(50);
    /** Steps a settle goes on past its time while screens still come and go (one that came up is laid out). */
    private static final int MAX_EXTRA_STEPS = 100;

    /** The system's dialog that asks for permissions, and the names and answers it takes and gives. */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    /**
     * Extras of the permission request and of its answer; the answer is built in openSystemScreen.
     */
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    /** The system setting screen for drawing over other apps. */
    private static final ComponentName OVERLAY_SETTING =
            new ComponentName("com.android.settings", "com.android.settings.Settings$AppDrawOverlaySettingsActivity");

    /**
     * One per class loader, that is per Robolectric sandbox; server() creates it on first use.
     */
    private static StubServer server;
    /** The screens the libraries' manifests declare (read once). */
    private static List<String> libraryScreens;

    /**
     * The current test's application; all package-manager and shadow calls go through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The device's own back stack: the last entry is the screen on top, which current() returns.
     */
    private final List<Entry> stack = new ArrayList<>();
    /**
     * Run once in every settle step, after drawing and before services and activities are
     * followed.
     */
    private final Jobs jobs;
    /** The services the app started and that run, by class name. */
    private final Map<String, RunningService> services = new LinkedHashMap<>();
    /**
     * The toast count describe has already reported, so a toast is reported once and not on every
     * later read-out.
     */
    private int toastsSeen;
    /** What the display draws into. */
    private Bitmap frame;

    /** A started service and the id of the latest start it was handed. */
    private static final class RunningService {
        /**
         * Keeps the service alive between steps; runServices hands later starts to the same
         * controller.
         */
        final ServiceController<? extends Service> controller;
        /**
         * Counts the starts handed to this service (1, 2, ...); a stopSelf with an older id does
         * not stop it.
         */
        int lastStartId;

        RunningService(ServiceController<? extends Service> controller) {
            this.controller = controller;
        }
    }

    /** An activity on the back stack and the request code it was started with (-1: not for a result). */
    private static final class Entry {
        /**
         * Drives the activity's lifecycle; the activity itself is read through get().
         */
        final ActivityController<? extends Activity> controller;
        /**
         * finishTop hands the activity's result to the one below only when this is 0 or more.
         */
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity get() {
            return controller.get();
        }
    }

    /** A new device: what a test saves in the settings before the launch (a login) goes to this app's preferences. */
    public Device() {
        // Runs before anything reads Settings, so a login a test saves before launch goes to this
        // app's preferences.
        readThisAppsSettings();
        // A display's frames: each frame asked for comes at the next tick of a 60 Hz display as the clock runs (left
        // to itself, Robolectric's choreographer moves the clock on at each frame asked for, so a view that animates
        // for as long as it shows, like a blinking cursor, keeps the looper from ever being idle).
        ShadowChoreographer.setPaused(true);
        // One frame every 1/60 s of the looper's clock, so frame callbacks run only as settle
        // moves the clock.
        ShadowChoreographer.setFrameDelay(FRAME);
        // A new Device is a new test, so the animation time an earlier test left is dropped.
        forgetAnimationClockOfEarlierTests();
        // Taken once per Device and run on each settle step.
        jobs = Jobs.of(app);
        // A screen that no manifest declares is not started: the app's call fails with ActivityNotFoundException.
        shadowOf(app).checkActivities(true);
        // Added after checkActivities(true) is switched on, so that library screens pass the check
        // like the app's own.
        addLibraryScreens();
        addSystemScreens();
        Gallery.install();
    }

    /**
     * The screens the libraries' manifests declare, which the manifest merger adds to the app's on a phone (the host
     * reads the app's manifest alone): read from the library archives the build copied (target/aars/main).
     */
    private void addLibraryScreens() {
        // addActivityIfNotPresent leaves the entries of the app's own manifest untouched.
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        for (String screen : libraryScreens()) {
            packages.addActivityIfNotPresent(new ComponentName(app.getPackageName(), screen));
        }
    }

    /**
     * Synchronized and cached in a static field: the archives are read once per sandbox, and a
     * failed read is not retried.
     */
    private static synchronized List<String> libraryScreens() {
        if (libraryScreens == null) {
            libraryScreens = new ArrayList<>();
            Properties config = new Properties();
            // The properties file on the test classpath names the resource APK in
            // android_resource_apk; the archives lie in aars/main beside that file.
            try (InputStream in = Device.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
                config.load(in);
                File[] archives = new File(new File(config.getProperty("android_resource_apk")).getParentFile(),
                        "aars/main").listFiles((dir, name) -> name.endsWith(".aar"));
                // listFiles returns null when the directory does not exist, which counts as no
                // archives.
                for (File archive : archives == null ? new File[0] : archives) {
                    try (ZipFile zip = new ZipFile(archive)) {
                        ZipEntry entry = zip.getEntry("AndroidManifest.xml");
                        // An archive without a manifest reads as empty text, in which neither
                        // pattern matches.
                        String manifest = entry == null ? ""
                                : new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
                        // The manifest's package attribute completes relative names: with package
                        // org.sample, the name ".ui.Page" becomes org.sample.ui.Page.
                        Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                        String prefix = pkg.find() ? pkg.group(1) : "";
                        // The first android:name inside each <activity tag, across other
                        // attributes, is taken as that screen's class name.
                        Matcher screen = Pattern.compile("<activity\\b[^>]*?android:name=\"([^\"]+)\"")
                                .matcher(manifest);
                        while (screen.find()) {
                            String name = screen.group(1);
                            libraryScreens.add(name.startsWith(".") ? prefix + name : name);
                        }
                    }
                }
            } catch (IOException | RuntimeException e) {
                System.out.println("(the libraries' screens are not known: " + e + ")");
            }
        }
        return libraryScreens;
    }

    /**
     * The phone's own screens that the app opens: the system setting that lets an app draw over other apps (for the
     * app, or the list of apps), and the dialog that asks the user for permissions.
     */
    private void addSystemScreens() {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // The permission dialog belongs to another package, so start routes it to openSystemScreen
        // and does not load it as the app's class.
        ComponentName permissionDialog = new ComponentName(app.getPackageManager().getPermissionControllerPackageName(),
                "com.android.permissioncontroller.permission.ui.GrantPermissionsActivity");
        packages.addActivityIfNotPresent(permissionDialog);
        IntentFilter asking = new IntentFilter(REQUEST_PERMISSIONS);
        asking.addCategory(Intent.CATEGORY_DEFAULT);
        // The filter lets an implicit REQUEST_PERMISSIONS intent resolve to the dialog in start.
        packages.addIntentFilterForActivity(permissionDialog, asking);
        packages.addActivityIfNotPresent(OVERLAY_SETTING);
        IntentFilter forApp = new IntentFilter(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        forApp.addCategory(Intent.CATEGORY_DEFAULT);
        // The first filter takes the request for one app, whose data is a package: URI.
        forApp.addDataScheme("package");
        packages.addIntentFilterForActivity(OVERLAY_SETTING, forApp);
        // A second filter without a data scheme takes the request for the list of all apps, which
        // carries no URI.
        IntentFilter forAll = new IntentFilter(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        forAll.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(OVERLAY_SETTING, forAll);
    }

    /** Settings keeps the first app it saw: it is pointed at this test's app. */
    private static void readThisAppsSettings() {
        try {
            // The field is static, so null is set on no instance; a missing field fails the test
            // with AssertionError.
            Field context = Settings.class.getDeclaredField("gContext");
            context.setAccessible(true);
            context.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Robolectric sets the clock back at each test, but AnimationUtils keeps (per thread) the latest animation time it
     * reported and never reports less within a frame: a phone's clock never goes back, so it is set anew here. Left as
     * it is, a smooth scroll starts at the earlier test's time and runs backwards on this test's frames.
     */
    private static void forgetAnimationClockOfEarlierTests() {
        try {
            // remove() drops this thread's saved state, so the next animation time is read anew
            // from the clock.
            Field state = AnimationUtils.class.getDeclaredField("sAnimationState");
            state.setAccessible(true);
            ((ThreadLocal<?>) state.get(null)).remove();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** SPUtils keeps each store it opened, on the app of the JVM's first test: a new process opens them anew. */
    private static void forgetStoresOfEarlierApps() {
        try {
            // The map of opened stores is static; after clear() each store is opened again for the
            // current app.
            Field stores = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            stores.setAccessible(true);
            ((Map<?, ?>) stores.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The float windows an earlier app built are gone with its process: the FloatWindow library's windows, and the
     * audio player's float helper that builds its window once per process (AudioPlayerHelper).
     */
    private static void forgetFloatWindowsOfEarlierApps() {
        try {
            // The library's static window map is emptied, so a float window of an earlier test is
            // not found as if it still existed.
            Field windows = FloatWindow.class.getDeclaredField("WINDOWS");
            windows.setAccessible(true);
            ((Map<?, ?>) windows.get(null)).clear();
            // Both flags are reset on the helper's single instance, so it builds its float window
            // again in this process.
            for (String flag : new String[] {"created", "blocked"}) {
                Field field = AudioPlayerHelper.class.getDeclaredField(flag);
                field.setAccessible(true);
                field.set(AudioPlayerHelper.getInstance(), false);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The stand-in server, started once per Robolectric sandbox and pointed at by the app's host setting. The setting is
     * one for the whole JVM and each sandbox (a test class with other config) has its own server, so it is pointed again.
     */
    public static synchronized StubServer server() {
        // Started once per sandbox and reused after that; the server object lives in the static
        // field.
        if (server == null) {
            server = StubServer.start();
        }
        // Pointing runs on every call, because the host setting is one for the whole JVM and
        // another sandbox may have pointed it elsewhere.
        return server.pointAppHere();
    }

    /** Starts the manifest's MAIN/LAUNCHER activity as the launcher would. */
    public void launch() {
        // Points the app at this sandbox's server before any code of the app runs.
        server();
        // A new process: the login an earlier test left in memory is gone, and the settings are read from this app's
        // preferences (Settings keeps the first app it saw); a saved login comes back through App.init.
        Global.user = null;
        readThisAppsSettings();
        forgetStoresOfEarlierApps();
        forgetFloatWindowsOfEarlierApps();
        // Every media source reports 60 s and no preparation delay, so a player prepares without a
        // real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(MEDIA_DURATION_MS, 0));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher intent is matched against the manifest, and the first activity found is
        // started.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest has no MAIN/LAUNCHER activity");
        }
        ComponentName component = new ComponentName(app.getPackageName(), found.get(0).activityInfo.name);
        // A launcher start carries NEW_TASK and no request code; 500 ms of settling lets the first
        // screen come up.
        start(Intent.makeMainActivity(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1);
        settle(Duration.ofMillis(500));
    }

    /** Opens an app or web URL as a link from outside the app arrives. */
    public void open(String url) {
        // Only filters that declare BROWSABLE match, as for a link followed from a browser.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        view.setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(view, 0);
        if (found.isEmpty()) {
            throw new IllegalArgumentException("no screen of the app takes " + url);
        }
        // The component is fixed to the first match, so start loads that class directly and does
        // not resolve the intent again.
        view.setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name));
        start(view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1);
        settle(Duration.ofMillis(500));
    }

    public Activity current() {
        // Null when the stack is empty, for example before launch or after close.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        // An intent with no component is resolved as the system would; a REQUEST_PERMISSIONS
        // intent, for example, resolves to the dialog added in addSystemScreens.
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("(no activity takes " + intent + ")");
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        // Any screen of another package is played by openSystemScreen; nothing of it is put on the
        // stack.
        if (!component.getPackageName().equals(app.getPackageName())) {
            openSystemScreen(intent, requestCode);
            return;
        }
        Class<? extends Activity> cls;
        try {
            // The class is loaded by name; one that is not on the test classpath is printed and
            // its start dropped.
            cls = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("(not in the build: " + component.getClassName() + ")");
            return;
        }
        // CLEAR_TOP looks down from the top for a screen of the same class. With stack [Main,
        // Article, Brief] and a CLEAR_TOP intent for Main, Brief and Article are destroyed and
        // Main gets the intent.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == cls) {
                    ActivityController<? extends Activity> found = stack.get(i).controller;
                    if (i == stack.size() - 1) {
                        // When the match is already on top it is not rebuilt: it is paused, gets
                        // the intent through onNewIntent and resumes.
                        found.pause().newIntent(intent).resume();
                        return;
                    }
                    while (stack.size() > i + 1) {
                        // Screens above the match are closed without resuming the screen under
                        // each, but their results are still handed down.
                        finishTop(false);
                    }
                    found.newIntent(intent).restart().resume();
                    return;
                }
            }
        }
        // The screen below pauses before the new one is created and stops only after it is up, in
        // the order a phone runs them.
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1).controller;
        if (below != null) {
            below.pause();
        }
        // As on a phone, a new screen's first frame is drawn before what was posted to the main thread meanwhile (a
        // network answer) runs: that waits behind a barrier in the queue until the screen is laid out.
        MessageQueue queue = Looper.getMainLooper().getQueue();
        int barrier = queue.postSyncBarrier();
        try {
            stack.add(new Entry(Robolectric.buildActivity(cls, intent).setup(), requestCode));
            // setup() alone may leave the window unattached; up to three frames are run until the
            // decor view is attached.
            for (int frames = 0; frames < 3 && !current().getWindow().getDecorView().isAttachedToWindow(); frames++) {
                shadowOf(Looper.getMainLooper()).idleFor(FRAME);
            }
        } finally {
            // In finally, so that a screen whose setup throws does not leave the barrier there and
            // block the main queue.
            queue.removeSyncBarrier(barrier);
        }
        if (below != null) {
            below.stop();
        }
    }

    /**
     * A screen of the phone's own: the app's screen goes to the background while the user is there (behind the
     * permission dialog it only pauses), and comes back when the user is back. The user allows what the app asks, as a
     * user whom the app asked does: to draw over other apps (the setting), the permissions asked (the dialog, whose
     * answer the app's screen gets).
     */
    private void openSystemScreen(Intent intent, int requestCode) {
        // Printed, so a test's output shows which system screens the app opened.
        System.out.println("(system screen: " + intent.getAction() + ")");
        Entry top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // Behind the permission dialog the screen only pauses; behind any other system screen it
        // is stopped as well.
        boolean permissionDialog = REQUEST_PERMISSIONS.equals(intent.getAction());
        if (top != null) {
            top.controller.pause();
            if (!permissionDialog) {
                top.controller.stop();
            }
        }
        if (android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction())) {
            // The user allows drawing over other apps, so later canDrawOverlays checks pass.
            ShadowSettings.setCanDrawOverlays(true);
        }
        String[] asked = permissionDialog ? intent.getStringArrayExtra(PERMISSION_NAMES) : null;
        if (asked != null) {
            // Every permission asked is granted before the answer is handed back.
            shadowOf(app).grantPermissions(asked);
        }
        if (top != null) {
            if (asked != null) {
                Intent answer = new Intent().putExtra(PERMISSION_NAMES, asked)
                        .putExtra(PERMISSION_RESULTS, new int[asked.length]);
                try {
                    // The answer goes through Activity's private dispatchActivityResult with the
                    // platform's requestPermissions prefix, which routes it to
                    // onRequestPermissionsResult with the request code.
                    Method dispatch = Activity.class.getDeclaredMethod("dispatchActivityResult", String.class,
                            int.class, int.class, Intent.class, String.class);
                    dispatch.setAccessible(true);
                    dispatch.invoke(top.get(), "@android:requestPermissions:", requestCode, Activity.RESULT_OK, answer,
                            "permissions");
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            } else if (requestCode >= 0) {
                // Any other system screen started for a result answers RESULT_CANCELED with no
                // data.
                shadowOf(top.get()).receiveResult(intent, Activity.RESULT_CANCELED, null);
            }
            if (!permissionDialog) {
                // Only a screen that was stopped is restarted before it resumes.
                top.controller.restart();
            }
            top.controller.resume();
        }
    }

    private void finishTop() {
        // The usual finish: the screen below comes back to the front.
        finishTop(true);
    }

    /**
     * Closes the app's screens, as a user who leaves the app does: what they run on timers (a live room's polling)
     * stops with them, instead of posting to the next test's main thread.
     */
    public void close() {
        // The top screen is finished first, so a result is still handed to the one below, which is
        // not brought back.
        if (!stack.isEmpty()) {
            finishTop(false);
        }
        while (!stack.isEmpty()) {
            // The remaining screens are destroyed from the top down; they were stopped when the
            // next screen came over them.
            stack.remove(stack.size() - 1).controller.destroy();
        }
    }

    /** Destroys the top activity, hands its result to the one below and, if asked, brings that one back. */
    private void finishTop(boolean resumeBelow) {
        // The top entry is removed before its lifecycle ends, so current() already returns the
        // screen below.
        Entry top = stack.remove(stack.size() - 1);
        top.controller.pause().stop().destroy();
        if (!stack.isEmpty()) {
            Entry below = stack.get(stack.size() - 1);
            if (top.requestCode >= 0) {
                ShadowActivity shadowTop = shadowOf(top.get());
                // The result carries the top's original intent and whatever the top passed to
                // setResult.
                shadowOf(below.get()).receiveResult(top.controller.getIntent(), shadowTop.getResultCode(),
                        shadowTop.getResultIntent());
            }
            if (resumeBelow) {
                below.controller.restart().resume();
            }
        }
    }

    /** Destroys an activity below the top that finished (one that started the next screen and closed). */
    private boolean dropFinishedBelowTop() {
        // Searches from the second entry down; only the first finished one found is dropped, and
        // follow calls again for the others.
        for (int i = stack.size() - 2; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                stack.remove(i).controller.destroy();
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the main looper for the time asked (on its clock and on the wall clock, so that the app's background threads
     * and the stand-in server answer meanwhile), frames coming at the display's rate, following each activity started
     * or finished on the way; a screen that came up is laid out before it returns.
     */
    public void settle(Duration time) {
        // Two deadlines, one on the wall clock and one on the looper's clock; both must pass
        // before the loop ends.
        long end = System.currentTimeMillis() + time.toMillis();
        long clockEnd = SystemClock.uptimeMillis() + time.toMillis();
        boolean moved;
        // Counts the steps taken after both deadlines while screens still change; there are at
        // most MAX_EXTRA_STEPS of them.
        int extraSteps = 0;
        do {
            // Each step moves the looper's clock 50 ms and runs everything due by then, frames
            // included.
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            draw();
            // The order matters: jobs and services run before follow, so screens they start are
            // followed in the same step.
            jobs.run();
            runServices();
            moved = follow();
            try {
                // The clock (and the media players' positions on it) runs at the wall clock's rate, not ahead of it.
                Thread.sleep(Math.max(1, end - System.currentTimeMillis() - (clockEnd - SystemClock.uptimeMillis())));
            } catch (InterruptedException e) {
                // On interrupt the flag is restored and the settle ends early without further
                // steps.
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < clockEnd
                || moved && extraSteps++ < MAX_EXTRA_STEPS);
    }

    /**
     * Draws the windows on the screen whose views changed, as a phone's display does at its frames (Robolectric draws
     * none): a view that moves on as it is drawn, like a pager's smooth scroll to a page, moves on.
     */
    private void draw() {
        // Only windows with changed views and a size are drawn, and the bitmap is thrown away;
        // drawing runs the views' draw-time work.
        for (View root : roots()) {
            if (root.isDirty() && root.getWidth() > 0 && root.getHeight() > 0) {
                // One bitmap serves all windows and grows only when a window is larger, for
                // example from a 800x600 dialog to a 1080x1920 screen.
                if (frame == null || frame.getWidth() < root.getWidth() || frame.getHeight() < root.getHeight()) {
                    frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                }
                root.draw(new Canvas(frame));
            }
        }
    }

    /**
     * Settles in short steps until done holds (the app's background threads, Glide and the stand-in server answer
     * in their own time), or the limit has passed; returns whether it holds.
     */
    public boolean settleUntil(BooleanSupplier done, Duration limit) {
        // The condition is checked before the first settle, so a condition that already holds
        // costs no time; then rounds of 100 ms run until the limit.
        long end = System.currentTimeMillis() + limit.toMillis();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(Duration.ofMillis(100));
        }
        // Checked once more after the last settle, so a condition met at the limit still counts.
        return done.getAsBoolean();
    }

    /**
     * Runs the services the app started or stopped since the last step, as the system does: a service the manifest
     * declares is created at its first start and handed each start (onStartCommand); one stopped, or that stopped
     * itself after its latest start, is destroyed.
     */
    @SuppressWarnings("unchecked")
    private void runServices() {
        // Stops are taken before starts, so a service stopped and started again in one step is
        // destroyed and created anew.
        Intent intent;
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            // A stop intent without a component, or for a service not running, is dropped.
            RunningService stopped = intent.getComponent() == null ? null
                    : services.remove(intent.getComponent().getClassName());
            if (stopped != null) {
                stopped.controller.destroy();
            }
        }
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            // The service is resolved through the manifest; one that nothing declares is printed
            // and skipped.
            ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
            if (info == null) {
                System.out.println("(no service takes " + intent + ")");
                continue;
            }
            String name = info.serviceInfo.name;
            RunningService service = services.get(name);
            // Created only at its first start; later starts reuse the same controller.
            if (service == null) {
                try {
                    service = new RunningService(Robolectric.buildService(
                            (Class<? extends Service>) Class.forName(name), intent).create());
                } catch (ClassNotFoundException e) {
                    System.out.println("(not in the build: service " + name + ")");
                    continue;
                }
                services.put(name, service);
            }
            // Every start reaches onStartCommand with flags 0 and the next start id.
            service.controller.withIntent(intent).startCommand(0, ++service.lastStartId);
        }
        // Iterates over a copy, because services stopped here are removed from the map.
        for (RunningService service : new ArrayList<>(services.values())) {
            ShadowService shadow = shadowOf(service.controller.get());
            // 0 means stopSelf() without an id. Started twice (ids 1 and 2), a stopSelf(1) is
            // stale and the service runs on; stopSelf(2) or stopSelf() destroys it.
            int asked = Math.max(shadow.getStopSelfId(), shadow.getStopSelfResultId());
            if (shadow.isStoppedBySelf() && (asked == 0 || asked == service.lastStartId)) {
                services.values().remove(service);
                service.controller.destroy();
            }
        }
    }

    /** Follows the activities started or finished; returns whether any was. */
    private boolean follow() {
        // At most 20 changes per call. Each round takes a started activity, else a finishing top,
        // else a finished screen below the top.
        for (int guard = 0; guard < 20; guard++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // The for-result record belongs to this start only when it holds the same Intent
                // object; only then is its request code used.
                ShadowActivity.IntentForResult forResult = shadowOf(app).getNextStartedActivityForResult();
                start(next, forResult != null && forResult.intent == next ? forResult.requestCode : -1);
                // Running what the change posted lets a screen that finishes at once be seen in
                // the next round.
                shadowOf(Looper.getMainLooper()).idle();
            } else if (!stack.isEmpty() && current().isFinishing()) {
                finishTop();
                shadowOf(Looper.getMainLooper()).idle();
            } else if (!dropFinishedBelowTop()) {
                // Returns whether this call changed anything; after 20 changes it returns true, so
                // settle keeps stepping.
                return guard > 0;
            }
        }
        return true;
    }

    public void back() {
        // A dialog over the screen takes back first; the screen gets it only when no dialog is
        // shown.
        Dialog dialog = shownDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (current() != null) {
            current().onBackPressed();
        }
        settle(Duration.ofMillis(300));
    }

    public void tap(String what) {
        // Views are matched by id name or exact text, scrolling to them if none shows; nothing
        // found throws.
        View view = find(what);
        if (view == null) {
            throw new IllegalArgumentException("nothing on the screen reads or is named " + what);
        }
        View target = view;
        // Climbs to the first clickable ancestor, for example from a row's title to the row; if
        // none is clickable, the view itself is clicked.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        // As a finger does: the view is pressed while it is clicked (switches save only a pressed change).
        View pressed = target.isClickable() ? target : view;
        pressed.setPressed(true);
        pressed.performClick();
        pressed.setPressed(false);
        // The click's result, such as a new screen, is followed in the settle.
        settle(Duration.ofMillis(500));
    }

    /**
     * Taps a view as a finger does on the glass: a press and a lift at the middle of its part on the screen, sent to
     * its window, which passes them to the view that lies there. Fails where the view has no size, is not on the
     * screen, or the press reaches another view (one that lies over it) instead of it or the row that holds it.
     */
    public void touch(String what) {
        View view = find(what);
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when the view is clipped away entirely, for example
        // scrolled out of its list.
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(shown)) {
            throw new AssertionError(what + " is not on the screen: " + (view == null ? "not found"
                    : view.getWidth() + "x" + view.getHeight() + " px"));
        }
        // The press goes to the window's root at the middle of the view's visible part, so views
        // over it can take it first.
        View reached = press(view.getRootView(), shown.exactCenterX(), shown.exactCenterY(), true);
        // A press that lands in a child of the view, or in a row around it, still counts as
        // reaching it.
        if (!within(reached, view) && !within(view, reached)) {
            throw new AssertionError("a touch at the middle of " + what + " reaches " + reached + " instead");
        }
        settle(Duration.ofMillis(500));
    }

    /** The view that a press at (x, y) of a window reaches, the press then taken back as a finger that slides off. */
    public static View reachedAt(View root, float x, float y) {
        // Cancelled and not lifted, so nothing is clicked; only the reached view is returned.
        return press(root, x, y, false);
    }

    /** Whether {@code view} is {@code group} or lies in it. */
    public static boolean within(View view, View group) {
        // Walks the parents up to the window's root; the view itself counts as lying in itself.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == group) {
                return true;
            }
        }
        return false;
    }

    /**
     * A press at (x, y) of a window, lifted (a tap) or cancelled: the innermost view it was sent to (null: none took
     * it).
     */
    private static View press(View root, float x, float y, boolean lift) {
        // Down and end share the same time, so the press looks like a quick tap to the views.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // When the root does not take the down, no view took it and the result is null.
        View reached = root.dispatchTouchEvent(down) ? root : null;
        try {
            // ViewGroup keeps the child that took a down in its private mFirstTouchTarget; that
            // chain is followed down to the innermost view.
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            while (reached instanceof ViewGroup && first.get(reached) != null) {
                Object target = first.get(reached);
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                reached = (View) child.get(target);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The lift or cancel comes 50 ms later at the same point, which closes the gesture the
        // down opened.
        MotionEvent end = MotionEvent.obtain(now, now + 50, lift ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL,
                x, y, 0);
        root.dispatchTouchEvent(end);
        // The events are recycled only after dispatch, since the views read them during it.
        down.recycle();
        end.recycle();
        return reached;
    }

    public void type(String id, String text) {
        // Anything not an EditText, null included, is refused with the same message.
        View view = find(id);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("no text field " + id);
        }
        // The field takes focus first, as a user's finger puts the cursor there before typing.
        view.requestFocus();
        ((EditText) view).setText(text);
        // The cursor stays where typing left it: after the text.
        ((EditText) view).setSelection(((EditText) view).length());
        settle(Duration.ofMillis(200));
    }

    public void scroll(String id) {
        View view = find(id);
        if (view == null) {
            throw new IllegalArgumentException("nothing on the screen is named " + id);
        }
        // A page is the view's height, at least 1 px so a view not laid out yet still moves.
        int page = Math.max(view.getHeight(), 1);
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            // Pagers move one page on; the page after is the one shown after the settle.
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else if (view instanceof ViewPager2) {
            ViewPager2 pager = (ViewPager2) view;
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else if (view instanceof RecyclerView) {
            // As a finger that drags the list a page and lifts: the list is dragged, moves, and comes to rest.
            scrollState((RecyclerView) view, RecyclerView.SCROLL_STATE_DRAGGING);
            // Between the two states the list moves one page, so a scroll listener sees a drag, a
            // move and rest.
            view.scrollBy(0, page);
            scrollState((RecyclerView) view, RecyclerView.SCROLL_STATE_IDLE);
        } else if (view instanceof AbsListView || view instanceof ScrollView || view instanceof NestedScrollView) {
            // Other scroll views move their content one page with no scroll states.
            view.scrollBy(0, page);
        } else {
            throw new IllegalArgumentException(id + " does not scroll");
        }
        settle(Duration.ofMillis(300));
    }

    /**
     * setScrollState is private in RecyclerView; calling it tells the scroll listeners of the
     * state change.
     */
    private static void scrollState(RecyclerView list, int state) {
        try {
            Method set = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
            set.setAccessible(true);
            set.invoke(list, state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Presses the keyboard's action key on a text field, as the keyboard does: the action the field's editor info
     * names (send, search, done, ...), or the enter key where it names none.
     */
    public void enter(String id) {
        View view = find(id);
        // onCheckIsTextEditor is false for a read-only TextView, so only fields that take typing
        // pass.
        if (!(view instanceof TextView) || !view.onCheckIsTextEditor()) {
            throw new IllegalArgumentException("no text field " + id);
        }
        TextView field = (TextView) view;
        field.requestFocus();
        EditorInfo info = new EditorInfo();
        // Creating an input connection fills the editor info with the field's imeOptions, as a
        // keyboard reads them.
        InputConnection connection = field.onCreateInputConnection(info);
        int action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
        // An action such as IME_ACTION_SEARCH goes to performEditorAction and reaches the field's
        // editor action listener; with no action, or with NO_ENTER_ACTION set, the enter key is
        // sent down and up.
        if (connection != null && (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                && action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED) {
            connection.performEditorAction(action);
        } else {
            long now = SystemClock.uptimeMillis();
            field.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0));
            field.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0));
        }
        settle(Duration.ofMillis(500));
    }

    /**
     * Drags a finger down over a view, as a pull to refresh does: from near its top, the distance given (in dp; by
     * default half the screen's height), a move at each frame, then lifts it.
     */
    public void pull(String id, int dp) {
        View view = find(id);
        if (view == null) {
            throw new IllegalArgumentException("nothing on the screen is named " + id);
        }
        float density = view.getResources().getDisplayMetrics().density;
        // A positive dp is converted with the display's density; 0 or less means half the screen's
        // height in pixels.
        float distance = dp > 0 ? dp * density : view.getResources().getDisplayMetrics().heightPixels / 2f;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        float x = at[0] + view.getWidth() / 2f;
        // The press starts a tenth of the view's height below its top, but never more than 20 dp
        // below.
        float y = at[1] + Math.min(view.getHeight() / 10f, 20 * density);
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger moves 8 dp per frame. At density 2 and 100 dp the distance is 200 px and the
        // step 16 px, so 13 moves land at 16, 32, ... 192 and 200, the last clamped to the
        // distance.
        float step = 8 * density;
        for (float moved = step; moved < distance + step; moved += step) {
            // Each move comes one frame later on the looper's clock, so the views compute a finger
            // speed from the events' times.
            shadowOf(Looper.getMainLooper()).idleFor(FRAME);
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x,
                    y + Math.min(moved, distance), 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
        // The lift is at the full distance after one more frame.
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x,
                y + distance, 0));
        settle(Duration.ofMillis(500));
    }

    /**
     * Delivers the click on a push notification of the vendor channel, as Umeng's channel does: the notification opens
     * the manifest's screen for the push link (agoo://PACKAGE/thirdpush), and Umeng hands it the message, its body in
     * the "body" extra, through onMessage on Umeng's own thread.
     */
    public void push(String body) {
        // The push click is an app link to the app's own package, matched against the manifest as
        // any BROWSABLE link is.
        Intent click = new Intent(Intent.ACTION_VIEW, Uri.parse("agoo://" + app.getPackageName() + "/thirdpush"))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(click, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no screen of the app takes the vendor channel's push click");
        }
        click.setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name));
        start(click.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1);
        // The screen that took the click is on top right after start, before any settle.
        Activity screen = current();
        Intent message = new Intent().putExtra("body", body);
        try {
            // onMessage must be a public method taking an Intent; it is called by reflection on a
            // thread named push.
            Method onMessage = screen.getClass().getMethod("onMessage", Intent.class);
            onThread("push", () -> onMessage.invoke(screen, message));
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(screen.getClass().getName() + " takes no push message", e);
        }
        settle(Duration.ofMillis(500));
    }

    /**
     * Calls a method of the "android" JavaScript interface that the current screen's web view registered, as the
     * page's script does: on the web view's JavaScript bridge thread, the arguments given as JSON values (a word
     * that is none is a string).
     */
    public void js(String method, String args) {
        WebView web = null;
        // The first shown web view is taken, searching the windows top first.
        for (View root : roots()) {
            web = web != null ? web : webView(root);
        }
        // Robolectric's web view records the objects passed to addJavascriptInterface; the one
        // named android is used.
        Object bridge = web == null ? null : ((ShadowWebView) Shadow.extract(web)).getJavascriptInterface("android");
        if (bridge == null) {
            throw new IllegalStateException("no web view on the screen has an \"android\" interface");
        }
        List<String> values = jsonValues(args);
        // The first public method with this name, the JavascriptInterface annotation and as many
        // parameters as values is called.
        for (Method candidate : bridge.getClass().getMethods()) {
            if (candidate.getName().equals(method) && candidate.isAnnotationPresent(JavascriptInterface.class)
                    && candidate.getParameterCount() == values.size()) {
                Object[] arguments = new Object[values.size()];
                for (int i = 0; i < arguments.length; i++) {
                    // Each value is converted to its parameter's type. For a String and an int
                    // parameter, the line "\"t\" 3" gives "t" and 3.
                    arguments[i] = fromJs(values.get(i), candidate.getParameterTypes()[i]);
                }
                Object target = bridge;
                // Called on a thread named JavaBridge, away from the main thread, as the bridge
                // calls it on a phone.
                onThread("JavaBridge", () -> candidate.invoke(target, arguments));
                settle(Duration.ofMillis(500));
                return;
            }
        }
        throw new IllegalArgumentException("the page's \"android\" interface (" + bridge.getClass().getName()
                + ") has no method " + method + " of " + values.size() + " arguments");
    }

    /**
     * Lets a call throw checked exceptions, as Method.invoke does.
     */
    private interface Call {
        void run() throws Exception;
    }

    /**
     * Runs a call on a thread of its own (as the code that calls the app there does) and waits for it, the main looper
     * running meanwhile as a phone's main thread does.
     */
    private static void onThread(String name, Call call) {
        // The thread's failure is kept in an array the lambda can write to.
        Throwable[] failed = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                call.run();
            } catch (InvocationTargetException e) {
                // A failure inside the reflected method arrives as InvocationTargetException; its
                // cause is kept.
                failed[0] = e.getCause();
            } catch (Exception e) {
                failed[0] = e;
            }
        }, name);
        thread.start();
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(30);
        try {
            // The wait is joined 10 ms at a time for up to 30 s, with the main looper idled
            // between. Work the thread posts to the main thread and waits for can then finish.
            while (thread.isAlive() && System.currentTimeMillis() < end) {
                thread.join(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // A failure is printed and not rethrown; the test sees only its effects on the screen.
        if (failed[0] != null) {
            System.out.println("(" + name + " thread: " + failed[0] + ")");
        }
    }

    private static WebView webView(View view) {
        // Only a shown web view counts; the search is depth first through the window's views.
        if (view instanceof WebView && view.isShown()) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = webView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The JSON values of a line, one after another: objects, arrays and quoted strings whole, else word by word. */
    private static List<String> jsonValues(String line) {
        // Splits on whitespace, except inside objects, arrays and quoted strings. For {"a":[1,2]}
        // "x y" true it gives three values.
        List<String> values = new ArrayList<>();
        int i = 0;
        while (i < line.length()) {
            char c = line.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
                continue;
            }
            int end = i;
            // A value that opens with a brace, bracket or quote is read to where it closes;
            // brackets count only outside quotes.
            if (c == '{' || c == '[' || c == '"') {
                int depth = 0;
                boolean quoted = false;
                do {
                    char d = line.charAt(end);
                    if (quoted) {
                        // Inside quotes a backslash skips the next character, so an escaped quote
                        // does not end the string.
                        if (d == '\\') {
                            end++;
                        } else if (d == '"') {
                            quoted = false;
                        }
                    } else if (d == '"') {
                        quoted = true;
                    } else if (d == '{' || d == '[') {
                        depth++;
                    } else if (d == '}' || d == ']') {
                        depth--;
                    }
                    end++;
                } while (end < line.length() && (quoted || depth > 0));
            } else {
                while (end < line.length() && !Character.isWhitespace(line.charAt(end))) {
                    end++;
                }
            }
            values.add(line.substring(i, end));
            i = end;
        }
        return values;
    }

    /** A JavaScript value as the bridge hands it to a Java parameter. */
    private static Object fromJs(String value, Class<?> type) {
        try {
            // Numbers are read as doubles and then cast, so "3.9" gives 3 for an int parameter.
            if (type == int.class || type == Integer.class) {
                return (int) Double.parseDouble(value);
            } else if (type == long.class || type == Long.class) {
                return (long) Double.parseDouble(value);
            } else if (type == double.class || type == Double.class) {
                return Double.parseDouble(value);
            } else if (type == float.class || type == Float.class) {
                return Float.parseFloat(value);
            } else if (type == boolean.class || type == Boolean.class) {
                // Any word other than true, in any letter case, gives false.
                return Boolean.parseBoolean(value);
            } else if (type == String[].class) {
                // A String array comes from a JSON array; a null element stays null, other
                // elements become their text.
                JSONArray array = new JSONArray(value);
                String[] strings = new String[array.length()];
                for (int i = 0; i < strings.length; i++) {
                    strings[i] = array.isNull(i) ? null : array.get(i).toString();
                }
                return strings;
            } else if (value.startsWith("\"")) {
                // A quoted string is unescaped by reading it as the only element of a JSON array.
                return new JSONArray("[" + value + "]").getString(0);
            }
            // Any other value is passed as its raw word, for example hello to a String parameter.
            return value;
        } catch (JSONException | NumberFormatException e) {
            // Bad numbers and bad JSON both fail with the parameter type and value in the message.
            throw new IllegalArgumentException("not a " + type.getSimpleName() + ": " + value, e);
        }
    }

    public void shot(String file) throws IOException {
        if (current() == null) {
            throw new IllegalStateException("no activity on the screen");
        }
        View root = current().getWindow().getDecorView();
        // The bitmap is at least 1x1, so a window not laid out still gives a file.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White first, so parts that no view paints are white and not transparent.
        canvas.drawColor(Color.WHITE);
        // Animations are brought to their end before drawing, so a page fading in is drawn as it
        // ends.
        finishAnimations(root);
        root.draw(canvas);
        Dialog dialog = shownDialog();
        if (dialog != null && dialog.getWindow() != null) {
            View top = dialog.getWindow().getDecorView();
            int[] at = new int[2];
            // The dialog is drawn at its place on the screen, over the activity.
            top.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            top.draw(canvas);
            canvas.restore();
        }
        for (View window : addedWindows()) {
            if (window.isShown()) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
                canvas.save();
                // Added windows are drawn at their layout params' x and y, over everything else.
                canvas.translate(params.x, params.y);
                window.draw(canvas);
                canvas.restore();
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bitmap is written to the file as PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The host draws a shot at drawing time 0, where a view animation (a page's fade in or out) never moves on: a hidden
     * view lets go of its animation, and a shown one's is moved to its end, as the screen stands once they have run.
     */
    private static void finishAnimations(View view) {
        Animation animation = view.getAnimation();
        if (animation != null && view.getVisibility() != View.VISIBLE) {
            // A hidden view's animation is dropped, so the view does not draw it.
            view.clearAnimation();
        } else if (animation != null) {
            // A start time long in the past puts the animation past its end at any drawing time.
            animation.setStartTime(-1_000_000_000L);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                finishAnimations(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * The current screen: the activity, the visible texts and ids, a dialog or popup over it, the windows the app added
     * over the screen, the latest toast (its text, or the texts of its own view).
     */
    public String describe() {
        StringBuilder out = new StringBuilder(screen());
        // The toast goes into a read-out only the first time it is seen after being shown.
        if (ShadowToast.shownToastCount() != toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            Toast toast = ShadowToast.getLatestToast();
            CharSequence text = ShadowToast.getTextOfLatestToast();
            // A toast with its own view has no text of its own; the texts shown in that view are
            // read instead.
            if (text == null && toast.getView() != null) {
                StringBuilder texts = new StringBuilder();
                texts(toast.getView(), texts);
                text = texts.toString().trim();
            }
            out.append("== toast: ").append(text).append('\n');
        }
        return out.toString();
    }

    /** The current screen as {@link #describe} reads it, without the toast. */
    private String screen() {
        StringBuilder out = new StringBuilder();
        Activity activity = current();
        // The read-out opens with the activity's full class name; tests match it with contains.
        out.append("== ").append(activity == null ? "(no activity)" : activity.getClass().getName()).append('\n');
        if (activity != null) {
            // The views follow one per line, indented two spaces per level, as [id] "text" with
            // (selected) when selected.
            dump(activity.getWindow().getDecorView(), 1, out);
        }
        Dialog dialog = shownDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // A dialog, a popup and added windows each get a heading line before their views.
            out.append("== over it: ").append(dialog.getClass().getName()).append('\n');
            dump(dialog.getWindow().getDecorView(), 1, out);
        }
        PopupWindow popup = shownPopup();
        if (popup != null) {
            out.append("== popup\n");
            dump(popup.getContentView(), 1, out);
        }
        for (View window : addedWindows()) {
            out.append("== window over the screen\n");
            dump(window, 1, out);
        }
        return out.toString();
    }

    /** The texts of a view that shows in no window (a toast's own view), as it would show them. */
    private static void texts(View view, StringBuilder out) {
        // A view that is not VISIBLE hides its whole subtree, so its children are not read.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = text(view);
        if (text != null) {
            // Each text is followed by a space; the caller trims the last one.
            out.append(text).append(' ');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    /** The dialog shown last over the current activity (one of a screen below it is hidden under it). */
    /** The dialog shown over the current screen (null: none). */
    public Dialog shownDialog() {
        // The list is in the order the dialogs were shown, so the newest one of the current screen
        // is found first.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            // A dialog still listed but dismissed, or owned by a screen below, is skipped.
            if (dialog.isShowing() && ownedByCurrent(dialog.getContext())) {
                return dialog;
            }
        }
        return null;
    }

    private PopupWindow shownPopup() {
        // Only the latest popup is considered; it counts if it shows and belongs to the current
        // screen.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup != null && popup.isShowing() && popup.getContentView() != null
                && ownedByCurrent(popup.getContentView().getContext()) ? popup : null;
    }

    /** Whether a window of this context shows over the current activity: it is the activity's, or no activity's. */
    private boolean ownedByCurrent(Context context) {
        // Wrappers are unwrapped to their base context, so a themed wrapper around the activity
        // still counts as the activity.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A context that is not an activity, such as the application's, counts as shown over the
        // current screen.
        return !(context instanceof Activity) || context == current();
    }

    /** The windows the app added over every screen (system window types: an overlay such as a float window). */
    private List<View> addedWindows() {
        List<View> windows = new ArrayList<>();
        ShadowWindowManagerImpl manager = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        for (View view : manager.getViews()) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // System window types start at FIRST_SYSTEM_WINDOW, so activity and dialog windows are
            // left out, and toasts are left out as well.
            if (params instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) params).type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW
                    && ((WindowManager.LayoutParams) params).type != WindowManager.LayoutParams.TYPE_TOAST) {
                windows.add(view);
            }
        }
        return windows;
    }

    private void dump(View view, int depth, StringBuilder out) {
        // A view not shown, or clipped away entirely, is left out with its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        String id = idName(view);
        String text = text(view);
        boolean shown = id != null || text != null;
        // A view with neither id name nor text prints no line, and its children stay at its depth,
        // so the indent follows printed ancestors only.
        if (shown) {
            out.append("  ".repeat(depth));
            if (id != null) {
                out.append('[').append(id).append(']');
            }
            if (text != null) {
                out.append(id != null ? " " : "").append('"').append(text).append('"');
            }
            out.append(view.isSelected() ? " (selected)" : "").append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), shown ? depth + 1 : depth, out);
            }
        }
    }

    private static String text(View view) {
        CharSequence text = null;
        // EditText is checked before TextView because it is one; an empty field reads as its hint
        // in parentheses.
        if (view instanceof EditText && ((EditText) view).getText().length() == 0) {
            CharSequence hint = ((EditText) view).getHint();
            text = hint == null ? null : "(" + hint + ")";
        } else if (view instanceof TextView) {
            text = ((TextView) view).getText();
        } else if (view instanceof ImageView) {
            // An image reads as its content description.
            text = view.getContentDescription();
        }
        // Empty text reads as none, and line breaks become spaces, so each view stays on one line
        // of the read-out.
        return text == null || text.length() == 0 ? null : text.toString().replace('\n', ' ');
    }

    /** The name of a view's id in the app's resources (null: none). */
    public static String idName(View view) {
        int id = view.getId();
        // App resource ids have 0x7f as their top byte; framework ids and ids made with
        // View.generateViewId read as no name.
        if (id == View.NO_ID || (id >>> 24) != 0x7f) {
            return null;
        }
        try {
            // A name that cannot be looked up reads as none instead of failing.
            return view.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The windows a finger reaches, top first: a dialog or popup over the screen, the windows added, the screen. */
    private List<View> roots() {
        // Top first, so a search finds a view in a dialog before one in the screen under it, and
        // scrollTo takes the first root as the top window.
        List<View> roots = new ArrayList<>();
        Dialog dialog = shownDialog();
        if (dialog != null && dialog.getWindow() != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        PopupWindow popup = shownPopup();
        if (popup != null) {
            roots.add(popup.getContentView());
        }
        roots.addAll(addedWindows());
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    /**
     * The view reading or named {@code what} on the screen. Where none shows, the screen is scrolled to it as a user
     * scrolls (as UiAutomator's scrollIntoView does, see {@link #scrollTo}).
     */
    private View find(String what) {
        // A view already shown wins; only when none shows is the screen scrolled and searched once
        // more.
        View hit = findShown(what);
        if (hit == null && scrollTo(() -> findShown(what) != null,
                view -> what.equals(idName(view)) || what.equals(text(view)))) {
            hit = findShown(what);
        }
        return hit;
    }

    /**
     * Scrolls the screen as {@link #find} does until a text shows on it (as {@link #describe} reads it), as a user
     * scrolls down to a row below the screen; whether it shows.
     */
    public boolean reveal(String text) {
        // Unlike find, a part of a text is enough: a view whose own text contains it matches.
        return screen().contains(text) || scrollTo(() -> screen().contains(text), view -> {
            String own = text(view);
            return own != null && own.contains(text);
        });
    }

    /**
     * Scrolls the top window until {@code shown}: a view {@code match}es that is laid out in a list or scroll view
     * but outside its window is brought in by its scrolling parents; else each list and scroll view of the window, one
     * after another, is scrolled back to its beginning and paged down until it shows or the list ends.
     */
    private boolean scrollTo(BooleanSupplier shown, Predicate<View> match) {
        List<View> roots = roots();
        if (roots.isEmpty()) {
            return false;
        }
        // Only the top window is scrolled, for example a dialog and not the screen under it.
        View root = roots.get(0);
        View hidden = searchHidden(root, match);
        if (hidden != null) {
            // A view that is laid out but off the screen asks its parents to scroll it in, at once
            // and not smoothly.
            hidden.requestRectangleOnScreen(new Rect(0, 0, hidden.getWidth(), hidden.getHeight()), true);
            settle(Duration.ofMillis(300));
            if (shown.getAsBoolean()) {
                return true;
            }
        }
        List<View> scrollables = new ArrayList<>();
        scrollables(root, scrollables);
        for (View list : scrollables) {
            // Each list first goes back to its beginning, a full height per page and at most 50
            // pages, and is checked once there.
            for (int page = 0; page < 50 && list.isShown() && list.canScrollVertically(-1); page++) {
                scrollList(list, -Math.max(list.getHeight(), 1));
            }
            settle(Duration.ofMillis(300));
            if (shown.getAsBoolean()) {
                return true;
            }
            for (int page = 0; page < 50 && list.isShown() && list.canScrollVertically(1); page++) {
                // It then goes down half its height per step, so every two steps overlap and a row
                // cut at an edge shows whole in one of them; there are at most 50 steps.
                scrollList(list, Math.max(list.getHeight() / 2, 1));
                settle(Duration.ofMillis(300));
                if (shown.getAsBoolean()) {
                    return true;
                }
            }
        }
        // False when no list brought it in; the lists stay where the search left them.
        return false;
    }

    /**
     * The view reading or named {@code what} that shows. One on the page a pager shows is taken before one on a page
     * beside it (a pager keeps the pages next to its own laid out, and a user acts on the page on the screen).
     */
    private View findShown(String what) {
        // The first pass skips pages beside the shown one; only when that finds nothing are they
        // searched too.
        for (boolean onPage : new boolean[] {true, false}) {
            for (View root : roots()) {
                View hit = search(root, what, onPage);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Whether a view is a page of a pager other than the page it shows. */
    private static boolean besideThePage(View view) {
        if (!(view.getParent() instanceof View)) {
            return false;
        }
        View parent = (View) view.getParent();
        if (parent instanceof ViewPager) {
            // the page whose middle is in the pager's window is the one it shows
            int middle = view.getLeft() - parent.getScrollX() + view.getWidth() / 2;
            return middle < 0 || middle >= parent.getWidth();
        }
        if (parent instanceof RecyclerView && parent.getParent() instanceof ViewPager2) {
            // A ViewPager2's pages are its inner RecyclerView's children; a page whose position is
            // not the current item lies beside.
            int position = ((RecyclerView) parent).getChildAdapterPosition(view);
            // A child with no adapter position counts as shown.
            return position != RecyclerView.NO_POSITION
                    && position != ((ViewPager2) parent.getParent()).getCurrentItem();
        }
        return false;
    }

    /** A view that matches, laid out and shown but (maybe) outside the window's visible part. */
    private static View searchHidden(View view, Predicate<View> match) {
        // Unlike search, the visible-rect test is left out, so views scrolled off the screen can
        // match.
        if (!view.isShown()) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = searchHidden(group.getChildAt(i), match);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private static void scrollList(View list, int dy) {
        // A list view moves its rows with scrollListBy; scrollBy would move the view's own content
        // offset instead.
        if (list instanceof AbsListView) {
            ((AbsListView) list).scrollListBy(dy);
        } else {
            list.scrollBy(0, dy);
        }
    }

    /** The shown lists and scroll views under a view that scroll, outer ones first. */
    private static void scrollables(View view, List<View> out) {
        // Pre-order, so outer lists come before the lists inside them; lists that are not shown or
        // are clipped away are left out.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // A list that cannot scroll either way is left out, because paging it would change
        // nothing.
        if ((view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView) && (view.canScrollVertically(1) || view.canScrollVertically(-1))) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scrollables(group.getChildAt(i), out);
            }
        }
    }

    private View search(View view, String what, boolean onPage) {
        // With onPage set, a page beside a pager's shown page is skipped with its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect()) || onPage && besideThePage(view)) {
            return null;
        }
        // The first match in pre-order wins, by exact id name or exact text; an empty field
        // matches its hint in parentheses.
        if (what.equals(idName(view)) || what.equals(text(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = search(group.getChildAt(i), what, onPage);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
