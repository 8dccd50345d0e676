/*
 * Every public call funnels into show or showView, which build the toast inside a runnable passed
 * to runOnMain. replace keeps the single static current toast and cancels it before showing the
 * next. current is only read and written from those runnables, so all access to it stays on the
 * main thread.
 */
package com.galnera.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Toasts of the app, shown on the main thread whichever thread asks. A new toast replaces the one
 * on screen.
 */
public class Toasts {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The last toast shown, kept so that the next one can cancel it.
     */
    private static Toast current;

    public static void showShort(int textRes) {
        show(Utils.getApp().getString(textRes), Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(int textRes) {
        show(Utils.getApp().getString(textRes), Toast.LENGTH_LONG);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    /**
     * A toast made of the given view, in the middle of the screen.
     */
    public static void showView(final View view) {
        // A null view shows nothing.
        if (view == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast toast = new Toast(Utils.getApp());
                toast.setView(view);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                replace(toast);
            }
        });
    }

    private static void show(final CharSequence text, final int duration) {
        // Null or empty text shows nothing and leaves the current toast on screen.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Context context = Utils.getApp();
                replace(Toast.makeText(context, text, duration));
            }
        });
    }

    private static void replace(Toast toast) {
        if (current != null) {
            current.cancel();
        }
        current = toast;
        toast.show();
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the toast shows at once; from any other thread it is queued on the
        // main looper and shows later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
