/*
 * Turns a view's clicks into an Rx stream that lets through only the first click in each time
 * window (500 ms unless a duration is given). The listener overloads subscribe to that stream and
 * forward each delivered click to a View.OnClickListener. Every overload ends in clicks(View,
 * long), so throttling and scheduling are set in one place.
 */
package com.galnera.utils.viewclicks;

import android.view.View;

import com.galnera.component.rxextension.SubscriberExtension;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 防止多次点击
 */
public class ViewClick {

    private static final long DEFAULT_WINDOW_DURATION = 500;
    public static final long DURATION_1000 = 1000;

    public static Observable<Void> clicks(View v) {
        return clicks(v, DEFAULT_WINDOW_DURATION);
    }

    public static void clicks(final View v, final View.OnClickListener onClickListener) {
        clicks(v).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // A null listener still subscribes, so clicks are throttled but nothing runs.
                if(onClickListener != null){
                    onClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * With a 500 ms window, clicks at 0, 200 and 600 ms give only 0 and 600, because 200 falls
     * inside the window opened at 0. Subscription is scheduled on the Android main thread.
     */
    public static Observable<Void> clicks(final View v, long windowDuration) {
        return RxView.clicks(v).throttleFirst(windowDuration, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    public static void clicks(final View v, long windowDuration, final View.OnClickListener onClickListener) {
        clicks(v, windowDuration).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if(onClickListener != null){
                    onClickListener.onClick(v);
                }
            }
        });
    }

    public static void clicks(final View.OnClickListener onClickListener, View... views) {
        clicks(DEFAULT_WINDOW_DURATION, onClickListener, views);
    }

    public static void clicks(long windowDuration, final View.OnClickListener onClickListener, View... views) {
        // Each view gets its own stream and its own window, and the listener receives the view
        // that was clicked. An empty array subscribes nothing.
        for (final View preView : views) {
            clicks(preView, windowDuration).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void aVoid) {
                    if(onClickListener != null){
                        onClickListener.onClick(preView);
                    }
                }
            });
        }
    }
}
