/*
 * Times how long a page stays in view and hands each span to a listener, with a tick every 60
 * seconds. Lifecycle callbacks, received through lifecycleObserver, start and stop the timer.
 * Manual calls such as trackPageViewEvent, startPageStayTrack and stopPageStayEvent do the same.
 * The shared timestamps list holds the stay's start time first and the time of the latest report
 * last. Each Interval tick reports the span so far and appends its time, while a clearing stop
 * sends a final report, empties the list and cancels the interval. The reporter is reset at the
 * very first start and at every non-interval start.
 */
package com.galnera.component.ha.v2;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.base.lifecycle.LifecycleCallbacks;
import com.galnera.base.lifecycle.LifeCycleAware;
import com.galnera.component.interval.Interval;
import com.galnera.component.interval.OnNextEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 计时器
 */
public class PageViewComponent implements LifeCycleAware, PageViewListener, IDataPlatform2 {
    /**
     * Set by both setReporter and registerOnPageViewListener, so the later call wins; while it is
     * null nothing is reported and nothing is appended to timestamps.
     */
    private OnPageViewListener reporter;
    private BaseActivity pageActivity;
    private BaseFragment pageFragment;
    /**
     * Gates onStart and onStop; it comes from the activity's manual page-view mode, a visible
     * fragment hint, or setAutoTrackMode, whichever set it last.
     */
    private boolean visible;

    private static final int INTERVAL_SECONDS = 60;
    /**
     * Keeps the tick listener from being added to interval more than once across repeated starts.
     */
    private boolean listenerAdded;
    /**
     * The first tick comes after 60 seconds, then one every 60 seconds while subscribed.
     */
    private final Interval interval = new Interval(INTERVAL_SECONDS, INTERVAL_SECONDS, TimeUnit.SECONDS);
    private boolean enabled = true;
    /**
     * Makes the very first start reset the reporter even when it is an interval start.
     */
    private boolean firstStart = true;

    /**
     * Empty means no stay is being timed; stopTiming and startPageStayTrack both test this.
     */
    private final List<Long> timestamps = new ArrayList<>();

    private static final boolean ENABLE_TIMING = true;

    /**
     * The fourth argument is true only for a final report, and appending current makes it the next
     * report's last value. Example: start at 0, ticks at 60000 and 120000, stop at 150000 give
     * (0,0,60000,false), (0,60000,120000,false), then (0,120000,150000,true).
     */
    private void report(long start, long last, long current, boolean reportStartStop) {
        if (reporter != null) {
            reporter.onPageStay(start, last, current, reportStartStop);
            timestamps.add(current);
        }
    }

    /**
     * Only a reporter that is a PageStayListener receives onReset; any other listener is skipped.
     */
    private void resetReporter() {
        if (reporter instanceof PageStayListener) {
            ((PageStayListener) reporter).onReset();
        }
    }

    private void recordStart() {
        timestamps.clear();
        timestamps.add(System.currentTimeMillis());
    }

    /**
     * isInterval true (onStart, restartTiming) skips the reporter reset after the first start;
     * false (switchPage, startPageStayTrack) always resets it.
     */
    private void startTiming(boolean isInterval) {
        if (ENABLE_TIMING) {
            if (!listenerAdded) {
                interval.addOnNextEventListener(new OnNextEventListener() {
                    @Override
                    public void onNext() {
                        stopAndReport(false);
                    }
                });
                listenerAdded = true;
            }

            // Drops earlier stamps so this start time becomes the first element.
            recordStart();
            if (firstStart) {
                resetReporter();
                firstStart = false;
                // 从第一个开始走，不需要再次 reset
            } else {
                if (isInterval) {
                    // 不需要再次 reset
                } else {
                    // reset
                    resetReporter();
                }
            }

            // Each tick then calls stopAndReport(false), which reports without clearing.
            interval.subscribe();
        }
    }

    private void stopTiming(boolean stopAndClear, boolean reportStartStop) {
        if (ENABLE_TIMING) {
            // With nothing being timed there is nothing to report, and the interval is left as it
            // is.
            if (ObjectUtils.isEmpty(timestamps)) return;
            long start = timestamps.get(0);
            long last = timestamps.get(timestamps.size() - 1);
            long current = System.currentTimeMillis();
            if (reportStartStop) {
                report(start, last, current, stopAndClear);
            }

            // Only a clearing stop cancels the interval; tick reports keep it running.
            if (stopAndClear) {
                timestamps.clear();
                interval.unSubscribe();
            }
        }
    }

