/*
 * Interval subclass whose ticks are throttled so that at most one passes per HaConfig upload
 * period; reSubscribe restarts the schedule.
 */
package com.galnera.component.ha.interval;

import com.galnera.component.analytics.HaConfig;
import com.galnera.component.interval.Interval;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class HaInterval extends Interval {

    public HaInterval(long initialDelay, long period, TimeUnit unit) {
        super(initialDelay, period, unit);
    }

    @Override
    public Observable<Long> getIntervalObservable(long initialDelay, long period, TimeUnit unit) {
        // throttleFirst passes a tick and drops any others that follow within the window; example:
        // 1000 ms ticks with a 5000 ms upload period pass about one tick in five.
        Observable<Long> observable = Observable
                .interval(initialDelay, period, unit)
                .throttleFirst(HaConfig.getInstance().getUploadPeriod(), TimeUnit.MILLISECONDS);
        return observable;
    }

    public void reSubscribe() {
        unSubscribe();
        subscribe();
    }
}
