/*
 * Polls a live-notice request every 30 seconds and overlays a notice at the top of a FrameLayout
 * container, either a plain notice with go-live and close buttons or an auto-scrolling list of
 * recommended lives. The constructor fetches once at once and then starts the interval aligned to
 * a half-minute mark plus five seconds. Each fetch checks app state, activity liveness and
 * canShowNotice, then picks the mode from the response counts and two persisted 12-hour timestamps
 * before calling showNotice. A plain notice dismisses itself after 10 seconds, while the list
 * steps every 5 seconds and fades out after its last item. noticeView and isShowing are shared by
 * showNotice, fadeOut and removeNoticeView.
 */
package com.galnera.common.manager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.lifecycle.LifecycleCallbacks;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.audiovisual.VisualFeatureFragment;
import com.galnera.module.audiovisual.adapter.VisualLiveNoticeAdapter;
import com.galnera.module.audiovisual.datarepo.VisualDataRepo;
import com.galnera.module.audiovisual.model.VisualLiveNotice;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.AppUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.EnableScrollRecyclerView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import com.galnera.component.event.Event;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.component.ActivityManager;

public class VisualLiveNoticeManager implements LifecycleCallbacks {

    public static final String LOG_TAG = "VisualLiveNoticeManager";

    /**
     * Serves both as the Rx interval period and as the modulus used to align the first tick in
     * scheduleRefresh.
     */
    private static final long POLL_INTERVAL_SECONDS = 30;
    private static final long INITIAL_DELAY_SECONDS = 0;
    private static final long AUTO_DISMISS_DELAY_MS = 10_000;

    /**
     * Only its seconds field is read, to align the first poll.
     */
    @SuppressLint("SimpleDateFormat")
    private static final DateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss");

    private final RxAppCompatActivity activity;
    private final FrameLayout container;
    @Nullable
    private View noticeView;
    /**
     * Status bar height captured once in the constructor and added to the 55dp top margin of every
     * notice view.
     */
    private int topOffset;

    // true: plain notice, false: recommended live list
    private boolean isSimpleMode = true;

    private Subscription subscription;
    /**
     * Kept as one instance so cleanup can remove exactly this pending post from the main handler.
     */
    private final Runnable beginPollingRunnable = this::beginPolling;
    private ValueAnimator scrollAnimator;
    /**
     * Adapter position that the list was last scrolled to, reset to 0 once the loop passes the
     * last item.
     */
    private int scrollIndex;
    /**
     * True from addView until removeNoticeView, so showNotice adds no second view while one is
     * present.
     */
    private boolean isShowing;

    // recommend list views
    private VisualLiveNoticeAdapter adapter;
    private LinearLayoutManager layoutManager;
    @Nullable
    private EnableScrollRecyclerView liveNoticeList;

    @Nullable
    private final VisualFeatureFragment fragment;

    /**
     * Polling starts inside the constructor, so the fragment must already be attached to an
     * activity of type RxAppCompatActivity.
     */
    public VisualLiveNoticeManager(VisualFeatureFragment visualFeatureFragment, FrameLayout container) {
        this.fragment = visualFeatureFragment;
        this.container = container;
        // This activity supplies the lifecycle binding for requests and the context for inflation.
        this.activity = (RxAppCompatActivity) fragment.getActivity();
        topOffset = AppUtils.getStatusBarHeight(activity);
        // Fetches immediately and defers the start of periodic polling.
        scheduleRefresh();
    }

    private void scheduleRefresh() {
        try {
            long now = System.currentTimeMillis();
            String second = TIME_FORMAT.format(now).split(":")[2];
            if (second.startsWith("0")) {
                second = second.substring(1);
            }
            long secondInt = ParseUtils.parseInt(second);

            // Holds seconds, not milliseconds; it is multiplied by 1000 only when posted.
            long waitingMillis;
            // Example: at 12:34:47 the second is 47, 47 % 30 = 17, so the wait is 30 - 17 + 5 = 18
            // s and polling starts at 12:35:05, then ticks near :05 and :35. At exactly :30 the
            // wait is 0 + 5 = 5 s.
            long pollingDistance = secondInt % POLL_INTERVAL_SECONDS;
            if (pollingDistance == 0) {
                waitingMillis = 0;
            } else {
                waitingMillis = POLL_INTERVAL_SECONDS - pollingDistance;
            }
            // add delay 5 seconds
            waitingMillis += 5;
            // 首次启动
            fetchNotice();
            // align polling to the next half-minute mark
            App.getMainHandler().postDelayed(beginPollingRunnable, waitingMillis * 1000);
        } catch (Exception e) {
            // On any failure the interval starts at once without alignment; its initial delay of 0
            // fetches straight away.
            e.printStackTrace();
            beginPolling();
        }
    }

