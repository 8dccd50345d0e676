/*
 * Dispatches the system's once-a-minute ACTION_TIME_TICK broadcast to registered Tick entries.
 * start registers a receiver on a context, and stop unregisters it and should get that same
 * context. On each broadcast, every Tick whose hour and minute match the current local time, or
 * whose sentinels mark an hourly or per-minute interval, has its listener called. The tick list is
 * created on the first register call and shared by all callers of the core.
 */
package com.galnera.component.timetick;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 时钟生效核心工具类
 */

public class TimeTickCore {

    private List<Tick> mTickList;
    private IntentFilter mIntentFilter;
    private boolean mIsRegisterReceiver;

    public TimeTickCore() {
        mIntentFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
    }

    /**
     * Registers on every call and sets the flag that stop uses to decide whether to unregister.
     */
    public void start(Context context) {
        context.registerReceiver(mTimeTickReceiver, mIntentFilter);
        mIsRegisterReceiver = true;
    }

    public void stop(Context context) {
        try {
            if (mIsRegisterReceiver) {
                // The flag is cleared before unregistering, so a thrown error is printed and later
                // stop calls do nothing.
                mIsRegisterReceiver = false;
                context.unregisterReceiver(mTimeTickReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Field initializers run before the constructor body, so the receiver exists by the time start
     * can be called.
     */
    private BroadcastReceiver mTimeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onReceiveInternal(context, intent);
        }
    };

    /**
     * Duplicates are kept, so a Tick registered twice fires twice per match. The list is iterated
     * during dispatch, so listeners should not call register or clear from onTriggered, because
     * changing an ArrayList during a for-each loop throws ConcurrentModificationException.
     */
    public TimeTickCore register(Tick tick) {
        if (mTickList == null) {
            mTickList = new ArrayList<>();
        }
        mTickList.add(tick);
        return this;
    }

    public TimeTickCore register(List<Tick> list) {
        if (mTickList == null) {
            mTickList = new ArrayList<>();
        }
        mTickList.addAll(list);
        return this;
    }

    /**
     * 清空已注册的所有 tick
     */
    public TimeTickCore clear() {
        if (mTickList != null) {
            mTickList.clear();
        }
        return this;
    }

    /**
     * The action check ignores any other broadcast that reaches this receiver. Without any
     * register call the list is still null and nothing happens.
     */
    private void onReceiveInternal(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            return;
        }
        if (mTickList == null) {
            return;
        }
        for (Tick tick : mTickList) {
            // Null ticks and ticks without a listener are skipped.
            if (tick == null) {
                continue;
            }
            if (tick.getTriggeredListener() == null) {
                continue;
            }
            // Time is read again for each tick, using local time with a 24-hour clock.
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            boolean isZero = minute == 0;

            // Since HOUR_OF_DAY is never -1, at most one of the three checks below can match a
            // given tick. For a tick of 14:05, only this first check fires, at 14:05.
            if (tick.getHour() == hour && tick.getMinute() == minute) {
                tick.getTriggeredListener().onTriggered(tick);
            }
            if (tick.getHour() == Tick.HOUR_INTERVAL && tick.getMinute() == 0 && isZero) {
                tick.getTriggeredListener().onTriggered(tick);
            }
            if (tick.getMinute() == Tick.MINUTE_INTERVAL) {
                tick.getTriggeredListener().onTriggered(tick);
            }
        }
    }
}
