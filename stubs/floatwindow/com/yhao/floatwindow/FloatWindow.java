// Stands in for FloatWindow 1.0.x (com.yhao.floatwindow.FloatWindow), as the app's copy of the
// library has it: a registry of overlay windows by tag, and the builder that makes them.
package com.yhao.floatwindow;

import android.content.Context;
import android.view.View;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class FloatWindow {

    static final String DEFAULT_TAG = "default_float_window_tag";
    static final Map<String, IFloatWindowImpl> WINDOWS = new HashMap<>();

    private FloatWindow() {
    }

    public static B with(Context context) {
        return new B(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static IFloatWindow get(String tag) {
        return WINDOWS.get(tag == null ? DEFAULT_TAG : tag);
    }

    /** Takes the window off the screen and forgets it. */
    public static void destroy(String tag) {
        IFloatWindowImpl window = WINDOWS.remove(tag == null ? DEFAULT_TAG : tag);
        if (window != null) {
            window.dismiss();
        }
    }

    /** Builder of a float window: its view, tag, place, how it moves and where it shows. */
    public static class B {
        final Context context;
        View view;
        String tag = DEFAULT_TAG;
        int xScreen = -1;
        float xRatio;
        int yScreen = -1;
        float yRatio;
        int moveType = 2;
        boolean desktopShow = true;
        boolean skipForegroundCheck;
        final Set<Class<?>> notDisplayActivities = new HashSet<>();
        int minX = Integer.MIN_VALUE;
        int maxX = Integer.MAX_VALUE;
        int minY = Integer.MIN_VALUE;
        int maxY = Integer.MAX_VALUE;

        B(Context context) {
            this.context = context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag == null ? DEFAULT_TAG : tag;
            return this;
        }

        /** Left edge as a share of the screen width (screen 0) or height (screen 1). */
        public B setX(int screen, float ratio) {
            xScreen = screen;
            xRatio = ratio;
            return this;
        }

        /** Top edge as a share of the screen width (screen 0) or height (screen 1). */
        public B setY(int screen, float ratio) {
            yScreen = screen;
            yRatio = ratio;
            return this;
        }

        /** 0 or 1: stays put; 2: can be dragged; 3: can be dragged and slides to the nearer side. */
        public B setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        /** Whether the window stays up while the app is in the background. */
        public B setDesktopShow(boolean show) {
            desktopShow = show;
            return this;
        }

        /** Screens over which the window is not shown. */
        public B setNotDisplayActivities(Class<?>... activities) {
            if (activities != null) {
                notDisplayActivities.addAll(Arrays.asList(activities));
            }
            return this;
        }

        /** Shows the window without watching whether the app is in the foreground. */
        public B setSkipForegroundCheck(boolean skip) {
            skipForegroundCheck = skip;
            return this;
        }

        public B setMinX(int x) {
            minX = x;
            return this;
        }

        public B setMaxX(int x) {
            maxX = x;
            return this;
        }

        public B setMinY(int y) {
            minY = y;
            return this;
        }

        public B setMaxY(int y) {
            maxY = y;
            return this;
        }

        public void build() {
            if (view == null) {
                throw new IllegalArgumentException("View has not been set");
            }
            if (WINDOWS.containsKey(tag)) {
                throw new IllegalArgumentException("A float window with this tag exists");
            }
            WINDOWS.put(tag, new IFloatWindowImpl(this));
        }

        /** Gives an existing window this builder's settings and files it under this tag. */
        public void rebuild(IFloatWindowImpl window) {
            window.applyBuilder(this);
            WINDOWS.values().remove(window);
            WINDOWS.put(tag, window);
        }
    }
}
