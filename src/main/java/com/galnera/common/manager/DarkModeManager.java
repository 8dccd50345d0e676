/*
 * Stores the chosen appearance setting, turns it into the process-wide flags Global.DAY_MODE and
 * Global.DARK_SYS_MODE, and pushes the result to the UI. setDarkMode persists the setting, posts
 * EventBus events and calls setAppDarkMode to recompute the flags. publishDarkModeEvent then
 * re-themes every tracked activity through a depth-first walk that calls each IDarkMode view, and
 * it fades a screenshot of the old look over two screen types. The traversal methods read
 * Global.DAY_MODE, so setAppDarkMode must run before them.
 */
package com.galnera.common.manager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.base.lifecycle.ActivityLifecycleCallbacksImpl;
import com.galnera.common.iface.IDarkMode;
import com.galnera.component.event.Event;
import com.galnera.component.sharecard.ShareScreenshotUtils;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.rn.DarkModeSetRNActivity;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.Global;
import com.galnera.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DarkModeManager {

    /**
     * Holder idiom: the JVM creates the singleton when getInstance first touches this class, and
     * class initialization yields a single instance even when several threads make the first call
     * at once.
     */
    private static class DarkModeHolder {
        private static DarkModeManager instance = new DarkModeManager();
    }

    public static DarkModeManager getInstance() {
        return DarkModeHolder.instance;
    }

    private DarkModeManager() {
    }

    public int getDarkMode() {
        return PersistenceUtils.getDarkModeConfig();
    }

    /**
     * The three checks compare the stored value with 1001, 1002 and 1003; any other stored value
     * makes all three false.
     */
    public boolean isDayMode() {
        return PersistenceUtils.getDarkModeConfig() == 1001;
    }

    public boolean isNightMode() {
        return PersistenceUtils.getDarkModeConfig() == 1002;
    }

    public boolean isSystemMode() {
        return PersistenceUtils.getDarkModeConfig() == 1003;
    }

    /**
     * The settings-change event is posted on every call, but the recompute of Global.DAY_MODE and
     * the mode-change event are skipped when one of the early returns below fires.
     */
    public void setDarkMode(int darkModeConfig) {
        int oldDarkMode = PersistenceUtils.getDarkModeConfig();
        PersistenceUtils.setDarkModeConfig(darkModeConfig);
        Global.DARK_SYS_MODE = isSystemMode();
        EventBus.getDefault().post(new Event("com.galnera.actions_dark_mode_setting_change"));
        //如果选中跟随系统的时候，用户手动更改系统的日夜间模式，并且没有改变当前日夜间模式，不进行切换
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            Configuration configuration = App.getInstance().getResources().getConfiguration();
            // Example: saving 1003 while the system uiMode is night and Global.DAY_MODE is already
            // false returns at once, because the app already matches the system.
            // Global.DARK_SYS_MODE was set just above from the newly saved value, so this branch
            // applies only when the new config is 1003.
            if (Global.DARK_SYS_MODE && configuration != null) {
                int mode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (mode == Configuration.UI_MODE_NIGHT_YES && !Global.DAY_MODE) {
                    return;
                } else if (mode == Configuration.UI_MODE_NIGHT_NO && Global.DAY_MODE) {
                    return;
                }
            }
            //从跟随系统切换到与当前系统一致的日夜间模式时，不改变日夜间模式，直接退出方法
            if (oldDarkMode == 1003 && configuration != null) {
                int mode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (mode == Configuration.UI_MODE_NIGHT_NO && darkModeConfig == 1001) {
                    return;
                } else if (mode == Configuration.UI_MODE_NIGHT_YES && darkModeConfig == 1002) {
                    return;
                }
            }
        }
        // Must follow setDarkModeConfig, because setAppDarkMode reads the persisted value rather
        // than the argument.
        setAppDarkMode();
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_type", getDarkMode());
        Event event = new Event("com.galnera.actions_dark_mode_change", bundle);
        EventBus.getDefault().post(event);
    }

    /**
     * 设置app里面的夜间模式
     */
    public void setAppDarkMode() {
        Global.DARK_SYS_MODE = isSystemMode();
        LogUtil.i("DarkModeTAG", "AppDarkMode-->>isSystemMode()-->>" + Global.DARK_SYS_MODE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && Global.DARK_SYS_MODE) {
            Configuration configuration = App.getInstance().getResources().getConfiguration();
            if (configuration != null) {
                Global.DAY_MODE = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO;
            } else {
                Global.DAY_MODE = true;
            }
        } else {
            Global.DAY_MODE = isDayMode();
            LogUtil.i("DarkModeTAG", "AppDarkMode-->>isDayMode()-->>" + Global.DAY_MODE);
        }
    }


    /**
     * 在切换模式后，遍历栈内所有activity，改变UI
     */
    public void publishDarkModeEvent() {
        LogUtil.i("DarkModeTAG", "DarkMode切换模式-->>DarkModeManager--publishDarkModeEvent-->>");
        ActivityLifecycleCallbacksImpl callbacks = App.getInstance().mLifecycleCallbacks;
        if (callbacks == null) {
            return;
        }
        ArrayList<Activity> activities = callbacks.getActivityList();
        if (ObjectUtils.isEmpty(activities)) {
            return;
        }
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i) instanceof DarkModeSetRNActivity) {
                DarkModeSetRNActivity activity = (DarkModeSetRNActivity) activities.get(i);
                darkModeImageAnim(ShareScreenshotUtils.getBitmapByView(activity.getWindow().getDecorView()), activity.getDarkModeIv());
                activity.setImmersionBar();
            }
            if (activities.get(i) instanceof ArticleDetailActivity) {
                ArticleDetailActivity activity = (ArticleDetailActivity) activities.get(i);
                darkModeImageAnim(ShareScreenshotUtils.getBitmapByView(activity.getRootView()), activity.getDarkModeIv());
                activity.setImmersionBar();
            }
            traversingAllViews(activities.get(i).getWindow().getDecorView());
        }
    }

    /**
     * 模式切换动画
     */
    private void darkModeImageAnim(Bitmap bitmap, ImageView view) {
        if (bitmap == null || view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setImageBitmap(bitmap);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setImageBitmap(null);
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }


    /**
     * 将单个View切换为日间模式
     */
    public void traversingViewDay(View view) {
        if (view == null) {
            return;
        }
        if (view instanceof IDarkMode) {
            ((IDarkMode) view).darkModeChange(true);
        }
    }

    /**
     * 遍历View，全部切换为夜间模式
     */
    public void traversingAllViewsLockNight(View view) {
        if (view == null) {
            return;
        }
        List<View> lists = new ArrayList<>();
        lists.add(view);
        lists.addAll(getAllViews(view));
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i) instanceof IDarkMode) {
                ((IDarkMode) lists.get(i)).darkModeChange(false);
            }
        }
    }

    /**
     * 遍历View，按当前日夜间模式切换
     */
    public void traversingAllViews(View view) {
        if (view == null) {
            return;
        }
        // The flag is read once, so every view in the tree gets the same value even if the flag
        // changes during the walk.
        boolean isDayMode = Global.DAY_MODE;
        List<View> lists = new ArrayList<>();
        lists.add(view);
        lists.addAll(getAllViews(view));
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i) instanceof IDarkMode) {
                ((IDarkMode) lists.get(i)).darkModeChange(isDayMode);
            }
        }
    }

    /**
     * Builds a depth-first pre-order list that excludes the root, which is why callers add the
     * root first. Example: a root with children A (holding a1) and B gives [A, a1, B]; a view that
     * is not a ViewGroup gives an empty list.
     */
    private List<View> getAllViews(View view) {
        List<View> views = new ArrayList<View>();
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                views.add(childView);
                views.addAll(getAllViews(childView));
            }
        }
        return views;
    }

}
