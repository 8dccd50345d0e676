/*
 * Shows and hides one floating log view as an overlay window through the application's
 * WindowManager. Every instance shares static layout parameters built once at class load: top-left
 * placement, three quarters of the screen width, content-wrapping height, and an overlay type
 * picked by Android version. addView attaches a new view only when none is held and removeView
 * detaches and forgets it, so the two calls alternate.
 */
package com.galnera.module.god.logview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;

public class LogFloatWindowManager {

    private final WindowManager mWindowManager;
    private final Context mContext;
    private final HaLogViewCloseListener mHaLogViewCloseListener;

    private View mLogFloatingView;

    /**
     * log悬浮窗所使用的布局设置
     */
    private static final WindowManager.LayoutParams LAYOUT_PARAMS;

    static {
        LAYOUT_PARAMS = new WindowManager.LayoutParams();
        LAYOUT_PARAMS.x = 0;
        LAYOUT_PARAMS.y = 0;
        // Divides before multiplying: a 1080-pixel screen gives 1080 / 4 = 270, times 3 = 810; the
        // remainder of the division is dropped.
        LAYOUT_PARAMS.width = ScreenUtils.getScreenWidth() / 4 * 3;
        LAYOUT_PARAMS.height = WindowManager.LayoutParams.WRAP_CONTENT;
        LAYOUT_PARAMS.gravity = Gravity.LEFT | Gravity.TOP;
        // Android 8.0 and later require TYPE_APPLICATION_OVERLAY for app overlay windows; earlier
        // versions use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_PARAMS.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_PARAMS.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        LAYOUT_PARAMS.format = PixelFormat.RGBA_8888;
        // 悬浮窗外的触摸事件交给下层窗口
        LAYOUT_PARAMS.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    }

    public LogFloatWindowManager(Context context, HaLogViewCloseListener closeListener) {
        mContext = context;
        mHaLogViewCloseListener = closeListener;

        mWindowManager = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Repeated calls do nothing while a view is attached; errors such as missing overlay
     * permission are only printed, and the field is then cleared so a later call can try
     * again.
     */
    public void addView() {
        try {
            if (mLogFloatingView == null) {
                mLogFloatingView = new LogFloatingView(mContext, mHaLogViewCloseListener);
                mLogFloatingView.setLayoutParams(LAYOUT_PARAMS);
                mWindowManager.addView(mLogFloatingView, LAYOUT_PARAMS);
            }
        } catch (Exception e) {
            mLogFloatingView = null;
            e.printStackTrace();
        }
    }

    public void removeView() {
        try {
            if (mLogFloatingView != null) {
                mWindowManager.removeView(mLogFloatingView);
                // Cleared only after a successful removal; if removeView throws, the reference
                // stays and addView will not create a new view.
                mLogFloatingView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
