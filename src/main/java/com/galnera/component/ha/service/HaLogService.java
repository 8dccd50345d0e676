/*
 * Background work service: start enqueues the given intent, and each handled job only writes a
 * debug log line with the current time.
 */
package com.galnera.component.ha.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.JobIntentService;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.galnera.component.ha.utils.HaLogUtils;

/**
 * 用来模拟发送日志
 *
 */
public class HaLogService extends JobIntentService {

    /**
     * Every enqueue for this service shares this id, so all its work goes into one job queue.
     */
    private static final int JOB_ID = 1443;

    /**
     * Convenience method to enqueue work in to this service.
     */
    public static void start(Context context, Intent work) {
        // From API 26 on, work is enqueued through JobIntentService; earlier versions start the
        // intent as an ordinary service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            JobIntentService.enqueueWork(context, HaLogService.class, JOB_ID, work);
        } else {
            context.startService(work);
        }
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // The intent's contents are not read; the work consists only of this log call.
        HaLogUtils.d("fuckerman", "模拟执行了一次日志上报，当前时间为：" + TimeUtils.getNowString());
    }

}
