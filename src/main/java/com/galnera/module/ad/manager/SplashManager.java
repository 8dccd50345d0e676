/*
 * Decides, each time it is asked, whether to put a splash ad overlay on top of the running app.
 * checkShouldShowSplash fetches ad data from ADDataRepo on an IO thread. Then, on the main thread,
 * it runs checkShowSplashCondition and, if every check passes, launches AdOverlayActivity and
 * records the ad and the time. The boot counter, raised through incrementBootCount, gates
 * everything: nothing is shown until it exceeds 1. The last-shown ad and time, written here or
 * through setSplashImageShown, decide whether the same ad may appear again.
 */
package com.galnera.module.ad.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.component.ActivityManager;
import com.galnera.component.adplatform.datarepo.ADDataRepo;
import com.galnera.component.net.model.SplashImage;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.video.player.VideoPlayer24FullActivity;
import com.galnera.component.video.player.VideoPlayerFullActivity;
import com.galnera.db.baichuan.SplashImageDatabaseManager;
import com.galnera.module.ad.AdOverlayActivity;
import com.galnera.module.news.ad.AdVideoDetailActivity;
import com.galnera.ui.activity.HXRegistrationAgreementPrivacyPolicyActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.Config;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashManager {

    /**
     * Matched with isInstance against ActivityManager's top activity, so subclasses of these pages
     * also block the splash.
     */
    private static final Class<?>[] NOT_DISPLAY_AD_STACK_TOP_ACTIVITY_CLASS = {
            VideoPlayerFullActivity.class,
            VideoPlayer24FullActivity.class,
            AdVideoDetailActivity.class,
            HXRegistrationAgreementPrivacyPolicyActivity.class,
    };

    /**
     * 21600 seconds is six hours; the same ad is not shown again before that much time has passed.
     */
    private static final int INTERVAL_SPLASH_AD_SHOW_SECONDS = 21600; // 拉起app时展示开屏页间隔时间
    /**
     * 300 seconds is five minutes, used instead when Config.isDebugGod() returns true.
     */
    private static final int INTERVAL_SPLASH_AD_SHOW_SECONDS_DEBUG = 300; // debug环境的间隔时间
    /**
     * Zero before any show; it is only read when the incoming ad counts as the same as
     * mLastShownADData, which is non-null only after a show.
     */
    private long mLastShownTimeMillis = 0;
    /**
     * Values 0 and 1 count as a cold boot, so the second incrementBootCount call is the first to
     * allow a splash.
     */
    private int mBootCount = 0;
    private ADData mLastShownADData;

    private static class SingletonHolder {
        private static final SplashManager INSTANCE = new SplashManager();
    }

    public static SplashManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns at once; the decision and any launch happen later in onNext on the main thread, with
     * the activity passed here as the launch context. The catch covers only exceptions raised
     * while building the subscription.
     */
    public void checkShouldShowSplash(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            ADDataRepo.getSplashObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSubscriber<ADData>() {
                        @Override
                        public void onNext(ADData adData) {
                            if (adData == null) {
                                return;
                            }
                            // Ads without a material url are dropped before the database and file
                            // checks.
                            if (!adData.hasMaterialUrl()) {
                                return;
                            }
                            boolean shouldShowSplash = checkShowSplashCondition(adData);
                            if (!shouldShowSplash) {
                                return;
                            }
                            AdOverlayActivity.launchActivity(activity, adData);
                            // The state is recorded after launching, so the interval counts from
                            // this moment.
                            mLastShownADData = adData;
                            mLastShownTimeMillis = System.currentTimeMillis();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否满足显示的条件
     */
    private boolean checkShowSplashCondition(ADData adData) {
        // Checks run in order, and the first failing one returns false; any exception also yields
        // false rather than a splash. Only when all of them pass does the same-ad rule decide.
        try {
            if (isColdBoot()) {
                return false;
            }

            // The main activity can hold ads back through isHoleShowAd.
            MainActivity mainActivity = ActivityManager.getInstance().getMainActivityInstance();
            if (mainActivity != null && mainActivity.isHoleShowAd()) {
                return false;
            }
            // This uses ActivityUtils' view of the top activity, while
            // checkStackTopActivityCondition reads ActivityManager's stack, so the privacy page is
            // tested against both sources.
            Activity activity = ActivityUtils.getTopActivity();
            if (activity instanceof HXRegistrationAgreementPrivacyPolicyActivity) {
                return false;
            }
            if (checkStackTopActivityCondition()) {
                return false;
            }
            if (adData == null) {
                return false;
            }
            boolean splashImageExists = false;
            // The ad is shown only if its material was already downloaded: the database row found
            // by material url must point to a file that still exists.
            SplashImageDatabaseManager splashImageDatabaseManager = new SplashImageDatabaseManager(App.getInstance());
            SplashImage splashImage = splashImageDatabaseManager.query(adData.getMaterialUrl());
            if (splashImage != null && !TextUtils.isEmpty(splashImage.getAbsoluteFilePath())) {
                File file = new File(splashImage.getAbsoluteFilePath());
                boolean exists = file.exists();
                // A row whose file is gone is deleted, and the ad is treated as not cached.
                if (!exists) {
                    // 如果文件不存在，删除db中的记录
                    splashImageDatabaseManager.deleteByKey(adData.imageUrl);
                } else {
                    splashImageExists = true;
                }
            }

            if (!splashImageExists) {
                return false;
            }

            if (checkIsInLandScreen()) {
                return false;
            }
            // A different ad shows at once; the same ad again needs the interval to have passed.
            // For example, an ad last shown five hours ago gives 18000 seconds, which is not above
            // 21600, so the result is false.
            boolean sameAd = isSameAd(adData, mLastShownADData);
            if (!sameAd) {
                return true;
            }
            return checkIntervalCondition();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reports landscape only when ActivityManager tracks a top activity; with none, or on an
     * exception, it returns false.
     */
    private boolean checkIsInLandScreen() {
        try {
            BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
            if (activity == null) {
                return false;
            }
            return ScreenUtils.isLandscape();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 如果下面这些页面正处于打开的状态, 则不显示开屏页
     *
     * @return true：不允许显示开屏页
     */
    private boolean checkStackTopActivityCondition() {
        // Same handling as checkIsInLandScreen: when no activity is tracked, or a failure occurs,
        // the result is false and the splash is allowed.
        try {
            BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
            if (activity == null) {
                return false;
            }

            for (final Class<?> klass : NOT_DISPLAY_AD_STACK_TOP_ACTIVITY_CLASS) {
                if (klass.isInstance(activity)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean isSameAd(ADData newData, ADData oldData) {
        // With no earlier show, any ad counts as new and is shown without the interval check.
        if (oldData == null) {
            return false;
        }
        boolean equal = true;

        // 只比较id，id为空时当做同一个广告处理
        if (ObjectUtils.isNotEmpty(newData.id)) {
            // Example: new id "a" after old id "b" gives false, and new id "a" after an old ad
            // whose id is null also gives false.
            if (!newData.id.equals(oldData.id)) {
                equal = false;
            }
        }

        return equal;
    }

    /**
     * 检查两次广告展示的时间间隔是否超过了阈值
     *
     * @return true：距离上次显示开屏页超过了阈值
     */
    private boolean checkIntervalCondition() {
        // The duration is truncated to whole seconds and must be strictly greater: 21600999 ms
        // gives 21600, which is not greater than 21600, so the result is false.
        long currentTimeMillis = System.currentTimeMillis();
        long duration = currentTimeMillis - mLastShownTimeMillis;
        int intervalSeconds = Config.isDebugGod() ? INTERVAL_SPLASH_AD_SHOW_SECONDS_DEBUG : INTERVAL_SPLASH_AD_SHOW_SECONDS;
        return (duration / 1000) > intervalSeconds;
    }

    /**
     * Exact complement of isColdBoot.
     */
    public boolean isHotBoot() {
        return mBootCount > 1;
    }

    private boolean isColdBoot() {
        return mBootCount <= 1;
    }


    public void incrementBootCount() {
        mBootCount++;
    }

    /**
     * Lets other code record a splash it showed, so that ad is held back by the interval just like
     * one launched here.
     */
    public void setSplashImageShown(ADData adData) {
        mLastShownADData = adData;
        mLastShownTimeMillis = System.currentTimeMillis();
    }
}
