/*
 * Shows either a followed-creator avatar or a short tab-bar highlight when new visual videos
 * exist, and hides the avatar ten minutes later or when it is tapped. While the screen is resumed,
 * a repeating Interval calls onIntervalTick, which checks the screen state and then calls
 * fetchUpdate. For logged-in users, fetchUpdate asks for followed-creator updates first and falls
 * back to fetchUpdateSince for general ones. applyUpdate hands each result to setData, persists it
 * with a timestamp and schedules a hide on a WeakHandler. restoreCachedUpdate replays an unexpired
 * cached avatar when the view is created. hideUpdateView resets everything: it hides the views,
 * records the check time, clears persisted data and cancels pending hides.
 */
package com.galnera.module.audiovisual.viewbinder;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.AppConfig;
import com.galnera.common.manager.HoleManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.interval.Interval;
import com.galnera.component.interval.OnNextEventListener;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.audiovisual.datarepo.VisualDataRepo;
import com.galnera.module.audiovisual.model.VisualSubscribeUpdateData;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.hxtabbar.HXTabBar;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.component.event.Event;
import com.galnera.component.ActivityManager;
import com.galnera.component.flag.FlagListener;
import com.galnera.component.flag.FlagManager;

/**
 * Shows the update hint for visual content on the tab bar and hides it again after a delay.
 */
@Deprecated
public class VisualSubscribeUpdateViewBinder extends BaseLifeCycleViewBinder<VisualSubscribeUpdateData> {

    public static final String TAG = "VisualSubscribeUpdateViewBinder";

    /**
     * Handler codes that both end in hideUpdateView: MSG_HIDE_UPDATE times a freshly fetched
     * avatar, and MSG_HIDE_UPDATE_LATER covers the remaining time of one restored from cache.
     */
    private static final int MSG_HIDE_UPDATE = 1001;
    private static final int MSG_HIDE_UPDATE_LATER = 1002;

    @Bind(R.id.visual_subscribe_update_root_layout)
    LinearLayout mUpdateRootLayout;
    @Bind(R.id.iv_update_user_image)
    ImageView mUpdateUserIv;

