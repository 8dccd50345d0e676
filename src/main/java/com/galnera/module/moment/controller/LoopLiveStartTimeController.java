/*
 * Schedules one delayed task for each live moment that has not started yet, firing 5 seconds after
 * its start time. Pending tasks are kept in a list so repeated posts do not duplicate them. post
 * walks the current data list: a moment whose live id already has a task keeps it, or gets it
 * rescheduled if its start time changed. Each task reports back through taskFinish, which removes
 * it from the list. The Handler is bound to the creating thread's Looper, so the controller must
 * be built on a thread that has one, and the tasks run on that thread.
 */
package com.galnera.module.moment.controller;

import android.os.Handler;

import com.galnera.module.moment.info.Moment;
import com.galnera.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播开始倒计时，到点后发送事件
 */
public class LoopLiveStartTimeController implements ITaskEndListener {
    private final String TAG = "LoopLiveStartTimeController";
    private long mTimeInterval = 1000;
    private List<Runnable> tasks;
    private List<Moment> dataList;
    private Handler handler;

    public LoopLiveStartTimeController() {
        tasks = new ArrayList<>();
        dataList = new ArrayList<>();
        handler = new Handler();
    }

    /**
     * Stores the list reference without copying it; a null list makes the next post fail inside
     * its catch.
     */
    public void setDataList(List<Moment> list) {
        this.dataList = list;
    }

    public void post() {
        try {
            postTask();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, "不知道发生了啥，创建任务出错啦 ~");
        }
    }

    /**
     * 直播开始5s后发送事件更新本地数据状态
     * 1.先检查这个id是否已经在队列中
     * id相同，time相同---->队列不动
     * id相同，time不同--->重写
     * 2.不在则创建一个任务
     */
    private void postTask() {
        List<Moment> list = this.dataList;
        for (int i = 0; i < list.size(); i++) {
            Moment moment = list.get(i);
            //task是否存在
            if (checkTaskExist(moment)) {
                LogUtil.i(TAG, "已存在的任务，不再创建：" + moment.title);
                continue;
            }
            //已经直播
            if ((moment.start_time * 1000L) + 5 * 1000 <= System.currentTimeMillis()) {
                LogUtil.i(TAG, "已经直播开始的任务？》》" + moment.title);
                continue;
            }

            LogUtil.i(TAG, "创建了新的任务：" + moment.title);
            createTask(moment);
        }
        //打印
        LogUtil.i(TAG, "当前任务栈有：" + tasks.size() + " 条任务");
    }

    /**
     * 检查是否已经存在task中
     * 包含分两种情况
     * 开始时间不动，则什么都不用做
     * 开始时间变动的，则，删除->重新添加
     */
    private boolean checkTaskExist(Moment moment) {
        // Matches tasks by moment_live_id. A match whose start plus 5 s has already passed is
        // skipped without setting exists, which leaves postTask to skip that moment as already
        // started. A match with a changed start time has its old task replaced by a newly
        // scheduled one. Any match that is kept or replaced makes this return true.
        boolean exists = false;
        //循环中会删除任务，使用索引遍历
        for (int i = 0; i < tasks.size(); i++) {
            Runnable task = tasks.get(i);
            if (task instanceof LoopLiveStartTimeTask) {
                Moment taskMoment = ((LoopLiveStartTimeTask) task).getMoment();
                if (taskMoment != null && taskMoment.moment_live_id == moment.moment_live_id) {
                    //已经直播
                    if ((moment.start_time * 1000L) + 5 * 1000L <= System.currentTimeMillis()) {
                        LogUtil.i(TAG, "已经直播开始的任务？》》" + moment.title);
                        continue;
                    }
                    if (taskMoment.start_time != moment.start_time) {
                        //时间变动的情况移除队列
                        if (removeTask(task)) {
                            LogUtil.i(TAG, "删除了任务：" + moment.title);
                        }
                        //创建一个新的
                        LogUtil.i(TAG, "重新创建了任务：" + moment.title);
                        // The new task is appended, so this same loop reaches it later; its start
                        // time now equals the moment's, so it only sets exists again.
                        createTask(moment);
                    }
                    exists = true;
                }
            }
        }
        return exists;
    }


    private boolean removeTask(Runnable task) {
        if (handler != null && tasks != null) {
            // Cancels the pending callback and removes the task from the list; both match by
            // identity, since the tasks do not override equals.
            handler.removeCallbacks(task);
            tasks.remove(task);
            return true;
        }
        return false;
    }

    private void createTask(Moment moment) {
        long postDelayedTime = getPostDelayedTime(moment);
        LoopLiveStartTimeTask task = new LoopLiveStartTimeTask(moment, this);
        handler.postDelayed(task, postDelayedTime);
        tasks.add(task);
    }

    /**
     * For example, a start of 1,000 s with the clock at 990,000 ms gives 1,005,000 − 990,000 =
     * 15,000 ms. A negative result posts the task with no wait.
     */
    private long getPostDelayedTime(Moment moment) {
        //添加5s，5s后更新直播状态
        return (moment.start_time * 1000L) + 5 * 1000L - System.currentTimeMillis();
    }

    /**
     * 任务结束后，从队列中删除
     */
    @Override
    public void taskFinish(Runnable task) {
        // Called from the task's own run, when nothing is left to cancel, so the effect is to
        // remove the task from the list.
        removeTask(task);
    }
}
