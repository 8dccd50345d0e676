/*
 * Runnable that, when run, reports itself finished to its listener and then posts a
 * live-feed-timer-finish event on the default event bus carrying the moment's live id.
 */
package com.galnera.module.moment.controller;

import android.os.Bundle;

import com.galnera.component.event.Event;
import com.galnera.module.moment.info.Moment;

import org.greenrobot.eventbus.EventBus;

/**
 * 通知刷新直播任务
 */
public class LoopLiveStartTimeTask implements Runnable {
    private final Moment moment;
    private ITaskEndListener mITaskEndListener;

    public LoopLiveStartTimeTask(Moment moment, ITaskEndListener listener) {
        this.moment = moment;
        mITaskEndListener = listener;
    }

    public Moment getMoment() {
        return this.moment;
    }

    @Override
    public void run() {
        // Reporting first removes this task from the controller's list before the event is posted.
        if (mITaskEndListener != null) {
            mITaskEndListener.taskFinish(this);
        }
        // The id is stored under the arg_id key only when a moment is present; with a null moment,
        // the event carries an empty bundle.
        Bundle bundle = new Bundle();
        if (moment != null) {
            bundle.putInt("com.galnera.arg_id", moment.moment_live_id);
        }
        Event momentLiveFeedFinish = new Event("com.galnera.actions_moment_live_feed_timer_finish", bundle);
        EventBus.getDefault().post(momentLiveFeedFinish);
    }
}
