/*
 * Binds one live-stream item of the news recommendation carousel and reports its analytics.
 * bindData picks one of three looks from the item's state: live, ended, or neither. For the third
 * it starts a one-second ticker on a scheduled executor that rewrites the countdown text on the UI
 * thread. onStateChanged reacts to the card entering or leaving state 1: entering stamps
 * impressionStartTime and may restart the ticker, while leaving stops the animations, shuts the
 * ticker down and tries to send the impression event. The click handler set up in initView opens
 * the live room, switches the main tab after a delay and sends two click events, using the slot
 * given by setPosition.
 */
package com.galnera.module.news.viewbinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.live.liveroom.LiveRoomActivity;
import com.galnera.module.news.info.NewsRecmmendLiveInfo;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.TimeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.widget.SignalAnimationView;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.utils.viewclicks.ViewClick;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;
import org.greenrobot.eventbus.EventBus;

public class NewsRecommendLiveViewBinder extends BaseRecommendViewBinder<NewsRecmmendLiveInfo> {

    @Bind(R.id.fm_live_loading_view)
    SignalAnimationView mSignalAnimationView;
    @Bind(R.id.tv_live_status)
    TextView mLiveStatusTv;
    @Bind(R.id.tv_live_join_person_num)
    TextView mJoinPersonNumberTv;
    @Bind(R.id.tv_live_content)
    TextView mContentTv;
    @Bind(R.id.tv_live_ad_label)
    TextView mAdLabelTv;
    @Bind(R.id.tv_live_time)
    TextView mTimeTv;
    @Bind(R.id.iv_live_image)
    ImageView mLiveImageIv;
    @Bind(R.id.iv_pro_logon)
    TextView mProLogoIv;
    @Bind(R.id.live_loading_view)
    SignalAnimationView mLiveLoadingView;
    @Bind(R.id.iv_live_end_image)
    ImageView mLiveEndImageIv;

    /**
     * Holds the last state passed to onStateChanged, so that repeats of the same value are
     * ignored.
     */
    @BaseRecommendViewBinder.State
    private int visibility;
    /**
     * Set from the state in onStateChanged and tested there to choose between the enter path and
     * the leave path.
     */
    private boolean isLive;
    /**
     * Milliseconds timestamp of entering state 1. A value of 0 means no impression is pending;
     * reportLiveImpression sends only when this is positive and then resets it to 0, so one visit
     * yields at most one event.
     */
    private long impressionStartTime;
    /**
     * The ticker task. It and the executor below are both null when no countdown is running, and
     * cancelTimers returns them to that state.
     */
    private TimerTask timerTask;

    private ScheduledExecutorService scheduledExecutor;

    /**
     * Zero-based slot in the carousel, set from outside through setPosition and sent as a 1-based
     * "subscribe" value on click.
     */
    private int position;


