/*
 * Polls a live-reminder endpoint every 30 seconds and shows at most one reminder card at the
 * bottom of the top activity's window. The constructor waits until 5 seconds past the next
 * 30-second clock boundary; then pollLiveNotice fetches once and starts the repeating interval.
 * Each response picks the first live whose id is not in the persisted shown-id list. showNotice
 * checks the blocking pages and states, inflates the card, slides it in, records the id and
 * reports an impression. The card slides out after 10 seconds, on close, or after opening the live
 * room; release stops both the pending first poll and the interval.
 */
package com.galnera.common.manager;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.lifecycle.LifecycleCallbacks;
import com.galnera.base.lifecycle.LifecycleDispatcher;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.video.player.VideoPlayer24FullActivity;
import com.galnera.component.video.player.VideoPlayerAdActivity;
import com.galnera.component.video.player.VideoPlayerFullActivity;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.audiovisual.VisualGuideNewActivity;
import com.galnera.module.audiovisual.datarepo.VisualDataRepo;
import com.galnera.module.live.liveroom.LiveRoomActivity;
import com.galnera.module.live.record.LiveRecordActivity;
import com.galnera.module.live.rtc.DroidRtcActivity;
import com.galnera.module.miaotou.MTBrowserActivity;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.news.ad.AdVideoDetailActivity;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.ui.activity.BrowserActivity;
import com.galnera.android.browser.ui.HXBrowserActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.AppUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.SignalAnimationView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import com.galnera.component.ActivityManager;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 直播动态提醒弹窗管理器
 */
@Deprecated
public class LiveNoticeManager implements LifecycleCallbacks {

    public static final  String TAG = "LiveNoticeManager";
    /** 轮询间隔（秒） */
    private static final long INITIAL_DELAY_SECONDS = 30;
    /**
     * The first poll is aligned to a multiple of this value, and the interval ticks every this
     * many seconds after that.
     */
    private static final long PERIOD_SECONDS        = 30;
    /** 自动消失延迟（毫秒） */
    private static final long DISMISS_DELAY_MILLIS  = 10 * 1000;
    /** 时间格式化 */
    @SuppressLint("SimpleDateFormat")
    private static final DateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss");

    /**
     * Activity whose lifecycle bounds each request; no request is issued once it is no longer
     * alive.
     */
    private final com.trello.rxlifecycle.components.support.RxAppCompatActivity  lifecycleProvider;
    /**
     * Top activity captured while checking and showing a notice; the card is inflated from it and
     * the live room is started from it.
     */
    private       com.trello.rxlifecycle.components.support.RxAppCompatActivity  currentActivity;
    private       Subscription                  subscription;
    /**
     * When set and isExtend() returns true, isBlocked suppresses the notice.
     */
    private       HoleManager                blocker;
    private final int                           statusBarHeight;
    /**
     * Start offset in pixels for the slide-in and end offset for the slide-out: status bar height
     * plus 100dp, plus 49dp added in showNotice on MainActivity; that addition writes to this
     * field, so it carries into later slides.
     */
    private       int                           slideDistance;
    // 弹窗 View
    private       FrameLayout                   decorView;
    /**
     * Card currently attached to decorView, or null; it and decorView are cleared only in
     * removeNoticeView.
     */
    private       View                          noticeView;
    private       FrameLayout                   rootLayout;
    private       LinearLayout                  contentLayout;
    private       ImageView                     pictureView;
    private       ImageView                     closeView;
    private       TextView                      statusView;
    private       TextView                      titleView;
    private       TextView                      seeView;
    private       SignalAnimationView           loadingView;
    private String imagePath;
    /**
     * True from the moment a card is attached until removeNoticeView detaches it; showNotice
     * refuses a second card while it is set.
     */
    private boolean showing;
    /**
     * Kept as a field so release can remove this same Runnable from the app handler.
     */
    private final Runnable pollRunnable = () -> pollLiveNotice();

    public LiveNoticeManager(com.trello.rxlifecycle.components.support.RxAppCompatActivity lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
        statusBarHeight = AppUtils.getStatusBarHeight(lifecycleProvider);
        slideDistance = statusBarHeight + Utils.dip2px(100);
        // Only schedules the first poll; no request is made until it fires.
        scheduleAligned();
    }

