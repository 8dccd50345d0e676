package com.galnera.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.Utils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.galnera.ad.component.core.ADHotSwapComponent;
import com.galnera.android.abtester.ABTester;
import com.galnera.base.lifecycle.ActivityLifecycleCallbacksImpl;
import com.galnera.base.lifecycle.AppStateMonitor;
import com.galnera.common.NetworkChangeReceiver;
import com.galnera.common.NotificationHelper;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.adplatform.customplugin.galnera.GalneraPlatformPlugin;
import com.galnera.component.back.BackProcessor;
import com.galnera.component.back.pagehandler.MainPageHandler;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.net.NetworkConfig;
import com.galnera.component.router.handler.BrowserUnmatchedUriHandler;
import com.galnera.component.router.interceptors.DocumentInterceptor;
import com.galnera.component.router.interceptors.DownloadUrlInterceptor;
import com.galnera.component.router.interceptors.FmUriInterceptor;
import com.galnera.component.router.interceptors.LoggingInterceptor;
import com.galnera.component.router.interceptors.MiniProgramInterceptor;
import com.galnera.component.router.interceptors.SchemeInterceptor;
import com.galnera.component.router.mappings.MappingsFactory;
import com.galnera.component.router.strategy.RouterGlobalDegradationStrategy;
import com.galnera.component.timetick.HXTimeTick;
import com.galnera.receiver.ScreenBroadcastReceiver;
import com.galnera.utils.Config;
import com.galnera.utils.Global;
import com.galnera.utils.NetworkStatusUtils;
import com.galnera.utils.PrivacyPolicyStatus;
import com.galnera.utils.Settings;
import com.galnera.devtools.common.DevToolsConfig;
import com.galnera.module.god.receiver.GodReceiver;
import com.galnera.module.middleware.OutwardFacingActivity;
import com.galnera.module.push.PushRomActivity;
import com.galnera.ui.activity.HXRegistrationAgreementPrivacyPolicyActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.ui.activity.SplashActivity;
import com.lzy.okgo.OkGo;

import java.net.Proxy;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import cn.refactor.columbus.Columbus;
import okhttp3.OkHttpClient;

/**
 * The application: the app-wide context and main-thread handler, the audio cache proxy, the notification
 * channels, and the start-up work. What needs no consent (router, receivers, time tick) is set up in
 * {@link #onCreate()}; the rest waits for {@link #init()}, which the privacy screen calls once the user agrees.
 */
public class App extends Application implements ViewModelStoreOwner {

    /**
     * Set in onCreate; getInstance and the context getters give null before that.
     */
    private static App sInstance;
    private static Handler sMainHandler;

    /** Ready once {@link #init()} ran; active while the app is in the foreground. */
    public final AppStateMonitor appStateMonitor = new AppStateMonitor();
    /**
     * The same monitor under a second name.
     */
    public final AppStateMonitor state = appStateMonitor;
    /** How the developer tools are set up (whether they answer; GodReceiver asks). */
    public final DevToolsConfig config = DevToolsConfig.INSTANCE;

    /** The activity stack and the foreground/background tracking; registered in {@link #onCreate()}. */
    public final ActivityLifecycleCallbacksImpl mLifecycleCallbacks = new ActivityLifecycleCallbacksImpl();

    /**
     * Never cleared here, so view models kept in it live as long as the process.
     */
    private final ViewModelStore mViewModelStore = new ViewModelStore();
    private NotificationHelper mNotificationHelper;
    private HttpProxyCacheServer mProxy;
    /**
     * Read and written only inside the synchronized init().
     */
    private boolean mInitialized;

