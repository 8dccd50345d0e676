/*
 * Lazily created singleton that owns one FrameLayout, built on the application context, and uses
 * it as the content of a FloatWindow registered under the class's simple name. init builds that
 * window only while FloatWindow.get finds nothing under the tag. Later calls reuse the same
 * container. destroy only empties the container's children and leaves the window registered.
 */
package com.galnera.component.floatwindow.base;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galnera.base.App;
import com.yhao.floatwindow.FloatWindow;

public class FloatWindowCore {

    private final String FLOAT_TAG = FloatWindowCore.class.getSimpleName();
    private static FloatWindowCore mInstance;
    private ViewGroup mFloatViewGroup;

    public static FloatWindowCore get() {
        // Double-checked lock: the outer check skips locking once the instance exists, and the
        // inner one stops two racing threads from each creating one.
        if (mInstance == null) {
            synchronized (FloatWindowCore.class) {
                if (mInstance == null) {
                    mInstance = new FloatWindowCore();
                }
            }
        }
        return mInstance;
    }

    public void init() {
        ViewGroup floatView = create();
        if (FloatWindow.get(FLOAT_TAG) == null) {
            FloatWindow
                    .with(App.getInstance())
                    .setView(floatView)
                    .setTag(FLOAT_TAG)
                    .setSkipForegroundCheck(true)
                    .setMoveType(3)
                    .setDesktopShow(false)
                    .build();
        }
    }

    public void show(AbstractFloatWindowViewBinder viewBinder) {

    }

    public void shieldActivity(ShieldPageEntity... shieldPageEntities) {

    }

    public void hide(String tag) {

    }

    private ViewGroup create() {
        if (mFloatViewGroup == null) {
            mFloatViewGroup = new FrameLayout(App.getInstance());
        }
        return mFloatViewGroup;
    }

    public void destroy(String tag) {
        if (mFloatViewGroup != null) {
            mFloatViewGroup.removeAllViews();
        }
    }
}