    /**
     * True when no timestamp is stored (0 or less) or more than 12 hours (43,200,000 ms) have
     * passed since a plain notice was last shown; showNotice writes that timestamp.
     */
    public static boolean isFirstNoticeDue() {
        long l = PersistenceUtils.getVisualVideoLiveNoticeTimeStamp();
        if (l <= 0) {
            return true;
        }
        int durationHours = 12;
        long diff = System.currentTimeMillis() - l;
        return (diff > (durationHours * 60 * 60 * 1000L));
    }

    /**
     * Same 12-hour rule, but against the timestamp showNotice writes when it shows the recommended
     * list.
     */
    public static boolean isRecommendDue() {
        long l = PersistenceUtils.getVisualVideoLiveNoticeRecommendTimeStamp();
        if (l <= 0) {
            return true;
        }
        int durationHours = 12;
        long diff = System.currentTimeMillis() - l;
        return (diff > (durationHours * 60 * 60 * 1000L));
    }

    private void onNoticeClick(View noticeView) {
    }

    /**
     * Posts an EventBus event carrying index and tab arguments of 1 for the main screen to switch
     * tabs, then fades the notice out.
     */
    private void onGoLiveClick(Void v) {
        Bundle args = new Bundle();
        args.putInt("com.galnera.arg_index", 1);
        args.putInt("com.galnera.arg_tab", 1);
        EventBus.getDefault().post(new Event("com.galnera.actions_switch_main_tab", args));
        fadeOut();
    }

    private void onCloseClick(Void v) {
        fadeOut();
    }

