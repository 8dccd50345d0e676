/*
 * Wraps an RxJava interval observable that calls every registered OnNextEventListener on each
 * emission. Listeners are read at each tick, so they can be added before or after subscribe.
 * subscribe builds the observable when no subscription is held, optionally ties it to an activity
 * or fragment lifecycle event, and stores the subscription. unSubscribe cancels it and drops the
 * observable so the next subscribe starts a fresh timer.
 */
package com.galnera.component.interval;

import androidx.annotation.NonNull;

import com.galnera.component.net.model.BaseModel;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * 计时
 */
public class Interval extends BaseModel {

    /**
     * Created on the first add; null and empty both mean ticks notify no one.
     */
    private List<OnNextEventListener> mOnNextEventListener;
    private com.trello.rxlifecycle.components.support.RxAppCompatActivity mLifeCycleActivity;
    private RxFragment mLifeCycleFragment;

    /**
     * Used only with its matching bindLifeCycle target.
     */
    private FragmentEvent mFragmentEvent;
    private ActivityEvent mActivityEvent;

    private Observable<Long> mObservable;
    private Subscriber<Long> mSubscriber;
    /**
     * Non-null between subscribe and unSubscribe; it decides whether subscribe reuses mObservable.
     */
    private Subscription mSubscription;

    private TimeUnit mTimeUnit;
    private long mInitialDelay;
    private long mPeriod;

    private Interval() {
    }

    /**
     * initialDelay is the wait before the first emission and period the gap between later ones,
     * both in timeUnit.
     */
    public Interval(long initialDelay, long period, TimeUnit timeUnit) {
        mInitialDelay = initialDelay;
        mPeriod = period;
        mTimeUnit = timeUnit;
    }

    /**
     * 添加监听
     */
    public Interval addOnNextEventListener(@NonNull OnNextEventListener listener) {
        if (mOnNextEventListener == null) {
            mOnNextEventListener = new ArrayList();
        }

        mOnNextEventListener.add(listener);
        return this;
    }

    /**
     * @param activity    lifecycle activity
     * @param activityEvt lifecycle event of the activity
     */
    public Interval bindLifeCycle(@NonNull com.trello.rxlifecycle.components.support.RxAppCompatActivity activity,
                                  @NonNull ActivityEvent activityEvt) {
        // Takes effect at the next subscribe, whose stream then ends when the activity reaches
        // activityEvt; it wins over a fragment binding.
        mLifeCycleActivity = activity;
        mActivityEvent = activityEvt;
        return this;
    }

    public Interval bindLifeCycle(@NonNull RxFragment fragment,
                                  @NonNull FragmentEvent fragmentEvent) {
        mLifeCycleFragment = fragment;
        mFragmentEvent = fragmentEvent;
        return this;
    }

    /**
     * 清除监听事件
     */
    public void clearOnNextEventListeners() {
        if (mOnNextEventListener == null) {
            return;
        }

        mOnNextEventListener.clear();
    }

    /**
     * 移除监听
     */
    public void removeOnNextEventListener(@NonNull OnNextEventListener listener) {
        if (mOnNextEventListener == null) {
            return;
        }

        mOnNextEventListener.remove(listener);
    }

    public void subscribe() {
        // A new subscriber is made on each call and replaces mSubscriber; the old subscription is
        // not cancelled here.
        mSubscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // The emitted count is ignored, and listeners are called in the order they were
                // added.
                if (mOnNextEventListener == null || mOnNextEventListener.size() == 0) {
                    return;
                }
                for (OnNextEventListener listener : mOnNextEventListener) {
                    listener.onNext();
                }
            }
        };

        // An observable is built only when no subscription is held; after the subscriber was
        // cancelled directly, the held observable is reused.
        if (mSubscription == null) {
            mObservable = getIntervalObservable(mInitialDelay, mPeriod, mTimeUnit);
        }

        // Without either binding, ticks run until unSubscribe.
        if (mLifeCycleActivity != null) {
            mSubscription = mObservable.compose(mLifeCycleActivity.bindUntilEvent(mActivityEvent))
                    .subscribe(mSubscriber);
        } else if (mLifeCycleFragment != null) {
            mSubscription = mObservable.compose(mLifeCycleFragment.bindUntilEvent(mFragmentEvent))
                    .subscribe(mSubscriber);
        } else {
            mSubscription = mObservable.subscribe(mSubscriber);
        }
    }

    /**
     * Clearing both fields makes the next subscribe build a new observable.
     */
    public void unSubscribe() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        if (mObservable != null) {
            mObservable = null;
        }
    }

    public Observable<Long> getIntervalObservable(long initialDelay, long period, TimeUnit unit) {
        // RxJava's interval emits 0, 1, 2 and so on and by default runs on the computation
        // scheduler, so listeners are called off the main thread.
        return Observable.interval(initialDelay, period, unit);
    }

    /**
     * The latest subscriber, which can be cancelled without touching mSubscription.
     */
    public Subscriber<Long> getSubscriber() {
        return mSubscriber;
    }

}