    /**
     * 轮询直播提醒数据
     */
    private void pollLiveNotice() {
        // One immediate fetch, then start() begins the interval whose first tick comes 30 seconds
        // later.
        fetchLiveList();
        start();
    }

    /**
     * Impression event for a shown card, attributed to currentActivity; failures are printed and
     * swallowed so tracking cannot interrupt the show.
     */
    private void reportImpression(LiveInfo liveInfo) {
        if (liveInfo == null) {
            return;
        }

        try {
            final String liveIdStr = String.valueOf(liveInfo.moment_live_id);
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(currentActivity)
                    .setActionType(8)
                    .setEventName("live_remind_tier_imp")
                    .addCustomParam("live_id", liveIdStr)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹窗滑出并移除
     */
    private void slideOut() {
        if (noticeView == null)
            return;

        // Runs opposite to the slide-in, from 0 down to slideDistance pixels over 300 ms; the view
        // is detached only once the animation ends.
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(noticeView, "translationY", 0, slideDistance);
        slideOut.setDuration(300);
        slideOut.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeNoticeView();
            }
        });
        slideOut.start();
    }

    /**
     * 移除弹窗
     */
    private void removeNoticeView() {
        try {
            // Both references are required, so a second call after removal does nothing; this lets
            // slideOut be reached from several triggers.
            if (decorView != null && noticeView != null) {
                decorView.removeView(noticeView);
                noticeView = null;
                decorView = null;
                showing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取直播列表
     */
    private void fetchLiveList() {
        // A null app state is treated as ready; only a present but not-ready state skips the
        // request.
        if (App.getInstance().state != null && !App.getInstance().state.isReady()) {
            return;
        }

        // The top activity is checked at request time, and the guide page gets no request at all.
        BaseActivity liveNoticeBaseActivity = ActivityManager.getInstance().getStackTopActivity();
        if (liveNoticeBaseActivity instanceof VisualGuideNewActivity) {
            // 拦截引导页
            return;
        }
        if (liveNoticeBaseActivity instanceof VisualGuideNewActivity) {
            // 拦截引导页
            return;
        }

        // 生命周期校验：lifecycleProvider 已销毁则不请求
        if (!ActivityUtils.isActivityAlive(lifecycleProvider)) {
            return;
        }

        // Runs the request on the IO scheduler, delivers on the main thread for view work, and
        // drops delivery once lifecycleProvider reaches DESTROY.
        VisualDataRepo.newInstance()
                .getVisualLiveRemind()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<LiveInfo>>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<List<LiveInfo>>> response) {
                        if (response != null
                                && response.body() != null
                                && response.body().data != null) {
                            // Non-success responses and empty lists show nothing and leave the
                            // shown-id cache unchanged.
                            if (response.body().success) {
                                List<LiveInfo> liveInfos = response.body().data;
                                if (ObjectUtils.isEmpty(liveInfos)) {
                                    return;
                                }

                                List<Integer> liveIds = PersistenceUtils.getCacheLiveNoticeIdList();
                                // With ids cached, the loop walks the list in server order and
                                // shows the first live not seen before, stopping there; if all
                                // were seen, nothing is shown. For example, cached ids 5 and 7
                                // with lives 5, 7, 9 shows 9.
                                if (!ObjectUtils.isEmpty(liveIds)) {
                                    for (int i = 0; i < liveInfos.size(); i++) {
                                        LiveInfo liveInfo = liveInfos.get(i);
                                        if (liveInfo != null) {
                                            boolean show = !liveIds.contains(liveInfo.moment_live_id);
                                            if (show) {
                                                showNotice(liveInfo);
                                                return;
                                            }
                                        }
                                    }
                                } else {
                                    // With no cached ids the first entry is used as is; showNotice
                                    // ignores it if it is null.
                                    LiveInfo liveInfo = liveInfos.get(0);
                                    showNotice(liveInfo);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 启动定时轮询
     */
    private void scheduleFetch() {
        // Cancelling first keeps a single interval subscription, so calling start twice does not
        // double the polling.
        cancelFetch();

        // Each tick runs fetchLiveList; the completion and error callbacks do nothing.
        Subscriber<Long> subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                fetchLiveList();
            }
        };

        // The first tick comes after 30 seconds and then every 30 seconds; ticks are moved to the
        // main thread before fetching.
        subscription = Observable.interval(INITIAL_DELAY_SECONDS, PERIOD_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private void reportContentClick(LiveInfo liveInfo) {
        if (liveInfo == null) {
            return;
        }

        try {
            final String liveIdStr = String.valueOf(liveInfo.moment_live_id);

            // The page name stays empty when no living activity is on top of the stack.
            String pageName = "";
            BaseActivity currentActivity = ActivityManager.getInstance().getStackTopActivity();
            if (ActivityUtils.isActivityAlive(currentActivity)) {
                pageName = currentActivity.getCurrentPageName();
            }

            // Content and close events share module and event names and differ only by
            // page_position and tracking_id.
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .setModuleName("live_remind_tier")
                    .setCurrentPage(pageName)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("live_id", liveIdStr)
                    .addCustomParam("page_position", "直播提醒弹窗内容点击")
                    .addCustomParam("tracking_id", "1009b36e4ce9ce1888edf5e27ab06884")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reportCloseClick(LiveInfo liveInfo) {
        if (liveInfo == null) {
            return;
        }

        try {
            final String liveIdStr = String.valueOf(liveInfo.moment_live_id);

            String pageName = "";
            BaseActivity currentActivity = ActivityManager.getInstance().getStackTopActivity();
            if (ActivityUtils.isActivityAlive(currentActivity)) {
                pageName = currentActivity.getCurrentPageName();
            }

            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .setModuleName("live_remind_tier")
                    .setCurrentPage(pageName)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("live_id", liveIdStr)
                    .addCustomParam("page_position", "直播提醒弹窗关闭按钮点击")
                    .addCustomParam("tracking_id", "68f901d210a18065d4fd853b86ab2358")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cancelFetch() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * 展示直播消息
     */
    private void showNotice(LiveInfo liveInfo) {
        if (liveInfo == null) {
            return;
        }

        try {
            // The cheap state checks come first, and isBlocked also refreshes currentActivity from
            // the stack top.
            if (showing) {
                return;
            }
            if (isBlocked()) {
                return;
            }

            currentActivity = ActivityManager.getInstance().getStackTopActivity();
            if (currentActivity == null) {
                return;
            }

            // 横屏时不展示
            if (ScreenUtils.isLandscape()) {
                return;
            }

            if (currentActivity instanceof SubmitCommentActivity) {
                currentActivity = ActivityManager.getInstance().getStackTopActivity();
            }

            // 创建布局
            noticeView = createNoticeView(liveInfo);
            // createNoticeView returns null when currentActivity is null, so nothing is attached
            // and showing stays false.
            if (noticeView == null) {
                return;
            }

            // 添加弹窗到 decorView
            decorView = (FrameLayout) currentActivity.getWindow().getDecorView();
            // The cast relies on the window decor view being a FrameLayout, which lets the card's
            // bottom gravity and margin apply.
            decorView.addView(noticeView);
            showing = true;

            // Adds the same 49dp that createNoticeView adds to the bottom margin on MainActivity.
            if (currentActivity instanceof MainActivity) {
                slideDistance += Utils.dip2px(49);
            }

            // 执行 slide from bottom to top 动画
            ObjectAnimator slideIn = ObjectAnimator.ofFloat(noticeView, "translationY", slideDistance, 0);
            // Slides from slideDistance pixels below its rest position up to 0 in 300 ms.
            slideIn.setDuration(300);
            slideIn.start();

            // The id is recorded as shown before the user reacts, so the same live is not offered
            // again even if the card is dismissed; it is appended only once.
            List<Integer> liveIds = PersistenceUtils.getCacheLiveNoticeIdList();
            if (liveIds == null) {
                liveIds = new ArrayList<>();
            }
            if (!liveIds.contains(liveInfo.moment_live_id)) {
                liveIds.add(liveInfo.moment_live_id);
            }
            PersistenceUtils.setCacheLiveNoticeIdList(liveIds);

            reportImpression(liveInfo);

            // Posted on the card itself; after 10 seconds autoDismiss calls slideOut, which
            // returns early when noticeView is already null.
            noticeView.postDelayed(() -> autoDismiss(), DISMISS_DELAY_MILLIS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true for an extended blocker, a playing video, or a top activity of any listed page
     * type; as a side effect it stores the stack top in currentActivity.
     */
    private boolean isBlocked() {
        if (blocker != null
                && blocker.isExtend()) {
            return true;
        }

        if (VideoPlayerManager.getInstance().isInPlayState()) {
            return true;
        }

        currentActivity = ActivityManager.getInstance().getStackTopActivity();
        // 过滤不显示提醒的页面
        if (currentActivity instanceof SubmitCommentActivity) {
            //  评论页
            return true;
        }
        if (currentActivity instanceof LiveRoomActivity) {
            // 直播间
            return true;
        }
        if (currentActivity instanceof VideoPlayer24FullActivity) {
            // 视频全屏播放
            return true;
        }
        if (currentActivity instanceof VideoPlayerFullActivity) {
            // 视频全屏播放
            return true;
        }
        if (currentActivity instanceof LiveRecordActivity) {
            return true;
        }
        if (currentActivity instanceof DroidRtcActivity) {
            return true;
        }
        if (currentActivity instanceof BrowserActivity) {
            // app 内的浏览器显示
            return true;
        }
        if (currentActivity instanceof HXBrowserActivity) {
            return true;
        }
        if (currentActivity instanceof MTBrowserActivity) {
            return true;
        }
        if (currentActivity instanceof AdVideoDetailActivity) {
            // 广告视频activity
            return true;
        }
        if (currentActivity instanceof VideoPlayerAdActivity) {
            // 广告视频activity
            return true;
        }
        return false;
    }

    @SuppressLint("InflateParams")
    private View createNoticeView(LiveInfo liveInfo) {
        if (liveInfo == null) {
            return null;
        }

        if (currentActivity == null) {
            return null;
        }

        // Inflated without a parent, so the layout params set below are the only ones the card
        // has.
        View contentView = LayoutInflater.from(currentActivity).inflate(R.layout.layout_live_notice, null);

        // 设置 LayoutParams
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // Keeps a status-bar-height gap below the card, plus 49dp on MainActivity.
        layoutParams.bottomMargin = currentActivity instanceof MainActivity ? statusBarHeight + Utils.dip2px(49) : statusBarHeight;
        layoutParams.gravity = Gravity.BOTTOM;
        contentView.setLayoutParams(layoutParams);

        // 初始化 View
        rootLayout = contentView.findViewById(R.id.root_layout);
        // These view fields are reassigned for each card and always point to the latest one.
        contentLayout = contentView.findViewById(R.id.content_layout);
        pictureView = contentView.findViewById(R.id.iv_picture);
        closeView = contentView.findViewById(R.id.iv_close);
        statusView = contentView.findViewById(R.id.tv_live_status);
        titleView = contentView.findViewById(R.id.tv_live_title);
        seeView = contentView.findViewById(R.id.tv_live_see);
        loadingView = contentView.findViewById(R.id.live_loading_view);
        // The indicator's colour and animation follow status_int 0, 1 or 2; any other value leaves
        // the indicator as inflated.
        switch (liveInfo.status_int) {
            case 0:
                if (loadingView != null) {
                    loadingView.setColor(ContextCompat.getColor(currentActivity, R.color.color_ff23ff1a));
                    loadingView.start();
                }
                break;
            case 1:
                if (loadingView != null) {
                    loadingView.setColor(ContextCompat.getColor(currentActivity, R.color.color_ffee2020));
                    loadingView.start();
                }
                break;
            case 2:
                if (loadingView != null) {
                    loadingView.setColor(ContextCompat.getColor(currentActivity, R.color.color_ff60606060));
                    loadingView.stop();
                }
                break;
        }

        ViewUtils.setText(liveInfo.status_label_text, statusView);
        ViewUtils.setText(liveInfo.title, titleView);
        ViewUtils.setText(liveInfo.status_button_text, seeView);

        // 设置图片
        imagePath = liveInfo.img_path;
        // Requests a 34dp square image through the CDN sizing helper, with the theme placeholder
        // for both loading and error.
        String url = CDNImageArguments.getUrlBySpec(imagePath, Utils.dip2px(34), Utils.dip2px(34));
        ImageOptions options = new ImageOptions();
        options.placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(currentActivity, pictureView, url, options);

        // 设置点击事件
        rootLayout.setOnClickListener(view -> onRootClick(view));
        // The root listener above does nothing, but registering it makes the root clickable, so
        // taps outside the content are consumed; content and see taps both open the live room.
        contentLayout.setOnClickListener(view -> onContentClicked(liveInfo, view));
        // A close click slides the card out and then reports the close event.
        ViewClick.clicks(closeView).subscribe(aVoid -> onCloseClicked(liveInfo, aVoid));
        ViewClick.clicks(seeView).subscribe(aVoid -> onSeeClicked(liveInfo, aVoid));

        return contentView;
    }

    private void onCloseClicked(LiveInfo liveInfo, Void aVoid) {
        slideOut();
        reportCloseClick(liveInfo);
    }

    private void onSeeClicked(LiveInfo liveInfo, Void aVoid) {
        openLiveRoom(liveInfo);
    }

    private void autoDismiss() {
        slideOut();
    }

    private static void onRootClick(View view) {

    }

    private void onContentClicked(LiveInfo liveInfo, View view) {
        openLiveRoom(liveInfo);
    }

    /**
     * Starts the room from currentActivity, reports the click, then slides the card out.
     */
    private void openLiveRoom(LiveInfo liveInfo) {
        if (liveInfo == null) {
            return;
        }

        LiveRoomActivity.start(currentActivity, liveInfo.moment_live_id);
        reportContentClick(liveInfo);
        slideOut();
    }

    /**
     * 将任务对齐到下一个 30 秒边界
     */
    private void scheduleAligned() {
        try {
            // Worked example: at 12:00:47 the second is 47, 47 % 30 = 17, 30 - 17 = 13, plus 5
            // gives 18 seconds, so the first poll runs at 12:01:05; at exactly 12:01:00 the delay
            // is 5 seconds.
            long now = System.currentTimeMillis();

            // 提取当前秒数
            String timeStr = TIME_FORMAT.format(now);
            String[] parts = timeStr.split(":");
            // One leading zero is dropped before parsing, so "07" becomes 7 and "00" becomes 0.
            int currentSecond = ParseUtils.parseInt(parts[2].startsWith("0") ? parts[2].substring(1) : parts[2]);

            // 计算到下一个 30 秒的延迟
            int delay = (int) (currentSecond % PERIOD_SECONDS);
            if (delay == 0) {
                delay = 0; // 正好在 30 秒边界
            } else {
                delay = (int) PERIOD_SECONDS - delay; // 计算到下一个 30 秒的延迟
            }
            delay += 5; // 延后 5 秒

            // The delay is in milliseconds; release removes this runnable if the manager is
            // destroyed before it fires.
            App.getHandler().postDelayed(pollRunnable, delay * 1000);
        } catch (Exception e) {
            // If formatting or parsing throws, start() runs at once, so there is no alignment and
            // no immediate fetch, only the 30-second interval.
            e.printStackTrace();
            // 解析失败时直接开始轮询
            start();
        }
    }

    /**
     * Removes the card at once, without the slide animation; passing false does nothing.
     */
    public void hideIfRequested(boolean hideLiveNotice) {
        if (hideLiveNotice) {
            removeNoticeView();
        }
    }

    public void setBlocker(HoleManager blocker) {
        this.blocker = blocker;
    }

    /**
     * Starts or restarts the 30-second interval; it does not fetch immediately.
     */
    public void start() {
        scheduleFetch();
    }

    @Override
    public void onAny() {
        LifecycleDispatcher.onAny(this);
    }

    @Override
    public void onCreate() {
        LifecycleDispatcher.onCreate(this);
    }

    @Override
    public void onStop() {
        LifecycleDispatcher.onStop(this);
    }

    @Override
    public void onPause() {
        LifecycleDispatcher.onPause(this);
    }

    @Override
    public void onDestroy() {
        // Destroy stops polling only; a card that is still attached is not removed here.
        release();
    }

    @Override
    public void onResume() {
        LifecycleDispatcher.onResume(this);
    }

    @Override
    public void onStart() {
        LifecycleDispatcher.onStart(this);
    }

    public void release() {
        // Removes the pending first poll, then cancels the interval, so no further fetch is
        // scheduled.
        App.getHandler().removeCallbacks(pollRunnable);
        cancelFetch();
    }
}
