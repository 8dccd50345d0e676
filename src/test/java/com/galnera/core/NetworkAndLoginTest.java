/*
 * Checks the app's request and login path against a local server that Device.server() starts once
 * per class. Each request is an rx Observable that run subscribes on the io scheduler while the
 * test thread keeps draining the paused main looper until the Observable errors or completes, or
 * 20 seconds pass; await and awaitError turn that outcome into a value or a throwable.
 * Global.user, the saved profile and Global.DAY_MODE are static state shared by all tests, so
 * setUp and tearDown reset them to keep one test's login or night mode out of the next.
 */
package com.galnera.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.galnera.R;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.net.model.CheckUpdate;
import com.galnera.component.update.ui.ApkUpdateNotificationDownload;
import com.galnera.utils.ThemeUtils;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import java.io.File;
import com.galnera.base.App;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.exception.HXResponseException;
import com.galnera.component.net.model.User;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.user.LoginModel;
import com.galnera.component.user.UserController;
import com.galnera.host.Device;
import com.galnera.utils.Global;
import com.galnera.utils.Settings;
import com.galnera.utils.UserManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The network layer and the login state every screen rests on: a request built the app's way
 * (UrlLoader, CommonParams, JsonConverter of the app's envelope, ObservableResponse) reaches the
 * stand-in server and comes back parsed; a business error in the envelope reaches the caller as
 * the app's HXResponseException with the server's code; a login is kept where UserManager reads it,
 * in the saved profile a later start reads, and its token goes with later requests.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NetworkAndLoginTest {

    /**
     * Credentials the server answers with a successful login for the account whose uid is UID; a
     * different password gets an error envelope instead.
     */
    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "galnera123";
    private static final String UID = "1001";

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    /**
     * OkGo is set up again before each test, so every request goes through the client App.initOkGo
     * builds.
     */
    @Before
    public void setUp() {
        ((App) RuntimeEnvironment.getApplication()).initOkGo();
        // Starting as a guest matters: loginIsKeptAndItsTokenGoesWithLaterRequests first asserts
        // that no one is logged in.
        Global.user = null;
    }

    @After
    public void tearDown() {
        Global.user = null;
        // An empty saved profile keeps a later init() or onCreate() from restoring a user this
        // test logged in.
        Settings.saveProfile("");
        // The night mode test sets DAY_MODE to false, so it is put back for the next test.
        Global.DAY_MODE = true;
    }

    @Test
    public void loginAnswerComesBackParsed() throws Throwable {
        Response<HttpResponse<User>> response = await(LoginModel.newInstance().login(PHONE, PASSWORD, "86", null));

        assertTrue(response.body().success);
        User user = response.body().data;
        assertEquals(UID, user.uid);
        assertFalse("the server hands out a token", user.token == null || user.token.isEmpty());
    }

    @Test
    public void businessErrorReachesTheCallerAsHXResponseException() {
        // awaitError fails the test if the Observable completes without an error.
        Throwable error = awaitError(LoginModel.newInstance().login(PHONE, "not-the-password", "86", null));

        assertTrue(String.valueOf(error), error instanceof HXResponseException);
        HXResponseException exception = (HXResponseException) error;
        assertNotNull(exception.getResponseError());
        // The code is read from the error part of the envelope, and getMessage gives the server's
        // message text.
        assertEquals(5001, exception.getResponseError().code);
        assertEquals("Wrong phone number or password.", exception.getMessage());
    }

    @Test
    public void loginIsKeptAndItsTokenGoesWithLaterRequests() throws Throwable {
        assertFalse(UserManager.get().isLogin());
        // Before login the same userInfo request is refused, so its later success shows the login
        // is what makes it pass.
        Throwable guest = awaitError(userInfo());
        assertTrue("a guest is refused", guest instanceof HXResponseException);

        User user = await(LoginModel.newInstance().login(PHONE, PASSWORD, "86", null)).body().data;
        // After this call UserManager sees the login and the profile is saved; both are checked
        // below.
        UserController.loginSuccessEventChore(user);

        assertTrue(UserManager.get().isLogin());
        assertEquals(UID, UserManager.get().getUid());
        // What a later start reads back: the saved profile.
        Global.user = null;
        ((App) RuntimeEnvironment.getApplication()).init();
        // Global.user was cleared, so the uid and token can only come from the saved profile that
        // App.init reads back.
        assertEquals(UID, UserManager.get().getUid());
        assertEquals(user.token, UserManager.get().getToken());

        // The request is built exactly as the guest's refused one was, and now returns the
        // logged-in user.
        User self = await(userInfo()).body().data;
        assertEquals(UID, self.uid);
    }

    @Test
    public void logoutClearsTheLoginAndTheSavedProfile() throws Throwable {
        User user = await(LoginModel.newInstance().login(PHONE, PASSWORD, "86", null)).body().data;
        UserController.loginSuccessEventChore(user);
        // loginOut takes an Activity; a plain one built and set up by Robolectric is enough here.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        UserController.loginOut(activity);
        // Work that loginOut posts to the main looper runs only when the looper is idled, before
        // the checks.
        idle();

        assertFalse(UserManager.get().isLogin());
        assertNull(Global.user);
        // Logout leaves the saved profile as the empty string, the same value tearDown writes.
        assertEquals("", Settings.getProfile());
    }

    @Test
    public void updateDownloadWritesTheFileWithProgress() {
        CheckUpdate update = new CheckUpdate();
        update.last_version = "9.9.9";
        // The downloaded file's name on disk comes from getLatestApkName, not from the last part
        // of this url.
        update.url = Device.server().baseUrl() + "media/update.wav";
        App app = (App) RuntimeEnvironment.getApplication();
        ApkUpdateNotificationDownload.getInstance().init(app, update).start();

        // The task is looked up by the url the download was started with.
        Progress progress = OkDownload.getInstance().getTask(update.url).progress;
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        // Polls by draining the main looper until the download ends in FINISH or ERROR or the 20
        // seconds run out; the idle after the loop lets the last posted callbacks run.
        while (progress.status != Progress.FINISH && progress.status != Progress.ERROR && System.nanoTime() < end) {
            idle();
        }
        idle();

        // The failure message carries progress.exception, so a failed download shows its cause.
        assertEquals(String.valueOf(progress.exception), Progress.FINISH, progress.status);
        assertEquals(1f, progress.fraction, 0f);
        File file = new File(progress.filePath);
        assertEquals(update.getLatestApkName(), file.getName());
        assertTrue(file.length() > 0);
        // The reported total size equals the bytes on disk, so the whole body was written.
        assertEquals(progress.totalSize, file.length());
    }

    @Test
    public void nightModeSwitchesTheThemeAndStaysAfterARestart() {
        App app = (App) RuntimeEnvironment.getApplication();
        // In day mode getResId hands back the id it was given; after the switch it gives the night
        // counterpart.
        assertEquals(R.color.dn_bg_4, ThemeUtils.getResId(app, R.color.dn_bg_4));

        DarkModeManager.getInstance().setDarkMode(1002);

        assertFalse(Global.DAY_MODE);
        assertEquals(R.color.dn_bg_4_night, ThemeUtils.getResId(app, R.color.dn_bg_4));
        // A later start reads the saved setting back.
        Global.DAY_MODE = true;
        // DAY_MODE was forced back to true first, so only the saved setting read in onCreate can
        // make it false again.
        app.onCreate();
        assertFalse(Global.DAY_MODE);
        assertTrue(DarkModeManager.getInstance().isNightMode());
    }

    private static Observable<Response<HttpResponse<User>>> userInfo() {
        // The empty anonymous subclass of JsonConverter keeps the full generic type
        // HttpResponse<User> in its superclass, where it survives erasure.
        return OkGo.<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getUserinfoUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<User>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<User>>());
    }

    private static <T> T await(Observable<T> observable) throws Throwable {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        run(observable, value, error);
        if (error.get() != null) {
            throw error.get();
        }
        // A completion with no value fails here instead of returning null.
        assertNotNull("no answer", value.get());
        return value.get();
    }

    private static Throwable awaitError(Observable<?> observable) {
        AtomicReference<Object> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        run(observable, value, error);
        // If the Observable completed normally, the failure message shows the value it sent.
        assertNotNull("no error; answer " + value.get(), error.get());
        return error.get();
    }

    @SuppressWarnings("unchecked")
    private static <T> void run(Observable<T> observable, AtomicReference<? super T> value, AtomicReference<Throwable> error) {
        // A one-element array lets the lambdas set the flag the loop below reads.
        boolean[] done = {false};
        // subscribeOn keeps the request off the test thread, which meanwhile drives the main
        // looper so anything the request posts there still runs.
        observable.subscribeOn(Schedulers.io()).subscribe(
                v -> ((AtomicReference<Object>) value).set(v),
                e -> {
                    error.set(e);
                    done[0] = true;
                },
                () -> done[0] = true);
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        // A timeout throws nothing here; await then fails on the missing value and awaitError on
        // the missing error.
        while (!done[0] && System.nanoTime() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns without the final idle.
                Thread.currentThread().interrupt();
                return;
            }
        }
        idle();
    }

    private static void idle() {
        // Under LooperMode PAUSED, tasks posted to the main looper run only when the test idles
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
