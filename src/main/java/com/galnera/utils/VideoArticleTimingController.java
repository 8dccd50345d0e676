/*
 * Runs a countdown per article aid and keeps its progress in Global.videoArticleDetailTiming so
 * that a later start can pick it up. start chooses the count and subscribes on the io scheduler
 * with results on the main thread, and the listener hears when the countdown completes; stop saves
 * the last emitted value under the aid, and destroy removes it.
 */
package com.galnera.utils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.countdown.Countdown;
import com.galnera.component.rxextension.SubscriberExtension;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoArticleTimingController {

    private Subscriber<Long> mSubscriber;
    private OnTimingEndListener mListener;
    private String mAid;
    private Long mCurrentValues = 0L;

    public static VideoArticleTimingController newInstance() {
        return new VideoArticleTimingController();
    }

    public VideoArticleTimingController start(String aid, OnTimingEndListener listener) {
        // An empty aid returns before the aid or listener are set, so nothing runs and nothing is
        // notified.
        if (ObjectUtils.isEmpty(aid)) {
            return this;
        }
        mAid = aid;
        setListener(listener);
        Integer delayMillis = 0;
        try {
            delayMillis = getDelayMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This covers the capped case (-1) and a failed lookup (0); a saved 0, from a stop before
        // any value was emitted, also lands here.
        if (delayMillis <= 0) {
            return this;
        }
        LogUtil.i("VideoArticleTimingController", "aid=" + aid + ",delayMillis=" + delayMillis);
        startCountdown(delayMillis);
        return this;
    }

    private Integer getDelayMillis() {
        final int MAX_MILLIS = 40;
        // No saved entry means a fresh start at 40, and a saved value of 40 or more returns -1 so
        // start skips the countdown, while a saved 15 is passed on as 15.
        Integer delayMillis = Global.videoArticleDetailTiming.get(mAid);
        if (delayMillis == null) {
            delayMillis = MAX_MILLIS;
        } else if (delayMillis >= MAX_MILLIS) {
            return -1;
        }
        return delayMillis;
    }

    private void startCountdown(int delayMillis) {
        Countdown.startCountdown(delayMillis)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSubscriber = new SubscriberExtension<Long>() {
                    @Override
                    public void onCall(Long aLong) {
                        mCurrentValues = aLong;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (mListener != null) {
                            mListener.countdownEnd(mAid);
                        }
                    }
                });
    }

    public void stop() {
        try {
            if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                mSubscriber.unsubscribe();
            }
            // Saves the last emitted value so the next start for this aid passes it to the
            // countdown.
            Global.videoArticleDetailTiming.put(mAid, mCurrentValues.intValue());
            LogUtil.i("VideoArticleTimingController", "aid=" + mAid + ",mCurrentValues=" + mCurrentValues.intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroy() {
        try {
            Global.videoArticleDetailTiming.remove(mAid);
            LogUtil.i("VideoArticleTimingController", "aid=" + mAid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(OnTimingEndListener listener) {
        mListener = listener;
    }

    public interface OnTimingEndListener {
        void countdownEnd(String aid);
    }

}
