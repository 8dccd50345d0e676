// Stands in for FloatWindow 1.0.x IFloatWindowImpl (as the app's copy of the library has it):
// the float window itself, a view added to the WindowManager as an application overlay. It is
// dragged by touch, slides to the nearer side when its move type says so, hides while the app is
// in the background (unless shown on the desktop) and over the screens it must not cover. As the
// library's lifecycle does, a built window shows as soon as a screen it may cover comes to the
// front, until the app hides it (and again once the app shows it). Drawing over other apps needs
// the user's permission: a window to show without it makes the library ask for it once (as the
// app may, by requestPermission): it opens the system's setting and tells the app the answer when
// the user is back, by the broadcast req_permission_success or req_permission_fail with the
// window's tag in float_video_tag.
package com.yhao.floatwindow;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

public class IFloatWindowImpl implements IFloatWindow {

    private FloatWindow.B builder;
    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final FrameLayout container;
    private final int touchSlop;
    private boolean added;
    private boolean wanted = true;
    private boolean permissionAsked;
    private boolean awaitingPermission;
    private boolean enabled = true;
    private boolean animatorEnabled = true;
    private boolean dragging;
    private ViewStateListener viewStateListener;
    private float downRawX;
    private float downRawY;
    private int downX;
    private int downY;
    private long lastEventTime = -1;
    private int lastEventAction = -1;
    private ValueAnimator slideAnimator;
    private int startedActivities;
    private boolean blockedByActivity;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    IFloatWindowImpl(FloatWindow.B builder) {
        this.context = builder.context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        container = new FrameLayout(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                handleTouchEvent(ev);
                return dragging;
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                handleTouchEvent(ev);
                return true;
            }
        };
        params.type = Build.VERSION.SDK_INT >= 26
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        applyBuilder(builder);
    }

    void applyBuilder(FloatWindow.B b) {
        builder = b;
        if (b.view != null && (container.getChildCount() == 0 || container.getChildAt(0) != b.view)) {
            container.removeAllViews();
            if (b.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) b.view.getParent()).removeView(b.view);
            }
            container.addView(b.view);
        }
        watchLifecycle(true);
        placeAtStart();
    }

    public FloatWindow.B getBuilder() {
        return builder;
    }

    public void setViewStateListener(ViewStateListener listener) {
        viewStateListener = listener;
    }

    /** Whether the window slides to the side with an animation or jumps there. */
    public void setAnimatorEnabled(boolean enabled) {
        animatorEnabled = enabled;
    }

    @Override
    public void show() {
        wanted = true;
        refreshVisibility();
    }

    @Override
    public void hide() {
        wanted = false;
        refreshVisibility();
    }

    @Override
    public boolean isShow() {
        return added && container.getVisibility() == View.VISIBLE;
    }

    @Override
    public void updateX(int x) {
        params.x = x;
        updateLayout();
    }

    @Override
    public void updateY(int y) {
        params.y = y;
        updateLayout();
    }

    @Override
    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void reset() {
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        dragging = false;
        placeAtStart();
    }

    /** Asks the user for the permission to draw over other apps; the answer comes by broadcast. */
    @Override
    public void requestPermission() {
        permissionAsked = true;
        if (canDraw()) {
            sendPermissionResult();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            awaitingPermission = true;
        } catch (RuntimeException e) {
            // No settings screen for it on this device: the answer is no.
            sendPermissionResult();
        }
    }

    private boolean canDraw() {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }

    private void sendPermissionResult() {
        Intent result = new Intent(canDraw() ? "req_permission_success" : "req_permission_fail")
                .putExtra("float_video_tag", builder.tag).setPackage(context.getPackageName());
        context.sendBroadcast(result);
    }

    @Override
    public void setTag(String tag) {
        String key = tag == null ? FloatWindow.DEFAULT_TAG : tag;
        FloatWindow.WINDOWS.values().remove(this);
        FloatWindow.WINDOWS.put(key, this);
        builder.tag = key;
    }

    @Override
    public boolean isDragging() {
        return dragging;
    }

    @Override
    public void handleTouchEvent(MotionEvent event) {
        // The view may pass on the same event the container already took.
        if (event.getEventTime() == lastEventTime && event.getActionMasked() == lastEventAction) {
            return;
        }
        lastEventTime = event.getEventTime();
        lastEventAction = event.getActionMasked();
        if (!enabled) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (slideAnimator != null) {
                    slideAnimator.cancel();
                }
                dragging = false;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = params.x;
                downY = params.y;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && builder.moveType >= 2 && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    if (viewStateListener != null) {
                        viewStateListener.onMoving(true);
                    }
                }
                if (dragging) {
                    params.x = clampX(Math.round(downX + dx));
                    params.y = clampY(Math.round(downY + dy));
                    updateLayout();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Move type 4 can be dragged here but stays where it is let go, unlike the
                    // library's back type, which returns the window to its start after a drag.
                    if (builder.moveType == 3) {
                        slideToSide();
                    }
                    if (viewStateListener != null) {
                        viewStateListener.onMoving(false);
                    }
                } else if (viewStateListener != null) {
                    viewStateListener.onClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging && viewStateListener != null) {
                    viewStateListener.onMoving(false);
                }
                break;
            default:
                break;
        }
    }

    void dismiss() {
        wanted = false;
        watchLifecycle(false);
        if (added) {
            try {
                windowManager.removeViewImmediate(container);
            } catch (RuntimeException ignored) {
                // Already gone with its window.
            }
            added = false;
        }
    }

    private void placeAtStart() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int x = builder.xScreen < 0 ? params.x
                : Math.round(builder.xRatio * (builder.xScreen == 0 ? metrics.widthPixels : metrics.heightPixels));
        int y = builder.yScreen < 0 ? params.y
                : Math.round(builder.yRatio * (builder.yScreen == 0 ? metrics.widthPixels : metrics.heightPixels));
        params.x = clampX(x);
        params.y = clampY(y);
        updateLayout();
    }

    private int clampX(int x) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int max = Math.min(builder.maxX, metrics.widthPixels - container.getWidth());
        int min = builder.minX == Integer.MIN_VALUE ? 0 : builder.minX;
        return Math.max(min, Math.min(Math.max(min, max), x));
    }

    private int clampY(int y) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int max = Math.min(builder.maxY, metrics.heightPixels - container.getHeight());
        int min = builder.minY == Integer.MIN_VALUE ? 0 : builder.minY;
        return Math.max(min, Math.min(Math.max(min, max), y));
    }

    private void slideToSide() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int center = params.x + container.getWidth() / 2;
        int target = center < metrics.widthPixels / 2 ? clampX(Integer.MIN_VALUE + 1) : clampX(Integer.MAX_VALUE);
        if (!animatorEnabled) {
            updateX(target);
            return;
        }
        slideAnimator = ValueAnimator.ofInt(params.x, target);
        slideAnimator.setDuration(200);
        slideAnimator.setInterpolator(new DecelerateInterpolator());
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateX((Integer) animation.getAnimatedValue());
            }
        });
        slideAnimator.start();
    }

    private void updateLayout() {
        if (added) {
            try {
                windowManager.updateViewLayout(container, params);
            } catch (RuntimeException ignored) {
                // The overlay went away with its window.
            }
        }
    }

    private void refreshVisibility() {
        boolean visible = wanted && !blockedByActivity
                && (builder.desktopShow || builder.skipForegroundCheck || lifecycleCallbacks == null
                || startedActivities > 0);
        if (visible && !added) {
            if (!canDraw()) {
                // Not allowed to draw over other apps: the library asks the user, once.
                if (!permissionAsked) {
                    requestPermission();
                }
                return;
            }
            try {
                windowManager.addView(container, params);
                added = true;
            } catch (RuntimeException e) {
                // The window manager refused the window: it stays off screen.
                return;
            }
        }
        container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void watchLifecycle(boolean watch) {
        Context app = context.getApplicationContext();
        if (!(app instanceof Application)) {
            return;
        }
        if (watch && lifecycleCallbacks == null) {
            lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    startedActivities++;
                    refreshVisibility();
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    if (awaitingPermission) {
                        // The user is back from the system's setting.
                        awaitingPermission = false;
                        sendPermissionResult();
                    }
                    blockedByActivity = builder.notDisplayActivities.contains(activity.getClass());
                    refreshVisibility();
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    startedActivities = Math.max(0, startedActivities - 1);
                    refreshVisibility();
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            };
            // The app is in front when a window is built, so one screen counts as started.
            startedActivities = 1;
            ((Application) app).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        } else if (!watch && lifecycleCallbacks != null) {
            ((Application) app).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
    }
}