    /**
     * cancel on the TimerTask only marks the task; the periodic run is stopped by shutting down
     * the executor, since a scheduled thread pool does not continue periodic tasks after shutdown
     * by default. Nulling both fields lets ensureExecutor and startCountdown build fresh ones.
     */
    private void cancelTimers() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdown();
            scheduledExecutor = null;
        }
    }

    /**
     * Builds the pool lazily: three core daemon threads named from the scheduled-pool-%d pattern.
     * Daemon threads do not keep the process alive on their own.
     */
    private void ensureExecutor() {
        if (scheduledExecutor == null) {
            ThreadFactory threadFactory = new BasicThreadFactory.Builder()
                    .namingPattern("scheduled-pool-%d").daemon(true)
                    .build();
            scheduledExecutor = new ScheduledThreadPoolExecutor(3, threadFactory);
        }
    }

    /**
     * Sends live_content_imp only when data exists, live_room_id is non-empty and an impression
     * start is pending. Any exception is printed and swallowed, so a reporting failure does not
     * propagate into onStateChanged.
     */
    private void reportLiveImpression() {
        try {
            final NewsRecmmendLiveInfo model = getData();
            if (model == null) {
                return;
            }
            if (ObjectUtils.isEmpty(model.live_room_id)) {
                return;
            }
            if (impressionStartTime <= 0) {
                return;
            }
            // The guard above checks live_room_id, but the id sent with the event is
            // moment_live_id.
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(mContext)
                    .setActionType(8)
                    .setEventName("live_content_imp")
                    .addParam("live_id", String.valueOf(model.moment_live_id))
                    .build());
            // Clearing the stamp means a second leave, without a new enter, cannot send a second
            // event.
            impressionStartTime = 0;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(@NonNull View itemView) {
        super.initView(itemView);
        // Each click on the whole item opens the live room for moment_live_id, then queues the tab
        // switch and sends both click reports. The handler reads mData, so it relies on bindData
        // having run before any click.
        ViewClick.clicks(itemView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void avoid) {
                        LiveRoomActivity.start(mContext, mData.moment_live_id);
                        BaseUMTracker.track("app_news", "轮播-点击直播的次数");
                        // The tab switch is posted to the item view to run 500 ms later, after the
                        // live room start call has already returned. Its Bundle carries the value
                        // 3 under com.galnera.arg_tab.
                        itemView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("com.galnera.arg_tab", 3);
                                EventBus.getDefault().post(new Event("com.galnera.actions_switch_main_tab", bundle));
                            }
                        }, 500);
                        reportCarouselLiveClick();
                        // position + 1 is sent, so slot 0 is reported as "1".
                        reportCarouselClick(String.valueOf(mData.moment_live_id), position);
                    }
                });
    }

    @Override
    public void onStateChanged(@State int visibility) {
        // Repeated states return early, so entering twice neither restamps the impression nor
        // restarts the ticker, and leaving twice does not report again.
        if (this.visibility == visibility) {
            return;
        }
        this.visibility = visibility;
        isLive = visibility == 1;
        if (isLive) {
            impressionStartTime = System.currentTimeMillis();
            onVisible();
            // On re-entry, only an item that is neither live nor ended gets the countdown ticker;
            // bindData also starts the ticker for such items.
            if (mData != null && !mData.isLiveing() && !mData.isEnd()) {
                startCountdown();
            }
        } else {
            // Leaving stops both animations, tears down the ticker, and then reports the
            // impression stamped on entry.
            mLiveLoadingView.stop();
            mSignalAnimationView.stop();
            cancelTimers();
            reportLiveImpression();
        }
    }

    /**
     * Calls cancelTimers first, so at most one ticker runs per binder. After that call timerTask
     * is null, so the null check passes and a new task is scheduled with no initial delay and a
     * period of 1000 ms.
     */
    private void startCountdown() {
        cancelTimers();
        ensureExecutor();
        // 设定一个时间脉冲(1s)
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The tick runs on a pool thread. It hands refreshCountdown to the UI thread
                    // only when mContext is a BaseActivity; otherwise the tick does nothing.
                    if (mContext instanceof BaseActivity) {
                        ((BaseActivity) mContext).runOnUiThread(() -> refreshCountdown());
                    }
                }
            };
            // 设定指定的时间time,此处为1000毫秒
            scheduledExecutor.scheduleAtFixedRate(timerTask, 0, 1000, TimeUnit.MILLISECONDS);
        }

    }

    /**
     * start_time is in seconds, hence the * 1000L before the current milliseconds are subtracted.
     * For example, start_time 1000 with the clock at 998000 ms gives 2000 ms left. How that
     * remainder is formatted, including a negative one after the start, is up to
     * TimeUtils.getLiveStartFormatTimeStr.
     */
    private void refreshCountdown() {
        try {
            if (mData == null) {
                return;
            }
            final long loadingTime = mData.start_time * 1000L - System.currentTimeMillis();
            String countdown = TimeUtils.getLiveStartFormatTimeStr(loadingTime);
            ViewUtils.setText(mContext.getString(R.string.time_finish_start, countdown), mTimeTv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bindData(@NonNull View itemView, NewsRecmmendLiveInfo item) {
        super.bindData(itemView, item);
        String joinPersonText = null;
        // The countdown string is computed once for all three branches: the live branch shows it
        // as is, the third branch wraps it in time_finish_start, and the ended branch ignores it.
        String countdown = TimeUtils.getLiveStartFormatTimeStr(item.start_time * 1000L - System.currentTimeMillis());
        // Cancelling before the branch means a recycled card stops counting down for the previous
        // item, whatever the new item's state.
        cancelTimers();
        // Branch order matters: an item that reports both live and ended takes the live look.
        if (item.isLiveing()) {
            if (mContext != null) {
                // The live look tints both signal views with color_ee2020 and keeps them
                // animating.
                mSignalAnimationView.setColor(ContextCompat.getColor(mContext, R.color.color_ee2020));
                mLiveLoadingView.setColor(ContextCompat.getColor(mContext, R.color.color_ee2020));
            }
            mLiveLoadingView.start();
            mSignalAnimationView.start();
            mTimeTv.setText(countdown);
            joinPersonText = mContext.getString(R.string.extra_title_join_num, item.join_num);
            mLiveEndImageIv.setVisibility(View.GONE);
            mSignalAnimationView.setVisibility(View.VISIBLE);
        } else if (item.isEnd()) {
            if (mContext != null) {
                mSignalAnimationView.setColor(ContextCompat.getColor(mContext, R.color.color_ff60606060));
                mLiveLoadingView.setColor(ContextCompat.getColor(mContext, R.color.color_ff60606060));
            }
            mTimeTv.setText(null);
            joinPersonText = mContext.getString(R.string.moment_live_join_person_num_end, item.join_num);
            mLiveEndImageIv.setVisibility(View.VISIBLE);
            mSignalAnimationView.setVisibility(View.GONE);
        } else {
            if (mContext != null) {
                mSignalAnimationView.setColor(ContextCompat.getColor(mContext, R.color.color_23ff1a));
                mLiveLoadingView.setColor(ContextCompat.getColor(mContext, R.color.color_23ff1a));
            }
            mSignalAnimationView.start();
            mLiveLoadingView.start();
            ViewUtils.setText(mContext.getString(R.string.time_finish_start, countdown), mTimeTv);
            joinPersonText = mContext.getString(R.string.extra_title_join_num, item.join_num);
            mLiveEndImageIv.setVisibility(View.GONE);
            mSignalAnimationView.setVisibility(View.VISIBLE);
            startCountdown();
        }

        // The join-count view shows only when join_num is above zero, whatever text it holds.
        mJoinPersonNumberTv.setVisibility(item.join_num > 0 ? View.VISIBLE : View.GONE);
        mJoinPersonNumberTv.setText(joinPersonText);
        final ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        final String imgUrl = CDNImageArguments.getFormatWebpUrl(item.img_path);
        ImageLoader.displayImage(mContext, mLiveImageIv, imgUrl, options);
        mAdLabelTv.setText(item.live_type_name);

        // For pro items the logo always shows; the label is hidden only when live_type_name is
        // empty, and otherwise keeps whatever visibility it already had. For other items the logo
        // hides, and the label shows only when live_type_name is non-empty.
        if (item.isProLive()) {
            if (ObjectUtils.isEmpty(item.live_type_name)) {
                mAdLabelTv.setVisibility(View.GONE);
                mProLogoIv.setVisibility(View.VISIBLE);
            } else {
                mProLogoIv.setVisibility(View.VISIBLE);
            }
        } else {
            mProLogoIv.setVisibility(View.GONE);
            mAdLabelTv.setVisibility(!ObjectUtils.isEmpty(item.live_type_name) ? View.VISIBLE : View.GONE);
        }
        mLiveStatusTv.setText(item.status_label_text);
        mContentTv.setText(item.title);
    }

    /**
     * Sends moduleClick with empty video and audio ids and the given live id. Exceptions are
     * printed and swallowed.
     */
    private void reportCarouselClick(String liveId, int position) {
        try {
            String subscribe = String.valueOf(position + 1);
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(mContext)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "轮播位")
                    .addParam("video_id", "")
                    .addParam("live_id", liveId)
                    .addParam("audio_id", "")
                    .addParam("subscribe", subscribe)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends carousel_live_content_click with moment_live_id, but only when data exists and
     * live_room_id is non-empty.
     */
    private void reportCarouselLiveClick() {
        try {
            NewsRecmmendLiveInfo model = getData();
            if (model == null) {
                return;
            }
            if (ObjectUtils.isEmpty(model.live_room_id)) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("carousel_live_content_click")
                    .addParam("live_id", String.valueOf(model.moment_live_id))
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Until this is called, position stays 0, so every click reports slot "1".
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
