/*
 * Serves as the shared base screen of the app: it inflates the subclass layout, binds views, and
 * wires in page-view analytics, session tracking, EventBus, system bars, a screenshot watcher and
 * slide transitions. onCreate runs initOnCreate, which attaches the page-view component, reads the
 * previous page name, styles the bars, pushes the screen onto ActivityManager's stack and
 * registers for events; onDestroy pops, unregisters, cancels and releases these. Screenshot events
 * pass from MediaMonitor through top-screen and lifecycle checks, an optional keyboard delay on
 * mHandler and a storage permission check, and end in a share dialog. Subclasses steer all of this
 * by overriding the boolean and hook methods, whose base versions return defaults or do nothing.
 */
package com.galnera.base;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;

import cn.refactor.mediafilemonitor.Directory;
import cn.refactor.mediafilemonitor.MediaMonitor;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.UriUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.galnera.R;
import com.galnera.base.lifecycle.LifecycleCallbacks;
import com.galnera.base.lifecycle.LifeCycleObserver;
import com.galnera.base.networkstatus.INetworkChangedFeature;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.ActivityManager;
import com.galnera.component.IActivityAnimation;
import com.galnera.component.back.BackProcessor;
import com.galnera.component.event.Event;
import com.galnera.component.event.route.AbstractEventRoute;
import com.galnera.component.event.route.EventRouteFeature;
import com.galnera.component.ha.HaPageViewer;
import com.galnera.component.ha.PageInfo;
import com.galnera.component.ha.extras.HaIntent;
import com.galnera.component.ha.v2.IDataPlatform2;
import com.galnera.component.ha.v2.OnPageViewListener;
import com.galnera.component.ha.v2.PageViewComponent;
import com.galnera.component.ha.view.AnalyticsFeature;
import com.galnera.component.ha.view.PageViewFeature;
import com.galnera.component.screenshot.IVideoScreenshot;
import com.galnera.component.screenshot.ScreenshotRestartCountDown;
import com.galnera.component.screenshot.ScreenshotResult;
import com.galnera.component.sharecard.ShareScreenshotUtils;
import com.galnera.module.ad.ADBannerController;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.umeng.ShareHelper;
import com.galnera.umeng.ShareTracker;
import com.galnera.utils.Global;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ShareUtils;
import com.galnera.utils.SysVersionUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ActivityStateUtils;
import com.galnera.widget.PermissionDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.galnera.widget.bottomsheet.sharev2.ShareSheetCallback;
import com.galnera.widget.bottomsheet.sharev2.OnImageLoadListener;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.lzy.okgo.OkGo;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Abstract base for screens; a subclass must supply getLayoutId and may override the feature flags
 * below. Several interfaces are served by returning defaults here (analytics off, screenshot on,
 * no custom animations), so their behaviour only changes in subclasses.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements
        INetworkChangedFeature,
        IVideoScreenshot,
        IActivityAnimation,
        EventRouteFeature,
        AnalyticsFeature,
        PageViewFeature,
        IDataPlatform2 {
    /**
     * Message code that BaseHandler reacts to; it is sent after the keyboard is closed so the
     * screenshot flow resumes once the keyboard is gone.
     */
    private static final int WHAT = 10086;
    /**
     * Built and initialised in initImmersionBar; stays null when the bar styling is skipped.
     */
    protected ImmersionBar mImmersionBar;
    private View mDarkView;
    /**
     * Created on the first registerEventRoute call; while null, dispatchToEventRoute returns at
     * once.
     */
    private List<AbstractEventRoute> mEventRoutes;
    /**
     * Built in initOnCreate around mHandler; onRestart and onDestroy forward to it, and the
     * screenshot flow stops when canBeShowing returns false.
     */
    protected ScreenshotRestartCountDown mRestartCountDown;
    /**
     * 是否在 getResources 中重置 AutoSize 的全局密度
     */
    private boolean mAutoSizeCompatReset = true;

    /**
     * Path of the latest detected screenshot, set by the monitor callback and read when the share
     * image and its thumbnail are built; the thumbnail loader sets it back to null.
     */
    private String mScreenshotFilePathCache;

    /**
     * Attached to this screen in initDataPlatform; the page-view methods near the end of the class
     * delegate to it.
     */
    private final PageViewComponent mPageViewComponent = new PageViewComponent();

    /** False while the launch's initialisation (the privacy consent) is not finished. */
    protected boolean isInitFinished = true;

    /**
     * When a subclass returns true, onCreate skips setContentView, ButterKnife binding and
     * initOnCreate, so the subclass must perform that set-up itself, including calling
     * initOnCreate.
     */
    boolean enableViewBinding() {
        return false;
    }


    public boolean isAutoSizeCompatReset() {
        return mAutoSizeCompatReset;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and binding must be done before initOnCreate, because onPostInit, called at its
        // end, expects bound views.
        if (!enableViewBinding()) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
            initOnCreate();
        }
    }

    /**
     * Order matters: page tracking starts before anything else, arguments are read before
     * analytics use the previous page name, and onPostInit runs last so subclasses see a fully
     * set-up screen.
     */
    protected void initOnCreate() {
        initDataPlatform();
        parseArguments();
        initImmersionBar();
        // The matching pop is in onDestroy; the stack is used for top-screen checks in onEvent and
        // changeSysDarkMode.
        ActivityManager.getInstance().push(this);
        if (useEventBus()) {
            // onDestroy unregisters by checking isRegistered, so cleanup works whatever
            // useEventBus returns later.
            EventBus.getDefault().register(this);
        }
        PushAgent.getInstance(this).onAppStart();

        // mRestartCountDown is created after the monitor starts, which is why the monitor callback
        // null-checks it.
        if (getScreenshotEnable()) {
            initMediaMonitor();
        }
        mRestartCountDown = new ScreenshotRestartCountDown(mHandler);
        onPostInit();
    }

    /**
     * Attaches the page-view component, hooks its lifecycle observer into this screen's Lifecycle,
     * then reports the page start to HaPageViewer.
     */
    private void initDataPlatform() {
        // 初始化流量平台
        mPageViewComponent.attach(this);
        registerLifeCycle(mPageViewComponent.getLifecycleObserver());
        HaPageViewer.onPageStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Null only if initOnCreate has not run, e.g. when enableViewBinding is true and the
        // subclass skipped it.
        if (mRestartCountDown != null) {
            mRestartCountDown.onRestart();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In manual mode the subclass reports page starts itself, so automatic reporting on resume
        // is skipped.
        if (!isManualPageViewModeEnable()) {
            HaPageViewer.onPageStart(this);
        }
        onVisibilityChanged(true);
        // With no fragments the screen reports its own page under its simple class name; with
        // fragments only the session resume is sent and the page start is left out. onPause
        // repeats the same test, so start and end stay paired as long as fragment presence does
        // not change in between.
        if (getSupportFragmentManager() == null || ObjectUtils.isEmpty(getSupportFragmentManager().getFragments())) {
            MobclickAgent.onPageStart(getClass().getSimpleName());
            MobclickAgent.onResume(this);
        } else {
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        onVisibilityChanged(false);
        if (getSupportFragmentManager() == null || ObjectUtils.isEmpty(getSupportFragmentManager().getFragments())) {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
            MobclickAgent.onPause(this);
        } else {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    protected void onStop() {
        // Reports the page end once: the flag is set to true afterwards, so later stops skip it
        // until resetPageView clears the flag. The base isAnalyticsEnable returns false, so only
        // subclasses that enable analytics reach this.
        if (!isManualPageViewModeEnable()) {
            if (isAnalyticsEnable() && !mInitializedPageView) {
                HaPageViewer.onPageEnd(this, this::onPageViewEnd);
                mInitializedPageView = true;
            }
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Removes the screen from the stack first so top-screen checks in other screens no longer
        // see it.
        ActivityManager.getInstance().pop(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancels pending OkGo requests tagged with this screen so their callbacks cannot reach a
        // destroyed screen.
        OkGo.getInstance().cancelTag(this);
        if (mHandler != null) {
            // Drops the delayed keyboard message and the share-dialog auto-dismiss so neither runs
            // after destroy.
            mHandler.removeCallbacksAndMessages(null);
        }
        UMShareAPI.get(this).release();
        super.onDestroy();
        // Unbinding runs after super.onDestroy, so views stay bound while the superclass tears
        // down.
        ButterKnife.unbind(this);
        if (mRestartCountDown != null) {
            mRestartCountDown.onDestroy();
        }
    }

    /**
     * Name of the page that opened this screen, read from the launch intent in parseArguments;
     * null when the extra is missing.
     */
    private String mPreviousPageName;
    /**
     * False until onStop reports the page end; resetPageView and setInitializedPageView change it
     * too.
     */
    private boolean mInitializedPageView;

    @Override
    public String getPreviousPageName() {
        return mPreviousPageName;
    }

    @Override
    public void resetPageView() {
        // Ends the current page view, clears the flag so the next onStop reports again, then
        // starts a new page view.
        HaPageViewer.onPageEnd(this, this::onPageViewEnd);
        mInitializedPageView = false;
        HaPageViewer.onPageStart(this);
    }

    @Override
    public boolean isInitializedPageView() {
        return mInitializedPageView;
    }

    @Override
    public void setInitializedPageView(boolean initializedPageView) {
        mInitializedPageView = initializedPageView;
    }

    /**
     * Runs during initOnCreate; a null intent leaves the previous page name null.
     */
    private void parseArguments() {
        if (getIntent() != null) {
            mPreviousPageName = getIntent().getStringExtra("EXTRAS_HA_AGENT_PRE_PAGE");
        }
    }

    /**
     * Converts a 0–100 brightness into overlay opacity: 60 gives alpha 1 − 0.6 = 0.4, 100 gives a
     * fully clear overlay and 0 a fully opaque one. Has no effect while mDarkView is null.
     */
    public void setBrightness(int brightness) {
        if (mDarkView != null) {
            mDarkView.setAlpha(1 - brightness / 100f);
        }
    }

    protected void initImmersionBar() {
        // Bar styling is skipped when a subclass disables it or SysVersionUtils.isEMUI4 reports
        // true; mImmersionBar then stays null.
        if (isImmersionBarEnabled() && !SysVersionUtils.isEMUI4()) {
            // Colours and icon darkness come from ThemeUtils and Global.DAY_MODE at call time,
            // which is why refreshTheme can reapply them by running this method again.
            mImmersionBar = ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .transparentNavigationBar()
                    .transparentBar()
                    .statusBarColor(ThemeUtils.getStatusBarColor())
                    .statusBarDarkFont(Global.DAY_MODE, 0.2f)
                    .navigationBarColor(ThemeUtils.getNavigationBarColor())
                    .navigationBarDarkIcon(Global.DAY_MODE)
                    .fullScreen(isFullScreen())
                    .keyboardEnable(true)
                    .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    .setOnKeyboardListener(new OnKeyboardListener() {
                        @Override
                        public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        }
                    });
            // init is what applies the configured bar settings to the window; building the chain
            // alone changes nothing.
            if (mImmersionBar != null) {
                mImmersionBar.init();
            }
        }
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Whether the bars are set up for a full-screen page.
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * Whether the screen stays on EventBus while created.
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * Whether onDarkModeChange is called when the day/night mode changes.
     */
    public boolean isSupportDarkMode() {
        return true;
    }

    /**
     * Whether the screen may be closed by a swipe.
     */
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Whether the screen shows a title bar.
     */
    public boolean isToolbarEnabled() {
        return false;
    }

    /**
     * Whether the screen lets the one below show through.
     */
    public boolean isTranslucent() {
        return false;
    }

    /**
     * Called once the screen's content and base set-up are in place.
     */
    protected void onPostInit() {
    }

    /**
     * The screen came to the front (resumed) or left it (paused).
     */
    public void onVisibilityChanged(boolean visible) {
    }

    /**
     * Applies the current day/night mode to the window's bars again.
     */
    protected void refreshTheme() {
        // Re-reads the current day/night colours because initImmersionBar builds a fresh
        // ImmersionBar each time.
        initImmersionBar();
    }

    /**
     * Sets the window flag directly and does not change what isFullScreen returns for
     * ImmersionBar.
     */
    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * The page this screen shows, for sharing and tracking; null when it has none.
     */
    public PageInfo getPageInfo() {
        return null;
    }

    private ProgressDialog mLoadingDialog;

    /**
     * Showing a dialog for a finishing screen can fail with a bad window token, so it returns
     * early; the dialog is created once, cannot be cancelled by the user and is reused by later
     * calls.
     */
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.show();
    }

    public void hideLoading() {
        // Safe to call when nothing was shown: a null or hidden dialog is left alone.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every layout set through this method gets a transparent window background, then the
        // initStatusBar hook runs.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initStatusBar();
    }

    /**
     * Light navigation bar icons exist only from Android O, so earlier versions are left
     * unchanged.
     */
    protected void setNavigationBar(boolean dayMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window window = getWindow();
            View decor = window.getDecorView();
            if (decor != null) {
                // Reads the current flags and changes only the light-navigation bit, so other
                // system UI flags set on the decor view are kept.
                int ui = decor.getSystemUiVisibility();
                if (dayMode) {
                    ui |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                } else {
                    ui &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
                decor.setSystemUiVisibility(ui);
            }
        }
    }

    public void initStatusBar() {

    }

    public void onDarkModeChange(boolean dayMode) {

    }

    @Subscribe(sticky = true)
    public void onStickyEvent(Event event) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // BackProcessor is notified before the screen actually finishes.
        BackProcessor.onBack(this);
        super.finish();
        // A subclass returning true from finishAnimation has applied its own transition; otherwise
        // the exit slide pair is used.
        if (finishAnimation()) {
            return;
        }
        super.overridePendingTransition(R.anim.activity_exit_slide_in, R.anim.activity_exit_slide_out);
    }

    @Override
    public void onNetworkConnected(int networkType) {
    }

    @Override
    public void onNetworkDisconnected() {
    }

    @Override
    public boolean finishAnimation() {
        return false;
    }

    @Override
    public boolean startAnimation(String className) {
        return false;
    }

    /**
     * Intents are tagged by HaIntent before launch; when no activity resolves the intent it is
     * logged and dropped instead of throwing, so the caller never gets a result.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        HaIntent.process(intent, isAnalyticsEnable(), getCurrentPageName());
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            LogUtil.e(BaseActivity.class.getName(), "activity not found exception");
            return;
        }
        super.startActivityForResult(intent, requestCode);
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            // Enter animations are skipped when a subclass handles them in startAnimation or when
            // the target class is listed in SKIP_ANIMATION_ARRAY; implicit intents without a
            // component get no override.
            if (startAnimation(componentName.getClassName())) {
                return;
            }
            // 如果配置了不需要动画的 Activity 跳转
            Class[] classes = SKIP_ANIMATION_ARRAY;
            for (Class clazz : classes) {
                if (TextUtils.equals(clazz.getName(), componentName.getClassName())) {
                    return;
                }
            }
            // The slide pair is applied after super.startActivityForResult, which is when a
            // pending transition takes effect.
            super.overridePendingTransition(R.anim.activity_enter_slide_in, R.anim.activity_enter_slide_out);
        }
    }

    /**
     * Same flow as the two-argument overload, passing the options bundle through.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        HaIntent.process(intent, isAnalyticsEnable(), getCurrentPageName());
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            LogUtil.e(BaseActivity.class.getName(), "activity not found exception");
            return;
        }
        super.startActivityForResult(intent, requestCode, options);
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            if (startAnimation(componentName.getClassName())) {
                return;
            }
            // 如果配置了不需要动画的Activity跳转
            Class[] classes = SKIP_ANIMATION_ARRAY;
            for (Class clazz : classes) {
                if (TextUtils.equals(clazz.getName(), componentName.getClassName())) {
                    return;
                }
            }
            super.overridePendingTransition(R.anim.activity_enter_slide_in, R.anim.activity_enter_slide_out);
        }
    }

    /**
     * Only tags the intent; unlike the startActivityForResult overloads it adds no resolve check
     * and no animation handling here.
     */
    @Override
    public void startActivity(Intent intent) {
        HaIntent.process(intent, isAnalyticsEnable(), getCurrentPageName());
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        HaIntent.process(intent, isAnalyticsEnable(), getCurrentPageName());
        super.startActivity(intent, options);
    }

    /**
     * Registered routes see every event first, before the built-in actions are handled.
     */
    @Subscribe
    public void onEvent(Event event) {
        dispatchToEventRoute(event);
        if ("com.galnera.action.loginsuccess".equals(event.getAction())) {
            // Only the screen second from the stack top reacts to a login success, and only when
            // it is not MainActivity.
            if (ActivityManager.getInstance().getStackSecondActivity() == this) {
                if (!(ActivityManager.getInstance().getStackSecondActivity() instanceof MainActivity)) {
                    new ADBannerController(this).onLoginFromOperation();
                }
            }
        } else if ("com.galnera.action.actions_show_req_permission_dialog".equals(event.getAction())) {
            // Origin defaults to -1 when the bundle lacks the key; only 8025 has its origin passed
            // to the shared PermissionDialog.
            int origin = event.getBundle().getInt("com.galnera.arg_origin", -1);
            // The dialog is shown only when the app or this screen is in the foreground and this
            // screen is the top of ActivityManager's stack, so just one screen shows it.
            boolean isTopActivity = AppUtils.isAppForeground() || ActivityStateUtils.isInForeground(this);
            if (isTopActivity) {
                BaseActivity topActivity = ActivityManager.getInstance().getStackTopActivity();
                isTopActivity = topActivity == this;
                if (isTopActivity) {
                    if (origin == 8025) {
                        PermissionDialog.get().setOrigin(origin).show(this);
                    }
                    PermissionDialog.get().show(this);
                }
            }
        } else if ("com.galnera.actions_dark_mode_change".equals(event.getAction())) {
            // Each registered screen that supports dark mode gets the new mode from
            // Global.DAY_MODE.
            if (isSupportDarkMode()) {
                onDarkModeChange(Global.DAY_MODE);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        changeSysDarkMode(newConfig);
    }

    /**
     * Acts only when DarkModeManager follows the system setting and this screen is on top; the
     * published event then reaches every registered screen through onEvent.
     */
    private void changeSysDarkMode(Configuration newConfig) {
        if (newConfig == null) {
            return;
        }
        // 系统深色模式
        if (!DarkModeManager.getInstance().isSystemMode()) {
            return;
        }
        // 只有top的activity 是当前的activity 才能执行
        BaseActivity topActivity = ActivityManager.getInstance().getStackTopActivity();
        if (topActivity == null) {
            return;
        }
        // Compares simple class names, so a lower instance of the same class as the top screen
        // also passes this check.
        if (!getClass().getSimpleName().equals(topActivity.getClass().getSimpleName())) {
            return;
        }
        // Masks out the night bits: uiMode 0x21 gives 0x20 (32), which equals UI_MODE_NIGHT_YES;
        // 0x11 gives 0x10 (16), which equals UI_MODE_NIGHT_NO.
        int currentNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES || currentNightMode == 32) {
            DarkModeManager.getInstance().setDarkMode(1003);
            DarkModeManager.getInstance().publishDarkModeEvent();
        } else if (currentNightMode == Configuration.UI_MODE_NIGHT_NO || currentNightMode == 16) {
            DarkModeManager.getInstance().setDarkMode(1003);
            DarkModeManager.getInstance().publishDarkModeEvent();
        }
    }


    /**
     * Routes run in registration order; a route added twice receives the event twice.
     */
    private void dispatchToEventRoute(Event event) {
        if (mEventRoutes == null) {
            return;
        }
        for (AbstractEventRoute route : mEventRoutes) {
            route.onEvent(event);
        }
    }

    /**
     * 使得键盘显示
     */
    public void showKeyboard() {
        // Needs a focused view to target; with no focus or no input manager nothing happens.
        InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusView = getCurrentFocus();
        if (currentFocusView != null && inputmanger != null) {
            inputmanger.showSoftInput(currentFocusView, 0);
        }
    }


    /**
     * 使键盘隐藏
     */
    public void closeKeyboard() {
        // Hides the keyboard through the focused view's window token; with nothing focused the
        // call is a no-op.
        View currentFocusView = getCurrentFocus();
        if (currentFocusView != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputmanger != null) {
                inputmanger.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);
            }
        }
    }

    /**
     * Watches the listed directory names for new screenshots; the subscription ends on DESTROY
     * through bindUntilEvent.
     */
    private void initMediaMonitor() {
        List<Directory> list = new ArrayList<>();
        list.add(new Directory("screenshot", 0));
        list.add(new Directory("screenshots", 0));
        list.add(new Directory("截图", 0));
        list.add(new Directory("截屏", 0));
        // 监听截屏事件
        MediaMonitor.listen(this, 1, list)
                .debounce(3000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String path) {
                        // If neither the app nor this screen is in the foreground, isTopActivity
                        // stays false and the later block does nothing; in the foreground, any
                        // screen other than the top one returns here.
                        boolean isTopActivity = AppUtils.isAppForeground() || ActivityStateUtils.isInForeground(BaseActivity.this);
                        if (isTopActivity) {
                            isTopActivity = ActivityUtils.getTopActivity() == BaseActivity.this;
                            if (!isTopActivity) {
                                return;
                            }
                        }

                        // Only a resumed screen reacts, which keeps paused screens lower in the
                        // stack from opening a dialog.
                        if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                            return;
                        }

                        if (isTopActivity) {
                            // 不能截屏弹出二维码二次弹窗的
                            if (mRestartCountDown != null && !mRestartCountDown.canBeShowing()) {
                                return;
                            }

                            // Cached because handleCreateShareImage and the thumbnail loader read
                            // it later, possibly after the delayed message.
                            mScreenshotFilePathCache = path;

                            // 键盘可见隐藏键盘
                            if (KeyboardUtils.isSoftInputVisible(BaseActivity.this)) {
                                closeKeyboard();
                                mHandler.sendEmptyMessageDelayed(WHAT, 1_000);
                            } else {
                                onMediaMonitorCalled();
                            }
                        }
                    }
                });
    }

    /**
     * Reached directly or from BaseHandler after the delay, so the foreground and top-screen
     * checks are run again since the state may have changed meanwhile.
     */
    private void onMediaMonitorCalled() {
        boolean isTopActivity = AppUtils.isAppForeground() || ActivityStateUtils.isInForeground(this);
        if (isTopActivity) {
            isTopActivity = ActivityUtils.getTopActivity() == this;
            if (!isTopActivity) {
                return;
            }
        }

        if (isTopActivity) {
            // 已经获取到存储权限
            if (AndPermission.hasPermission(this, Permission.STORAGE)) {
                handleCreateShareImage();
            } else {
                AndPermission.with(this)
                        .requestCode(6666)
                        .permission(Permission.STORAGE)
                        .callback(permissionListener)
                        .rationale(rationaleListener)
                        .start();
            }
        }
    }

    /**
     * The QR code and tracking type come from the top screen's ScreenshotResult when it is a
     * BaseScreenShotDetectorActivity (null code and type -1 without a result); other screens use a
     * fixed app link and type -1.
     */
    private void handleCreateShareImage() {
        String qrCode;
        ScreenshotResult result = null;
        if (ActivityUtils.getTopActivity() instanceof BaseScreenShotDetectorActivity) {
            result = ((BaseScreenShotDetectorActivity) ActivityUtils.getTopActivity()).getScreenshotResult();
            qrCode = result == null ? null : result.getQrCode();
        } else {
            qrCode = "https://www.newsapp.example/app";
        }

        int type = result == null ? -1 : result.getUmengType();
        Observable<Bitmap> observable;
        // When a video is showing, the bitmap is loaded from the saved screenshot file rather than
        // drawn from the content view.
        if (isVideoShowing()) {
            observable = ShareScreenshotUtils.getBitmapFromFilePath(mScreenshotFilePathCache);
        } else {
            observable = ShareScreenshotUtils.getDecorViewBitmap(getWindow().getDecorView().findViewById(android.R.id.content));
        }
        // The dialog is built on the main thread and the subscription ends with the screen; errors
        // are swallowed, so a failed bitmap shows no dialog.
        observable.observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(final Bitmap bitmap) {
                        final ShareBottomDialog dialog = new ShareBottomDialog(BaseActivity.this);
                        dialog.setShareListener(new ShareListener() {
                            @Override
                            public void onPlatformShare(ShareBottomDialog dialog, SHARE_MEDIA media) {
                                dialog.dismissDialog();
                                ShareHelper helper = new ShareHelper(BaseActivity.this);
                                helper.setPlatform(media);
                                helper.shareScreenShot(qrCode, bitmap);
                                ShareTracker.INSTANCE.trackScreenshot(media, type);
                            }
                        });
                        dialog.setScreenshotMode(new OnImageLoadListener() {
                            @Override
                            public void onLoad(ImageView imageView) {
                                try {
                                    // Thumbnail bounds are 1.5 times the dp size: at density 3, 80
                                    // dp is 240 px, giving width 360, and 146 dp is 438 px, giving
                                    // height 657; a failing load is only printed.
                                    int width = (int) (ConvertUtils.dp2px(80) * 1.5f);
                                    int height = (int) (ConvertUtils.dp2px(146) * 1.5f);
                                    imageView.setImageBitmap(ImageUtils.getBitmap(UriUtils.uri2File(Uri.parse("file://" + mScreenshotFilePathCache)), width, height));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Cleared after use so a later screenshot cannot reuse a stale
                                // path.
                                mScreenshotFilePathCache = null;
                            }
                        });
                        dialog.setShowCallback(new ShareSheetCallback() {
                            @Override
                            public void onShow() {
                                ShareUtils.screenshotOk(type);
                            }
                        });
                        // 文章详情页面不显示透明黑色
                        if (BaseActivity.this instanceof ArticleDetailActivity) {
                            dialog.setDimAmount(0f);
                        }
                        dialog.show();
                        // 3 秒后自动关闭弹窗
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isFinishing()) {
                                    return;
                                }
                                if (dialog.isShowing()) {
                                    dialog.dismissDialog();
                                }
                            }
                        }, 3000);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Static with a weak reference, so a queued message does not keep a destroyed screen strongly
     * reachable.
     */
    public static class BaseHandler extends Handler {
        WeakReference<BaseActivity> mWeakReferenceActivity;

        BaseHandler(BaseActivity activity) {
            mWeakReferenceActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only WHAT messages resume the screenshot flow; any other message is ignored.
            if (mWeakReferenceActivity != null) {
                if (msg.what == WHAT) {
                    mWeakReferenceActivity.get().onMediaMonitorCalled();
                }
            }
        }
    }

    /**
     * Shared by the restart countdown, the keyboard delay and the dialog auto-dismiss; onDestroy
     * clears all of its pending work.
     */
    private final BaseHandler mHandler = new BaseHandler(this);


    @Override
    public boolean useParentAnalyticsConfig() {
        return false;
    }

    @Override
    public boolean isAnalyticsEnable() {
        return false;
    }

    @Override
    public String getCurrentPageName() {
        return null;
    }

    @Override
    public boolean isManualPageViewModeEnable() {
        return false;
    }

    @Override
    public void onPageViewEnd(long nowTime) {
    }

    @Override
    public boolean isVideoShowing() {
        return false;
    }

    @Override
    public boolean getScreenshotEnable() {
        return true;
    }


    /**
     * Shared by the storage request in onMediaMonitorCalled; success builds the share image only
     * for request code 6666.
     */
    private final PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            if (requestCode == 6666) {
                handleCreateShareImage();
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // Only permanently denied permissions lead to the settings dialog; a plain denial ends
            // the flow silently.
            if (AndPermission.hasAlwaysDeniedPermission(BaseActivity.this, deniedPermissions)) {
                Utils.showDialogToSetting(BaseActivity.this, getResources()
                        .getString(R.string.permissions_photo_title), getResources()
                        .getString(R.string.permissions_photo_msg));
            }
        }
    };

    /**
     * rationaleListener 表示请求某些权限前，告诉用户要这些权限干嘛用
     */
    private final RationaleListener rationaleListener = new RationaleListener() {
        // Shows the library's rationale dialog, whose buttons continue or cancel the pending
        // request.
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            AndPermission.rationaleDialog(BaseActivity.this, rationale).show();
        }
    };

    /**
     * On the main thread every call reapplies AutoSize's global density before returning
     * resources; other threads skip it, and a failure is printed so resources are still returned.
     */
    @Override
    public Resources getResources() {
        if (isAutoSizeCompatReset()) {
            try {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.getResources();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Wraps the callbacks in LifeCycleObserver so they follow this screen's Lifecycle events.
     */
    public void registerLifeCycle(LifecycleCallbacks lifecycleCallbacks) {
        getLifecycle().addObserver(new LifeCycleObserver(lifecycleCallbacks));
    }

    /**
     * Routes are kept in a lazily created list; duplicates are allowed.
     */
    @Override
    public void registerEventRoute(AbstractEventRoute eventRoute) {
        if (mEventRoutes == null) {
            mEventRoutes = new ArrayList<>();
        }
        mEventRoutes.add(eventRoute);
    }

    /**
     * List.remove drops only the first matching entry, so a route added twice stays registered
     * once.
     */
    @Override
    public void unregisterEventRoute(AbstractEventRoute eventRoute) {
        if (mEventRoutes == null) {
            return;
        }
        mEventRoutes.remove(eventRoute);
    }

    public abstract int getLayoutId();

    /**
     * Page-view listeners and tracking calls below all go to the component attached in
     * initDataPlatform.
     */
    @Override
    public void registerOnPageViewListener(OnPageViewListener pageViewListener) {
        if (mPageViewComponent != null) {
            mPageViewComponent.registerOnPageViewListener(pageViewListener);
        }
    }

    @Override
    public void trackPageViewEvent() {
        if (mPageViewComponent != null) {
            mPageViewComponent.trackPageViewEvent();
        }
    }

    @Override
    public void startPageStayTrack() {
        if (mPageViewComponent != null) {
            mPageViewComponent.startPageStayTrack();
        }
    }

    @Override
    public void stopPageStayEvent() {
        if (mPageViewComponent != null) {
            mPageViewComponent.stopPageStayEvent();
        }
    }

    /**
     * Resetting here only sends a fresh page-view event; it does not touch the HaPageViewer start
     * and end pair.
     */
    public void resetPageViewEvent() {
        trackPageViewEvent();
    }

    /**
     * Final so subclasses cannot change how the track mode reaches the page-view component.
     */
    @Override
    public final void setAutoTrackMode(boolean autoTrackMode) {
        if (mPageViewComponent != null) {
            mPageViewComponent.setAutoTrackMode(autoTrackMode);
        }
    }
}
