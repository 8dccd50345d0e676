/*
 * Adds shared behaviour to the app's fragments. Each lifecycle callback, hidden change and
 * user-visible hint change goes through dispatchVisibility. That method turns them into one
 * visibility value and reports each change to Umeng, onVisibilityChanged, the status bar,
 * onUserVisible and lazy loading. EventBus events go to the registered event routes first, and
 * then the dark mode change is handled. Page view analytics pass through a PageViewComponent and
 * HaPageViewer. The mInitializedPageView flag, set in onStop and cleared by resetPageView, ties
 * those two together.
 */
package com.galnera.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.galnera.base.lifecycle.LifeCycleObserver;
import com.galnera.base.lifecycle.LifecycleCallbacks;
import com.galnera.component.event.Event;
import com.galnera.component.event.route.AbstractEventRoute;
import com.galnera.component.event.route.EventRouteFeature;
import com.galnera.component.ha.HaPageViewer;
import com.galnera.component.ha.v2.IDataPlatform2;
import com.galnera.component.ha.v2.OnPageViewListener;
import com.galnera.component.ha.v2.PageViewComponent;
import com.galnera.component.ha.view.AnalyticsFeature;
import com.galnera.component.ha.view.PageViewFeature;
import com.galnera.utils.Global;
import com.lzy.okgo.OkGo;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.galnera.utils.ThemeUtils;

/**
 * Base of the app's fragments: inflates getLayoutId() and binds its views, stays on EventBus while
 * created, follows the fragment's visibility to the user (resumed, not hidden, user-visible hint),
 * follows the dark mode, sets up the status bar when enabled, and tracks page views and stays the
 * way BaseActivity does.
 */