    /**
     * Pausing keeps the elapsed fraction, so resumeScroll continues the current 5-second step
     * instead of restarting it.
     */
    private void pauseScroll() {
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.pause();
        }
    }

    private void resumeScroll() {
        if (scrollAnimator != null && scrollAnimator.isPaused()) {
            scrollAnimator.resume();
        }
    }

    /**
     * Listeners are removed before cancel because cancel also fires onAnimationEnd, which would
     * otherwise call scrollToNext and restart the loop.
     */
    private void cancelScroll() {
        if (scrollAnimator != null) {
            scrollAnimator.removeAllListeners();
            scrollAnimator.cancel();
        }
    }

    /**
     * A 300 ms alpha fade whose end removes the view; with no view present the call does nothing.
     */
    private void fadeOut() {
        if (noticeView == null) return;
        ObjectAnimator anim = ObjectAnimator.ofFloat(noticeView, "alpha", 1, 0);
        anim.setDuration(300);
        anim.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeNoticeView();
            }
        });
        anim.start();
    }

    /**
     * Clearing noticeView and isShowing together lets the next showNotice add a fresh view.
     */
    private void removeNoticeView() {
        try {
            if (container != null && noticeView != null) {
                container.removeView(noticeView);
                noticeView = null;
                isShowing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example with 3 items: calls move the index 0 to 1 to 2; the next makes it 3, which exceeds
     * 2, so it resets, stops the timer and fades out. With an empty list the first call already
     * exceeds -1 and fades out.
     */
    private void scrollToNext(boolean repeat) {
        if (liveNoticeList == null || adapter == null) {
            return;
        }
        scrollIndex += 1;
        if (scrollIndex > adapter.getData().size() - 1) {
            // loop finished
            scrollIndex = 0;
            cancelScroll();
            fadeOut();
            return;
        }
        liveNoticeList.smoothScrollToPosition(scrollIndex);
        // With repeat false the list moves one step without a new timer; an animator already
        // running still ends and advances again.
        if (repeat) {
            startScrollAnimation();
        }
    }

    /**
     * A 5-second linear ValueAnimator used only as a timer: its end advances one item and starts
     * the next, looping until scrollToNext hits the end.
     */
    private void startScrollAnimation() {
        cancelScroll();
        scrollAnimator = ValueAnimator.ofFloat(0, 1f);
        scrollAnimator.setDuration(5000);
        scrollAnimator.setInterpolator(new LinearInterpolator());
        scrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                scrollToNext(true);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        scrollAnimator.start();
    }

    private void startPolling() {
        // Stopping first keeps repeated beginPolling calls from running parallel intervals.
        stopPolling();
        Subscriber<Long> subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                fetchNotice();
            }
        };
        // With an initial delay of 0 the first tick fetches at once; ticks are delivered on the
        // main thread so fetchNotice may touch views.
        subscription = Observable.interval(INITIAL_DELAY_SECONDS, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(subscriber);
    }

    private void stopPolling() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * Returns early when the app state reports inactive, the activity is gone or the notice may
     * not be shown; the request is bound until the activity's DESTROY event and handled on the
     * main thread.
     */
    private void fetchNotice() {
        if (App.getInstance().state != null && !App.getInstance().state.isActive()) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }

        if (!canShowNotice()) {
            return;
        }

        VisualDataRepo.newInstance().reqLiveNotice().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new ResponseSubscriber<Response<HttpResponse<VisualLiveNotice>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<VisualLiveNotice>> response) {
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        VisualLiveNotice visualLiveNotice = response.body().data;
                        if (fragment != null) {
                            // The fragment is told whether any live is currently going on, whether
                            // or not a notice follows.
                            fragment.notifyContainerLoading(ParseUtils.parseInt(visualLiveNotice.going_live_num) > 0);
                        }
                        boolean hasGoingNotice = ParseUtils.parseInt(visualLiveNotice.not_start_live_num) > 0;
                        // This local means the response carries recommended lives; the 12-hour
                        // recommend timer is the static method called below under the same name.
                        boolean isRecommendDue = !ObjectUtils.isEmpty(visualLiveNotice.not_start_recommend_live);
                        // In list mode a response without recommendations fades the current list
                        // out; one with recommendations leaves it running.
                        if (!isSimpleMode && isRecommendDue) {
                            // nothing
                        } else if (!isSimpleMode) {
                            fadeOut();
                        }
                        if (!hasGoingNotice && !isRecommendDue) {
                            return;
                        }
                        boolean isDueToFirstNotice = isFirstNoticeDue();
                        boolean isDueToRecommend = isRecommendDue();
                        // Recommendations plus a due recommend timer choose the list.
                        // Recommendations with the timer not due fall back to a plain notice only
                        // when not-started lives exist and the plain timer is due. Without
                        // recommendations a plain notice needs only the plain timer.
                        if (isRecommendDue) {
                            // 有直播推荐
                            if (isDueToRecommend) {
                                // 展示直播推荐
                                isSimpleMode = false;
                            } else {
                                if (!hasGoingNotice) {
                                    return;
                                }
                                if (!isDueToFirstNotice) {
                                    // 首次通知未到
                                    return;
                                }
                                // 展示通知
                                isSimpleMode = true;
                            }
                        } else {
                            if (!isDueToFirstNotice) {
                                return;
                            }
                            isSimpleMode = true;
                        }
                        // showNotice checks again and may still show nothing, for example while a
                        // notice is already present.
                        showNotice(visualLiveNotice);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void showNotice(VisualLiveNotice visualLiveNotice) {
        if (visualLiveNotice == null) {
            return;
        }
        try {
            // Checked again because the screen may have changed while the request was in flight;
            // landscape and an existing notice also block it.
            if (!canShowNotice()) {
                return;
            }
            if (isShowing) {
                return;
            }
            if (ScreenUtils.isLandscape()) {
                return;
            }

            noticeView = createNoticeView(visualLiveNotice);
            if (noticeView == null || container == null) return;
            container.addView(noticeView);
            isShowing = true;
            ObjectAnimator ofAlpha = ObjectAnimator.ofFloat(noticeView, "alpha", 0, 1f);
            ofAlpha.setDuration(300);
            ofAlpha.start();
            // The timestamp is written at display time, starting the 12-hour window for the mode
            // that was shown.
            if (isSimpleMode) {
                long now = System.currentTimeMillis();
                PersistenceUtils.setVisualVideoLiveNoticeTimeStamp(now);
            } else {
                long now = System.currentTimeMillis();
                PersistenceUtils.setVisualVideoLiveNoticeRecommendTimeStamp(now);
            }
            if (isSimpleMode) {
                // Posted on the view itself; list mode is dismissed by the end of its scroll loop
                // or by the buttons instead.
                noticeView.postDelayed(this::autoDismiss, AUTO_DISMISS_DELAY_MS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires MainActivity at the top of the activity stack and, when this manager's activity is
     * a MainActivity, its media tab to be selected.
     */
    private boolean canShowNotice() {
        if (!(ActivityManager.getInstance().getStackTopActivity() instanceof MainActivity)) {
            return false;
        }
        if (this.activity == null) return false;
        if (this.activity instanceof MainActivity) {
            return ((MainActivity) this.activity).isMediaTabSelected();
        }
        return true;
    }

    private void advanceScrollDelayed() {
        // Steps the list one item after 300 ms without starting a new scroll timer.
        App.getMainHandler().postDelayed(() -> {
            scrollToNext(false);
        }, 300L);
    }

    private void autoDismiss() {
        fadeOut();
    }

    @Nullable
    @SuppressLint("InflateParams")
    private View createNoticeView(VisualLiveNotice visualLiveNotice) {
        if (visualLiveNotice == null) {
            return null;
        }
        if (activity == null) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated without a parent, so the layout params are set here: wrap content, centred at
        // the top, 55dp below the status bar.
        View rootView = inflater.inflate(R.layout.layout_visual_live_notice, null);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        layoutParams.topMargin = Utils.dip2px(55) + topOffset;
        rootView.setLayoutParams(layoutParams);
        FrameLayout rootNoticeLayout = rootView.findViewById(R.id.root_layout);
        LinearLayout contentLayout = rootView.findViewById(R.id.content_layout);
        TextView goLiveTv = rootView.findViewById(R.id.tv_live_go);
        ImageView closeImage = rootView.findViewById(R.id.iv_close);

        liveNoticeList = rootView.findViewById(R.id.live_notice_rv);
        // User scrolling is off; the list moves only through smoothScrollToPosition.
        liveNoticeList.setEnableScroll(false);

        if (isSimpleMode) {
            contentLayout.setVisibility(View.VISIBLE);
            liveNoticeList.setVisibility(View.GONE);

        } else {
            contentLayout.setVisibility(View.GONE);
            liveNoticeList.setVisibility(View.VISIBLE);

            layoutManager = new LinearLayoutManager(activity) {
                @Override
                public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
                    // snap the target item to the start of the list
                    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                        @Override
                        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                                    int snapPreference) {
                            // Aligns the target's start with the list's start: a view starting at
                            // 120 px in a box starting at 0 gives -120, moving it up by 120 px.
                            return (boxStart - viewStart);
                        }

                        @Override
                        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            // At 480 dpi this is 0.625 ms per pixel, so a 200 px move takes about
                            // 125 ms.
                            return 300f / displayMetrics.densityDpi;
                        }
                    };
                    smoothScroller.setTargetPosition(position);
                    startSmoothScroll(smoothScroller);
                }
            };
            liveNoticeList.setLayoutManager(layoutManager);

            List<LiveInfo> liveInfos = visualLiveNotice.not_start_recommend_live;
            adapter = new VisualLiveNoticeAdapter();
            liveNoticeList.setAdapter(adapter);
            adapter.setList(liveInfos);
            // The scroll timer starts as soon as the list is built, while the view is still fading
            // in.
            startScrollAnimation();
        }
        rootNoticeLayout.setOnClickListener(this::onNoticeClick);

        ViewClick.clicks(closeImage).subscribe(this::onCloseClick);
        ViewClick.clicks(goLiveTv).subscribe(this::onGoLiveClick);
        return rootView;
    }

    /**
     * Hides without removing, so isShowing stays true and no new notice is added while hidden.
     */
    public void setNoticeVisible(boolean visible) {
        if (this.noticeView == null) return;
        ViewUtils.setVisibility((visible ? View.VISIBLE : View.GONE), noticeView);
    }

    /**
     * Non-immediate dismissal steps the list one item after 300 ms; it fades out only if that step
     * passes the last item.
     */
    public void dismissNotice(boolean immediately) {
        if (immediately) {
            fadeOut();
        } else {
            advanceScrollDelayed();
        }
    }

    /**
     * Only a showing list reacts: hiding pauses the scroll timer and showing resumes it.
     */
    public void onVisibleChanged(boolean isVisible) {
        if (isSimpleMode) {
            return;
        }
        if (!isShowing) {
            return;
        }
        if (isVisible) {
            resumeScroll();
        } else {
            pauseScroll();
        }
    }

    /**
     * Stops polling, its pending delayed start and the scroll timer, but leaves any notice view
     * and other pending delayed posts in place.
     */
    public void cleanup() {
        App.getMainHandler().removeCallbacks(beginPollingRunnable);
        stopPolling();
        cancelScroll();
    }

    /**
     * Public entry, also run by the main handler once the alignment delay in scheduleRefresh has
     * passed.
     */
    public void beginPolling() {
        startPolling();
    }

    /**
     * Lifecycle teardown runs the same cleanup as a direct call.
     */
    @Override
    public void onDestroy() {
        cleanup();
    }
}
