/*
 * Runs a repeating timer that hands a stored content string to a HaLogTimerListener on every tick,
 * and ties that timer to lifecycle events. start replaces any running timer and cancelTimer stops
 * it. restart and onResume start it again with the interval field and the content last passed to
 * start, and onStop cancels it.
 */
package com.galnera.common.controller;

import com.galnera.common.iface.HaLogTimerListener;

import com.galnera.base.lifecycle.LifecycleCallbacks;
import com.galnera.base.lifecycle.LifecycleDispatcher;
import com.galnera.component.interval.Interval;

import java.util.concurrent.TimeUnit;

/**
 * 按固定间隔（秒）回调上报内容的计时器
 */
public class HaLogTimerController implements LifecycleCallbacks {

    public static final  String TAG              = "HaLogTimerController";
    public static final  long   DEFAULT_INTERVAL = 60;
    /**
     * Period in seconds used by restart and onResume; changing it does not alter a timer that is
     * already running.
     */
    private              long   interval         = DEFAULT_INTERVAL;

    private String imp_content;
    private Interval subscription;
    private HaLogTimerListener listener;
    private boolean running;

    private void notifyListener(long mills, String message) {
        if (listener != null) {
            listener.haLog(message);
        }
    }

    /**
     * The content is stored even when the interval is zero or negative; in that case the old timer
     * is cancelled, no new one starts and isRunning stays false.
     */
    public void start(final String impContent, final long interval) {
        this.imp_content = impContent;
        cancelTimer();
        if (interval <= 0) {
            return;
        }
        subscription = new Interval(interval, interval, TimeUnit.SECONDS);
        // The lambda captures this call's content and interval, so later setInterval calls do not
        // affect this subscription.
        subscription.addOnNextEventListener(() -> HaLogTimerController.this.notifyListener(interval, impContent));
        subscription.subscribe();
        running = true;
    }

    /**
     * running is only reset when a subscription existed; calling this with no timer does nothing.
     */
    public void cancelTimer() {
        if (subscription != null) {
            subscription.unSubscribe();
            subscription = null;
            running = false;
        }
    }

    public String getContent() {
        return imp_content;
    }

    public boolean isRunning() {
        return running;
    }

    public void setListener(HaLogTimerListener listener) {
        this.listener = listener;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void restart(final String name) {
        start(name, interval);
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
        cancelTimer();
    }

    @Override
    public void onPause() {
        LifecycleDispatcher.onPause(this);
    }

    @Override
    public void onDestroy() {
        LifecycleDispatcher.onDestroy(this);
    }

    @Override
    public void onResume() {
        // If start was never called, this starts a timer with null content at the current interval
        // (60 seconds by default).
        restart(imp_content);
    }

    @Override
    public void onStart() {
        LifecycleDispatcher.onStart(this);
    }
}