    /**
     * 取消当前订阅并重新开始计时，不重置上报
     */
    @Override
    public void restartTiming() {
        if (ENABLE_TIMING) {
            // Cancels the subscriber directly, so Interval keeps its subscription and reuses its
            // observable on the next subscribe; the span timed so far is dropped without a report.
            if (interval.getSubscriber() != null && !interval.getSubscriber().isUnsubscribed()) {
                interval.getSubscriber().unsubscribe();
            }
            startTiming(true);
        }
    }

    public void setPageActivity(@NonNull BaseActivity pageActivity) {
        this.pageActivity = pageActivity;
        // Manual page-view mode turns off automatic timing from onStart and onStop.
        visible = !pageActivity.isManualPageViewModeEnable();
    }

    public void setPageFragment(@NonNull BaseFragment pageFragment) {
        this.pageFragment = pageFragment;
        if (pageFragment.getActivity() instanceof BaseActivity) {
            setPageActivity(((BaseActivity) pageFragment.getActivity()));
        }

        // A visible hint can only set visible to true; a hidden hint keeps the value taken from
        // the activity.
        if (pageFragment.getUserVisibleHint()) {
            visible = pageFragment.getUserVisibleHint();
        }
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
        // Timing starts only for an auto-tracked page with timing enabled.
        if (visible) {
            if (enabled) {
                startTiming(true);
            }
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
        if (visible) {
            stopAndReport(true);
        }
    }

    @Override
    public void switchPage() {
        // Ends the current stay with a final report, then starts a new one that resets the
        // reporter; neither step checks visible or enabled.
        stopAndReport(true);
        startTiming(false);
    }

    @Override
    public void setTimingEnabled(boolean enabled) {
        this.enabled = enabled;
        // Disabling drops the current span without reporting it and cancels the interval.
        if (!enabled) {
            stopTiming(true, false);
        }
    }

    private void stopAndReport(boolean clear) {
        stopTiming(clear, true);
    }

    @Override
    public void stopReporting() {
        stopAndReport(true);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void setReporter(@NonNull PageStayListener reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onAny() {

    }

    /**
     * Forwards each callback to the component's own method; getLifecycleObserver exposes it for
     * registration with the page's lifecycle.
     */
    private final LifecycleCallbacks lifecycleObserver = new LifecycleCallbacks() {
        @Override
        public void onAny() {
            PageViewComponent.this.onAny();
        }

        @Override
        public void onCreate() {
            PageViewComponent.this.onCreate();
        }

        @Override
        public void onDestroy() {
            PageViewComponent.this.onDestroy();
        }

        @Override
        public void onPause() {
            PageViewComponent.this.onPause();
        }

        @Override
        public void onResume() {
            PageViewComponent.this.onResume();
        }

        @Override
        public void onStart() {
            PageViewComponent.this.onStart();
        }

        @Override
        public void onStop() {
            PageViewComponent.this.onStop();
        }
    };

    @NonNull
    public LifecycleCallbacks getLifecycleObserver() {
        return lifecycleObserver;
    }

    public void attach(@NonNull BaseActivity pageActivity) {
        setPageActivity(pageActivity);
    }

    public void attach(@NonNull BaseFragment pageFragment) {
        setPageFragment(pageFragment);
    }

    /**
     * In auto mode the page's start and stop drive the stay timer; otherwise the page calls
     * startPageStayTrack and stopPageStayEvent itself.
     */
    @Override
    public void setAutoTrackMode(boolean isAuto) {
        visible = isAuto;
    }

    /**
     * Reports a page view and starts a new stay, reporting the one before.
     */
    @Override
    public void trackPageViewEvent() {
        // The view event is sent before the previous stay's final report.
        if (reporter != null) {
            reporter.onPageView();
        }
        switchPage();
    }

    @Override
    public void startPageStayTrack() {
        // A stay that is already being timed goes on.
        if (ObjectUtils.isEmpty(timestamps)) {
            // Starts as a new stay, so the reporter is reset.
            startTiming(false);
        }
    }

    @Override
    public void stopPageStayEvent() {
        stopReporting();
    }

    @Override
    public void registerOnPageViewListener(OnPageViewListener onPageViewListener) {
        reporter = onPageViewListener;
    }
}