    public static App getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance;
    }

    public static Context getAppContext() {
        return sInstance;
    }

    /** The main thread's handler. */
    public static Handler getMainHandler() {
        // Created without a lock; onCreate creates it on the main thread first, so later callers
        // find it there.
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    public static Handler getHandler() {
        return getMainHandler();
    }

    /** The local proxy that plays audio through a disk cache; one for the app. */
    public static HttpProxyCacheServer getProxy(Context context) {
        // Any context whose application is this App works; the proxy is kept on the application
        // and made once.
        App app = (App) context.getApplicationContext();
        if (app.mProxy == null) {
            app.mProxy = new HttpProxyCacheServer(app);
        }
        return app.mProxy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so everything below can already reach the app through getInstance.
        sInstance = this;
        getMainHandler();
        // Registered before any activity exists, so the activity stack and the foreground tracking
        // miss none.
        registerActivityLifecycleCallbacks(mLifecycleCallbacks);
        // utilcode's helpers need the application; its own start-up provider is not in the manifest.
        Utils.init(this);
        // Config is read by initOkGo and initWebView, so it must be ready before init.
        Config.init();
        // The A/B store; it also sets up the key-value store (MMKV) the other screens read.
        ABTester.configuration(this);
        // The consent stored by an earlier start; with it the rest of the start-up needs no new consent.
        PrivacyPolicyStatus.initStatus(this);
        DarkModeManager.getInstance().setAppDarkMode();
        // Router, receivers and time tick are set up on every start, with or without consent.
        initRouter();
        registerReceivers();
        HXTimeTick.start(this);
        // Without stored consent, init waits for the privacy screen to call it.
        if (PrivacyPolicyStatus.isAgreementInitPrivacyPolicy()) {
            init();
        }
    }

    /** Start-up work that waits for the privacy consent; runs once. */
    public synchronized void init() {
        // synchronized with the flag: a call from the privacy screen after onCreate's call, or the
        // other way round, does nothing.
        if (mInitialized) {
            return;
        }
        // Set before the work, so an exception part way through does not let a later call run it
        // all again.
        mInitialized = true;
        // The login of an earlier start.
        Global.setUser(Settings.getProfile());
        initOkGo();
        initWebView();
        // The analytics queue stores its logs in the app's database (and reloads those of earlier starts).
        HaAgent.init(this);
        // The ad platform's one plugin, mounted now: until a plugin is mounted no ad request answers (the home feed waits on them).
        ADHotSwapComponent.getInstance().addPlatformPlugin(GalneraPlatformPlugin.getInstance());
        ADHotSwapComponent.getInstance().mountPlugin(GalneraPlatformPlugin.PLUGIN_ID_GALNERA);
        NetworkStatusUtils.getInstance().registerNetworkStatusChangedListener();
        // Leaving a page with no main screen under it (one a push or a link opened) lands on the main screen; the
        // main screen itself and the screens that only pass the start on are left out.
        BackProcessor.configuration().setEnable(true)
                .setExcludeActivitiesList(Arrays.asList(MainActivity.class, SplashActivity.class,
                        HXRegistrationAgreementPrivacyPolicyActivity.class, OutwardFacingActivity.class, PushRomActivity.class))
                .setTargetPageHandler(new MainPageHandler());
        // Ready only after everything above has been set up.
        appStateMonitor.setReady(true);
    }

    /**
     * Sets OkGo up with the app's client (timeouts of {@link NetworkConfig}); the system proxy is used only while
     * the debug proxy setting is on. Called again when that setting changes.
     */
    public void initOkGo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(NetworkConfig.CONNECT_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .readTimeout(NetworkConfig.READ_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .writeTimeout(NetworkConfig.WRITE_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS);
        if (!Config.isDebugProxy()) {
            builder.proxy(Proxy.NO_PROXY);
        }
        // The client built here replaces the one OkGo held before, so later requests use the new
        // timeouts and proxy setting.
        OkGo.getInstance().init(this).setOkHttpClient(builder.build());
    }

    /** WebView debugging follows the debug WebView setting; called again when it changes. */
    public void initWebView() {
        // Process-wide: it applies to every WebView of the app.
        WebView.setWebContentsDebuggingEnabled(Config.isDebugWebView());
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        // The runnable runs on the main thread after the delay.
        getMainHandler().postDelayed(runnable, delayMillis);
    }

    public NotificationHelper getNotificationHelper() {
        // Made on first use and kept for the app's lifetime.
        if (mNotificationHelper == null) {
            mNotificationHelper = new NotificationHelper(this);
        }
        return mNotificationHelper;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mViewModelStore;
    }

    private void initRouter() {
        // Runs in onCreate on every start, before any consent.
        Columbus.configuration()
                .addInterceptor(new SchemeInterceptor())
                .addInterceptor(new MiniProgramInterceptor())
                .addInterceptor(new DocumentInterceptor())
                .addInterceptor(new DownloadUrlInterceptor())
                .addInterceptor(new FmUriInterceptor())
                .addInterceptor(new LoggingInterceptor())
                .registerMappings(MappingsFactory.build())
                .setUnmatchedUriHandler(new BrowserUnmatchedUriHandler())
                .setGlobalDegradationStrategy(new RouterGlobalDegradationStrategy());
    }

    private void registerReceivers() {
        // Screen on and off, unlock, and the close of system dialogs (sent, for one, when home or
        // recents is pressed).
        IntentFilter screen = new IntentFilter();
        screen.addAction(Intent.ACTION_SCREEN_ON);
        screen.addAction(Intent.ACTION_SCREEN_OFF);
        screen.addAction(Intent.ACTION_USER_PRESENT);
        screen.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // The export flag exists from API 33; the older call takes none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(new ScreenBroadcastReceiver(), screen, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(new ScreenBroadcastReceiver(), screen);
        }
        // CONNECTIVITY_ACTION is still delivered to receivers registered at runtime. These
        // receivers are never unregistered and live as long as the process.
        registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The developer tools' commands, sent from outside the app (adb broadcasts); GodReceiver ignores them while
        // the tools are off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(new GodReceiver(), GodReceiver.getIntentFilter(), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(new GodReceiver(), GodReceiver.getIntentFilter());
        }
    }
}