    /**
     * Cast from getContext in initViews, so the hosting context must be a MainActivity; it is used
     * for image loading, routing and tying requests to the activity lifecycle.
     */
    private MainActivity activity;
    private HXTabBar tabBar;
    private VisualSubscribeUpdateData updateData;
    private WeakHandler handler;
    private Interval interval;
    /**
     * 36 dp converted to pixels, used as both width and height when asking the CDN for the avatar
     * image.
     */
    private int avatarSize;
    private boolean updateShowing;
    private int pendingOffset;
    /**
     * 60 * 60 * 8 = 28800 seconds, eight hours: the minimum gap since the last cached update
     * before fetchUpdateSince requests again; setRefreshInterval can replace it.
     */
    private long refreshIntervalSeconds = 60 * 60L * 8;
    /**
     * Aid of the avatar currently shown; it lets applyUpdate tell a repeat from a new update, and
     * hideUpdateView clears it.
     */
    private String currentAid;

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        initViews();
        setClickListeners();
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, VisualSubscribeUpdateData data) {
        if (data == null) {
            return;
        }
        updateData = data;
        applyUpdateTip(updateData);
        if (updateData.showSubscribeType) {
            currentAid = updateData.aid;
            ViewUtils.setVisibility(View.VISIBLE, mUpdateRootLayout, mUpdateUserIv);
            loadAvatar(updateData);
            animateAvatar();
            trackAvatarExposure();
        }
    }

    /**
     * Only type 1 acts: it hides a visible hint and stamps the current time as the check time, so
     * later fetches ask only for videos after this moment.
     */
    public void onVisualStateChanged(int type) {
        if (type == 1) {
            if (isUpdateVisible()) {
                hideUpdateView();
            }
        }
        if (type == 1) {
            saveCheckTime(System.currentTimeMillis());
        }
    }

    public void setTabBar(HXTabBar tabBarLayout) {
        tabBar = tabBarLayout;
    }

    /**
     * A no-op until setTabBar has supplied a tab bar.
     */
    public void setTabVisualVisibility(int visibility) {
        if (tabBar == null) {
            return;
        }
        tabBar.setVisualTabVisibility(visibility);
    }

    /**
     * General updates (showSubscribeType false) replace the avatar with a one-second highlight:
     * showVisualTabUpdate now, then resetTabBar after 1000 ms on the app's main handler.
     * Subscribe-type data passes through untouched here.
     */
    public void applyUpdateTip(VisualSubscribeUpdateData updateData) {
        if (updateData == null) {
            return;
        }
        if (!updateData.showSubscribeType) {
            hideUpdateView();
            if (tabBar != null) {
                tabBar.showVisualTabUpdate();
                App.getMainHandler().postDelayed(this::resetTabBar, 1L * 1000);
            }
            trackUpdateTipExposure();
        }
    }

    private void resetTabBar() {
        if (tabBar != null) {
            tabBar.resetVisualTab();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null
            || event.getAction() == null) {
            return;
        }
        if ("com.galnera.action.loginsuccess".equals(event.getAction())) {
            onLoginStateChanged(true);
        }
        if ("com.galnera.action.logoutsuccess".equals(event.getAction())) {
            onLoginStateChanged(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerVideoUpdate();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (interval != null) {
            interval.unSubscribe();
        }
    }

    private void onLoginStateChanged(boolean login) {
    }

    private void initViews() {
        // The activity and the handler must be set before restoreCachedUpdate, which uses the
        // handler to schedule the remaining hide time.
        activity = (MainActivity) getContext();
        handler = new WeakHandler(this);
        avatarSize = Utils.dip2px(36.0f);
        restoreCachedUpdate();
    }

    /**
     * Only cached subscribe-type data with an image URL is considered. Expired data is not shown;
     * instead the check time becomes the cache timestamp plus ten minutes, the moment it would
     * have been hidden. Fresh data is shown, and its hide is scheduled for the time left: for
     * example, data cached four minutes ago hides after 360000 ms.
     */
    private void restoreCachedUpdate() {
        VisualSubscribeUpdateData cached = PersistenceUtils.getVisualSubscribeUpdateShowData();
        if (cached == null
            || TextUtils.isEmpty(cached.img_url)) {
            return;
        }
        if (!cached.showSubscribeType) {
            return;
        }
        if (isCacheExpired()) {
            saveCheckTime(PersistenceUtils.getVisualSubscribeUpdateTimeStamp() + getDefaultDelay());
        } else {
            updateShowing = true;
            setData(cached);
            long remainDelay = getRemainingCacheDelay();
            if (remainDelay > 0
                && handler != null) {
                handler.sendEmptyMessageDelayed(MSG_HIDE_UPDATE_LATER, remainDelay);
            }
        }
    }

    /**
     * Skipped once the activity is no longer alive; the URL is sized to an avatarSize square, and
     * the same placeholder is shown while loading and on error.
     */
    private void loadAvatar(@NonNull VisualSubscribeUpdateData updateData) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        ImageOptions options = new ImageOptions()
            .placeholder(R.drawable.ic_avatar_placeholder_150_150)
            .error(R.drawable.ic_avatar_placeholder_150_150);
        String imageUrl = CDNImageArguments.getUrlBySpec(updateData.img_url, avatarSize, avatarSize);
        ImageLoader.displayImage(activity, mUpdateUserIv, imageUrl, options);
    }

    /**
     * Data without is_new_video, or arriving after the activity died, is dropped. The avatar is
     * preloaded through Glide before setData so that it can appear quickly. showSubscribeType is
     * written into the data so that setData and the cached copy both know which presentation
     * applies.
     */
    private void applyUpdate(@NonNull VisualSubscribeUpdateData updateData, boolean showSubscribeType) {
        if (!updateData.is_new_video) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        if (!TextUtils.isEmpty(updateData.img_url)) {
            String imageUrl = CDNImageArguments.getUrlBySpec(updateData.img_url, avatarSize, avatarSize);
            Glide.with(activity)
                .load(imageUrl)
                .preload();
        }
        updateData.showSubscribeType = showSubscribeType;
        // Evaluated before setData, against the aid already on screen; a repeat of the same aid
        // neither restarts the hide timer nor rewrites the cache.
        boolean isCurrentAid = isCurrentAid(updateData.aid);
        setData(updateData);
        if (handler != null
            && showSubscribeType
            && !isCurrentAid) {
            // Both hide messages are cleared first so that only one 600000 ms (ten-minute) timer
            // is ever pending.
            handler.removeMessages(MSG_HIDE_UPDATE);
            handler.removeMessages(MSG_HIDE_UPDATE_LATER);
            handler.sendEmptyMessageDelayed(MSG_HIDE_UPDATE, getDefaultDelay());
        }
        // Reduces to: general updates are always cached, and subscribe updates only for a new aid.
        // The timestamp written here drives isCacheExpired, getRemainingCacheDelay and
        // isRefreshDue.
        boolean shouldCache = !showSubscribeType
                              || (showSubscribeType && !isCurrentAid);
        if (shouldCache) {
            PersistenceUtils.setVisualSubscribeUpdateTimeStamp(System.currentTimeMillis());
            PersistenceUtils.setVisualSubscribeUpdateShowData(updateData);
        }
        updateShowing = true;
    }

    private void animateAvatar() {
        if (mUpdateUserIv == null) {
            return;
        }
        // A 350 ms pop-in: alpha and both scales rise from 0.5 to 1 with deceleration.
        PropertyValuesHolder holderA = PropertyValuesHolder.ofFloat("alpha", 0.5f, 1.0f);
        PropertyValuesHolder holderB = PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1.0f);
        PropertyValuesHolder holderC = PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1.0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mUpdateUserIv, holderA, holderB, holderC);
        animator.setDuration(350);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    private void fetchUpdate() {
        if (activity == null) {
            return;
        }
        // The check time is stored in milliseconds but sent in seconds, e.g. 90000 becomes 90;
        // zero or negative values are sent unchanged.
        final long currentLastTime = PersistenceUtils.getVisualSubscribeUpdateShowTimeStamp();
        long checkTime = currentLastTime;
        if (checkTime > 0) {
            checkTime /= 1000;
        }
        if (UserManager.get()
            .isLogin()) {
            long finalCheckTime = checkTime;
            // Runs on the IO scheduler and delivers on the main thread; bindUntilEvent(DESTROY)
            // ends the subscription together with the activity.
            VisualDataRepo.newInstance().reqVisualNewFollowVideoUpdate(checkTime)
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .compose(this.activity.bindUntilEvent(ActivityEvent.DESTROY))
                         .subscribe(new ResponseSubscriber<Response<HttpResponse<VisualSubscribeUpdateData>>>(true) {
                             @Override
                             public void onNext(Response<HttpResponse<VisualSubscribeUpdateData>> response) {
                                 // An empty response falls back to the general update request with
                                 // the same check time.
                                 if (response == null
                                     || response.body() == null
                                     || response.body().data == null) {
                                     fetchUpdateSince(finalCheckTime);
                                     return;
                                 }
                                 VisualSubscribeUpdateData updateData = response.body().data;
                                 // With no new followed video, the general request is made, and
                                 // applyUpdate below then returns at once because is_new_video is
                                 // false.
                                 if (!updateData.is_new_video) {
                                     fetchUpdateSince(finalCheckTime);
                                 }
                                 applyUpdate(updateData, true);
                             }

                             @Override
                             public void onError(Throwable e) {
                                 super.onError(e);
                             }
                         });
        } else {
            fetchUpdateSince(checkTime);
        }
    }

    /**
     * Throttled by isRefreshDue: with the default 28800 seconds, more than 28,800,000 ms must have
     * passed since the last cached update.
     */
    private void fetchUpdateSince(long checkTime) {
        if (activity == null) {
            return;
        }
        if (!isRefreshDue()) {
            return;
        }
        VisualDataRepo.newInstance().reqVisualNewVideoUpdate(checkTime)
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                     .subscribe(new ResponseSubscriber<Response<HttpResponse<VisualSubscribeUpdateData>>>(true) {
                         @Override
                         public void onNext(Response<HttpResponse<VisualSubscribeUpdateData>> response) {
                             if (response == null
                                 || response.body() == null
                                 || response.body().data == null) {
                                 return;
                             }
                             VisualSubscribeUpdateData updateData = response.body().data;
                             // A visible avatar takes priority, so a general result never replaces
                             // it.
                             if (isUpdateVisible()) {
                                 return;
                             }
                             applyUpdate(updateData, false);
                         }

                         @Override
                         public void onError(Throwable e) {
                             super.onError(e);
                         }
                     });
    }

    private void onUpdateClicked(View view) {
        openUpdateTarget();
    }

    /**
     * The hint is hidden before navigating. With no URL, a switch-main-tab event for tab index 1
     * is posted; otherwise the URL gets source=tab appended and is opened through Router.
     */
    private void openUpdateTarget() {
        hideUpdateView();
        if (updateData == null) {
            return;
        }
        String url = updateData.url;
        if (TextUtils.isEmpty(url)) {
            Bundle bundle = new Bundle();
            bundle.putInt("com.galnera.arg_tab", 1);
            EventBus.getDefault().post(new Event("com.galnera.actions_switch_main_tab", bundle));
            return;
        }
        UrlParams urlParams = UrlParams.create();
        urlParams.source = "tab";
        url = UrlBuilder.appendParams(url, urlParams);
        Bundle bundle = new Bundle();
        Router.Args args = new Router.Args(url, bundle);
        Router.openWithArgs(activity, args);
    }

    /**
     * Called from the hide messages, a tap, applyUpdateTip and onVisualStateChanged. Saving now as
     * the check time makes the next fetch ask only for newer videos, and clearing the persisted
     * show data stops restoreCachedUpdate from replaying it.
     */
    public void hideUpdateView() {
        ViewUtils.setVisibility(View.GONE, mUpdateRootLayout, mUpdateUserIv);
        setTabVisualVisibility(View.VISIBLE);
        saveCheckTime(System.currentTimeMillis());
        PersistenceUtils.setVisualSubscribeUpdateShowData(null);
        currentAid = null;
        if (handler != null) {
            handler.removeMessages(MSG_HIDE_UPDATE);
            handler.removeMessages(MSG_HIDE_UPDATE_LATER);
        }
        updateShowing = false;
    }

    /**
     * The Interval is built only once, with the same configured seconds value passed for both of
     * its time arguments, and is subscribed again on every resume.
     */
    private void registerVideoUpdate() {
        FlagManager.query("video_update", new FlagListener() {

            @Override
            public void onResult(boolean on) {
                if (interval == null) {
                    long interval1 = AppConfig.getVisualUpdateInterval();
                    long interval2 = AppConfig.getVisualUpdateInterval();
                    interval = new Interval(interval1, interval2, TimeUnit.SECONDS);
                    interval.addOnNextEventListener(new OnNextEventListener() {
                        @Override
                        public void onNext() {
                            onIntervalTick();
                        }
                    });
                }
                if (interval != null) {
                    interval.subscribe();
                }
            }
        });
    }

    /**
     * Polls only while MainActivity is on top of the stack, the hole controller is not extended
     * and the media tab is not selected.
     */
    private void onIntervalTick() {
        if (activity == null) {
            return;
        }
        Activity topActivity = ActivityManager.getInstance()
                                            .getStackTopActivity();
        if (!(topActivity instanceof MainActivity)) {
            return;
        }
        HoleManager holeController = activity.getHoleController();
        if (holeController != null
            && holeController.isExtend()) {
            return;
        }
        if (activity.isMediaTabSelected()) {
            return;
        }
        fetchUpdate();
    }

    private void setClickListeners() {
        ViewClick.clicks(mUpdateUserIv, this::onUpdateClicked);
    }

    /**
     * False before views are bound, because the layout field is still null then.
     */
    private boolean isUpdateVisible() {
        return mUpdateRootLayout != null
               && mUpdateRootLayout.getVisibility() == View.VISIBLE;
    }

    private boolean isUpdateDisabled() {
        return false;
    }

    private void saveCheckTime(long value) {
        PersistenceUtils.setVisualSubscribeUpdateShowTimeStamp(value);
    }

    private boolean isCacheExpired() {
        // For example, data cached 11 minutes ago gives 660000 > 600000, so it is expired.
        return (System.currentTimeMillis() - PersistenceUtils.getVisualSubscribeUpdateTimeStamp()) > getDefaultDelay();
    }

    private long getDefaultDelay() {
        // 600000 ms, ten minutes: the time an avatar stays shown and the cache stays valid.
        return 60 * 10 * 1000;
    }

    private long getRemainingCacheDelay() {
        // Data cached 4 minutes ago leaves 600000 - 240000 = 360000 ms; the result goes negative
        // once expired, and restoreCachedUpdate schedules only positive values.
        return getDefaultDelay() - (System.currentTimeMillis() - PersistenceUtils.getVisualSubscribeUpdateTimeStamp());
    }

    public void setRefreshInterval(long intervalSeconds) {
        // Zero or negative values are ignored, so the previous interval stays in effect.
        if (intervalSeconds > 0) {
            refreshIntervalSeconds = intervalSeconds;
        }
    }

    private boolean isRefreshDue() {
        return (System.currentTimeMillis() - PersistenceUtils.getVisualSubscribeUpdateTimeStamp()) > refreshIntervalSeconds * 1000;
    }

    private boolean isCurrentAid(String aid) {
        // Empty or null aids never match, so an update without an aid always counts as new.
        return !TextUtils.isEmpty(currentAid)
               && !TextUtils.isEmpty(aid)
               && currentAid.equals(aid);
    }

    private void trackAvatarExposure() {
        // Any exception is printed and swallowed so that a tracking failure cannot interrupt
        // showing the avatar.
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                                            .attachPage(activity)
                                            .setActionType(8)
                                            .setEventName("moduleExposure")
                                            .addCustomParam("page_position", "\u89c6\u542c\u5165\u53e3\u5934\u50cf")
                                            .addCustomParam("tracking_id", "b35688fbf5d1d228d8342fd14aff67ac")
                                            .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackUpdateTipExposure() {
        // Same event shape as trackAvatarExposure, with a different page_position and tracking_id;
        // fired from applyUpdateTip for general updates.
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                                            .attachPage(activity)
                                            .setActionType(8)
                                            .setEventName("moduleExposure")
                                            .addCustomParam("page_position", "\u89c6\u542c\u5165\u53e3\u66f4\u65b0\u63d0\u793a")
                                            .addCustomParam("tracking_id", "45aa234351d31b7e83fecc89fe9e39ec")
                                            .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The no-argument Handler uses the creating thread's Looper. The weak reference lets the
     * binder be collected while delayed hides are still queued, and a cleared reference simply
     * drops the message.
     */
    private static class WeakHandler extends Handler {

        private final WeakReference<VisualSubscribeUpdateViewBinder> binderRef;

        public WeakHandler(VisualSubscribeUpdateViewBinder binder) {
            binderRef = new WeakReference<>(binder);
        }

        @Override
        public void handleMessage(Message msg) {
            VisualSubscribeUpdateViewBinder binder = binderRef.get();
            if (binder == null) {
                return;
            }
            if (msg.what == MSG_HIDE_UPDATE
                || msg.what == MSG_HIDE_UPDATE_LATER) {
                binder.hideUpdateView();
            }
        }
    }
}