public abstract class BaseFragment extends RxFragment implements
        EventRouteFeature,
        AnalyticsFeature,
        PageViewFeature,
        IDataPlatform2 {

    private boolean swipeBackEnabled;

    protected ImmersionBar mImmersionBar;
    /**
     * Created on the first registerEventRoute call. While it is null there are no routes, and both
     * dispatch and unregister do nothing.
     */
    private List<AbstractEventRoute> mEventRoutes;
    private final PageViewComponent mPageViewComponent = new PageViewComponent();
    /**
     * Set once onStop has reported the page end and cleared only by resetPageView, so one page
     * view is reported at most once.
     */
    private boolean mInitializedPageView;
    /**
     * The last visibility that was dispatched. dispatchVisibility reports only when the new value
     * differs from it, so repeated callbacks with no change do nothing.
     */
    private boolean mVisibleToUser;
    /**
     * Used up by the first onUserVisible, from onViewCreated or from dispatchVisibility, whichever
     * comes first. It is never set back to true, so a view recreated from the back stack gets
     * onUserVisible(false).
     */
    private boolean mFirstVisible = true;
    /**
     * Used up only by dispatchVisibility, so the lazy-load check for the first sight does not
     * depend on whether onViewCreated already used mFirstVisible.
     */
    private boolean mFirstSight = true;

    /**
     * 获取布局 RES
     */
    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, hence the check. A subclass
        // whose useEventBus returns false is never registered, and the check in onDestroy then
        // skips the unregister.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 初始化流量平台
        mPageViewComponent.attach(this);
        // The component's observer follows this fragment's Lifecycle, so its own tracking runs on
        // the fragment's lifecycle events.
        registerLifeCycle(mPageViewComponent.getLifecycleObserver());
        // Reported at create even in manual page view mode; onResume reports again only outside
        // that mode.
        HaPageViewer.onPageStart(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // A layout id of 0 falls back to the base Fragment's view and skips ButterKnife, so such a
        // subclass has to supply its view some other way.
        if (layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View view = inflater.inflate(layoutId, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without lazy loading the first onUserVisible comes with the view, visible or not.
        if (!needLazyLoad() && mFirstVisible) {
            mFirstVisible = false;
            onUserVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isManualPageViewModeEnable()) {
            HaPageViewer.onPageStart(this);
        }
        // onResume, onPause, onHiddenChanged and setUserVisibleHint all call dispatchVisibility,
        // which works out visibility again from all three conditions each time.
        dispatchVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisibility();
    }

    @Override
    public void onStop() {
        if (!isManualPageViewModeEnable()) {
            // As in BaseActivity: reported at most once until resetPageView() clears the flag.
            if (isAnalyticsEnable() && !mInitializedPageView) {
                HaPageViewer.onPageEnd(this, this::onPageViewEnd);
                mInitializedPageView = true;
            }
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings with the view; the fragment itself may outlive its view and
        // create a new one later.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancels the OkGo requests tagged with this fragment, so their callbacks don't reach a
        // destroyed fragment.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisibility();
    }

    /**
     * Works out whether the user sees this fragment and reports each change: onVisibilityChanged,
     * then, on becoming visible, the status bar and onUserVisible.
     */
    private void dispatchVisibility() {
        // All three must hold. A resumed fragment hidden by a transaction, or a pager page whose
        // user-visible hint is false, counts as not visible.
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint();
        if (visible == mVisibleToUser) {
            return;
        }
        mVisibleToUser = visible;
        if (visible) {
            // Umeng page start and end are paired under the class's simple name, one call per
            // change.
            MobclickAgent.onPageStart(getClass().getSimpleName());
        } else {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
        // onVisibilityChanged runs on both kinds of change. The status bar and onUserVisible run
        // after it, and only on becoming visible.
        onVisibilityChanged(visible);
        if (visible) {
            if (isImmersionBarEnabled()) {
                initImmersionBar();
            }
            boolean first = mFirstVisible;
            mFirstVisible = false;
            onUserVisible(first);
            boolean firstSight = mFirstSight;
            mFirstSight = false;
            // Lazy loading: the first sight loads unless data is there or the fragment loads by itself;
            // a later sight of a page still without data loads again where auto refresh is on.
            if (isLazyEnabled() && !hasData() && (firstSight ? shouldAutoLoad() : isAutoRefreshEnabled())) {
                // Example with isLazyEnabled overridden to true and hasData false: the first sight
                // loads because shouldAutoLoad defaults to true. The second sight loads only if
                // isAutoRefreshEnabled is overridden to return true, since it defaults to false.
                onLazyLoad();
            }
        }
    }

    /**
     * Loads the fragment's data when the user first sees it (see {@link #isLazyEnabled()}).
     */
    protected void onLazyLoad() {
    }

    /**
     * Whether the fragment holds data already, so lazy loading has nothing to do.
     */
    public boolean hasData() {
        return false;
    }

    /**
     * Whether the first sight of the fragment loads its data.
     */
    public boolean shouldAutoLoad() {
        return true;
    }

    /**
     * Whether seeing the fragment again while it has no data loads again.
     */
    public boolean isAutoRefreshEnabled() {
        return false;
    }

    /**
     * Whether the data waits until the user sees the fragment ({@link #onLazyLoad()}).
     */
    public boolean isLazyEnabled() {
        return false;
    }

    /**
     * Whether the user sees the fragment now.
     */
    public boolean isUserVisible() {
        return mVisibleToUser;
    }

    /**
     * The fragment became visible or invisible to the user.
     */
    public void onVisibilityChanged(boolean visible) {
    }

    /**
     * The fragment became visible to the user; isFirstVisible is true the first time.
     */
    public void onUserVisible(boolean isFirstVisible) {
    }

    /**
     * Whether the first onUserVisible waits until the user sees the fragment.
     */
    public boolean needLazyLoad() {
        return false;
    }

    protected boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(Event event) {
        // The routes see every event before the action check, the dark mode change included.
        dispatchToEventRoute(event);
        if ("com.galnera.actions_dark_mode_change".equals(event.getAction())) {
            // The status bar is rebuilt only while the fragment is visible; an invisible one
            // rebuilds it in dispatchVisibility the next time it becomes visible.
            if (isImmersionBarEnabled() && mVisibleToUser) {
                initImmersionBar();
            }
            if (isSupportDarkMode()) {
                // A false isSupportDarkMode skips only this callback; the status bar above is
                // still rebuilt.
                onDarkModeChange(Global.DAY_MODE);
            }
        }
    }

    /**
     * Empty hook for subclasses. Because it is a sticky subscriber, EventBus also delivers the
     * latest sticky Event to it when onCreate registers.
     */
    @Subscribe(sticky = true)
    public void onStickyEvent(Event event) {
    }

    /**
     * The day/night mode changed; dayMode is true in day mode.
     */
    public void onDarkModeChange(boolean dayMode) {
    }

    public boolean isSupportDarkMode() {
        return true;
    }

    /**
     * Whether the fragment sets the status and navigation bars itself when it becomes visible.
     */
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    protected boolean isStatusBarTransparent() {
        return false;
    }

    protected boolean isFitsStatusBar() {
        return true;
    }

    protected boolean isFullScreen() {
        return false;
    }

    protected void initImmersionBar() {
        // Dark status bar font and dark navigation icons follow Global.DAY_MODE. The navigation
        // bar colour comes from ThemeUtils.
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(isFitsStatusBar())
                .fullScreen(isFullScreen())
                .statusBarDarkFont(Global.DAY_MODE, 0.2f)
                .navigationBarColor(ThemeUtils.getNavigationBarColor())
                .navigationBarDarkIcon(Global.DAY_MODE);
        // A transparent status bar takes the place of the themed status bar colour.
        if (isStatusBarTransparent()) {
            mImmersionBar.transparentStatusBar();
        } else {
            mImmersionBar.statusBarColor(ThemeUtils.getStatusBarColor());
        }
        // The settings above take effect only here.
        mImmersionBar.init();
    }

    /**
     * Whether the page may be closed by a swipe; read by the screen that hosts it.
     */
    public boolean isSwipeBackEnabled() {
        return swipeBackEnabled;
    }

    /** A page hosted in a screen that closes by a swipe turns this on before super.onCreate. */
    public void setSwipeBackEnabled(boolean enabled) {
        swipeBackEnabled = enabled;
    }

    public void registerLifeCycle(LifecycleCallbacks lifecycleCallbacks) {
        // Each call wraps the callbacks in a new observer, so registering the same callbacks twice
        // delivers every lifecycle event twice.
        getLifecycle().addObserver(new LifeCycleObserver(lifecycleCallbacks));
    }

    @Override
    public void registerEventRoute(AbstractEventRoute eventRoute) {
        if (mEventRoutes == null) {
            mEventRoutes = new ArrayList<>();
        }
        // Duplicates are kept, so a route added twice gets each event twice, and each unregister
        // call removes one copy.
        mEventRoutes.add(eventRoute);
    }

    @Override
    public void unregisterEventRoute(AbstractEventRoute eventRoute) {
        if (mEventRoutes == null) {
            return;
        }
        mEventRoutes.remove(eventRoute);
    }

    private void dispatchToEventRoute(Event event) {
        if (mEventRoutes == null) {
            return;
        }
        // Iterates over a copy, so a route may register or unregister routes from its own onEvent
        // without a ConcurrentModificationException. Such changes apply from the next event.
        for (AbstractEventRoute route : new ArrayList<>(mEventRoutes)) {
            route.onEvent(event);
        }
    }

    @Override
    public boolean useParentAnalyticsConfig() {
        return false;
    }

    @Override
    public boolean isAnalyticsEnable() {
        return false;
    }

    @Override
    public boolean isManualPageViewModeEnable() {
        return false;
    }

    @Override
    public String getCurrentPageName() {
        return null;
    }

    /**
     * The page that opened the host screen.
     */
    @Override
    public String getPreviousPageName() {
        // Null when the host is not a BaseActivity, and also while the fragment is detached and
        // getActivity() is null.
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).getPreviousPageName();
        }
        return null;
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
     * The page view ended after viewingTime milliseconds.
     */
    @Override
    public void onPageViewEnd(long viewingTime) {
    }

    @Override
    public void resetPageView() {
        // Ends the current view, clears the flag so the next onStop may report again, and then
        // starts a new view.
        HaPageViewer.onPageEnd(this, this::onPageViewEnd);
        mInitializedPageView = false;
        HaPageViewer.onPageStart(this);
    }

    @Override
    public void registerOnPageViewListener(OnPageViewListener pageViewListener) {
        mPageViewComponent.registerOnPageViewListener(pageViewListener);
    }

    @Override
    public void trackPageViewEvent() {
        mPageViewComponent.trackPageViewEvent();
    }

    @Override
    public void startPageStayTrack() {
        mPageViewComponent.startPageStayTrack();
    }

    @Override
    public void stopPageStayEvent() {
        mPageViewComponent.stopPageStayEvent();
    }

    public void resetPageViewEvent() {
        // Only tracks a page view event; the end-and-restart of resetPageView does not happen
        // here.
        trackPageViewEvent();
    }

    @Override
    public final void setAutoTrackMode(boolean autoTrackMode) {
        mPageViewComponent.setAutoTrackMode(autoTrackMode);
    }
}
