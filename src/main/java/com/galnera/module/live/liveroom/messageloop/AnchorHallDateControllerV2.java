/*
 * Keeps, for each live-hall group ID, a cache of polled moments and a newest-first list of vote
 * entries, and runs a one-second countdown on the entry at the head of that list. cacheMomentList
 * and check both put new vote entries at the front of the list. Only cacheMomentList then restarts
 * the countdown through initDelayedTime, which hands the head entry to startTimerSubscribe. When
 * the head's counter runs out, the timer stops and OnMessageEventListener.timeEnd fires. destroy
 * stops the timer and records a time, and the next restart deducts the seconds since then.
 */
package com.galnera.module.live.liveroom.messageloop;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.module.moment.info.Moment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class AnchorHallDateControllerV2 {

    private final String TAG = "AnchorHallDateControllerV2";

    private static ConcurrentHashMap<String, AnchorHallDateControllerV2> mAnchorHallMsgControllerMap = new ConcurrentHashMap<>();
    private List<Moment> mCacheMomentList = new ArrayList<>();
    /**
     * Newest first: index 0 is the entry the countdown runs on, and its publish time is the
     * threshold used by both cacheMomentList and check.
     */
    private List<AnchorHallMessageDateInfoV2> mVoteDateInfoV2List = new ArrayList<>();
    private Subscription mSubscription;
    private OnMessageEventListener mOnMessageEventListener;
    /**
     * Start value of the counter, which goes down by one on each one-second tick, so 120 ticks is
     * about two minutes.
     */
    private final int DELAYED_MILLISECONDS = 120;
    public long mLastRequestTime; // 最新一次请求投票接口时间
    /**
     * Set by destroy. On the next restart, initDelayedTime subtracts the elapsed seconds once from
     * a partly counted entry and resets this field to 0.
     */
    private long mDestroyTime; // 销毁时间
    private long mTimeInterval = 1000; // 投票倒计时间隔时间1s

    /**
     * 创建会场数据管理对象集合,key 是会场群组ID
     */
    private static ConcurrentHashMap<String, AnchorHallDateControllerV2> getAnchorHallMsgControllerMap() {
        if (mAnchorHallMsgControllerMap == null) {
            mAnchorHallMsgControllerMap = new ConcurrentHashMap<>();
        }
        return mAnchorHallMsgControllerMap;
    }

    /**
     * 创建会场数据管理对象
     */
    public static AnchorHallDateControllerV2 getAnchorHallDateControllerV2(String groupId) {
        ConcurrentHashMap<String, AnchorHallDateControllerV2> concurrentHashMap = getAnchorHallMsgControllerMap();
        // The first request for a groupId creates its controller, and later calls return the same
        // instance, so its lists and timer carry over between callers.
        if (concurrentHashMap.get(groupId) == null) {
            concurrentHashMap.put(groupId, AnchorHallDateControllerV2.newInstance());
        }
        return concurrentHashMap.get(groupId);
    }

    /**
     * 每个会场都有一个数据管理对象
     */
    private static AnchorHallDateControllerV2 newInstance() {
        AnchorHallDateControllerV2 anchorHallDateControllerV2 = new AnchorHallDateControllerV2();
        return anchorHallDateControllerV2;
    }

    /**
     * 获取存储 Moment 的集合
     */
    public List<Moment> getCacheMomentList() {
        return mCacheMomentList;
    }

    /**
     * 获取存储 {@link AnchorHallMessageDateInfoV2} 的集合
     */
    public List<AnchorHallMessageDateInfoV2> getVoteDateInfoList() {
        return mVoteDateInfoV2List;
    }


    /**
     * 缓存轮询到的 Moment 数据，并记录其中的投票消息
     */
    public void cacheMomentList(List<Moment> newMomentList) {
        // just, map and subscribe run here without any scheduler, so the work happens
        // synchronously on the calling thread. The map step picks out vote entries, and the
        // subscriber puts the whole batch at the front of the moment cache.
        Observable
                .just(newMomentList)
                .map(new Func1<List<Moment>, List<Moment>>() {
                    @Override
                    public List<Moment> call(List<Moment> newMomentList) {
                        if (ObjectUtils.isEmpty(newMomentList)) {
                            return null;
                        }
                        try {
                            List<AnchorHallMessageDateInfoV2> newInfoList = new ArrayList<>();
                            Moment momentInfo;
                            AnchorHallMessageDateInfoV2 messageDateInfo;
                            long currentTime = System.currentTimeMillis();
                            for (int i = 0; i < newMomentList.size(); i++) {
                                momentInfo = newMomentList.get(i);
                                if (ObjectUtils.isEmpty(momentInfo) || !momentInfo.existVote()) {
                                    continue;
                                }
                                // publish_time is in seconds and is multiplied to milliseconds, so
                                // votes older than 120 s are dropped. For example, a gap of 150000
                                // ms is skipped and a gap of 90000 ms is kept.
                                if ((currentTime - (momentInfo.publish_time * 1000L)) > 120000L) {
                                    continue;
                                }
                                // Moments published before the current head are skipped. Equal
                                // publish times pass, so a vote from the same second is kept.
                                if (ObjectUtils.isNotEmpty(mVoteDateInfoV2List) && ObjectUtils.isNotEmpty(mVoteDateInfoV2List.get(0)) && mVoteDateInfoV2List.get(0).getDataPublishTime() > momentInfo.publish_time) {
                                    continue;
                                }

                                messageDateInfo = new AnchorHallMessageDateInfoV2(momentInfo.moment_id, momentInfo.publish_time, momentInfo.pageSort);
                                newInfoList.add(messageDateInfo);
                            }
                            if (ObjectUtils.isNotEmpty(newInfoList)) {
                                // Added at the front in input order, so the first qualifying
                                // moment becomes index 0 and the countdown's target.
                                mVoteDateInfoV2List.addAll(0, newInfoList);
                                // The list has already been copied into the vote list, so this
                                // reversal only changes the log below, which then prints the last
                                // qualifying moment.
                                Collections.reverse(newInfoList);
                                initDelayedTime();
                                LogUtils.i(TAG, "有新的数据来了，新一条数据为： -> " + newInfoList.get(0).toString());
                            }
                        } catch (Exception e) {
                            LogUtils.e(TAG, "有新的数据来了，map 操作异常了 -> " + e.getMessage());
                            e.printStackTrace();
                        }
                        // The original list is passed on even when the loop threw, so the cache
                        // still receives the batch.
                        return newMomentList;
                    }
                })
                .subscribe(new SubscriberExtension<List<Moment>>() {
                    @Override
                    public void onCall(List<Moment> moments) {
                        mCacheMomentList.addAll(0, moments);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.i(TAG, "缓存接口数据异常了 -> " + e.getMessage());
                    }
                });
    }

    /**
     * 倒计时业务：
     * <p>
     * 1.总共2分钟时间，我们循环的只会拿集合第一个位置的消息记录进行倒计时。这样做的目的是简化逻辑，保证倒计时统一。
     * 2.当第一个位置的消息倒计时结束后，通知 {@link OnMessageEventListener}。
     */
    private void initDelayedTime() {
        // Cancels any running timer first, so that only one interval subscription ticks at a time.
        this.unSubscribe();
        if (ObjectUtils.isNotEmpty(mVoteDateInfoV2List)) {
            AnchorHallMessageDateInfoV2 messageDateInfo = mVoteDateInfoV2List.get(0);
            // A fresh entry (time 0) gets the full 120. A partly counted entry keeps what it has
            // left, minus the gap since destroy. For example, 90 left and a destroy 30 s earlier
            // gives 60. If the gap is longer than what is left, time goes negative and the first
            // tick ends the countdown.
            if (messageDateInfo.time <= 0) {
                messageDateInfo.time = DELAYED_MILLISECONDS;
            } else if (mDestroyTime > 0) {
                // The gap since destroy is deducted once, then the timestamp is cleared.
                messageDateInfo.time -= (System.currentTimeMillis() - mDestroyTime) / 1000;
                mDestroyTime = 0;
            }
            LogUtils.i("计时器开始 >> ", "messageDateInfo.time >>" + messageDateInfo.time + ",mDestroyTime 》》 " + mDestroyTime);
            startTimerSubscribe(messageDateInfo);
        }
    }


    public void setOnMessageEventListener(OnMessageEventListener onMessageEventListener) {
        this.mOnMessageEventListener = onMessageEventListener;
    }

    /**
     * The vote list and the controller's place in the map are kept, so a later tryDelayed resumes
     * the head's countdown.
     */
    public void destroy() {
        this.unSubscribe();
        if (ObjectUtils.isNotEmpty(getCacheMomentList())) {
            getCacheMomentList().clear();
        }
        mDestroyTime = System.currentTimeMillis();
    }

    /**
     * 清除所有消息
     */
    public void clearAllMessage() {
        // Empties both lists and stops the timer. Any exception is printed and swallowed.
        try {
            if (ObjectUtils.isNotEmpty(getCacheMomentList())) {
                getCacheMomentList().clear();
            }
            if (ObjectUtils.isNotEmpty(getVoteDateInfoList())) {
                getVoteDateInfoList().clear();
            }
            unSubscribe();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param newMomentList 检车轮询过来的数据是否是最新的数据
     */
    public void check(List<Moment> newMomentList) {
        // mLastRequestTime is public and set by the caller. If 120 s or more have passed since the
        // last request, all state is discarded.
        long timeDifference = System.currentTimeMillis() - mLastRequestTime;
        // 现在的时间比请求时间延迟了2分钟以上。这次轮询的数据不要了；清空列表，重头再来
        if (timeDifference >= 120000L) {
            clearAllMessage();
            return;
        }
        // An empty vote list or an empty batch also resets everything.
        if (ObjectUtils.isEmpty(getVoteDateInfoList()) || ObjectUtils.isEmpty(newMomentList)) {
            clearAllMessage();
            return;
        }
        long currentPublishTime = getVoteDateInfoList().get(0).getDataPublishTime(); // 获取列表第一个位置上的实践
        boolean flag = false;
        List<Moment> newData = new ArrayList<>(); //  存储最新的数据
        List<AnchorHallMessageDateInfoV2> anchorHallMessageDateInfoList = new ArrayList<>();
        Moment momentInfo;
        AnchorHallMessageDateInfoV2 messageDateInfo;
        // Walks from the end of the list. Once it meets a vote strictly newer than the head, flag
        // stays set, and every later visited non-null moment goes into newData. Only votes with
        // options that are newer than the head become entries. Because the list is walked
        // backwards, the qualifying moment nearest the end of newMomentList ends up at index 0.
        for (int i = newMomentList.size() - 1; i >= 0; i--) { // 从后往前（小于现有的时间的不要，只要大于现在的时间）
            momentInfo = newMomentList.get(i);
            if (ObjectUtils.isEmpty(momentInfo)) { // 如果是空的，移动游标
                continue;
            }
            if (flag) {// 游标移动到大于当前时间时，之前的就都要要，不用在判断大小了
                newData.add(momentInfo);
            }
            if (ObjectUtils.isEmpty(momentInfo) || ObjectUtils.isEmpty(momentInfo.vote) || ObjectUtils.isEmpty(momentInfo.vote.option)) {
                continue;
            }
            // 这一块因为列表的时间拍了倒序，所以当新列表是正序的时候现在时间小于缓存的时间，正常的就不需要了
            if (momentInfo.publish_time > currentPublishTime) {// 这一块判断时间不够精确，同一秒多发投票消息的实践要保证不能丢失
                flag = true;
                newData.add(momentInfo);
                messageDateInfo = new AnchorHallMessageDateInfoV2(momentInfo.moment_id, momentInfo.publish_time, momentInfo.pageSort);
                anchorHallMessageDateInfoList.add(messageDateInfo);
            }
        }
        // New entries are put at the front, but the timer is not restarted here; tryDelayed has to
        // be called for that.
        if (ObjectUtils.isNotEmpty(anchorHallMessageDateInfoList)) {
            getVoteDateInfoList().addAll(0, anchorHallMessageDateInfoList);
        }

    }

    /**
     * 尝试开启定时器
     */
    public void tryDelayed() {
        initDelayedTime();
    }

    /**
     * @param messageDateInfo 开始计时
     */
    private void startTimerSubscribe(AnchorHallMessageDateInfoV2 messageDateInfo) {
        if (messageDateInfo == null) {
            return;
        }
        this.unSubscribe();

        Subscriber subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On error it resubscribes with the same entry, so counting continues from the
                // counter's current value.
                startTimerSubscribe(messageDateInfo);
            }

            @Override
            public void onNext(Long time) {
                // Trace: starting at 120, ticks 1 to 120 bring it to 0, and tick 121 stops the
                // timer and calls timeEnd, about 121 s in all.
                if (messageDateInfo.time <= 0) {
                    LogUtils.i(TAG, "计时器结束了 messageDateInfo.time >> " + messageDateInfo.time);
                    try {
                        unSubscribe();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (mOnMessageEventListener != null) {
                        mOnMessageEventListener.timeEnd();
                    }
                } else {
                    messageDateInfo.time--;
                }
                LogUtils.i(TAG, "计时器计时一秒了 messageDateInfo.time >> " + messageDateInfo.time);
            }
        };

        // interval emits on RxJava's computation scheduler, and observeOn moves each tick to the
        // Android main thread, so the counter and the listener run there.
        mSubscription = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public boolean timerIsRunning() {
        // True only while a subscription is held and has not been unsubscribed.
        return mSubscription != null && !mSubscription.isUnsubscribed();
    }

    /**
     * 销毁定时器
     */
    private void unSubscribe() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            // Set to null so that timerIsRunning reports false and unSubscribe can be called again
            // without effect.
            mSubscription = null;
        }
    }

    public interface OnMessageEventListener {
        void timeEnd();
    }
}
